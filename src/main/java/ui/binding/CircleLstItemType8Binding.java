/*
 * Wraps one inflated list-item view tree and exposes its root plus ten public view fields, one of
 * which is the root itself. Both inflate overloads end in bind, which resolves every child by id
 * in a fixed order and throws as soon as one is absent; the private constructor only stores what
 * bind found. Instances hold no other state and never change after construction, so a new view
 * tree needs a new binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class CircleLstItemType8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView forwardTitle;

    @NonNull
    public final ImageView imgTrainerIcon;

    /**
     * Not a child view: bind assigns it the root itself, so this field and getRoot() return the
     * same LinearLayout object.
     */
    @NonNull
    public final LinearLayout trainerLayout;

    @NonNull
    public final TextView trainerAddressText;

    @NonNull
    public final TextView tvTrainerField;

    @NonNull
    public final TextView tvTrainerName;

    @NonNull
    public final TextView tvTrainerOrder;

    @NonNull
    public final TextView tvTrainerPrice;

    @NonNull
    public final TextView tvTrainerScore;

    @NonNull
    public final TextView tvTrainerTitle;

    /**
     * Private so that instances come only from bind, which has already rejected every null lookup
     * before calling it.
     */
    private CircleLstItemType8Binding(@NonNull LinearLayout rootView,
            @NonNull TextView forwardTitle, @NonNull ImageView imgTrainerIcon,
            @NonNull LinearLayout trainerLayout, @NonNull TextView trainerAddressText,
            @NonNull TextView tvTrainerField, @NonNull TextView tvTrainerName,
            @NonNull TextView tvTrainerOrder, @NonNull TextView tvTrainerPrice,
            @NonNull TextView tvTrainerScore, @NonNull TextView tvTrainerTitle) {
        this.rootView = rootView;
        this.forwardTitle = forwardTitle;
        this.imgTrainerIcon = imgTrainerIcon;
        this.trainerLayout = trainerLayout;
        this.trainerAddressText = trainerAddressText;
        this.tvTrainerField = tvTrainerField;
        this.tvTrainerName = tvTrainerName;
        this.tvTrainerOrder = tvTrainerOrder;
        this.tvTrainerPrice = tvTrainerPrice;
        this.tvTrainerScore = tvTrainerScore;
        this.tvTrainerTitle = tvTrainerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's own layout_* attributes get no container to produce
     * layout params from; otherwise identical to the three-argument overload with attachToParent
     * false.
     */
    @NonNull
    public static CircleLstItemType8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleLstItemType8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root; attaching
        // is always left to the explicit addView below.
        View root = inflater.inflate(R.layout.circle_lst_item_type8, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleLstItemType8Binding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Any null lookup breaks out of this labelled block with id still holding the failing
        // resource id. For example, if both tv_trainer_name and tv_trainer_price are absent, the
        // break happens at tv_trainer_name and only that name is reported.
        missingId: {
            id = R.id.forward_title;
            TextView forwardTitle = rootView.findViewById(id);
            if (forwardTitle == null) {
                break missingId;
            }

            id = R.id.img_trainer_icon;
            ImageView imgTrainerIcon = rootView.findViewById(id);
            if (imgTrainerIcon == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout trainerLayout = (LinearLayout) rootView;

            id = R.id.trainer_address_text;
            TextView trainerAddressText = rootView.findViewById(id);
            if (trainerAddressText == null) {
                break missingId;
            }

            id = R.id.tv_trainer_field;
            TextView tvTrainerField = rootView.findViewById(id);
            if (tvTrainerField == null) {
                break missingId;
            }

            id = R.id.tv_trainer_name;
            TextView tvTrainerName = rootView.findViewById(id);
            if (tvTrainerName == null) {
                break missingId;
            }

            id = R.id.tv_trainer_order;
            TextView tvTrainerOrder = rootView.findViewById(id);
            if (tvTrainerOrder == null) {
                break missingId;
            }

            id = R.id.tv_trainer_price;
            TextView tvTrainerPrice = rootView.findViewById(id);
            if (tvTrainerPrice == null) {
                break missingId;
            }

            id = R.id.tv_trainer_score;
            TextView tvTrainerScore = rootView.findViewById(id);
            if (tvTrainerScore == null) {
                break missingId;
            }

            id = R.id.tv_trainer_title;
            TextView tvTrainerTitle = rootView.findViewById(id);
            if (tvTrainerTitle == null) {
                break missingId;
            }

            return new CircleLstItemType8Binding((LinearLayout) rootView, forwardTitle, imgTrainerIcon,
                    trainerLayout, trainerAddressText, tvTrainerField, tvTrainerName, tvTrainerOrder,
                    tvTrainerPrice, tvTrainerScore, tvTrainerTitle);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the app's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
