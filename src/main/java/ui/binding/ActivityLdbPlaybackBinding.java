/*
 * Binds the activity_ldb_playback layout to typed references: ten required children under a
 * RelativeLayout root. Both inflate overloads and a direct call to bind go through the same
 * checked lookup. That lookup runs in field order and stops at the first absent ID, which it
 * reports by name. Fields are public and final, so callers read them directly and cannot reassign
 * them after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

public final class ActivityLdbPlaybackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final TextView courseTimeText;

    @NonNull
    public final TextView courseTitleText;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final RelativeLayout playLayout;

    @NonNull
    public final RelativeLayout playTopLayout;

    @NonNull
    public final GsyPlayerView playerView;

    /**
     * Held as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View popupWindowLine;

    @NonNull
    public final ImageView videoBgImage;

    private ActivityLdbPlaybackBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backImage, @NonNull RecyclerView commentList,
            @NonNull TextView courseTimeText, @NonNull TextView courseTitleText,
            @NonNull ImageView playImage, @NonNull RelativeLayout playLayout,
            @NonNull RelativeLayout playTopLayout, @NonNull GsyPlayerView playerView,
            @NonNull View popupWindowLine, @NonNull ImageView videoBgImage) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.commentList = commentList;
        this.courseTimeText = courseTimeText;
        this.courseTitleText = courseTitleText;
        this.playImage = playImage;
        this.playLayout = playLayout;
        this.playTopLayout = playTopLayout;
        this.playerView = playerView;
        this.popupWindowLine = popupWindowLine;
        this.videoBgImage = videoBgImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLdbPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and has no container layout params; the caller is
        // responsible for placing getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLdbPlaybackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lends layout params because the inflater is told not to
        // attach. Attachment happens just below, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_ldb_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLdbPlaybackBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Several field names differ from their layout IDs: backImage from app_video_back,
            // playLayout from play_rl and videoBgImage from video_image_bg1. These constants are
            // what tie each field to the XML.
            id = R.id.app_video_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.comment_recyclerView;
            RecyclerView commentList = rootView.findViewById(id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.course_time_text;
            TextView courseTimeText = rootView.findViewById(id);
            if (courseTimeText == null) {
                break missingId;
            }

            id = R.id.course_title_text;
            TextView courseTitleText = rootView.findViewById(id);
            if (courseTitleText == null) {
                break missingId;
            }

            id = R.id.play_image;
            ImageView playImage = rootView.findViewById(id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.play_rl;
            RelativeLayout playLayout = rootView.findViewById(id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.play_top_rl;
            RelativeLayout playTopLayout = rootView.findViewById(id);
            if (playTopLayout == null) {
                break missingId;
            }

            id = R.id.player_view;
            // The element with R.id.player_view must be a GsyPlayerView or a subclass. Any other
            // type throws ClassCastException on this assignment instead of breaking to the
            // missing-view path.
            GsyPlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.popup_window_line;
            View popupWindowLine = rootView.findViewById(id);
            if (popupWindowLine == null) {
                break missingId;
            }

            id = R.id.video_image_bg1;
            ImageView videoBgImage = rootView.findViewById(id);
            if (videoBgImage == null) {
                break missingId;
            }

            // Only reached after all ten checks pass; the cast requires the layout's root element
            // to be a RelativeLayout.
            return new ActivityLdbPlaybackBinding((RelativeLayout) rootView, backImage,
                    commentList, courseTimeText, courseTitleText, playImage, playLayout,
                    playTopLayout, playerView, popupWindowLine, videoBgImage);
        }
        // If comment_recyclerView is absent while app_video_back is present, id holds
        // R.id.comment_recyclerView here and the exception names that entry. The remaining eight
        // lookups are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
