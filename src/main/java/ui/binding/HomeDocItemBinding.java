/*
 * Holds typed references to one home-document item built from R.layout.home_doc_item_layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up five children by ID in a fixed order and builds the binding only if all are
 * present. Otherwise it throws, naming the first missing ID.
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

public final class HomeDocItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView courseImage;
    @NonNull
    public final TextView courseTitle;
    /**
     * Filled from the view with ID doc_image_rl, which must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout docImageLayout;
    @NonNull
    public final ImageView preferentialImage;
    @NonNull
    public final ImageView seckillImage;

    /**
     * Reached only from bind after every lookup succeeded, so all stored references are non-null.
     */
    private HomeDocItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseImage,
            @NonNull TextView courseTitle, @NonNull RelativeLayout docImageLayout,
            @NonNull ImageView preferentialImage, @NonNull ImageView seckillImage) {
        this.rootView = rootView;
        this.courseImage = courseImage;
        this.courseTitle = courseTitle;
        this.docImageLayout = docImageLayout;
        this.preferentialImage = preferentialImage;
        this.seckillImage = seckillImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, leaving the item detached and its root layout parameters unresolved
     * until something adds it to a container.
     */
    @NonNull
    public static HomeDocItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDocItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_doc_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which ID the error reports. If course_title and seckill_image are both
     * missing, the message names course_title, because the search stops at the first null.
     */
    @NonNull
    public static HomeDocItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.course_image;
            ImageView courseImage = rootView.findViewById(id);
            if (courseImage == null) {
                break missingId;
            }

            id = R.id.course_title;
            TextView courseTitle = rootView.findViewById(id);
            if (courseTitle == null) {
                break missingId;
            }

            id = R.id.doc_image_rl;
            RelativeLayout docImageLayout = rootView.findViewById(id);
            if (docImageLayout == null) {
                break missingId;
            }

            id = R.id.preferential_image;
            ImageView preferentialImage = rootView.findViewById(id);
            if (preferentialImage == null) {
                break missingId;
            }

            id = R.id.seckill_image;
            ImageView seckillImage = rootView.findViewById(id);
            if (seckillImage == null) {
                break missingId;
            }

            // The root is cast after the children are found, so a non-LinearLayout root throws
            // ClassCastException only here.
            return new HomeDocItemBinding((LinearLayout) rootView, courseImage, courseTitle,
                    docImageLayout, preferentialImage, seckillImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
