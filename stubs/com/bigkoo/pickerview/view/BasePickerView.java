// Stand-in for Android-PickerView's picker base (com.contrarywind:Android-PickerView, not served by
// Maven): a dialog holding a row of number wheels, with a confirm and a cancel button.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    private final String title;
    private AlertDialog dialog;

    protected BasePickerView(Context context, String title) {
        this.context = context;
        this.title = title;
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
    }

    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Hands the wheels' values to the screen's listener. */
    protected abstract void onConfirm();

    public void show() {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setView(wheels)
                    .setPositiveButton("确定", (d, which) -> onConfirm())
                    .setNegativeButton("取消", null);
            if (title != null) builder.setTitle(title);
            dialog = builder.create();
        }
        dialog.show();
    }
}
