/*
 * Binds adv_head_layout, a LinearLayout root holding a single Banner from the com.youth.banner
 * library. inflate delegates to bind, which requires the banner_normal ID and throws a
 * NullPointerException naming it if it is absent. Banner setup is left entirely to the caller.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.youth.banner.Banner;

/**
 * Binding for adv_head_layout.xml
 */
public final class AdvHeadBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Banner banner;

    private AdvHeadBinding(@NonNull LinearLayout root, @NonNull Banner banner) {
        this.root = root;
        this.banner = banner;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdvHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvHeadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent only for layout params. attachToParent true requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.adv_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvHeadBinding bind(@NonNull View rootView) {
        // The field is named banner but the ID is banner_normal, and the generic lookup casts the
        // found view to Banner.
        Banner banner = rootView.findViewById(R.id.banner_normal);
        if (banner == null) {
            throw missingId(rootView, R.id.banner_normal);
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new AdvHeadBinding((LinearLayout) rootView, banner);
    }

    /**
     * Resolves the ID to its full resource name for the exception message.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
