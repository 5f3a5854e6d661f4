/*
 * Binds a RelativeLayout root to seven typed fields: two views from the start of the layout, the
 * root again as container, and four more views. bind resolves IDs in a fixed order and breaks to a
 * NullPointerException naming the first missing one. The root cast sits between the lookups. Five
 * of the final fields are declared after the methods but are still assigned once in the
 * constructor. Both inflate overloads delegate to bind.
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
 * A view binding class for the view {@code view_super_player_top.xml}.
 */
public final class SuperPlayerTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView videoFinish;

    @NonNull
    public final TextView videoTitle;

    /**
     * The parameter order here differs from the field declaration order. bind's constructor call
     * must follow this list, and several parameters share ImageView or RelativeLayout types, so a
     * swap would compile silently.
     */
    private SuperPlayerTopBinding(@NonNull final RelativeLayout root,
        @NonNull final ImageView videoFinish, @NonNull final TextView videoTitle,
        @NonNull final RelativeLayout container, @NonNull final ImageView rewardIcon,
        @NonNull final ImageView shareIcon, @NonNull final RelativeLayout toolIcon,
        @NonNull final LinearLayout topRight) {
        this.root = root;
        this.videoFinish = videoFinish;
        this.videoTitle = videoTitle;
        this.container = container;
        this.rewardIcon = rewardIcon;
        this.shareIcon = shareIcon;
        this.toolIcon = toolIcon;
        this.topRight = topRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SuperPlayerTopBinding bind(@NonNull final View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run in the order app_video_finish, app_video_title, then the four
        // view_jky_player IDs. If both app_video_title and view_jky_player_iv_tool are absent, the
        // message names app_video_title.
        missingId: {
            id = R.id.app_video_finish;
            final ImageView videoFinish = rootView.findViewById(id);
            if (videoFinish == null) {
                break missingId;
            }

            id = R.id.app_video_title;
            final TextView videoTitle = rootView.findViewById(id);
            if (videoTitle == null) {
                break missingId;
            }

            // This cast runs only after the first two lookups succeed. A root that is not a
            // RelativeLayout but lacks app_video_finish therefore reports the missing ID first,
            // while one that has both views throws ClassCastException here.
            final RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.view_jky_player_iv_reward;
            final ImageView rewardIcon = rootView.findViewById(id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = R.id.view_jky_player_iv_share;
            final ImageView shareIcon = rootView.findViewById(id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.view_jky_player_iv_tool;
            // The target type is RelativeLayout, not ImageView, so the layout must declare this ID
            // on a RelativeLayout, or the assignment throws ClassCastException.
            final RelativeLayout toolIcon = rootView.findViewById(id);
            if (toolIcon == null) {
                break missingId;
            }

            id = R.id.view_jky_player_top_right;
            final LinearLayout topRight = rootView.findViewById(id);
            if (topRight == null) {
                break missingId;
            }

            // The root and container arguments are the same object, cast twice.
            return new SuperPlayerTopBinding((RelativeLayout) rootView, videoFinish, videoTitle,
                container, rewardIcon, shareIcon, toolIcon, topRight);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SuperPlayerTopBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperPlayerTopBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind receives the layout root. attachToParent true requires a
        // non-null parent because addView is called on it.
        final View root = inflater.inflate(R.layout.view_super_player_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same object as root, exposed under a second name.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Typed as RelativeLayout; callers should not expect an ImageView here.
     */
    @NonNull
    public final RelativeLayout toolIcon;

    @NonNull
    public final LinearLayout topRight;
}
