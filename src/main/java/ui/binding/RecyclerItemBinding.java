/*
 * Binds one recycler_item_ldbpra row: nine children under a ConstraintLayout root, four of them
 * Buttons, resolved once and kept as final public fields. The three-argument inflate lets a list
 * container supply layout params while leaving attachment to the caller. bind then checks each
 * child in field order and throws on the first absent one. A holder is built only when every child
 * is found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Declared as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final Button matterBtn;

    @NonNull
    public final Button resultBtn;

    @NonNull
    public final TextView stateView;

    @NonNull
    public final Button studyBtn;

    @NonNull
    public final Button studyFeelBtn;

    @NonNull
    public final TextView timeView;

    /**
     * Bound from R.id.titView; it is the only field in this row whose name differs from its layout
     * ID.
     */
    @NonNull
    public final TextView titleView;

    private RecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull View lineView, @NonNull Button matterBtn, @NonNull Button resultBtn,
            @NonNull TextView stateView, @NonNull Button studyBtn, @NonNull Button studyFeelBtn,
            @NonNull TextView timeView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.lineView = lineView;
        this.matterBtn = matterBtn;
        this.resultBtn = resultBtn;
        this.stateView = stateView;
        this.studyBtn = studyBtn;
        this.studyFeelBtn = studyFeelBtn;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row has no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the list container as parent with attachToParent false gives the row that
        // container's layout params without adding it. With true, the row is added below, and
        // parent must not be null.
        View root = inflater.inflate(R.layout.recycler_item_ldbpra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.matterBtn;
            Button matterBtn = rootView.findViewById(id);
            if (matterBtn == null) {
                break missingId;
            }

            id = R.id.resultBtn;
            Button resultBtn = rootView.findViewById(id);
            if (resultBtn == null) {
                break missingId;
            }

            id = R.id.stateView;
            TextView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.studyBtn;
            Button studyBtn = rootView.findViewById(id);
            if (studyBtn == null) {
                break missingId;
            }

            id = R.id.studyFeelBtn;
            Button studyFeelBtn = rootView.findViewById(id);
            if (studyFeelBtn == null) {
                break missingId;
            }

            id = R.id.timeView;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            // If titView is the only ID missing, the eight earlier lookups succeed and id is left
            // at R.id.titView. The exception therefore names titView rather than the field name
            // titleView.
            id = R.id.titView;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the layout's root
            // element to be a ConstraintLayout.
            return new RecyclerItemBinding((ConstraintLayout) rootView, imageView, lineView,
                    matterBtn, resultBtn, stateView, studyBtn, studyFeelBtn, timeView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
