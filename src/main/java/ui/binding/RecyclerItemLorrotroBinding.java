/*
 * Binds the recycler_item_lorrotro tree, which has a ConstraintLayout root. bind looks up seven
 * children in a fixed order: content text, head image, a plain View, a MultiImageView, nick and
 * time texts, and a nested ConstraintLayout. The inflate overloads create the tree and always end
 * in bind. The first lookup that returns null ends bind with a NullPointerException naming that
 * id, and each found view is cast to its declared type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.MultiImageView.MultiImageView;

/**
 * Holds the views of recycler_item_lorrotro. All seven child fields are non-null once built,
 * because bind throws instead of returning a partial binding.
 */
public final class RecyclerItemLorrotroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final ImageView headImageView;

    /**
     * Declared as plain View, so any view class carrying this id is accepted without a cast.
     */
    @NonNull
    public final View lineView;

    /**
     * Stored after a cast from findViewById, so a view with this id of another class makes bind
     * throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final MultiImageView multiImageView;

    @NonNull
    public final TextView nickTextView;

    @NonNull
    public final TextView timeTextView;

    /**
     * A nested ConstraintLayout found by id, separate from rootView, which is also a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout userInfoLayout;

    private RecyclerItemLorrotroBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentTextView,
            @NonNull ImageView headImageView, @NonNull View lineView,
            @NonNull MultiImageView multiImageView,
            @NonNull TextView nickTextView, @NonNull TextView timeTextView,
            @NonNull ConstraintLayout userInfoLayout) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.headImageView = headImageView;
        this.lineView = lineView;
        this.multiImageView = multiImageView;
        this.nickTextView = nickTextView;
        this.timeTextView = timeTextView;
        this.userInfoLayout = userInfoLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemLorrotroBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemLorrotroBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params while deferring
        // attachment to the explicit addView below. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_lorrotro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemLorrotroBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its id.
        int id;
        // The checks run in declaration order. For example, if both lineView and timeTextView are
        // absent, id is R.id.lineView when the block is left, timeTextView is never looked up, and
        // only lineView is named.
        missingId: {
            id = R.id.contentTextView;
            TextView contentTextView = (TextView) rootView.findViewById(R.id.contentTextView);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.headImageView;
            ImageView headImageView = (ImageView) rootView.findViewById(R.id.headImageView);
            if (headImageView == null) {
                break missingId;
            }

            id = R.id.lineView;
            // This is the one lookup without a cast, matching the View type of its field.
            View lineView = rootView.findViewById(R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.multiImageView;
            // The cast happens before the null check; a null result passes the cast and is then
            // caught by the check below.
            MultiImageView multiImageView = (MultiImageView) rootView.findViewById(R.id.multiImageView);
            if (multiImageView == null) {
                break missingId;
            }

            id = R.id.nickTextView;
            TextView nickTextView = (TextView) rootView.findViewById(R.id.nickTextView);
            if (nickTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = (TextView) rootView.findViewById(R.id.timeTextView);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.userInfoLayout;
            // This is the last lookup, so reaching the return below means every one of the seven
            // ids resolved.
            ConstraintLayout userInfoLayout = (ConstraintLayout) rootView.findViewById(R.id.userInfoLayout);
            if (userInfoLayout == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; the cast does not depend on any child
            // lookup.
            return new RecyclerItemLorrotroBinding((ConstraintLayout) rootView, contentTextView,
                    headImageView, lineView, multiImageView, nickTextView, timeTextView,
                    userInfoLayout);
        }
        // The message uses the entry name of the id held when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
