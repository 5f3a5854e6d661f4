/*
 * Gives typed access to the views of one trainer entry inflated from R.layout.item_trainer_info,
 * whose root is a RelativeLayout. Both inflate overloads end in bind. bind searches for ten
 * children in a fixed order and passes them to the private constructor. The first missing child
 * makes bind throw with its resource name instead of returning.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class TrainerInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Filled from bottom_ll. Several fields drop their ID's prefix or suffix, for example
     * trainerName from tv_trainer_name and trainerIcon from img_trainer_icon, so match edits by
     * ID.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView followStatusText;
    @NonNull
    public final ImageView trainerIcon;
    @NonNull
    public final TextView trainerAddressText;
    @NonNull
    public final TextView trainerField;
    @NonNull
    public final TextView trainerName;
    @NonNull
    public final TextView trainerOrder;
    @NonNull
    public final TextView trainerPrice;
    @NonNull
    public final TextView trainerScore;
    @NonNull
    public final TextView trainerTitle;

    /**
     * Private so that only bind, after checking every lookup for null, can create instances.
     */
    private TrainerInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull TextView followStatusText,
            @NonNull ImageView trainerIcon, @NonNull TextView trainerAddressText,
            @NonNull TextView trainerField, @NonNull TextView trainerName,
            @NonNull TextView trainerOrder, @NonNull TextView trainerPrice,
            @NonNull TextView trainerScore, @NonNull TextView trainerTitle) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.followStatusText = followStatusText;
        this.trainerIcon = trainerIcon;
        this.trainerAddressText = trainerAddressText;
        this.trainerField = trainerField;
        this.trainerName = trainerName;
        this.trainerOrder = trainerOrder;
        this.trainerPrice = trainerPrice;
        this.trainerScore = trainerScore;
        this.trainerTitle = trainerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, so it is the one to add to a list row or container.
        return rootView;
    }

    /**
     * Inflates with no parent, so the row is detached and its root LayoutParams stay unset until a
     * container adopts it.
     */
    @NonNull
    public static TrainerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for LayoutParams during inflation, and addView does the attaching. A
     * true attachToParent with a null parent throws NullPointerException.
     */
    @NonNull
    public static TrainerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trainer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the ID first, then searches. For example, if img_trainer_icon is missing,
     * bottom_ll and follow_status_text are found, the third lookup returns null, and id still
     * holds img_trainer_icon for the error message. A child found with the wrong class throws
     * ClassCastException at its assignment instead.
     */
    @NonNull
    public static TrainerInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_ll;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.follow_status_text;
            TextView followStatusText = rootView.findViewById(id);
            if (followStatusText == null) {
                break missingId;
            }

            id = R.id.img_trainer_icon;
            ImageView trainerIcon = rootView.findViewById(id);
            if (trainerIcon == null) {
                break missingId;
            }

            id = R.id.trainer_address_text;
            TextView trainerAddressText = rootView.findViewById(id);
            if (trainerAddressText == null) {
                break missingId;
            }

            id = R.id.tv_trainer_field;
            TextView trainerField = rootView.findViewById(id);
            if (trainerField == null) {
                break missingId;
            }

            id = R.id.tv_trainer_name;
            TextView trainerName = rootView.findViewById(id);
            if (trainerName == null) {
                break missingId;
            }

            id = R.id.tv_trainer_order;
            TextView trainerOrder = rootView.findViewById(id);
            if (trainerOrder == null) {
                break missingId;
            }

            id = R.id.tv_trainer_price;
            TextView trainerPrice = rootView.findViewById(id);
            if (trainerPrice == null) {
                break missingId;
            }

            id = R.id.tv_trainer_score;
            TextView trainerScore = rootView.findViewById(id);
            if (trainerScore == null) {
                break missingId;
            }

            id = R.id.tv_trainer_title;
            TextView trainerTitle = rootView.findViewById(id);
            if (trainerTitle == null) {
                break missingId;
            }

            // The root is cast only after all ten children are found, so a root of another class
            // fails here with ClassCastException.
            return new TrainerInfoBinding((RelativeLayout) rootView, bottomLayout, followStatusText,
                    trainerIcon, trainerAddressText, trainerField, trainerName, trainerOrder,
                    trainerPrice, trainerScore, trainerTitle);
        }
        // Turns the stored numeric ID into its resource name, which getResourceName can itself
        // fail to find for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
