/*
 * Holds typed references to the title bar, top line, progress bar and web view of
 * activity_gold_ab_layout. It is built by inflating that layout or by binding a tree that is
 * already inflated. bind checks each required id in a fixed order and throws on the first one
 * missing, naming it, so a returned binding has no null fields. The title bar is wrapped in its
 * own binding as soon as it is found, before the other ids are checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * Binding for activity_gold_ab_layout. app_title is an included layout, so it is exposed as its
 * own TitlebarBinding rather than a plain view.
 */
public final class GoldAbBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TitlebarBinding appTitle;

    @NonNull
    public final View lineTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private GoldAbBinding(@NonNull RelativeLayout rootView, @NonNull TitlebarBinding appTitle,
            @NonNull View lineTop, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.lineTop = lineTop;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoldAbBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoldAbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching happens below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_gold_ab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoldAbBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.app_title;
            View appTitle = rootView.findViewById(id);
            if (appTitle == null) {
                break missingId;
            }
            // Runs only after the null check, so TitlebarBinding.bind is never handed null. It
            // runs before line_top, progressbar and webview are searched.
            TitlebarBinding binding_appTitle = TitlebarBinding.bind(appTitle);

            id = R.id.line_top;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new GoldAbBinding((RelativeLayout) rootView, binding_appTitle, lineTop,
                    progressBar, webView);
        }
        // id still holds the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
