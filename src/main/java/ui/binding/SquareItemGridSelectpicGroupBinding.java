/*
 * Binds the square_item_grid_selectpic_group layout, whose root is a RelativeLayout, to a
 * FrameLayout, an ImageView and two TextViews. bind resolves each required id on the given root
 * and throws a NullPointerException naming the first one it cannot find. Only then does it cast
 * the root and create the instance. The inflate overloads create the root from the layout
 * resource, optionally add it to a parent, and return bind's result.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * View Binding 类，用于访问布局中的视图。
 */
public final class SquareItemGridSelectpicGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Found under the id framelayout, all lowercase, while the field uses camel case; the R.id
     * name in bind is the one that must match the layout.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView groupCount;

    @NonNull
    public final ImageView groupImage;

    @NonNull
    public final TextView groupTitle;

    private SquareItemGridSelectpicGroupBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView groupCount,
            @NonNull ImageView groupImage,
            @NonNull TextView groupTitle
    ) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.groupCount = groupCount;
        this.groupImage = groupImage;
        this.groupTitle = groupTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Bind the layout to its corresponding binding object using the root view.
     */
    @NonNull
    public static SquareItemGridSelectpicGroupBinding bind(@NonNull View view) {
        // The four lookups share one id variable, so the message built after a failed check always
        // refers to the id just tried.
        int id = R.id.framelayout;
        FrameLayout frameLayout = view.findViewById(id);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.group_count;
        TextView groupCount = view.findViewById(id);
        if (groupCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.group_image;
        ImageView groupImage = view.findViewById(id);
        if (groupImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.group_title;
        TextView groupTitle = view.findViewById(id);
        if (groupTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast only after all four children are found, so a root of the wrong type
        // shows up as ClassCastException here rather than earlier.
        return new SquareItemGridSelectpicGroupBinding(
                (RelativeLayout) view, frameLayout, groupCount, groupImage, groupTitle
        );
    }

    /**
     * Inflate the layout and return a new instance of the binding class.
     */
    @NonNull
    public static SquareItemGridSelectpicGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent view and return a new instance of the binding class.
     */
    @NonNull
    public static SquareItemGridSelectpicGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // When attachToParent is true, the root is added as the parent's last child via addView,
        // and parent must not be null.
        View root = inflater.inflate(R.layout.square_item_grid_selectpic_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
