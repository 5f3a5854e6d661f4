/*
 * Binds R.layout.information_no_content_dialog, rooted in a RelativeLayout, to its one ImageView
 * child, found by the id bg and exposed as background. The inflate overloads build the tree and
 * call bind, which throws if that child is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dormevia.mapp.R;

public final class InformationNoContentDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView background;

    private InformationNoContentDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                              @androidx.annotation.NonNull ImageView background) {
        this.rootView = rootView;
        this.background = background;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static InformationNoContentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InformationNoContentDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; parent, when given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.information_no_content_dialog, parent, false);
        // When attachToParent is true, addView needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static InformationNoContentDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // The field is named background but the id is bg, so the exception message names bg. The
        // result is cast to ImageView on assignment, so another view type throws
        // ClassCastException.
        ImageView background = rootView.findViewById(R.id.bg);
        if (background == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bg);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // rootView must be a RelativeLayout, or this cast throws ClassCastException.
        return new InformationNoContentDialogBinding((RelativeLayout) rootView,
                background
        );
    }
}
