/*
 * Wraps a layout whose binding exposes only its RelativeLayout root. bind looks up no children,
 * and the only checks are non-null and the root's type.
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

public final class WxPayFinishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stores the root as the binding's only state.
     */
    private WxPayFinishBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxPayFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxPayFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_wx_pay_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxPayFinishBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this explicit check throws NullPointerException
        // with the parameter name for a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child lookups, the only other failure is a ClassCastException if the root is not
        // a RelativeLayout.
        return new WxPayFinishBinding((RelativeLayout) rootView);
    }
}
