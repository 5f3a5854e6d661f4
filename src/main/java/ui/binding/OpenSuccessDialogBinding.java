/*
 * Binds the open_success_dialog layout, whose root is a RelativeLayout, to five required child
 * views, including a second RelativeLayout held as background. The static inflate overloads
 * produce the root view and hand it to bind. bind resolves each child by id, fails fast with a
 * NullPointerException naming the first missing id, and stores the results in final public fields.
 * Callers read the views from those fields and take the root from getRoot.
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
public final class OpenSuccessDialogBinding implements ViewBinding {
    /**
     * Distinct from background: this is the view bind was given, while background is whatever
     * findViewById returns for the id bg.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout background;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final ImageView gbImage;

    @NonNull
    public final TextView goBindText;

    @NonNull
    public final TextView mobileText;

    private OpenSuccessDialogBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout background,
            @NonNull LinearLayout centerLayout,
            @NonNull ImageView gbImage,
            @NonNull TextView goBindText,
            @NonNull TextView mobileText
    ) {
        this.rootLayout = rootLayout;
        this.background = background;
        this.centerLayout = centerLayout;
        this.gbImage = gbImage;
        this.goBindText = goBindText;
        this.mobileText = mobileText;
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
    public static OpenSuccessDialogBinding bind(@NonNull View view) {
        // findViewById also checks the view it is called on, so background would be the root
        // itself only if the root carried this id.
        int id = R.id.bg;
        RelativeLayout bg = view.findViewById(id);
        if (bg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.center_ll;
        LinearLayout centerLayout = view.findViewById(id);
        if (centerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Assigning the result to an ImageView casts the found view, so a view of another type
        // under this id throws ClassCastException rather than the null check's exception.
        id = R.id.gb;
        ImageView gbImage = view.findViewById(id);
        if (gbImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.go_bind_text;
        TextView goBindText = view.findViewById(id);
        if (goBindText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.mobile_text;
        TextView mobileText = view.findViewById(id);
        if (mobileText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast, not looked up, so a root that is not a RelativeLayout fails here after
        // all five child checks have passed.
        return new OpenSuccessDialogBinding(
                (RelativeLayout) view, bg, centerLayout, gbImage, goBindText, mobileText
        );
    }

    /**
     * Inflate the layout and return a new instance of the binding class.
     */
    @NonNull
    public static OpenSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout with a parent view and return a new instance of the binding class.
     */
    @NonNull
    public static OpenSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Any parent passed here only supplies layout params unless attachToParent is also true,
        // in which case it must be non-null for addView.
        View root = inflater.inflate(R.layout.open_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
