/*
 * Holds typed references to the views of one inflated course item: a LinearLayout root, a title
 * TextView and a CustomGridView. Both inflate overloads end in bind, which looks up each child by
 * ID and builds the binding only if all are present. The root is also exposed as firstClassLayout,
 * so the two fields refer to the same object.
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
import com.dormevia.mapp.view.CustomGridView;

/**
 * A {@link ViewBinding} implementation for the {@code course_human_item_layout.xml} layout file.
 */
public final class CourseHumanItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstClassLayout;

    @NonNull
    public final TextView firstClassTitleText;

    @NonNull
    public final CustomGridView secondRecyclerView;

    private CourseHumanItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout firstClassLayout, @NonNull TextView firstClassTitleText,
            @NonNull CustomGridView secondRecyclerView) {
        this.rootView = rootView;
        this.firstClassLayout = firstClassLayout;
        this.firstClassTitleText = firstClassTitleText;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHumanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is inflated standalone and the caller
        // must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHumanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout params for the root.
        // Attachment is left to the next step, which needs a non-null parent whenever
        // attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.course_human_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHumanItemBinding bind(@NonNull View rootView) {
        // The root view itself doubles as the first class layout
        LinearLayout firstClassLayout = (LinearLayout) rootView;
        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        int id;
        missingId: {
            id = R.id.first_class_title_text;
            TextView firstClassTitleText = rootView.findViewById(id);
            if (firstClassTitleText == null) {
                break missingId;
            }

            id = R.id.second_recyclerView;
            CustomGridView secondRecyclerView = rootView.findViewById(id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            return new CourseHumanItemBinding(firstClassLayout, firstClassLayout,
                    firstClassTitleText, secondRecyclerView);
        }
        // Names the first missing view, e.g. com.dormevia.mapp:id/second_recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
