/*
 * Binds the views of the activity_reset_phone_layout resource, whose root is a LinearLayout, to
 * typed final fields, among them a WebView. The inflate methods create the layout and pass its
 * root to bind. bind looks up each child by id, throws a NullPointerException naming the first
 * missing id, and otherwise builds one instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ResetPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bindLayout;

    @NonNull
    public final TextView bindText;

    @NonNull
    public final WebView validateWebView;

    @NonNull
    public final ImageView topImage;

    /**
     * Takes topImage last even though bind looks it up first. bind passes it in this last
     * position, so a change to either order must be matched in the other.
     */
    private ResetPhoneBinding(@NonNull LinearLayout rootView,
                             @NonNull LinearLayout bindLayout, @NonNull TextView bindText,
                             @NonNull WebView validateWebView,
                             @NonNull ImageView topImage) {
        this.rootView = rootView;
        this.bindLayout = bindLayout;
        this.bindText = bindText;
        this.validateWebView = validateWebView;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reset_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPhoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            // Raw integer id instead of an R.id constant, but a failure here is still reported by
            // its resource name.
            id = 2131362023;
            ImageView topImage = rootView.findViewById(2131362023);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.bind_ll;
            LinearLayout bindLayout = rootView.findViewById(R.id.bind_ll);
            if (bindLayout == null) {
                break missingId;
            }

            id = R.id.bind_text;
            TextView bindText = rootView.findViewById(R.id.bind_text);
            if (bindText == null) {
                break missingId;
            }

            id = R.id.validateWebView;
            WebView validateWebView = rootView.findViewById(R.id.validateWebView);
            if (validateWebView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed, so a root of
            // another type throws ClassCastException here.
            return new ResetPhoneBinding((LinearLayout) rootView,
                    bindLayout, bindText, validateWebView,topImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
