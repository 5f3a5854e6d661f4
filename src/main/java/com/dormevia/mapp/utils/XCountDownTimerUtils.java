/*
 * Wraps CountDownTimer in a builder. The setters store the duration, the interval and two
 * delegates and return this for chaining. start() then builds a new timer from the current values.
 * The timer's callbacks forward to whichever delegates are set at the moment they fire. cancel()
 * stops the running timer and forgets it.
 */
package com.dormevia.mapp.utils;

import android.os.CountDownTimer;

/**
 * A configurable countdown: set the duration, the tick interval and the tick/finish delegates, then start().
 */
public class XCountDownTimerUtils {
    private long millisInFuture;
    /**
     * One-second ticks unless setCountDownInterval is called before start.
     */
    private long countDownInterval = 1000;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;
    private CountDownTimer timer;

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }

    /**
     * Returns a new instance on each call; nothing is shared between callers.
     */
    public static XCountDownTimerUtils getCountDownTimer() {
        return new XCountDownTimerUtils();
    }

    public XCountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public XCountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public XCountDownTimerUtils setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public XCountDownTimerUtils setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    public void start() {
        // Stops any earlier timer first, so a repeated start never leaves two countdowns running.
        cancel();
        // Duration and interval are read only here, so changing them later takes effect at the
        // next start. The delegate fields are read at each callback, so swapping a delegate takes
        // effect at once.
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Cleared so that a second cancel, or the cancel inside start, does nothing.
            timer = null;
        }
    }
}
