/*
 * Wraps one inflated layout whose root is a LinearLayout holding a TextView with the id
 * exchange_text, and gives callers typed access to both. Either inflate overload builds the view
 * tree and passes it to bind, which looks up the child and throws at once if it is absent. bind
 * can also be called directly on a tree inflated elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

public final class CouponHeadViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView exchangeText;

    private CouponHeadViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                  @androidx.annotation.NonNull TextView exchangeText) {
        this.rootView = rootView;
        this.exchangeText = exchangeText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CouponHeadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CouponHeadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is the literal false here, so the returned view is the layout's own root; a
        // non-null parent only supplies layout params, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.coupon_head_view_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CouponHeadViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // findViewById searches rootView and its descendants. The result is cast to TextView on
        // assignment, so a view of another type under this id throws ClassCastException.
        TextView exchangeText = rootView.findViewById(R.id.exchange_text);
        if (exchangeText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.exchange_text);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
        return new CouponHeadViewBinding((LinearLayout) rootView,
                exchangeText
        );
    }
}
