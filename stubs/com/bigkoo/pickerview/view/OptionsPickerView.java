/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView
 * (the outside library is not served by any registry; this is not the real one).
 * A real one-level picker: show() opens an android.app.AlertDialog that lists the items
 * (toString()) under the title; tapping one closes it and reports (index, 0, 0, null) to the
 * listener. The view argument is null, as the real library passes for show() without a view.
 * Only setPicker(list) and show(), the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColor;
    private final int textSizeSp;
    private final Typeface typeface;
    private final float lineSpacing;
    private List<? extends T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
            int dividerColor, int textColor, int textSizeSp, Typeface typeface, float lineSpacing) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSizeSp = textSizeSp;
        this.typeface = typeface;
        this.lineSpacing = lineSpacing;
    }

    /**
     * The real library takes List<T>; List<? extends T> here lets Kotlin 2.2 pass the app's
     * ArrayList<String> to a build<Any>() picker (HomeFragment), which K2 refuses for List<T>.
     */
    public void setPicker(List<? extends T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
    }

    public void show() {
        List<String> labels = new ArrayList<>();
        for (T item : items) labels.add(String.valueOf(item));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(textColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                tv.setTypeface(typeface);
                float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        tv.getResources().getDisplayMetrics());
                // Stands in for the wheel's line spacing. At 18 sp, density 2 and 1.6, the text is
                // 36 px, so the padding is 10 px above and below.
                int pad = (int) Math.max(0f, textPx * (lineSpacing - 1f) / 2f);
                tv.setPadding(tv.getPaddingLeft(), pad, tv.getPaddingRight(), pad);
                return tv;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(adapter, (d, which) -> {
                    d.dismiss();
                    // The real picker reports only when its confirm button is pressed. Here, one
                    // tap both chooses and closes.
                    if (listener != null) listener.onOptionsSelect(which, 0, 0, null);
                })
                .create();
        dialog.show();
        dialog.getListView().setDivider(new ColorDrawable(dividerColor));
        dialog.getListView().setDividerHeight(1);
    }
}
