package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dormevia.mapp.R;

/**
 * Binding for myoffcurse_item_layout. Its two fields use the ids imageView and textView.
 */
public final class MyOffcurseItemBinding implements q2.b {
    @g.m0_2
    private final ConstraintLayout rootView;

    @g.m0_2
    public final ImageView imageView;

    @g.m0_2
    public final TextView textView;

    private MyOffcurseItemBinding(@g.m0_2 ConstraintLayout rootView,
                                  @g.m0_2 ImageView imageView,
                                  @g.m0_2 TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @g.m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @g.m0_2
    public static MyOffcurseItemBinding inflate(@g.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g.m0_2
    public static MyOffcurseItemBinding inflate(@g.m0_2 LayoutInflater inflater, @g.o0_2 ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attachment happens below and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.myoffcurse_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g.m0_2
    public static MyOffcurseItemBinding bind(@g.m0_2 View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        // If imageView is missing, textView is not looked up and the exception names imageView.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root class throws ClassCastException.
            return new MyOffcurseItemBinding((ConstraintLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
