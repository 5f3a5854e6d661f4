/*
 * Holds typed references to the root LinearLayout and seven required children of the
 * circle_lst_item_type6 list-item layout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Only a complete set reaches the private constructor, so no field of an
 * instance is null.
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
import com.dormevia.mapp.view.RatingBar;

public final class CircleItemType6Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout classRl;
    /**
     * Same object as rootLayout, because bind passes the root view for both constructor arguments.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView forwardTitle;
    @NonNull
    public final ImageView lessonIcon;
    @NonNull
    public final TextView lessonSawText;
    @NonNull
    public final TextView lessonTitleText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RatingBar startSmallView;
    @NonNull
    public final TextView studentNumView;

    /**
     * The arguments are positional and several share a type. Reordering the TextView arguments in
     * the call from bind would still compile but would wire fields to the wrong views.
     */
    private CircleItemType6Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout classRl, @NonNull TextView forwardTitle, @NonNull ImageView lessonIcon, @NonNull LinearLayout contentLayout, @NonNull RatingBar startSmallView, @NonNull TextView studentNumView, @NonNull TextView lessonSawText, @NonNull TextView lessonTitleText) {
        this.rootLayout = rootView;
        this.classRl = classRl;
        this.forwardTitle = forwardTitle;
        this.lessonIcon = lessonIcon;
        this.contentLayout = contentLayout;
        this.startSmallView = startSmallView;
        this.studentNumView = studentNumView;
        this.lessonSawText = lessonSawText;
        this.lessonTitleText = lessonTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CircleItemType6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleItemType6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.circle_lst_item_type6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleItemType6Binding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.class_rl;
        // A view that exists under this id but has another class throws ClassCastException, not
        // the missing-view error.
        RelativeLayout classRl = (RelativeLayout) rootView.findViewById(R.id.class_rl);
        if (classRl != null) {
            id = R.id.forward_title;
            TextView forwardTitle = (TextView) rootView.findViewById(R.id.forward_title);
            if (forwardTitle != null) {
                id = R.id.img_lesson_icon;
                ImageView lessonIcon = (ImageView) rootView.findViewById(R.id.img_lesson_icon);
                // The root is cast to LinearLayout only after three lookups succeed. So a root of
                // the wrong type throws ClassCastException here, while a missing earlier child is
                // reported first.
                if (lessonIcon != null) {
                    // the root view is itself the content layout
                    LinearLayout contentLayout = (LinearLayout) rootView;
                    id = R.id.start_small_view;
                    RatingBar startSmallView = (RatingBar) rootView.findViewById(R.id.start_small_view);
                    if (startSmallView != null) {
                        id = R.id.student_num_view;
                        TextView studentNumView = (TextView) rootView.findViewById(R.id.student_num_view);
                        if (studentNumView != null) {
                            id = R.id.tv_lesson_saw;
                            TextView lessonSawText = (TextView) rootView.findViewById(R.id.tv_lesson_saw);
                            if (lessonSawText != null) {
                                id = R.id.tv_lesson_title;
                                TextView lessonTitleText = (TextView) rootView.findViewById(R.id.tv_lesson_title);
                                if (lessonTitleText != null) {
                                    return new CircleItemType6Binding(contentLayout, classRl, forwardTitle, lessonIcon, contentLayout, startSmallView, studentNumView, lessonSawText, lessonTitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if start_small_view is absent, id was last set to R.id.start_small_view. The
        // message names that view and not any later missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
