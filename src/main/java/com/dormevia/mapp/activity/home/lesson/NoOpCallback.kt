/*
 * Singleton StateCallback that discards every enabled flag and position it receives.
 */
package com.dormevia.mapp.activity.home.lesson

import callback.StateCallback

/** 无操作的回调实现。 */
internal object NoOpCallback: StateCallback {
    override fun onStateChanged(enabled: Boolean, position: Int) {
        // 无操作实现
    }
}
