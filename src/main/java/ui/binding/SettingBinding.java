/*
 * Binds activity_setting_layout to fourteen typed child views under a RelativeLayout root: seven
 * rows plus titles, values and icons inside them. inflate builds the tree and passes its root to
 * bind, which can also take a tree inflated elsewhere. bind searches the ids in a fixed order,
 * breaks out at the first null result and throws naming that id. A returned binding therefore
 * never holds a null field. Field order and lookup order match the constructor's parameter order,
 * which is not the numeric order of the rows: firstRowTitle comes after secondRow.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class SettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    /**
     * Looked up after second_row, so when both second_row and first_row_title are absent,
     * second_row is reported.
     */
    @NonNull
    public final TextView firstRowTitle;

    @NonNull
    public final RelativeLayout thirdRow;

    @NonNull
    public final TextView thirdRowValue;

    @NonNull
    public final RelativeLayout fourthRow;

    /**
     * Comes from the id next_page. nextPageText comes from next_page_text.
     */
    @NonNull
    public final ImageView nextPageIcon;

    @NonNull
    public final TextView nextPageText;

    @NonNull
    public final RelativeLayout fifthRow;

    @NonNull
    public final RelativeLayout sixthRow;

    @NonNull
    public final RelativeLayout seventhRow;

    @NonNull
    public final TextView updateTitle;

    /**
     * Comes from the id update_next_image.
     */
    @NonNull
    public final ImageView updateNextIcon;

    @NonNull
    public final TextView updateText;

    private SettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout firstRow,
            @NonNull RelativeLayout secondRow, @NonNull TextView firstRowTitle,
            @NonNull RelativeLayout thirdRow, @NonNull TextView thirdRowValue,
            @NonNull RelativeLayout fourthRow, @NonNull ImageView nextPageIcon,
            @NonNull TextView nextPageText, @NonNull RelativeLayout fifthRow,
            @NonNull RelativeLayout sixthRow, @NonNull RelativeLayout seventhRow,
            @NonNull TextView updateTitle, @NonNull ImageView updateNextIcon,
            @NonNull TextView updateText) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstRowTitle = firstRowTitle;
        this.thirdRow = thirdRow;
        this.thirdRowValue = thirdRowValue;
        this.fourthRow = fourthRow;
        this.nextPageIcon = nextPageIcon;
        this.nextPageText = nextPageText;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.updateTitle = updateTitle;
        this.updateNextIcon = updateNextIcon;
        this.updateText = updateText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params only. The explicit addView below attaches the root, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Fourteen checks follow, one per field. Each overwrites id before searching, so when the
        // block is left, id names the first view in this order that was not found.
        missingId: {
            id = R.id.first_row;
            RelativeLayout firstRow = rootView.findViewById(id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.second_row;
            RelativeLayout secondRow = rootView.findViewById(id);
            if (secondRow == null) {
                break missingId;
            }

            // Searched third, between second_row and third_row, matching the constructor's
            // parameter order.
            id = R.id.first_row_title;
            TextView firstRowTitle = rootView.findViewById(id);
            if (firstRowTitle == null) {
                break missingId;
            }

            id = R.id.third_row;
            RelativeLayout thirdRow = rootView.findViewById(id);
            if (thirdRow == null) {
                break missingId;
            }

            id = R.id.third_row_value;
            TextView thirdRowValue = rootView.findViewById(id);
            if (thirdRowValue == null) {
                break missingId;
            }

            id = R.id.fourth_row;
            RelativeLayout fourthRow = rootView.findViewById(id);
            if (fourthRow == null) {
                break missingId;
            }

            // The field is nextPageIcon, while the resource id is next_page.
            id = R.id.next_page;
            ImageView nextPageIcon = rootView.findViewById(id);
            if (nextPageIcon == null) {
                break missingId;
            }

            id = R.id.next_page_text;
            TextView nextPageText = rootView.findViewById(id);
            if (nextPageText == null) {
                break missingId;
            }

            id = R.id.fifth_row;
            RelativeLayout fifthRow = rootView.findViewById(id);
            if (fifthRow == null) {
                break missingId;
            }

            id = R.id.sixth_row;
            RelativeLayout sixthRow = rootView.findViewById(id);
            if (sixthRow == null) {
                break missingId;
            }

            id = R.id.seventh_row;
            RelativeLayout seventhRow = rootView.findViewById(id);
            if (seventhRow == null) {
                break missingId;
            }

            id = R.id.update_title;
            TextView updateTitle = rootView.findViewById(id);
            if (updateTitle == null) {
                break missingId;
            }

            // The field is updateNextIcon, while the resource id is update_next_image.
            id = R.id.update_next_image;
            ImageView updateNextIcon = rootView.findViewById(id);
            if (updateNextIcon == null) {
                break missingId;
            }

            id = R.id.update_text;
            TextView updateText = rootView.findViewById(id);
            if (updateText == null) {
                break missingId;
            }

            // Reached only after all fourteen views are found. The arguments must stay in the
            // constructor's order, because several adjacent parameters share a type and a swap
            // would still compile.
            return new SettingBinding((RelativeLayout) rootView, firstRow, secondRow, firstRowTitle,
                    thirdRow, thirdRowValue, fourthRow, nextPageIcon, nextPageText, fifthRow,
                    sixthRow, seventhRow, updateTitle, updateNextIcon, updateText);
        }
        // The failing id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
