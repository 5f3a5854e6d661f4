// Stand-in for Android-PickerView's option picker (com.contrarywind:Android-PickerView, not served by
// Maven): up to three linked wheels (e.g. province, city, area); confirm hands the chosen positions to
// the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2, wheel3;
    private final int[] start;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             boolean[] cyclic, int[] selectOptions) {
        super(context, title);
        this.listener = listener;
        this.start = selectOptions;
        wheel1 = addWheel(cyclic[0]);
        wheel2 = addWheel(cyclic[1]);
        wheel3 = addWheel(cyclic[2]);
        wheel1.setOnValueChangedListener((p, o, n) -> {
            fill2();
            fill3();
        });
        wheel2.setOnValueChangedListener((p, o, n) -> fill3());
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, items1, start[0]);
        fill2();
        fill3();
        wheel2.setValue(Math.min(start[1], wheel2.getMaxValue()));
        fill3();
        wheel3.setValue(Math.min(start[2], wheel3.getMaxValue()));
    }

    private void fill2() {
        int i = wheel1.getValue();
        fill(wheel2, items2 == null || i >= items2.size() ? null : items2.get(i), 0);
    }

    private void fill3() {
        int i = wheel1.getValue(), j = wheel2.getValue();
        List<T> list = items3 == null || i >= items3.size() || j >= items3.get(i).size() ? null : items3.get(i).get(j);
        fill(wheel3, list, 0);
    }

    private void fill(NumberPicker wheel, List<T> items, int selected) {
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        // Labels come from String.valueOf only, while Android-PickerView's wheels show
        // getPickerViewText() for items that implement IPickerViewData.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(selected, labels.length - 1));
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onConfirm() {
        // The view handed to the listener is the wheel row, while in Android-PickerView it is the
        // confirm button that was clicked.
        listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), wheels);
    }
}
