/*
 * Resolves a RelativeLayout root, an EditText, a TextView and a nested title-bar binding from one
 * layout. bind checks the IDs in sequence and builds a nested TitlebarBinding from the found title
 * bar view. It constructs the instance only after all of them resolve. Both inflate overloads
 * create the tree and delegate to bind, so every instance is made there.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A view binding class for the view {@code activity_private_evaluate_layout.xml}.
 */
public final class PrivateEvaluateLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView textNum;

    /**
     * Stores the nested binding produced by TitlebarBinding.bind, not the raw view.
     */
    @NonNull
    public final TitlebarBinding titleBar;

    /**
     * Private; the only caller is bind, after each lookup has passed its null check.
     */
    private PrivateEvaluateLayoutBinding(@NonNull final RelativeLayout root,
        @NonNull final EditText contentEdit, @NonNull final TextView textNum,
        @NonNull final TitlebarBinding titleBar) {
        this.root = root;
        this.contentEdit = contentEdit;
        this.textNum = textNum;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrivateEvaluateLayoutBinding bind(@NonNull final View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.content_edit;
            // A view with this ID that is not an EditText fails with ClassCastException, because
            // findViewById takes its type from the assignment.
            final EditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.text_num_text;
            final TextView textNum = rootView.findViewById(id);
            if (textNum == null) {
                break missingId;
            }

            id = R.id.title_bar_rl;
            // Fetched as a plain View because only TitlebarBinding.bind depends on its concrete
            // class.
            final View titleBarRl = rootView.findViewById(id);
            if (titleBarRl == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates directly, bypassing the missing-view
            // message built below.
            final TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBarRl);

            // Requires a RelativeLayout root; any other root class throws ClassCastException at
            // this cast.
            return new PrivateEvaluateLayoutBinding((RelativeLayout) rootView, contentEdit, textNum,
                binding_titleBar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PrivateEvaluateLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateEvaluateLayoutBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root. A non-null parent is needed
        // when attachToParent is true, since addView is called on it.
        final View root = inflater.inflate(R.layout.activity_private_evaluate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
