/*
 * Binds R.layout.item_ru_layout, rooted in a RelativeLayout, to four TextViews and one ImageView.
 * inflate creates the view tree, adds it to a parent if asked, and passes it to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all five are
 * present; otherwise it throws for the first id not found. Because the constructor is private,
 * inflate and bind are the only ways to get an instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

public final class ItemRuBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView ruFieldText;

    @androidx.annotation.NonNull
    public final ImageView ruImage;

    @androidx.annotation.NonNull
    public final TextView ruNameText;

    @androidx.annotation.NonNull
    public final TextView ruNumText;

    @androidx.annotation.NonNull
    public final TextView ruTitleText;

    private ItemRuBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                          @androidx.annotation.NonNull TextView ruFieldText, @androidx.annotation.NonNull ImageView ruImage,
                          @androidx.annotation.NonNull TextView ruNameText, @androidx.annotation.NonNull TextView ruNumText,
                          @androidx.annotation.NonNull TextView ruTitleText) {
        this.rootView = rootView;
        this.ruFieldText = ruFieldText;
        this.ruImage = ruImage;
        this.ruNameText = ruNameText;
        this.ruNumText = ruNumText;
        this.ruTitleText = ruTitleText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemRuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root; a non-null parent only
        // lends its layout params.
        View root = inflater.inflate(R.layout.item_ru_layout, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemRuBinding bind(@androidx.annotation.NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // The ids are tried in the order ru_field_text, ru_image, ru_name_text, ru_num_text,
            // ru_title_text. If ru_image and ru_title_text are both absent, the message names
            // ru_image.
            id = R.id.ru_field_text;
            TextView ruFieldText = rootView.findViewById(id);
            if (ruFieldText == null) {
                break missingId;
            }

            id = R.id.ru_image;
            // Assignment casts the result to ImageView, so a different widget under ru_image
            // throws ClassCastException rather than the missing-view exception.
            ImageView ruImage = rootView.findViewById(id);
            if (ruImage == null) {
                break missingId;
            }

            id = R.id.ru_name_text;
            TextView ruNameText = rootView.findViewById(id);
            if (ruNameText == null) {
                break missingId;
            }

            id = R.id.ru_num_text;
            TextView ruNumText = rootView.findViewById(id);
            if (ruNumText == null) {
                break missingId;
            }

            id = R.id.ru_title_text;
            TextView ruTitleText = rootView.findViewById(id);
            if (ruTitleText == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout and runs only after all five lookups pass.
            return new ItemRuBinding((RelativeLayout) rootView, ruFieldText, ruImage, ruNameText,
                    ruNumText, ruTitleText);
        }
        // id holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
