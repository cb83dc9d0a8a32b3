/*
 * A numeric EditText that caps its length and reports input to one listener. The length comes from
 * the contentNumber attribute, with 6 as default, and feeds the LengthFilter. The TextWatcher then
 * reports every change and, whenever the text reaches that length, the full code.
 */
package com.lanvanix.ebike.widget.splitedittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.lanvanix.ebike.R

/**
 * Code entry: takes contentNumber characters (6 by default), reports each change and the whole
 * code once it is full.
 */
class SplitEditTextView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var mListener: OnInputListener? = null
    private val mContentNumber: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SplitEditTextView)
        mContentNumber = ta.getInt(R.styleable.SplitEditTextView_contentNumber, 6)
        ta.recycle()
        filters = arrayOf(InputFilter.LengthFilter(mContentNumber))
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString() ?: ""
                mListener?.onInputChanged(content)
                // The filter keeps the text at or below mContentNumber, so equality means full.
                // With 4 digits, typing 1234 reports 1, 12, 123 and 1234, then finishes with 1234;
                // deleting and retyping the last digit finishes again.
                if (content.length == mContentNumber) {
                    mListener?.onInputFinished(content)
                }
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener) {
        mListener = listener
    }
}
