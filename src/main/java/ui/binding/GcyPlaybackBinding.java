/*
 * Binds the activity_gcy_playback layout. inflate builds the ConstraintLayout tree, and bind finds
 * each child by id in field order. The results fill public final fields: image and text views,
 * three RecyclerViews, a NestedScrollView, nested layouts, two plain Views and a GsyPlayerView.
 * Callers reach the screen through these fields and getRoot. The first absent id aborts binding
 * with a NullPointerException that names that resource, so no field of a returned instance is
 * null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.Gsyview.GsyPlayerView;

public final class GcyPlaybackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appVideoBack;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView jieNumTextView;

    @NonNull
    public final RecyclerView jieRecyclerView;

    @NonNull
    public final TextView jieTitTextView;

    /**
     * The field name and its id differ: bind fills this from R.id.mainConLayout, so a search of
     * the layout for an id named after the field finds nothing.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView moreArrowImageView;

    @NonNull
    public final TextView muluTextView;

    @NonNull
    public final NestedScrollView observableScrollView;

    @NonNull
    public final ConstraintLayout playConLayout;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final RecyclerView playRecyclerView;

    @NonNull
    public final RelativeLayout playRl;

    @NonNull
    public final RelativeLayout playTopRl;

    /**
     * This is filled only when the view under player_view is a GsyPlayerView; a plain view with
     * that id makes the typed assignment in bind throw ClassCastException.
     */
    @NonNull
    public final GsyPlayerView playerView;

    /**
     * This and popupWindowLine2 are typed only as View, so any widget class under those ids is
     * accepted.
     */
    @NonNull
    public final View popupWindowLine;

    @NonNull
    public final View popupWindowLine2;

    @NonNull
    public final TextView subTitTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView titTextView;

    @NonNull
    public final RecyclerView tjRecyclerView;

    @NonNull
    public final ImageView videoImageBg1;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private GcyPlaybackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appVideoBack,
            @NonNull ImageView closeImageView, @NonNull TextView jieNumTextView,
            @NonNull RecyclerView jieRecyclerView, @NonNull TextView jieTitTextView,
            @NonNull ConstraintLayout mainLayout, @NonNull ImageView moreArrowImageView,
            @NonNull TextView muluTextView, @NonNull NestedScrollView observableScrollView,
            @NonNull ConstraintLayout playConLayout, @NonNull ImageView playImage,
            @NonNull RecyclerView playRecyclerView, @NonNull RelativeLayout playRl,
            @NonNull RelativeLayout playTopRl, @NonNull GsyPlayerView playerView,
            @NonNull View popupWindowLine, @NonNull View popupWindowLine2,
            @NonNull TextView subTitTextView, @NonNull TextView timeTextView,
            @NonNull TextView titTextView, @NonNull RecyclerView tjRecyclerView,
            @NonNull ImageView videoImageBg1) {
        this.rootView = rootView;
        this.appVideoBack = appVideoBack;
        this.closeImageView = closeImageView;
        this.jieNumTextView = jieNumTextView;
        this.jieRecyclerView = jieRecyclerView;
        this.jieTitTextView = jieTitTextView;
        this.mainLayout = mainLayout;
        this.moreArrowImageView = moreArrowImageView;
        this.muluTextView = muluTextView;
        this.observableScrollView = observableScrollView;
        this.playConLayout = playConLayout;
        this.playImage = playImage;
        this.playRecyclerView = playRecyclerView;
        this.playRl = playRl;
        this.playTopRl = playTopRl;
        this.playerView = playerView;
        this.popupWindowLine = popupWindowLine;
        this.popupWindowLine2 = popupWindowLine2;
        this.subTitTextView = subTitTextView;
        this.timeTextView = timeTextView;
        this.titTextView = titTextView;
        this.tjRecyclerView = tjRecyclerView;
        this.videoImageBg1 = videoImageBg1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GcyPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GcyPlaybackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent and attach set to false returns the layout root, with params
        // taken from the parent. attachToParent true then calls addView, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.activity_gcy_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GcyPlaybackBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each step stores the id before looking it up, so a break leaves id at the absent view.
        // With app_video_back present and closeImageView absent, the message names closeImageView,
        // and no later ids are checked.
        missingId: {
            id = R.id.app_video_back;
            // findViewById is generic. Its result is cast to the variable's type, so a view of
            // another class under this id throws ClassCastException instead of taking the
            // missing-id path.
            ImageView appVideoBack = rootView.findViewById(id);
            if (appVideoBack == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = rootView.findViewById(id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.jieNumTextView;
            TextView jieNumTextView = rootView.findViewById(id);
            if (jieNumTextView == null) {
                break missingId;
            }

            id = R.id.jieRecyclerView;
            RecyclerView jieRecyclerView = rootView.findViewById(id);
            if (jieRecyclerView == null) {
                break missingId;
            }

            id = R.id.jieTitTextView;
            TextView jieTitTextView = rootView.findViewById(id);
            if (jieTitTextView == null) {
                break missingId;
            }

            // The id searched is mainConLayout; it is stored into mainLayout.
            id = R.id.mainConLayout;
            ConstraintLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.moreArrowImageView;
            ImageView moreArrowImageView = rootView.findViewById(id);
            if (moreArrowImageView == null) {
                break missingId;
            }

            id = R.id.muluTextView;
            TextView muluTextView = rootView.findViewById(id);
            if (muluTextView == null) {
                break missingId;
            }

            id = R.id.observableScrollView;
            NestedScrollView observableScrollView = rootView.findViewById(id);
            if (observableScrollView == null) {
                break missingId;
            }

            id = R.id.playConLayout;
            ConstraintLayout playConLayout = rootView.findViewById(id);
            if (playConLayout == null) {
                break missingId;
            }

            id = R.id.play_image;
            ImageView playImage = rootView.findViewById(id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.playRecyclerView;
            RecyclerView playRecyclerView = rootView.findViewById(id);
            if (playRecyclerView == null) {
                break missingId;
            }

            id = R.id.play_rl;
            RelativeLayout playRl = rootView.findViewById(id);
            if (playRl == null) {
                break missingId;
            }

            id = R.id.play_top_rl;
            RelativeLayout playTopRl = rootView.findViewById(id);
            if (playTopRl == null) {
                break missingId;
            }

            // The lookup targets the custom GsyPlayerView type; the same cast rule applies as for
            // the other typed lookups.
            id = R.id.player_view;
            GsyPlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.popup_window_line;
            // Declared as View, so this lookup can fail only by absence, never by type.
            View popupWindowLine = rootView.findViewById(id);
            if (popupWindowLine == null) {
                break missingId;
            }

            id = R.id.popup_window_line2;
            View popupWindowLine2 = rootView.findViewById(id);
            if (popupWindowLine2 == null) {
                break missingId;
            }

            id = R.id.subTitTextView;
            TextView subTitTextView = rootView.findViewById(id);
            if (subTitTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = rootView.findViewById(id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.titTextView;
            TextView titTextView = rootView.findViewById(id);
            if (titTextView == null) {
                break missingId;
            }

            id = R.id.tjRecyclerView;
            RecyclerView tjRecyclerView = rootView.findViewById(id);
            if (tjRecyclerView == null) {
                break missingId;
            }

            id = R.id.video_image_bg1;
            ImageView videoImageBg1 = rootView.findViewById(id);
            if (videoImageBg1 == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout or this cast throws. The argument order
            // here must match the constructor's parameter order, since many parameters share a
            // type and a swap would still compile.
            return new GcyPlaybackBinding((ConstraintLayout) rootView, appVideoBack, closeImageView,
                    jieNumTextView, jieRecyclerView, jieTitTextView, mainLayout, moreArrowImageView,
                    muluTextView, observableScrollView, playConLayout, playImage, playRecyclerView,
                    playRl, playTopRl, playerView, popupWindowLine, popupWindowLine2,
                    subTitTextView, timeTextView, titTextView, tjRecyclerView, videoImageBg1);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
