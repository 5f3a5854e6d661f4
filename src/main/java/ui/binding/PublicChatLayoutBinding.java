/*
 * Binds a chat screen with a RelativeLayout root holding a commit button text, two adopt
 * containers, a RecyclerView list, a SwipeRefreshLayout and an included title bar. inflate
 * produces the tree, and bind looks up each child by ID in order, throwing with the first missing
 * ID's name. The included title bar is not stored as a raw view. bind passes it to
 * TitlebarBinding.bind and keeps the nested binding object that call returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code activity_public_chat_layout.xml} layout file.
 */
public final class PublicChatLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adoptCommitButton;

    @NonNull
    public final LinearLayout adoptLayout;

    @NonNull
    public final RelativeLayout adoptRelativeLayout;

    @NonNull
    public final RecyclerView chatListView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitlebarBinding titleInclude;

    private PublicChatLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adoptCommitButton, @NonNull LinearLayout adoptLayout,
            @NonNull RelativeLayout adoptRelativeLayout, @NonNull RecyclerView chatListView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TitlebarBinding titleInclude) {
        this.rootView = rootView;
        this.adoptCommitButton = adoptCommitButton;
        this.adoptLayout = adoptLayout;
        this.adoptRelativeLayout = adoptRelativeLayout;
        this.chatListView = chatListView;
        this.refreshLayout = refreshLayout;
        this.titleInclude = titleInclude;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root, the view bind expects.
        // Attaching to parent is done separately and requires parent to be non-null.
        @NonNull View root = inflater.inflate(R.layout.activity_public_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublicChatLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so an early exit from the block leaves the failing view's ID
        // for the message after it.
        int id;
        missingId: {
            id = R.id.adopt_commit_btn;
            TextView adoptCommitButton = rootView.findViewById(id);
            if (adoptCommitButton == null) {
                break missingId;
            }

            id = R.id.adopt_ll;
            LinearLayout adoptLayout = rootView.findViewById(id);
            if (adoptLayout == null) {
                break missingId;
            }

            id = R.id.adopt_rl;
            RelativeLayout adoptRelativeLayout = rootView.findViewById(id);
            if (adoptRelativeLayout == null) {
                break missingId;
            }

            id = R.id.chatListView;
            RecyclerView chatListView = rootView.findViewById(id);
            if (chatListView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The field refreshLayout is looked up under the ID swipeRefreshLayout; the two names
            // differ.
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_include;
            // Looked up as a plain View because only its presence is checked here; its type is
            // left to the nested binding created next.
            View titleInclude = rootView.findViewById(id);
            if (titleInclude == null) {
                break missingId;
            }
            // Called only after the include is found. Anything it throws is not caught here, so it
            // leaves bind without the missing-ID message below.
            TitlebarBinding binding_titleInclude = TitlebarBinding.bind(titleInclude);

            return new PublicChatLayoutBinding((RelativeLayout) rootView, adoptCommitButton,
                    adoptLayout, adoptRelativeLayout, chatListView, refreshLayout,
                    binding_titleInclude);
        }
        // Reports the missing view by resource name, e.g. com.dormevia.mapp:id/adopt_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
