/*
 * Binds a layout whose root is a single Button and exposes it both through getRoot() and as
 * registerButton, which are the same object. bind performs no ID lookups; it only rejects null and
 * casts, so it never reports a missing view by ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code btn_register.xml} layout file.
 */
public final class RegisterButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button registerButton;

    private RegisterButtonBinding(@NonNull Button rootView, @NonNull Button registerButton) {
        this.rootView = rootView;
        this.registerButton = registerButton;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the Button itself, which bind casts.
        @NonNull View root = inflater.inflate(R.layout.btn_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterButtonBinding bind(@NonNull View rootView) {
        // Explicit check despite the annotation, since the annotation alone does not stop a null
        // argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a Button.
        Button registerButton = (Button) rootView;

        return new RegisterButtonBinding((Button) rootView, registerButton);
    }
}
