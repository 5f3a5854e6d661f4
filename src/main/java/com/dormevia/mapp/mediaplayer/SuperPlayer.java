/*
 * Wraps an IjkVideoView (a GSY player) inflated from view_super_player. play and playFrom set up
 * the URL, the start position and the title, then start playback. A private Callbacks object
 * forwards prepared, auto-complete and error events to the listeners set through the chained
 * setters. A progress listener feeds both progress interfaces. When networkCheck is true,
 * attaching registers a connectivity receiver and detaching unregisters it; each broadcast is
 * mapped by reportNetwork to one NetworkStateListener call. Host screens pass their lifecycle in
 * through onPause, onResume, onDestroy and onConfigurationChanged.
 */
package com.dormevia.mapp.mediaplayer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import ui.binding.ViewSuperPlayerBinding;

/**
 * The course, live and company players' view (view_super_player): plays a URL on its IjkVideoView,
 * optionally from a position, and reports prepared, completion, error and progress to the screen;
 * with the network check on it reports network changes while attached.
 */
public class SuperPlayer extends RelativeLayout {

    /**
     * reportNetwork calls exactly one of these per connectivity broadcast.
     */
    public interface NetworkStateListener {
        void onWifiConnected();

        void onMobileConnected();

        void onNetworkDisconnected();

        void onNoNetwork();
    }

    public interface PlayerPreparedListener {
        void onPrepared();
    }

    public interface PlayerErrorListener {
        void onError(int what, int extra);
    }

    /**
     * Fed from the same GSY progress event as ProgressListener, with position and duration
     * narrowed from long to int.
     */
    public interface PlayerProgressListener {
        void onProgress(int position, int duration);
    }

    public interface ProgressListener {
        void onProgress(int position);
    }

    public interface PlayerListener {
        void onComplete();

        void onCancelFullscreen();

        void onClickBlank();

        void onTouchBlank();
    }

    /**
     * Comes from the binding inflated in the constructor and is never replaced.
     */
    private final IjkVideoView videoView;
    /**
     * The last URL given to playFrom; start() replays it, and it stays null until the first play.
     */
    private String url;
    /**
     * Sent to setUp on each play, so setTitle before play also sets the player's title.
     */
    private String title = "";
    private String scaleType;
    private boolean live;
    private boolean vip;
    private boolean trialMode;
    /**
     * Read both on attach and on detach, so it must be set before attaching and kept unchanged
     * while attached. Otherwise detach could try to unregister a receiver that was never
     * registered.
     */
    private boolean networkCheck;
    private String share_url;
    private String share_title;
    private String share_content;
    private String share_image;

    private NetworkStateListener networkStateListener;
    private PlayerPreparedListener preparedListener;
    /**
     * Runs when playback reaches the end on its own; the GSY onComplete event is not forwarded.
     */
    private Runnable completion;
    private PlayerErrorListener errorListener;
    private PlayerProgressListener playerProgressListener;
    private ProgressListener progressListener;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reportNetwork(context);
        }
    };

    public SuperPlayer(Context context) {
        this(context, null);
    }

    public SuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated layout as this view's child.
        videoView = ViewSuperPlayerBinding.inflate(LayoutInflater.from(context), this, true).videoView;
        videoView.setVideoAllCallBack(new Callbacks());
        videoView.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                if (playerProgressListener != null) {
                    // Both values are cast from long to int before being passed on.
                    playerProgressListener.onProgress((int) currentPosition, (int) duration);
                }
                if (progressListener != null) {
                    progressListener.onProgress((int) currentPosition);
                }
            }
        });
    }

    /**
     * Most setters return this for chaining. setOnProgressListener, setVip and the share setters
     * return void and end a chain.
     */
    public SuperPlayer setLive(boolean live) {
        this.live = live;
        return this;
    }

    public SuperPlayer setNetworkCheck(boolean networkCheck) {
        this.networkCheck = networkCheck;
        return this;
    }

    public SuperPlayer setOnNetworkStateListener(NetworkStateListener listener) {
        this.networkStateListener = listener;
        return this;
    }

    public SuperPlayer setOnPreparedListener(PlayerPreparedListener listener) {
        this.preparedListener = listener;
        return this;
    }

    public SuperPlayer setOnCompletion(Runnable completion) {
        this.completion = completion;
        return this;
    }

    public SuperPlayer setOnErrorListener(PlayerErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public SuperPlayer setOnPlayerProgressListener(PlayerProgressListener listener) {
        this.playerProgressListener = listener;
        return this;
    }

    public SuperPlayer setTitle(String title) {
        this.title = title;
        // Updates the visible title at once, and the stored title is reused by the next playFrom.
        videoView.getTitleTextView().setText(title);
        return this;
    }

    public SuperPlayer setScaleType(String scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public void setOnProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public SuperPlayer setTrialMode(boolean trialMode) {
        this.trialMode = trialMode;
        return this;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void play(String url) {
        playFrom(url, 0);
    }

    public void playFrom(String url, int position) {
        this.url = url;
        // Passes false for caching, and null for the cache directory and headers.
        videoView.setUp(url, false, null, null, title);
        // The seek position must be set before startPlayLogic so the player applies it when
        // playback starts; 0 starts from the beginning.
        videoView.setSeekOnStart(position);
        videoView.startPlayLogic();
    }

    /** Plays the current URL again from the start. */
    public void start() {
        // Does nothing before the first play, because url is still null.
        if (url != null) {
            playFrom(url, 0);
        }
    }

    public void pause() {
        videoView.onVideoPause();
    }

    public void resume() {
        videoView.onVideoResume();
    }

    public void stop() {
        // Releases the player; after this, play or playFrom is needed to show video again.
        videoView.release();
    }

    public boolean isPlaying() {
        // True only in the playing state; paused, buffering and preparing all return false.
        return videoView.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public int getCurrentPosition() {
        return (int) videoView.getCurrentPositionWhenPlaying();
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        resume();
    }

    public void onDestroy() {
        stop();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Casts the context to Activity, so this view must be created with an Activity context.
        videoView.onConfigurationChanged((Activity) getContext(), newConfig, null, true, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (networkCheck) {
            // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver also fires once on
            // registration with the current state.
            getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (networkCheck) {
            // Unregistered before super so the receiver never outlives the attachment.
            getContext().unregisterReceiver(networkReceiver);
        }
        super.onDetachedFromWindow();
    }

    private void reportNetwork(Context context) {
        // With no listener, nothing is queried.
        if (networkStateListener == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is reported the same way as no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            networkStateListener.onNoNetwork();
        } else if (!info.isConnected()) {
            networkStateListener.onNetworkDisconnected();
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            networkStateListener.onWifiConnected();
        } else {
            networkStateListener.onMobileConnected();
        }
    }

    private class Callbacks implements VideoAllCallBack {
        @Override
        public void onPrepared(String url, Object... objects) {
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            if (completion != null) {
                completion.run();
            }
        }

        @Override
        public void onPlayError(String url, Object... objects) {
            if (errorListener != null) {
                // Fixed values (1, 0) are always sent; GSY's own error details are not passed on.
                errorListener.onError(1, 0);
            }
        }

        /**
         * The remaining GSY events are deliberately left without handling.
         */
        @Override public void onStartPrepared(String url, Object... objects) {}
        @Override public void onClickStartIcon(String url, Object... objects) {}
        @Override public void onClickStartError(String url, Object... objects) {}
        @Override public void onClickStop(String url, Object... objects) {}
        @Override public void onClickStopFullscreen(String url, Object... objects) {}
        @Override public void onClickResume(String url, Object... objects) {}
        @Override public void onClickResumeFullscreen(String url, Object... objects) {}
        @Override public void onClickSeekbar(String url, Object... objects) {}
        @Override public void onClickSeekbarFullscreen(String url, Object... objects) {}
        @Override public void onComplete(String url, Object... objects) {}
        @Override public void onEnterFullscreen(String url, Object... objects) {}
        @Override public void onQuitFullscreen(String url, Object... objects) {}
        @Override public void onQuitSmallWidget(String url, Object... objects) {}
        @Override public void onEnterSmallWidget(String url, Object... objects) {}
        @Override public void onTouchScreenSeekVolume(String url, Object... objects) {}
        @Override public void onTouchScreenSeekPosition(String url, Object... objects) {}
        @Override public void onTouchScreenSeekLight(String url, Object... objects) {}
        @Override public void onClickStartThumb(String url, Object... objects) {}
        @Override public void onClickBlank(String url, Object... objects) {}
        @Override public void onClickBlankFullscreen(String url, Object... objects) {}
    }
}
