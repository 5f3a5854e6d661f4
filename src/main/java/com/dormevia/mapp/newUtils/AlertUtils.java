/*
 * Builds and shows AlertDialogs that cannot be cancelled, with one or two buttons. Each button
 * forwards the dialog to an OnDialogButtonClickListener. AlertDialog buttons dismiss the dialog on
 * click, and the listener then runs with that dialog. A null listener leaves the buttons doing
 * nothing but dismissing.
 */
package com.dormevia.mapp.newUtils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Confirmation dialogs with one or two buttons; each button hands the dialog to the listener.
 */
public class AlertUtils {

    /**
     * The dialog is passed in so callers can act on it without keeping their own reference.
     */
    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }

    /** Two buttons: negativeText on the left, positiveText on the right. */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, String negativeText,
                                                String positiveText, final OnDialogButtonClickListener listener) {
        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // the user must press a button.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .create();
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText, (d, which) -> {
            if (listener != null) {
                listener.onNegativeButtonClick(dialog);
            }
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, (d, which) -> {
            if (listener != null) {
                listener.onPositiveButtonClick(dialog);
            }
        });
        // The dialog is already showing when it is returned.
        dialog.show();
        return dialog;
    }

    /** One button, reported as positive. */
    public static AlertDialog showOneConfirmDialog(Context context, String title, String message, String buttonText,
                                                   final OnDialogButtonClickListener listener) {
        // The one-button form never calls onNegativeButtonClick.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, buttonText, (d, which) -> {
            if (listener != null) {
                listener.onPositiveButtonClick(dialog);
            }
        });
        dialog.show();
        return dialog;
    }
}
