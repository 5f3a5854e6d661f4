/*
 * Binds the view_item_course_live_layout layout, whose root is a LinearLayout, to ten child views.
 * bind walks a fixed list of ids, eight R.id constants and two integer literals, and throws a
 * NullPointerException at the first id with no matching view. A view of the wrong class fails the
 * typed assignment with ClassCastException instead. The inflate overloads inflate the layout
 * without attaching it and route the root through bind, so every instance has passed all ten
 * checks.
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

/**
 * View Binding 类，用于访问布局中的视图。
 */
public final class ViewItemCourseLiveBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView courseTitleText;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final ImageView joinIcon;

    /**
     * extraTextOne and extraTextTwo are found through literal ids rather than R.id constants. The
     * error path's getResourceName needs those numbers to exist as resources in order to build its
     * message.
     */
    @NonNull
    public final TextView extraTextOne;

    @NonNull
    public final TextView extraTextTwo;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Declared as a TextView despite the name, and bind assigns the status_img lookup to that
     * type. The view under that id must therefore be a TextView or a subclass.
     */
    @NonNull
    public final TextView statusImg;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    private ViewItemCourseLiveBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView courseTitleText,
            @NonNull ImageView headImg,
            @NonNull ImageView joinIcon,
            @NonNull TextView extraTextOne,
            @NonNull TextView extraTextTwo,
            @NonNull LinearLayout rightLayout,
            @NonNull TextView statusImg,
            @NonNull RelativeLayout statusLayout,
            @NonNull TextView statusText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.courseTitleText = courseTitleText;
        this.headImg = headImg;
        this.joinIcon = joinIcon;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
        this.rightLayout = rightLayout;
        this.statusImg = statusImg;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Bind the layout to its corresponding binding object using the root view.
     */
    @NonNull
    public static ViewItemCourseLiveBinding bind(@NonNull View view) {
        // The ten blocks run top to bottom. A layout missing both head_img and title_text reports
        // only head_img, because the first failure ends bind.
        int id = R.id.course_title_text;
        TextView courseTitleText = view.findViewById(id);
        if (courseTitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.head_img;
        ImageView headImg = view.findViewById(id);
        if (headImg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.join_icon;
        ImageView joinIcon = view.findViewById(id);
        if (joinIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // A literal id goes through the same lookup and message as an R.id constant. The only
        // difference is that no named constant ties it to the layout.
        id = 2131363274;
        TextView extraTextOne = view.findViewById(id);
        if (extraTextOne == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Checked after extraTextOne, so if both literal views are absent, only the first literal
        // appears in the message.
        id = 2131363426;
        TextView extraTextTwo = view.findViewById(id);
        if (extraTextTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.right_ll;
        LinearLayout rightLayout = view.findViewById(id);
        if (rightLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // A non-TextView under status_img throws ClassCastException at this assignment before the
        // null check runs.
        id = R.id.status_img;
        TextView statusImg = view.findViewById(id);
        if (statusImg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.status_rl;
        RelativeLayout statusLayout = view.findViewById(id);
        if (statusLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.status_text;
        TextView statusText = view.findViewById(id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.title_text;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Eleven arguments matching the constructor. Six are TextViews, so order alone keeps
        // courseTitleText, statusText, titleText and the rest on their proper fields.
        return new ViewItemCourseLiveBinding(
                (LinearLayout) view, courseTitleText, headImg, joinIcon, extraTextOne,
                extraTextTwo, rightLayout, statusImg, statusLayout, statusText, titleText
        );
    }

    /**
     * Inflate the layout and return a new instance of the binding class.
     */
    @NonNull
    public static ViewItemCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent view and return a new instance of the binding class.
     */
    @NonNull
    public static ViewItemCourseLiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches. Attaching afterwards with addView means bind always receives
        // the item's own LinearLayout, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_item_course_live_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
