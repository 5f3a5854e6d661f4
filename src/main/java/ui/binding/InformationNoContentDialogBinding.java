package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dormevia.mapp.R;

/**
 * Binding for information_no_content_dialog. Its only child field is the ImageView with id bg.
 */
public final class InformationNoContentDialogBinding implements q2.b {
    @g.m0_2
    private final RelativeLayout rootView;

    @g.m0_2
    public final ImageView background;

    private InformationNoContentDialogBinding(@g.m0_2 RelativeLayout rootView,
                                              @g.m0_2 ImageView background) {
        this.rootView = rootView;
        this.background = background;
    }

    @Override
    @g.m0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @g.m0_2
    public static InformationNoContentDialogBinding inflate(@g.m0_2 LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @g.m0_2
    public static InformationNoContentDialogBinding inflate(@g.m0_2 LayoutInflater inflater, @g.o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.information_no_content_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.m0_2
    public static InformationNoContentDialogBinding bind(@g.m0_2 View rootView) {
        // The field name differs from the id: background is found under R.id.bg. If it is missing,
        // the message names bg's resource.
        ImageView background = rootView.findViewById(R.id.bg);
        if (background == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bg);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast requires a RelativeLayout root.
        return new InformationNoContentDialogBinding((RelativeLayout) rootView,
                background
        );
    }
}
