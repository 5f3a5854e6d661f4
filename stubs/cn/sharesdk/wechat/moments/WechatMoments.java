// Stand-in for ShareSDK (not served by Maven): the WechatMoments platform (share reports a cancel).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public int getSortId() {
        return 23;
    }
}
