package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * Binding for item_ru_layout. The five ru_* views are required and are looked up in id order.
 */
public final class ItemRuBinding implements q2.b {
    @g.m0_2
    private final RelativeLayout rootView;

    @g.m0_2
    public final TextView ruFieldText;

    @g.m0_2
    public final ImageView ruImage;

    @g.m0_2
    public final TextView ruNameText;

    @g.m0_2
    public final TextView ruNumText;

    @g.m0_2
    public final TextView ruTitleText;

    private ItemRuBinding(@g.m0_2 RelativeLayout rootView,
                          @g.m0_2 TextView ruFieldText, @g.m0_2 ImageView ruImage,
                          @g.m0_2 TextView ruNameText, @g.m0_2 TextView ruNumText,
                          @g.m0_2 TextView ruTitleText) {
        this.rootView = rootView;
        this.ruFieldText = ruFieldText;
        this.ruImage = ruImage;
        this.ruNameText = ruNameText;
        this.ruNumText = ruNumText;
        this.ruTitleText = ruTitleText;
    }

    @Override
    @g.m0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @g.m0_2
    public static ItemRuBinding inflate(@g.m0_2 LayoutInflater inflater) {
        // This inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @g.m0_2
    public static ItemRuBinding inflate(@g.m0_2 LayoutInflater inflater, @g.o0_2 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Pass attachToParent true only with a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_ru_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.m0_2
    public static ItemRuBinding bind(@g.m0_2 View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the shared throw, and id still holds the constant just
        // tried. For example, it is ru_image if ru_field_text was found but ru_image was not.
        missingId: {
            id = R.id.ru_field_text;
            TextView ruFieldText = rootView.findViewById(id);
            if (ruFieldText == null) {
                break missingId;
            }

            id = R.id.ru_image;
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

            // The root must be a RelativeLayout. The cast runs only after all five lookups
            // succeed.
            return new ItemRuBinding((RelativeLayout) rootView, ruFieldText, ruImage, ruNameText,
                    ruNumText, ruTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
