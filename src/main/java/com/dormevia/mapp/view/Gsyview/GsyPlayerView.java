/*
 * Uses StandardGSYVideoPlayer unchanged except that it supplies its own layout resource for the
 * player.
 */
package com.dormevia.mapp.view.Gsyview;

import android.content.Context;
import android.util.AttributeSet;

import com.dormevia.mapp.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The lesson players' GSY video view, laid out by layout_gsyvideo_player.
 */
public class GsyPlayerView extends StandardGSYVideoPlayer {

    public GsyPlayerView(Context context) {
        super(context);
    }

    public GsyPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gsyvideo_player;
    }
}
