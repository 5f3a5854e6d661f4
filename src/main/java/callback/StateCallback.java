/*
 * Single callback reporting an on/off state together with a selected position.
 */
package callback;

/**
 * 状态回调：开关状态或选中位置变化时通知。
 */
public interface StateCallback {
    void onStateChanged(boolean enabled, int position);
}
