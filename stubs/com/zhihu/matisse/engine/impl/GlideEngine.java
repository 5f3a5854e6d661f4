// Stand-in for Matisse (com.zhihu.android:matisse, not served by Maven): the Glide image engine (the stand-in picker loads with Glide).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
