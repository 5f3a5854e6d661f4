/*
 * Binds an offline details screen whose RelativeLayout root contains a WebView, a ProgressBar, an
 * image, two text views and a LinearLayout named abc. The inflate overloads build the view tree
 * and pass it to bind. bind checks the six children by ID one after another, then either builds
 * the binding from all of them or throws naming the first ID it could not find. Fields are final
 * and hold references only.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code activity_offline_details_layout.xml} layout file.
 */
public final class OfflineDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout abc;

    @NonNull
    public final ImageView kefuImage;

    @NonNull
    public final WebView offlineWebView;

    @NonNull
    public final TextView playBackTextView;

    @NonNull
    public final TextView shoucangOfflineTextView;

    @NonNull
    public final ProgressBar progressBar;

    private OfflineDetailsLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout abc, @NonNull ImageView kefuImage,
            @NonNull WebView offlineWebView, @NonNull TextView playBackTextView,
            @NonNull TextView shoucangOfflineTextView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.abc = abc;
        this.kefuImage = kefuImage;
        this.offlineWebView = offlineWebView;
        this.playBackTextView = playBackTextView;
        this.shoucangOfflineTextView = shoucangOfflineTextView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false passed here is what makes inflate return the root rather than the parent.
        // Attachment to the parent, which must then be non-null, is a separate addView below.
        @NonNull View root = inflater.inflate(R.layout.activity_offline_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineDetailsLayoutBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, if a check breaks out of the labeled block, the throw
        // below reports that check's ID.
        int id;
        missingId: {
            id = R.id.abc;
            LinearLayout abc = rootView.findViewById(id);
            if (abc == null) {
                break missingId;
            }

            id = R.id.kefu_image;
            ImageView kefuImage = rootView.findViewById(id);
            if (kefuImage == null) {
                break missingId;
            }

            id = R.id.offline_webView;
            WebView offlineWebView = rootView.findViewById(id);
            if (offlineWebView == null) {
                break missingId;
            }

            id = R.id.playBackTextView;
            TextView playBackTextView = rootView.findViewById(id);
            if (playBackTextView == null) {
                break missingId;
            }

            id = R.id.shoucangOfflineTextView;
            TextView shoucangOfflineTextView = rootView.findViewById(id);
            if (shoucangOfflineTextView == null) {
                break missingId;
            }

            // The progressBar field is bound to the all-lowercase ID progressbar. The two names
            // differ in case, so a search for one spelling will not find the other.
            id = R.id.progressbar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every child is found, so a wrong
            // root type surfaces as ClassCastException rather than a missing-view error.
            return new OfflineDetailsLayoutBinding((RelativeLayout) rootView, abc, kefuImage, offlineWebView,
                    playBackTextView, shoucangOfflineTextView, progressBar);
        }
        // Turns the numeric ID into its full resource name, e.g. com.dormevia.mapp:id/kefu_image,
        // so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
