/*
 * Binds vip_conflict_dialog_fragment_layout: a LinearLayout root with three required TextViews,
 * resolved once by bind and exposed as final fields. Both inflate overloads route through bind, so
 * the same lookup rules apply however the tree was created.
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

public final class VipConflictDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pointText;

    /**
     * Bound from R.id.title, so the field name and layout ID differ here.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView wxText;

    private VipConflictDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView pointText,
            @NonNull TextView titleText, @NonNull TextView wxText) {
        this.rootView = rootView;
        this.pointText = pointText;
        this.titleText = titleText;
        this.wxText = wxText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipConflictDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipConflictDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies layout params, and
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.vip_conflict_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipConflictDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.point_text;
            TextView pointText = rootView.findViewById(id);
            if (pointText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Last check: if only wx_text is absent, pointText and titleText are found and id ends
            // at R.id.wx_text, so the exception names it.
            id = R.id.wx_text;
            TextView wxText = rootView.findViewById(id);
            if (wxText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast requires the layout's root
            // element to be a LinearLayout.
            return new VipConflictDialogBinding((LinearLayout) rootView, pointText, titleText,
                    wxText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
