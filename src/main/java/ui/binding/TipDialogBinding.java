/*
 * Binds the tip_dialog tree, which has a RelativeLayout root holding five children found by id:
 * two layouts, an image and two text views. inflate builds the tree and passes it to bind, which
 * searches in a fixed order and throws on the first id not found. Because the constructor is
 * private and only bind calls it, every instance holds six non-null views.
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

public final class TipDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bg;

    @NonNull
    public final LinearLayout centerLl;

    @NonNull
    public final ImageView gb;

    @NonNull
    public final TextView goBindText;

    @NonNull
    public final TextView mobileText;

    /**
     * Called only from the success path of bind, after all five lookups returned non-null views.
     */
    private TipDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bg, @NonNull LinearLayout centerLl,
            @NonNull ImageView gb, @NonNull TextView goBindText,
            @NonNull TextView mobileText) {
        this.rootView = rootView;
        this.bg = bg;
        this.centerLl = centerLl;
        this.gb = gb;
        this.goBindText = goBindText;
        this.mobileText = mobileText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so it is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lets the inflater build layout params for root; attachment happens only
        // through the addView below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipDialogBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // Lookups run in field order. For example, if go_bind_text is missing, id is
        // R.id.go_bind_text when the block is left, and mobile_text is never searched.
        missingId: {
            id = R.id.bg;
            RelativeLayout bg = (RelativeLayout) rootView.findViewById(R.id.bg);
            if (bg == null) {
                break missingId;
            }

            id = R.id.center_ll;
            LinearLayout centerLl = (LinearLayout) rootView.findViewById(R.id.center_ll);
            if (centerLl == null) {
                break missingId;
            }

            id = R.id.gb;
            ImageView gb = (ImageView) rootView.findViewById(R.id.gb);
            if (gb == null) {
                break missingId;
            }

            id = R.id.go_bind_text;
            TextView goBindText = (TextView) rootView.findViewById(R.id.go_bind_text);
            if (goBindText == null) {
                break missingId;
            }

            id = R.id.mobile_text;
            TextView mobileText = (TextView) rootView.findViewById(R.id.mobile_text);
            if (mobileText == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, separate from any nested layout found
            // above, or this cast throws ClassCastException.
            return new TipDialogBinding((RelativeLayout) rootView, bg, centerLl, gb, goBindText,
                    mobileText);
        }
        // Turns the last id tried into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
