/*
 * Maps topic_bottom_sheet to four required children under a LinearLayout root. They are a cancel
 * TextView, a confirm TextView, a tip line held as a plain View, and a tip TextView. Whether the
 * tree comes from inflate or from the caller, bind resolves the children in field order and builds
 * the holder only after all succeed.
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

public final class TopicBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    /**
     * Plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View tipLine;

    @NonNull
    public final TextView tipText;

    private TopicBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
            @NonNull TextView confirmText, @NonNull View tipLine, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tipLine = tipLine;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached and has no container layout params until
        // the caller places getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only lends layout params; attachment is the
        // explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.topic_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Lookup order is cancel, confirm, line, tip. A layout missing both topic_confirm_text
            // and topic_tip_text reports only topic_confirm_text, because the search stops at the
            // first gap.
            id = R.id.topic_cancel_text;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.topic_confirm_text;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.topic_tip_line;
            View tipLine = rootView.findViewById(id);
            if (tipLine == null) {
                break missingId;
            }

            id = R.id.topic_tip_text;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires the layout's root
            // element to be a LinearLayout.
            return new TopicBottomSheetBinding((LinearLayout) rootView, cancelText, confirmText,
                    tipLine, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
