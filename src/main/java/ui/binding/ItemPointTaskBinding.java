/*
 * Gives a list row for a point task direct handles to its two images and four text views under a
 * LinearLayout root. An inflate overload builds the row and passes its root to bind. bind finds
 * each child by id in order and builds the holder only when all six exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ItemPointTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView completeImage;

    @NonNull
    public final ImageView itemImage;

    /**
     * Bound to R.id.tv_point_task_name; taskProgress and taskScore likewise drop the
     * tv_point_task_ prefix from their ids.
     */
    @NonNull
    public final TextView taskName;

    @NonNull
    public final TextView taskProgress;

    @NonNull
    public final TextView taskScore;

    /**
     * Bound to R.id.website_task_progress, separate from taskProgress and required like every
     * other field.
     */
    @NonNull
    public final TextView websiteTaskProgress;

    /**
     * Private, so instances come only from bind. Four arguments are TextView and two are
     * ImageView, so a swapped argument order compiles but binds the wrong view.
     */
    private ItemPointTaskBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView completeImage, @NonNull ImageView itemImage,
        @NonNull TextView taskName, @NonNull TextView taskProgress, @NonNull TextView taskScore,
        @NonNull TextView websiteTaskProgress) {
        this.rootView = rootView;
        this.completeImage = completeImage;
        this.itemImage = itemImage;
        this.taskName = taskName;
        this.taskProgress = taskProgress;
        this.taskScore = taskScore;
        this.websiteTaskProgress = websiteTaskProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Needs the row's root view. A null lookup leaves the labelled block and reports the id in
     * hand, and a root that is not a LinearLayout fails the cast at the end.
     */
    @NonNull
    public static ItemPointTaskBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.complete_image;
            ImageView completeImage = rootView.findViewById(id);
            if (completeImage == null) {
                break missingId;
            }

            id = R.id.item_image;
            ImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.tv_point_task_name;
            TextView taskName = rootView.findViewById(id);
            if (taskName == null) {
                break missingId;
            }

            id = R.id.tv_point_task_progress;
            TextView taskProgress = rootView.findViewById(id);
            if (taskProgress == null) {
                break missingId;
            }

            id = R.id.tv_point_task_score;
            TextView taskScore = rootView.findViewById(id);
            if (taskScore == null) {
                break missingId;
            }

            id = R.id.website_task_progress;
            TextView websiteTaskProgress = rootView.findViewById(id);
            if (websiteTaskProgress == null) {
                break missingId;
            }

            return new ItemPointTaskBinding((LinearLayout) rootView, completeImage, itemImage,
                taskName, taskProgress, taskScore, websiteTaskProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPointTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params without attaching the row. Attaching by hand
        // afterwards keeps the value passed to bind the row itself rather than the parent.
        View root = inflater.inflate(R.layout.item_list_point_task, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
