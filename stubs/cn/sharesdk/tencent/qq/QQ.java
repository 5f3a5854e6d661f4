// Stand-in for ShareSDK (not served by Maven): the QQ platform (share reports a cancel).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public int getSortId() {
        return 24;
    }
}
