/*
 * Binds the player_video_head4_layout tree, which has a RelativeLayout root holding a nested
 * LinearLayout, a RecyclerView and a text view. bind finds three children by id and takes the
 * container field from the root itself. inflate creates the tree and passes it to bind. The first
 * absent id becomes a NullPointerException naming that id, so a returned binding has all five
 * references set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class PlayerVideoHead4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout aboutLl;

    @NonNull
    public final RecyclerView aboutRecyclerView;

    /**
     * Refers to the same view as rootView; it is never searched for by id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView threeClassNameText;

    private PlayerVideoHead4Binding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout aboutLl,
            @NonNull RecyclerView aboutRecyclerView,
            @NonNull RelativeLayout container,
            @NonNull TextView threeClassNameText) {
        this.rootView = rootView;
        this.aboutLl = aboutLl;
        this.aboutRecyclerView = aboutRecyclerView;
        this.container = container;
        this.threeClassNameText = threeClassNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerVideoHead4Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the root is detached and carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerVideoHead4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater derive layout params for root; the addView below
        // attaches only when requested, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.player_video_head4_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerVideoHead4Binding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // The order of lookups decides which id is reported: about_ll, then about_recyclerView,
        // then three_class_name_text.
        missingId: {
            id = R.id.about_ll;
            LinearLayout aboutLl = (LinearLayout) rootView.findViewById(R.id.about_ll);
            if (aboutLl == null) {
                break missingId;
            }

            id = R.id.about_recyclerView;
            RecyclerView aboutRecyclerView = (RecyclerView) rootView.findViewById(R.id.about_recyclerView);
            if (aboutRecyclerView == null) {
                break missingId;
            }

            // This step leaves id unchanged because nothing is searched. A later failure still
            // overwrites id with three_class_name_text before breaking.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.three_class_name_text;
            TextView threeClassNameText = (TextView) rootView.findViewById(R.id.three_class_name_text);
            if (threeClassNameText == null) {
                break missingId;
            }

            // The same cast root is passed twice, once as rootView and once as container.
            return new PlayerVideoHead4Binding((RelativeLayout) rootView, aboutLl, aboutRecyclerView,
                    container, threeClassNameText);
        }
        // Resolves the last assigned id to its entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
