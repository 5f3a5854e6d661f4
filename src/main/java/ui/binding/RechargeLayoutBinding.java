/*
 * Binds a screen layout with a RelativeLayout root, an action TextView, a grid and two text
 * fields. Both inflate overloads end in bind, which resolves the four children in order. bind
 * throws NullPointerException naming the first one that is missing, and on success stores them as
 * final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomGridView;

public final class RechargeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView commitBtn;

    /**
     * Must be the project's CustomGridView at grid_view; another type throws ClassCastException
     * during bind.
     */
    @NonNull
    public final CustomGridView gridView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView payNumText;

    private RechargeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView commitBtn,
            @NonNull CustomGridView gridView, @NonNull TextView titleText,
            @NonNull TextView payNumText) {
        this.rootView = rootView;
        this.commitBtn = commitBtn;
        this.gridView = gridView;
        this.titleText = titleText;
        this.payNumText = payNumText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only for layout params; attachment, if requested, is a separate
        // addView call that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recharge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Lookups stop at the first null, so if commit_btn is absent the later views are never
            // searched.
            id = R.id.commit_btn;
            TextView commitBtn = rootView.findViewById(id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.grid_view;
            CustomGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            // This id is a raw integer rather than an R.id constant. It must still identify a
            // view inside this layout, and on failure getResourceName resolves it for the message
            // like the others.
            id = 2131363138;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.pay_num_text;
            TextView payNumText = rootView.findViewById(id);
            if (payNumText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new RechargeLayoutBinding((RelativeLayout) rootView, commitBtn, gridView,
                    titleText, payNumText);
        }
        // Throws Resources.NotFoundException instead if the failing id has no entry in the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
