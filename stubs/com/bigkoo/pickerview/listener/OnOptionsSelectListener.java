// Stand-in for Android-PickerView's option listener (com.contrarywind:Android-PickerView, not served by Maven).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen position in each of the (up to) three linked lists. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
