// Stand-in for Matisse (com.zhihu.android:matisse, not served by Maven): how the picker loads thumbnails. The stand-in picker loads them with Glide itself.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
