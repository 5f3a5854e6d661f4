/*
 * Holds direct references to the nineteen child views of the video player layout and to its
 * RelativeLayout root, so callers reach each control through a final field instead of repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * every child by id in a fixed order and constructs the holder only when all of them are present.
 * The fields never change after construction and point into the same view tree as the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing which
 * layout this is.
 */
public final class GsyVideoPlayerBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, whose return type is narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressBar;

    /**
     * Bound to R.id.current, not to an id that matches the field name.
     */
    @NonNull
    public final TextView currentTime;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Must be the library download view class in the layout; if the view with id loading is
     * another type, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final ImageView playerShare;

    @NonNull
    public final RelativeLayout previewLayout;

    /**
     * The draggable SeekBar, separate from bottomProgressBar, which is a plain ProgressBar bound
     * to R.id.bottom_progressbar.
     */
    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final TextView speedView;

    @NonNull
    public final ENPlayView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The argument order must match that call exactly, because many neighbours share a type
     * and a swapped pair would still compile.
     */
    private GsyVideoPlayerBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView back, @NonNull ImageView backTiny,
        @NonNull ProgressBar bottomProgressBar, @NonNull TextView currentTime,
        @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
        @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
        @NonNull ImageView lockScreen, @NonNull ImageView playerShare,
        @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress,
        @NonNull ImageView smallClose, @NonNull TextView speedView, @NonNull ENPlayView start,
        @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
        @NonNull TextView title, @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressBar = bottomProgressBar;
        this.currentTime = currentTime;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.playerShare = playerShare;
        this.previewLayout = previewLayout;
        this.progress = progress;
        this.smallClose = smallClose;
        this.speedView = speedView;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Needs the layout's root itself, because the final cast requires a RelativeLayout.
     * findViewById searches the view and all of its descendants, so a view with the same id nested
     * deeper can satisfy a lookup.
     */
    @NonNull
    public static GsyVideoPlayerBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        // The labelled block lets any failed lookup jump past the return to the error path. id is
        // set before each lookup, so after a break it still names the view that was not found.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            // Example: if back and back_tiny are found but this lookup returns null, id stays
            // R.id.bottom_progressbar and the message ends in ":id/bottom_progressbar".
            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressBar = rootView.findViewById(id);
            if (bottomProgressBar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView currentTime = rootView.findViewById(id);
            if (currentTime == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ENDownloadView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = rootView.findViewById(id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.player_share;
            ImageView playerShare = rootView.findViewById(id);
            if (playerShare == null) {
                break missingId;
            }

            id = R.id.preview_layout;
            RelativeLayout previewLayout = rootView.findViewById(id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = rootView.findViewById(id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.speedView;
            TextView speedView = rootView.findViewById(id);
            if (speedView == null) {
                break missingId;
            }

            id = R.id.start;
            ENPlayView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed; the cast still throws
            // ClassCastException if the root is not a RelativeLayout.
            return new GsyVideoPlayerBinding((RelativeLayout) rootView, back, backTiny,
                bottomProgressBar, currentTime, fullscreen, layoutBottom, layoutTop, loading,
                lockScreen, playerShare, previewLayout, progress, smallClose, speedView, start,
                surfaceContainer, thumb, title, total);
        }
        // getResourceName turns the int id into its package:type/entry name, which is much easier
        // to trace to a layout than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and the caller
     * must attach it.
     */
    @NonNull
    public static GsyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GsyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build layout params for that parent type without
        // attaching. Inflating with attach set to true would return the parent instead, which bind
        // could not use as the root.
        View root = inflater.inflate(R.layout.layout_gsyvideo_player, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
