/*
 * Binds the professional_details_fragment_layout tree, which has a LinearLayout root holding a
 * NestedScrollView and a WebView. inflate builds the tree and passes it to bind, which finds each
 * child by id. The container field is the root itself rather than a looked-up child. The first id
 * that findViewById cannot resolve stops bind with a NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ProfessionalDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Aliases rootView; bind assigns it by casting the root, so the two fields always point to one
     * view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final WebView webView;

    private ProfessionalDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull LinearLayout container, @NonNull WebView webView) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.container = container;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfessionalDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfessionalDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params at this step; attachment happens through
        // addView below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.professional_details_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfessionalDetailsBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // If nestedScrollView is absent, the block is left at once and R.id.webview is never
        // searched.
        missingId: {
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            // Since nothing is looked up here, this step cannot trigger the missing-view throw,
            // but a root that is not a LinearLayout makes the cast fail.
            LinearLayout container = (LinearLayout) rootView;

            // The resource id is webview, so a missing view is reported under that entry name, not
            // under the field name webView.
            id = R.id.webview;
            WebView webView = (WebView) rootView.findViewById(R.id.webview);
            if (webView == null) {
                break missingId;
            }

            return new ProfessionalDetailsBinding((LinearLayout) rootView, nestedScrollView, container,
                    webView);
        }
        // Names the failing resource in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
