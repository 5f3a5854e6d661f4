// Stand-in for GSYVideoPlayer (not served by Maven): keeps the player that plays now (one at a time).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYBaseVideoPlayer current;

    /** Called by a player that starts; the one that played before is released. */
    public static void setCurrent(GSYBaseVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            GSYBaseVideoPlayer player = current;
            current = null;
            player.release();
        }
    }

    /** Leaves full screen if the current player is in it; true if it was. */
    public static boolean backFromWindowFull(Context context) {
        if (current != null && current.isIfCurrentIsFullscreen()) {
            current.quitWindowFullscreen();
            return true;
        }
        return false;
    }
}
