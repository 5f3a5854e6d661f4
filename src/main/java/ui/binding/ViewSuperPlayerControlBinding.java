/*
 * Binds view_super_player_control, keeping only its RelativeLayout root. The class looks up no
 * children, so the only checks in bind are that the root is non-null and that it casts to
 * RelativeLayout. Both inflate overloads end in bind, like the other bindings in this package.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

import java.util.Objects;

/**
 * Binding for view_super_player_control.xml
 */
public final class ViewSuperPlayerControlBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    /**
     * The constructor stores the root only; no child references exist to keep in step with the
     * layout.
     */
    private ViewSuperPlayerControlBinding(@NonNull RelativeLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewSuperPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSuperPlayerControlBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_super_player_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSuperPlayerControlBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView before the cast is
        // reached.
        Objects.requireNonNull(rootView, "rootView");
        // A non-null root that is not a RelativeLayout throws ClassCastException here.
        return new ViewSuperPlayerControlBinding((RelativeLayout) rootView);
    }
}
