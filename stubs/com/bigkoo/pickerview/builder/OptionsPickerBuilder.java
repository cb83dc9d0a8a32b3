/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.builder.OptionsPickerBuilder
 * (the outside library is not served by any registry; this is not the real one).
 * Only the constructor and the setters the app chains, then build().
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    final Context context;
    final OnOptionsSelectListener listener;
    String titleText;
    int dividerColor = Color.LTGRAY;
    int textColorCenter = Color.BLACK;
    int contentTextSize = 18; // sp, as in the real library
    Typeface typeface = Typeface.MONOSPACE;
    float lineSpacingMultiplier = 1.6f;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { titleText = text; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { dividerColor = color; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { textColorCenter = color; return this; }

    public OptionsPickerBuilder setContentTextSize(int sizeSp) { contentTextSize = sizeSp; return this; }

    public OptionsPickerBuilder setTypeface(Typeface font) { typeface = font; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, titleText, dividerColor, textColorCenter,
                contentTextSize, typeface, lineSpacingMultiplier);
    }
}
