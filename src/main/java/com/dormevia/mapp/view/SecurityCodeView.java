/*
 * Shows the digits of one hidden, number-only EditText in four bordered TextViews. A TextWatcher
 * copies the text into the boxes after each change and then decides which callback to send by
 * comparing the new length with the length saved before the change. Tapping the view focuses the
 * hidden field, so all typing goes into it and the boxes only mirror it.
 */
package com.dormevia.mapp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The SMS code input: CODE_LENGTH boxes over one hidden EditText. Each digit typed fills the next box;
 * once all are filled the InputCompleteListener gets onInputComplete, and deleting a digit reports
 * onCodeDeleted.
 */
public class SecurityCodeView extends LinearLayout {
    private static final int CODE_LENGTH = 4;

    public interface InputCompleteListener {
        void onInputComplete();

        void onCodeDeleted(boolean delete);
    }

    /**
     * The boxes only display text; the EditText is the single source of the code.
     */
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (44 * density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.parseColor("#999999"));
            box.setBackground(border);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = (int) (6 * density);
            addView(box, lp);
            boxes[i] = box;
        }
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops input at four digits, so the text can never be longer than the
        // box count.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // A transparent text colour, no cursor and a 1 px width keep the real field in the layout
        // to take focus and input while hiding it.
        editText.setTextColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(1, size));
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before each edit is kept so afterTextChanged can tell a deletion from
                // an insertion.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, so boxes past the text length are emptied
                // after a deletion.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes are updated even when no listener is set.
                if (inputCompleteListener == null) {
                    return;
                }
                // Deletion is checked first. Example: typing the fourth digit goes from 3 to 4 and
                // sends onInputComplete; deleting one from a full code goes from 4 to 3 and sends
                // onCodeDeleted(true).
                if (s.length() < before) {
                    inputCompleteListener.onCodeDeleted(true);
                } else if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.onInputComplete();
                }
            }
        });
        // The boxes have no click handlers, so a tap on them reaches this listener, which focuses
        // the field with the cursor at the end so new digits go after the existing ones.
        setOnClickListener(v -> {
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** The digits entered so far. */
    public String getEditContent() {
        return editText.getText().toString();
    }
}
