/*
 * Binds the points-task screen from R.layout.fragment_points_task, whose root is a RelativeLayout
 * holding two CustomListView lists and a nested title bar. Both inflate overloads build the tree
 * and call bind. bind looks up eight children by ID, then hands the title bar view to
 * TitlebarBinding.bind and keeps that nested binding rather than the raw view. Any absent ID stops
 * the lookups and throws with that ID named.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.CustomListView;

public final class PointsTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout buyPointsLayout;
    @NonNull
    public final CustomListView dayListView;
    @NonNull
    public final ImageView luckyImage;
    @NonNull
    public final TextView pointsDetailed;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final CustomListView registerListView;
    @NonNull
    public final TextView registerTaskText;
    @NonNull
    public final LinearLayout signLayout;
    /**
     * A nested binding built from the view with ID title_bar_rl, not a view itself. Reach the
     * title bar's inner views through this object.
     */
    @NonNull
    public final TitlebarBinding titleBar;

    private PointsTaskBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout buyPointsLayout, @NonNull CustomListView dayListView,
            @NonNull ImageView luckyImage, @NonNull TextView pointsDetailed,
            @NonNull TextView pointsText, @NonNull CustomListView registerListView,
            @NonNull TextView registerTaskText, @NonNull LinearLayout signLayout,
            @NonNull TitlebarBinding titleBar) {
        this.rootView = rootView;
        this.buyPointsLayout = buyPointsLayout;
        this.dayListView = dayListView;
        this.luckyImage = luckyImage;
        this.pointsDetailed = pointsDetailed;
        this.pointsText = pointsText;
        this.registerListView = registerListView;
        this.registerTaskText = registerTaskText;
        this.signLayout = signLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends LayoutParams during inflation. Attaching happens through addView and needs
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static PointsTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_points_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buy_points_rl;
            RelativeLayout buyPointsLayout = rootView.findViewById(id);
            if (buyPointsLayout == null) {
                break missingId;
            }

            id = R.id.day_listView;
            // The assignment casts to CustomListView, so a plain ListView under this ID would
            // throw ClassCastException rather than break out.
            CustomListView dayListView = rootView.findViewById(id);
            if (dayListView == null) {
                break missingId;
            }

            id = R.id.lucky_image;
            ImageView luckyImage = rootView.findViewById(id);
            if (luckyImage == null) {
                break missingId;
            }

            id = R.id.points_detailed;
            TextView pointsDetailed = rootView.findViewById(id);
            if (pointsDetailed == null) {
                break missingId;
            }

            id = R.id.points_text;
            TextView pointsText = rootView.findViewById(id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.register_listView;
            CustomListView registerListView = rootView.findViewById(id);
            if (registerListView == null) {
                break missingId;
            }

            id = R.id.register_task_text;
            TextView registerTaskText = rootView.findViewById(id);
            if (registerTaskText == null) {
                break missingId;
            }

            id = R.id.sign_ll;
            LinearLayout signLayout = rootView.findViewById(id);
            if (signLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_rl;
            // Looked up as a plain View, because only its presence is checked here and its inner
            // views are resolved by TitlebarBinding.bind.
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs only after the null check, so it never receives null. Anything it throws passes
            // straight out of this bind, since nothing here catches it.
            TitlebarBinding binding = TitlebarBinding.bind(titleBar);

            return new PointsTaskBinding((RelativeLayout) rootView, buyPointsLayout, dayListView,
                    luckyImage, pointsDetailed, pointsText, registerListView, registerTaskText,
                    signLayout, binding);
        }
        // id holds the first outer ID that was not found. A failure inside the title bar's own
        // binding never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
