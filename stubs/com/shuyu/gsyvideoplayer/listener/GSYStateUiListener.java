// Stand-in for GSYVideoPlayer (not served by Maven): the player's state changes (GSYBaseVideoPlayer.CURRENT_STATE_*).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
