/*
 * Binds a header layout rooted in a RelativeLayout to its two TextViews, docAboutText and docNum.
 * inflate builds the tree from R.layout.doc_pack_list_head_layout and hands it to bind. bind looks
 * up each child in turn, then either returns the binding or throws, naming the first id it could
 * not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevia.mapp.R;

public final class DocPackListHeadBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView docAboutText;

    @androidx.annotation.NonNull
    public final TextView docNum;

    private DocPackListHeadBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                   @androidx.annotation.NonNull TextView docAboutText, @androidx.annotation.NonNull TextView docNum) {
        this.rootView = rootView;
        this.docAboutText = docAboutText;
        this.docNum = docNum;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DocPackListHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DocPackListHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view; attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.doc_pack_list_head_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DocPackListHeadBinding bind(@androidx.annotation.NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id just tried, so
        // only the first missing view is reported; if both are absent, the message names
        // doc_about_text.
        missingId: {
            id = R.id.doc_about_text;
            TextView docAboutText = rootView.findViewById(id);
            if (docAboutText == null) {
                break missingId;
            }

            id = R.id.doc_num;
            TextView docNum = rootView.findViewById(id);
            if (docNum == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if the root is some other view
            // type.
            return new DocPackListHeadBinding((RelativeLayout) rootView, docAboutText, docNum);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
