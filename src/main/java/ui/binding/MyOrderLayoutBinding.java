/*
 * Binds a LinearLayout root to two CustomTextView children and a ViewPager. bind looks up the
 * three IDs in a fixed order and throws a NullPointerException naming the first one missing. Both
 * inflate overloads build the tree and then delegate to bind. Binding only stores references:
 * nothing here sets text, listeners or a pager adapter, so callers configure those views after
 * bind returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomTextView;

/**
 * A view binding class for the view {@code activity_my_order_layout.xml}.
 */
public final class MyOrderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CustomTextView leaderText;

    /**
     * Only the reference is kept; adapter and page state are set by whoever uses this binding.
     */
    @NonNull
    public final ViewPager orderPager;

    @NonNull
    public final CustomTextView privateText;

    /**
     * Private, so every instance comes from bind with all three views resolved.
     */
    private MyOrderLayoutBinding(@NonNull final LinearLayout root,
        @NonNull final CustomTextView leaderText, @NonNull final ViewPager orderPager,
        @NonNull final CustomTextView privateText) {
        this.root = root;
        this.leaderText = leaderText;
        this.orderPager = orderPager;
        this.privateText = privateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyOrderLayoutBinding bind(@NonNull final View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.leader_text_rl;
            // The target type is CustomTextView, so a view with this ID of any other class fails
            // with ClassCastException rather than the missing-view message.
            final CustomTextView leaderText = rootView.findViewById(id);
            if (leaderText == null) {
                break missingId;
            }

            // Checked second. If both leader_text_rl and order_viewpager are missing, only
            // leader_text_rl is reported, because the break happens at the first null.
            id = R.id.order_viewpager;
            final ViewPager orderPager = rootView.findViewById(id);
            if (orderPager == null) {
                break missingId;
            }

            id = R.id.private_text_rl;
            final CustomTextView privateText = rootView.findViewById(id);
            if (privateText == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, or it throws
            // ClassCastException.
            return new MyOrderLayoutBinding((LinearLayout) rootView, leaderText, orderPager,
                privateText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyOrderLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrderLayoutBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which bind casts. parent
        // must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_my_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
