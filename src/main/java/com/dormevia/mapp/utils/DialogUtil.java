/*
 * Keeps at most one loading dialog per Context so repeated start calls do not stack spinners, and
 * stop dismisses the one belonging to that screen. Calls must come from the main thread because
 * they create and show dialogs.
 */
package com.dormevia.mapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A modal loading spinner, one per screen: startDialogLoading shows it, stopDialogLoading hides it.
 */
public class DialogUtil {
    /**
     * Keys are weak so an entry can go once its screen is gone. The dialog is also held weakly
     * because it references its context, and a strong value would keep the key alive.
     */
    private static final Map<Context, WeakReference<Dialog>> dialogs = new WeakHashMap<>();

    public static void startDialogLoading(Context context) {
        startDialogLoading(context, true);
    }

    public static void startDialogLoading(Context context, boolean cancelable) {
        // Showing a window on a finishing activity can throw, so such calls are ignored.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        WeakReference<Dialog> ref = dialogs.get(context);
        Dialog dialog = ref != null ? ref.get() : null;
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogs.put(context, new WeakReference<>(dialog));
        }
        // Applied on every call, so a reused dialog takes the latest cancelable flag. A tap
        // outside never closes it.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void stopDialogLoading(Context context) {
        // The entry is removed, so the next start builds a fresh dialog. A dialog the user
        // cancelled with Back keeps its entry and is shown again by the next start.
        WeakReference<Dialog> ref = dialogs.remove(context);
        Dialog dialog = ref != null ? ref.get() : null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
