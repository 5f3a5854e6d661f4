/*
 * Shows and hides the soft keyboard through the InputMethodManager system service and reports
 * whether the input method is active. hideSoftInput finds a view in the activity and hands it to
 * closeKeybord, which needs only that view's window token.
 */
package com.dormevia.mapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard.
 */
public class KeyBoardUtils {

    public static void openKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view takes focus first, because the input method serves only the focused view.
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works by window, so any view attached to the same window can be passed.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True while the input method is showing for some view. */
    public static boolean isOpen(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a view argument, isActive answers for whatever view currently holds the input
        // method.
        return imm.isActive();
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies the activity window's token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        closeKeybord(view, activity);
    }
}
