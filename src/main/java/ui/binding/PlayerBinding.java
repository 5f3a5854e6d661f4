/*
 * Binds the views of the activity_player_void_layout resource, whose root is a RelativeLayout, to
 * typed final fields. The inflate methods create that layout and pass its root to bind, and bind
 * can also be called on an existing tree. bind looks up each child by id in a fixed order, exits
 * at the first null result and throws a NullPointerException naming that id. Otherwise it builds
 * one instance holding the root and every child. Besides standard widgets, the children include a
 * RecyclerView, a SwipeRefreshLayout, a material TabLayout and a SuperPlayer, each held by its
 * declared type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dormevia.mapp.R;
import com.dormevia.mapp.mediaplayer.SuperPlayer;

public final class PlayerBinding implements ViewBinding {
    /**
     * bind casts the received root to RelativeLayout, so the layout's top element must be a
     * RelativeLayout. getRoot returns this reference.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ImageView, so the view with R.id.app_share_rl must be an ImageView or a subclass,
     * or bind throws ClassCastException on this assignment.
     */
    @NonNull
    public final ImageView appShareRl;

    @NonNull
    public final ImageView appVideoBack;

    @NonNull
    public final LinearLayout bottomToolsLl;

    @NonNull
    public final RecyclerView commentRecyclerView;

    /**
     * Typed as ImageView, with the same requirement as appShareRl.
     */
    @NonNull
    public final ImageView downText;

    @NonNull
    public final RelativeLayout editLeavingRl;

    @NonNull
    public final RelativeLayout evaluateRl;

    /**
     * Typed as plain View, so any widget with R.id.line_tools_view satisfies the lookup. The same
     * holds for popupWindowLine and tablayoutLine.
     */
    @NonNull
    public final View lineToolsView;

    /**
     * Found through a raw integer id in bind rather than an R.id constant, and must be a
     * SwipeRefreshLayout or a subclass.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView openVideoText;

    @NonNull
    public final TextView payVideoText;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final RelativeLayout playRl;

    @NonNull
    public final RelativeLayout playTopRl;

    @NonNull
    public final ImageView playVideoBack;

    @NonNull
    public final TextView playVideoText;

    /**
     * bind only requires the view with R.id.player_view to be a SuperPlayer or a subclass, and
     * does no setup on it.
     */
    @NonNull
    public final SuperPlayer playerView;

    @NonNull
    public final View popupWindowLine;

    /**
     * Typed as ImageView, with the same requirement as appShareRl.
     */
    @NonNull
    public final ImageView shareRl;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final View tablayoutLine;

    @NonNull
    public final ImageView videoImageBg;

    @NonNull
    public final ImageView videoImageBg1;

    @NonNull
    public final RelativeLayout videoPlayRl;

    @NonNull
    public final RelativeLayout videoPowerRl;

    @NonNull
    public final TextView vipPlayerText;

    @NonNull
    public final RelativeLayout vipTestRl;

    @NonNull
    public final TextView vipTipTestText;

    /**
     * Typed as TextView, so the view with R.id.vip_video_image must be a TextView or a subclass,
     * and code using this field gets TextView methods.
     */
    @NonNull
    public final TextView vipVideoImage;

    /**
     * Only stores references, with no null checks, because bind has already rejected each missing
     * view. Many neighbouring parameters share a type, so an argument moved out of place in bind
     * still compiles and puts a view into the wrong field.
     */
    private PlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appShareRl,
            @NonNull ImageView appVideoBack, @NonNull LinearLayout bottomToolsLl,
            @NonNull RecyclerView commentRecyclerView, @NonNull ImageView downText,
            @NonNull RelativeLayout editLeavingRl, @NonNull RelativeLayout evaluateRl,
            @NonNull View lineToolsView, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView openVideoText, @NonNull TextView payVideoText,
            @NonNull ImageView playImage, @NonNull RelativeLayout playRl,
            @NonNull RelativeLayout playTopRl, @NonNull ImageView playVideoBack,
            @NonNull TextView playVideoText, @NonNull SuperPlayer playerView,
            @NonNull View popupWindowLine, @NonNull ImageView shareRl, @NonNull TabLayout tablayout,
            @NonNull View tablayoutLine, @NonNull ImageView videoImageBg,
            @NonNull ImageView videoImageBg1, @NonNull RelativeLayout videoPlayRl,
            @NonNull RelativeLayout videoPowerRl, @NonNull TextView vipPlayerText,
            @NonNull RelativeLayout vipTestRl, @NonNull TextView vipTipTestText,
            @NonNull TextView vipVideoImage) {
        this.rootView = rootView;
        this.appShareRl = appShareRl;
        this.appVideoBack = appVideoBack;
        this.bottomToolsLl = bottomToolsLl;
        this.commentRecyclerView = commentRecyclerView;
        this.downText = downText;
        this.editLeavingRl = editLeavingRl;
        this.evaluateRl = evaluateRl;
        this.lineToolsView = lineToolsView;
        this.swipeRefresh = swipeRefresh;
        this.openVideoText = openVideoText;
        this.payVideoText = payVideoText;
        this.playImage = playImage;
        this.playRl = playRl;
        this.playTopRl = playTopRl;
        this.playVideoBack = playVideoBack;
        this.playVideoText = playVideoText;
        this.playerView = playerView;
        this.popupWindowLine = popupWindowLine;
        this.shareRl = shareRl;
        this.tablayout = tablayout;
        this.tablayoutLine = tablayoutLine;
        this.videoImageBg = videoImageBg;
        this.videoImageBg1 = videoImageBg1;
        this.videoPlayRl = videoPlayRl;
        this.videoPowerRl = videoPowerRl;
        this.vipPlayerText = vipPlayerText;
        this.vipTestRl = vipTestRl;
        this.vipTipTestText = vipTipTestText;
        this.vipVideoImage = vipVideoImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but false, so it can derive layout params from parent and still
     * return the inflated RelativeLayout. With true it would return parent, and bind would look up
     * and cast the wrong view. parent must be non-null whenever attachToParent is true, because
     * addView is then called on it.
     */
    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_player_void_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants. Each generic result is cast to the
     * local's declared type, so a view with a matching id but another class throws
     * ClassCastException rather than taking the missing-id path.
     */
    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the return and reaches the throw after it.
        // Only a run in which every lookup finds a view returns from inside the block.
        missingId: {
            // Example: a tree holding all of these views except the one with R.id.evaluate_rl
            // passes the first six lookups. id then holds R.id.evaluate_rl when that lookup
            // returns null, and the message names evaluate_rl. The lookups after it never run, so
            // only the first absent view is reported.
            id = R.id.app_share_rl;
            ImageView appShareRl = rootView.findViewById(R.id.app_share_rl);
            if (appShareRl == null) {
                break missingId;
            }
            id = R.id.app_video_back;
            ImageView appVideoBack = rootView.findViewById(R.id.app_video_back);
            if (appVideoBack == null) {
                break missingId;
            }
            id = R.id.bottom_tools_ll;
            LinearLayout bottomToolsLl = rootView.findViewById(R.id.bottom_tools_ll);
            if (bottomToolsLl == null) {
                break missingId;
            }
            id = R.id.comment_recyclerView;
            RecyclerView commentRecyclerView = rootView.findViewById(R.id.comment_recyclerView);
            if (commentRecyclerView == null) {
                break missingId;
            }
            id = R.id.down_text;
            ImageView downText = rootView.findViewById(R.id.down_text);
            if (downText == null) {
                break missingId;
            }
            id = R.id.edit_leaving_rl;
            RelativeLayout editLeavingRl = rootView.findViewById(R.id.edit_leaving_rl);
            if (editLeavingRl == null) {
                break missingId;
            }
            id = R.id.evaluate_rl;
            RelativeLayout evaluateRl = rootView.findViewById(R.id.evaluate_rl);
            if (evaluateRl == null) {
                break missingId;
            }
            id = R.id.line_tools_view;
            View lineToolsView = rootView.findViewById(R.id.line_tools_view);
            if (lineToolsView == null) {
                break missingId;
            }
            // This lookup uses a raw number instead of an R.id constant, but a failure is still
            // reported by the name that getResourceName gives it.
            id = 2131363074;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(2131363074);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.open_video_text;
            TextView openVideoText = rootView.findViewById(R.id.open_video_text);
            if (openVideoText == null) {
                break missingId;
            }
            id = R.id.pay_video_text;
            TextView payVideoText = rootView.findViewById(R.id.pay_video_text);
            if (payVideoText == null) {
                break missingId;
            }
            id = R.id.play_image;
            ImageView playImage = rootView.findViewById(R.id.play_image);
            if (playImage == null) {
                break missingId;
            }
            id = R.id.play_rl;
            RelativeLayout playRl = rootView.findViewById(R.id.play_rl);
            if (playRl == null) {
                break missingId;
            }
            id = R.id.play_top_rl;
            RelativeLayout playTopRl = rootView.findViewById(R.id.play_top_rl);
            if (playTopRl == null) {
                break missingId;
            }
            id = R.id.play_video_back;
            ImageView playVideoBack = rootView.findViewById(R.id.play_video_back);
            if (playVideoBack == null) {
                break missingId;
            }
            id = R.id.play_video_text;
            TextView playVideoText = rootView.findViewById(R.id.play_video_text);
            if (playVideoText == null) {
                break missingId;
            }
            id = R.id.player_view;
            SuperPlayer playerView = rootView.findViewById(R.id.player_view);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.popup_window_line;
            View popupWindowLine = rootView.findViewById(R.id.popup_window_line);
            if (popupWindowLine == null) {
                break missingId;
            }
            id = R.id.share_rl;
            ImageView shareRl = rootView.findViewById(R.id.share_rl);
            if (shareRl == null) {
                break missingId;
            }
            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(R.id.tablayout);
            if (tablayout == null) {
                break missingId;
            }
            id = R.id.tablayout_line;
            View tablayoutLine = rootView.findViewById(R.id.tablayout_line);
            if (tablayoutLine == null) {
                break missingId;
            }
            id = R.id.video_image_bg;
            ImageView videoImageBg = rootView.findViewById(R.id.video_image_bg);
            if (videoImageBg == null) {
                break missingId;
            }
            id = R.id.video_image_bg1;
            ImageView videoImageBg1 = rootView.findViewById(R.id.video_image_bg1);
            if (videoImageBg1 == null) {
                break missingId;
            }
            id = R.id.video_play_rl;
            RelativeLayout videoPlayRl = rootView.findViewById(R.id.video_play_rl);
            if (videoPlayRl == null) {
                break missingId;
            }
            id = R.id.video_power_rl;
            RelativeLayout videoPowerRl = rootView.findViewById(R.id.video_power_rl);
            if (videoPowerRl == null) {
                break missingId;
            }
            id = R.id.vip_player_text;
            TextView vipPlayerText = rootView.findViewById(R.id.vip_player_text);
            if (vipPlayerText == null) {
                break missingId;
            }
            id = R.id.vip_test_rl;
            RelativeLayout vipTestRl = rootView.findViewById(R.id.vip_test_rl);
            if (vipTestRl == null) {
                break missingId;
            }
            id = R.id.vip_tip_test_text;
            TextView vipTipTestText = rootView.findViewById(R.id.vip_tip_test_text);
            if (vipTipTestText == null) {
                break missingId;
            }
            // Last lookup. A new view needs a lookup with its id assignment in this block, a
            // field, a constructor parameter and an argument in the same position. Without the id
            // assignment, a failure would report the previous view's id.
            id = R.id.vip_video_image;
            TextView vipVideoImage = rootView.findViewById(R.id.vip_video_image);
            if (vipVideoImage == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a root that is not a
            // RelativeLayout clears all lookups and then throws ClassCastException here.
            return new PlayerBinding((RelativeLayout) rootView, appShareRl, appVideoBack,
                    bottomToolsLl, commentRecyclerView, downText, editLeavingRl, evaluateRl,
                    lineToolsView, swipeRefresh, openVideoText, payVideoText, playImage, playRl,
                    playTopRl, playVideoBack, playVideoText, playerView, popupWindowLine, shareRl,
                    tablayout, tablayoutLine, videoImageBg, videoImageBg1, videoPlayRl, videoPowerRl,
                    vipPlayerText, vipTestRl, vipTipTestText, vipVideoImage);
        }
        // id holds the value assigned just before the failed lookup. getResourceName turns it into
        // package:type/entry form and throws Resources.NotFoundException for an unknown number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
