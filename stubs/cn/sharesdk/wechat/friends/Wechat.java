// Stand-in for ShareSDK (not served by Maven): the Wechat platform (share reports a cancel).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public int getSortId() {
        return 22;
    }
}
