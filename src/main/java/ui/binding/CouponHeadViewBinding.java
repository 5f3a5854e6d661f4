package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

/**
 * Binding for coupon_head_view_layout. Its view field is final and never null once the binding is
 * built.
 */
public final class CouponHeadViewBinding implements q2.b {
    @g.m0_2
    private final LinearLayout rootView;

    @g.m0_2
    public final TextView exchangeText;

    private CouponHeadViewBinding(@g.m0_2 LinearLayout rootView,
                                  @g.m0_2 TextView exchangeText) {
        this.rootView = rootView;
        this.exchangeText = exchangeText;
    }

    @Override
    @g.m0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @g.m0_2
    public static CouponHeadViewBinding inflate(@g.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g.m0_2
    public static CouponHeadViewBinding inflate(@g.m0_2 LayoutInflater inflater, @g.o0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the root, so parent only supplies layout
        // params. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.coupon_head_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.m0_2
    public static CouponHeadViewBinding bind(@g.m0_2 View rootView) {
        TextView exchangeText = rootView.findViewById(R.id.exchange_text);
        if (exchangeText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.exchange_text);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new CouponHeadViewBinding((LinearLayout) rootView,
                exchangeText
        );
    }
}
