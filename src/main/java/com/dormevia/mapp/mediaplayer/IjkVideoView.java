package com.dormevia.mapp.mediaplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video surface of SuperPlayer (view_super_player's video_view); it plays through the GSY
 * player.
 */
public class IjkVideoView extends StandardGSYVideoPlayer {

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
