/*
 * Binds one vip_calculator_item_layout item: inflate builds the LinearLayout root, and bind finds
 * its three TextViews by id. The first missing view stops binding with a NullPointerException
 * named after its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class VipCalculatorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView titleText;

    private VipCalculatorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
            @NonNull TextView subTitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipCalculatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated root, not the parent, is handed to bind; manual
        // attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_calculator_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCalculatorItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is set before each lookup, so a break reports the view not found. If headerText is
        // found but sub_title_text is not, the message names sub_title_text.
        missingId: {
            // This lookup uses a numeric id literal instead of an R.id field. It matches like any
            // id, and if absent, that number is what getResourceName receives.
            id = 2131363426;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.sub_title_text;
            TextView subTitleText = rootView.findViewById(id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new VipCalculatorItemBinding((LinearLayout) rootView, headerText, subTitleText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
