// Stand-in for GSYVideoPlayer (not served by Maven): options of OrientationUtils (none are read here).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
