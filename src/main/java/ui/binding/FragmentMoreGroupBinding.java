/*
 * Binds a fragment layout with a LinearLayout root that holds a ViewPager, a HorizontalScrollView,
 * a pull-down image and its RelativeLayout, a plain View named line, an inner LinearLayout and a
 * text view. Callers obtain an instance from inflate or bind; inflate only produces the view tree
 * and hands it to bind. bind finds the seven children by ID in a fixed order. It constructs the
 * binding only when none is missing, and otherwise throws naming the first absent ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code fragment_more_group_layout.xml} layout file.
 */
public final class FragmentMoreGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager answerViewPager;

    @NonNull
    public final ImageView downPullImage;

    @NonNull
    public final RelativeLayout downPullRl;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView popText;

    private FragmentMoreGroupBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager answerViewPager, @NonNull ImageView downPullImage,
            @NonNull RelativeLayout downPullRl, @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull View line, @NonNull LinearLayout linearLayout, @NonNull TextView popText) {
        this.rootView = rootView;
        this.answerViewPager = answerViewPager;
        this.downPullImage = downPullImage;
        this.downPullRl = downPullRl;
        this.horizontalScrollView = horizontalScrollView;
        this.line = line;
        this.linearLayout = linearLayout;
        this.popText = popText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached; the root has no parent and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the returned view equal to the layout's root, which
        // bind then casts to LinearLayout. Attaching is done by hand just after.
        @NonNull View root = inflater.inflate(R.layout.fragment_more_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreGroupBinding bind(@NonNull View rootView) {
        // Starts unassigned, but the first statement in the block sets it, so it holds a real ID
        // whenever the block is exited by break.
        int id;
        missingId: {
            id = R.id.answer_viewPager;
            // A lookup that finds a view of another class under this ID throws ClassCastException
            // on assignment instead of taking the break path.
            ViewPager answerViewPager = rootView.findViewById(id);
            if (answerViewPager == null) {
                break missingId;
            }

            id = R.id.down_pull_image;
            ImageView downPullImage = rootView.findViewById(id);
            if (downPullImage == null) {
                break missingId;
            }

            id = R.id.down_pull_rl;
            RelativeLayout downPullRl = rootView.findViewById(id);
            if (downPullRl == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.line;
            // Typed as plain View, so any view class under this ID passes; only its absence makes
            // bind fail here.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.pop_text;
            TextView popText = rootView.findViewById(id);
            if (popText == null) {
                break missingId;
            }

            // The root cast is the last step, so a root of another type throws ClassCastException
            // only after every child check has passed.
            return new FragmentMoreGroupBinding((LinearLayout) rootView, answerViewPager, downPullImage, downPullRl, horizontalScrollView, line, linearLayout, popText);
        }
        // Reports the missing view by full resource name, e.g. com.dormevia.mapp:id/pop_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
