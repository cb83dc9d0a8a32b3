/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener
 * (the outside library is not served by any registry; this is not the real one).
 * Only the member the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen positions of the three levels; this stand-in only has one level (options2/3 = 0). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
