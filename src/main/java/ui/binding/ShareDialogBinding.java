/*
 * Wraps share_dialog_fragment_layout: a LinearLayout root with three required children, a cancel
 * TextView, an inner LinearLayout and a title TextView. Inflation and bind share one path, so an
 * instance always holds all three views or the call throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ShareDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    /**
     * A LinearLayout nested inside the root and distinct from rootView, bound from R.id.share_ll.
     */
    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView titleText;

    private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
            @NonNull LinearLayout shareLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.shareLayout = shareLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only lends layout params, and
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.share_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.share_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.share_ll;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.share_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the layout's root
            // element to be a LinearLayout.
            return new ShareDialogBinding((LinearLayout) rootView, cancelText, shareLayout,
                    titleText);
        }
        // With share_ll absent, cancelText resolves and id is left at R.id.share_ll, so the
        // message names share_ll. share_title_text is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
