/*
 * Binds one TextView from a LinearLayout root and exposes the root twice: through getRoot and
 * through the public container field. Only reply_text is looked up. The container value comes from
 * casting the root, not from an ID search. Both inflate overloads delegate to bind after building
 * the tree.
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

/**
 * A view binding class for the view {@code activity_second_replay_layout.xml}.
 */
public final class SecondReplayLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView replyText;

    /**
     * Refers to the same object as root: bind passes one cast reference into both constructor
     * parameters.
     */
    @NonNull
    public final LinearLayout container;

    private SecondReplayLayoutBinding(@NonNull final LinearLayout root,
        @NonNull final TextView replyText, @NonNull final LinearLayout container) {
        this.root = root;
        this.replyText = replyText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SecondReplayLayoutBinding bind(@NonNull final View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.reply_text;
            final TextView replyText = rootView.findViewById(id);
            if (replyText == null) {
                break missingId;
            }

            // No lookup happens here, so id still holds reply_text's ID. A root that is not a
            // LinearLayout throws ClassCastException at this line, not the missing-view exception.
            final LinearLayout container = (LinearLayout) rootView;

            // The same reference fills both root and container.
            return new SecondReplayLayoutBinding(container, replyText, container);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SecondReplayLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondReplayLayoutBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Unattached inflation returns the layout root, which bind casts; attachToParent true
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_second_replay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
