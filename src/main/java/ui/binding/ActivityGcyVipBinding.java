/*
 * Wraps the activity_gcy_vip layout: a ConstraintLayout root with seven required children, each
 * exposed as a final public field. Both inflate overloads end in bind, so every instance holds all
 * seven views or is never created. A missing child raises a NullPointerException naming that
 * child's resource. A root that is not a ConstraintLayout fails the cast in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ActivityGcyVipBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, typed as ConstraintLayout so callers need no
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appKfText;

    @NonNull
    public final ConstraintLayout btnLayout;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView disText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView pubWebView;

    @NonNull
    public final TextView vipForeverText;

    private ActivityGcyVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appKfText,
            @NonNull ConstraintLayout btnLayout, @NonNull TextView buyText,
            @NonNull TextView disText, @NonNull ProgressBar progressBar,
            @NonNull WebView pubWebView, @NonNull TextView vipForeverText) {
        this.rootView = rootView;
        this.appKfText = appKfText;
        this.btnLayout = btnLayout;
        this.buyText = buyText;
        this.disText = disText;
        this.progressBar = progressBar;
        this.pubWebView = pubWebView;
        this.vipForeverText = vipForeverText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGcyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGcyVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so here the parent only supplies layout params and
        // attachment is done by the next step. With attachToParent true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_gcy_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGcyVipBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // id is set before every lookup so that after a break it still holds the constant that
            // failed. If btnLayout is absent, for example, id equals R.id.btnLayout when the block
            // exits, and the message names it.
            id = R.id.appKfTextView;
            TextView appKfText = rootView.findViewById(id);
            if (appKfText == null) {
                break missingId;
            }

            id = R.id.btnLayout;
            ConstraintLayout btnLayout = rootView.findViewById(id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.buyTextView;
            TextView buyText = rootView.findViewById(id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.disTextView;
            TextView disText = rootView.findViewById(id);
            if (disText == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pubWebView;
            WebView pubWebView = rootView.findViewById(id);
            if (pubWebView == null) {
                break missingId;
            }

            id = R.id.vipForeverTextView;
            TextView vipForeverText = rootView.findViewById(id);
            if (vipForeverText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires the layout's root
            // element to be a ConstraintLayout.
            return new ActivityGcyVipBinding((ConstraintLayout) rootView, appKfText, btnLayout,
                    buyText, disText, progressBar, pubWebView, vipForeverText);
        }
        // getResourceName turns the int into its full package:type/entry form, so the message ends
        // in something like id/buyTextView rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
