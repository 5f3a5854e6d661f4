/*
 * Exposes a dialog layout's close image and three text views as fields under a LinearLayout root.
 * The holder is built either by bind from an existing root or by an inflate overload that creates
 * the layout and passes its root to bind.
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

public final class PointIntegralDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView pointText;

    @NonNull
    public final TextView pointTipText;

    @NonNull
    public final TextView shareText;

    /**
     * Private, so bind is the only caller; the three TextView arguments in a row mean a swapped
     * order still compiles.
     */
    private PointIntegralDialogBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView closeImage, @NonNull TextView pointText,
        @NonNull TextView pointTipText, @NonNull TextView shareText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.pointText = pointText;
        this.pointTipText = pointTipText;
        this.shareText = shareText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks close_image, point_text, point_tip_text and share_text in that order. If
     * point_tip_text is absent, for example, the exception names that id and share_text is never
     * looked up.
     */
    @NonNull
    public static PointIntegralDialogBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.close_image;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.point_text;
            TextView pointText = rootView.findViewById(id);
            if (pointText == null) {
                break missingId;
            }

            id = R.id.point_tip_text;
            TextView pointTipText = rootView.findViewById(id);
            if (pointTipText == null) {
                break missingId;
            }

            id = R.id.share_text;
            TextView shareText = rootView.findViewById(id);
            if (shareText == null) {
                break missingId;
            }

            return new PointIntegralDialogBinding((LinearLayout) rootView, closeImage, pointText,
                pointTipText, shareText);
        }
        // id still holds the failed lookup's id here, because each break leaves the labelled block
        // right after that id is set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PointIntegralDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointIntegralDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params. Attaching by hand lets bind get the
        // dialog root, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.point_integral_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
