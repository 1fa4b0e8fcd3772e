/*
 * Wraps an inflated edit field with a live "count/limit" character counter below it. initAttr
 * reads the styled attributes, inflates layout_edit_tips, and applies colours, hint, text, minimum
 * lines and the length and emoji filters, then draws the first count. An internal watcher keeps
 * the counter current while the field has focus. It recolours the count once the limit is reached
 * and passes every callback on to the one watcher set through addTextChangedListener. setText and
 * setMaxLength update the counter directly, because the internal watcher may not be attached when
 * they run.
 */
package com.melbeno.app.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.melbeno.app.R
import com.melbeno.app.helper.InputFilters

/**
 * @Description 带计数器EditText
 */
class EditTextLayout : LinearLayout {
    private lateinit var editText: AppCompatEditText
    private lateinit var tvNum: TextView
    private lateinit var tvCount: TextView
    /**
     * Single outside watcher, called only from inside localTextWatcher, so it hears edits only
     * while the field is focused.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Most recently built internal watcher; the focus-loss branch removes this one.
     */
    private var localTextWatcher: TextWatcher? = null
    private lateinit var layoutNumTips: View
    /**
     * Limit used by both the length filter and the counter colour test.
     */
    private var maxLength = MAX_LENGTH
    private var editMinLines = -1
    private var tipsMaxColor = 0
    private var tipsNumColor = 0

    companion object {
        private const val MAX_LENGTH = 200 //最大长度
    }

    constructor(context: Context) : super(context) {
        initAttr(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(context, attrs, defStyleAttr)
    }

    @SuppressLint("SetTextI18n")
    private fun initAttr(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.EditTextLayout, defStyleAttr, 0
        )

        //基础属性
        val editTextColor = ta.getColor(
            R.styleable.EditTextLayout_editTextColor,
            ContextCompat.getColor(context, R.color.black_333333)
        )
        val tipsCountColor = ta.getColor(
            R.styleable.EditTextLayout_tipsCountColor,
            ContextCompat.getColor(context, R.color.black_333333)
        )
        tipsNumColor = ta.getColor(
            R.styleable.EditTextLayout_tipsNumColor,
            ContextCompat.getColor(context, R.color.gray_666666)
        )
        tipsMaxColor = ta.getColor(
            R.styleable.EditTextLayout_tipsMaxColor,
            ContextCompat.getColor(context, R.color.red_ed4848)
        )
        val hintColor = ta.getColor(
            R.styleable.EditTextLayout_editHintColor,
            ContextCompat.getColor(context, R.color.gray_666666)
        )
        val hint = ta.getString(R.styleable.EditTextLayout_editHint)
        val text = ta.getString(R.styleable.EditTextLayout_editText)
        // Read in pixels with a 12 px fallback and applied with COMPLEX_UNIT_PX below, so the size
        // is not scaled a second time as sp.
        val textSize = ta.getDimensionPixelOffset(R.styleable.EditTextLayout_editTextSize, 12)
        maxLength = ta.getInt(R.styleable.EditTextLayout_editMaxLength, MAX_LENGTH)
        editMinLines = ta.getInt(R.styleable.EditTextLayout_editMinLines, 1)
        ta.recycle()

        // Must run before the findViewById calls below, which look up children of this inflated
        // layout.
        inflate(context, R.layout.layout_edit_tips, this)
        orientation = VERTICAL

        editText = findViewById(R.id.edit)
        tvNum = findViewById(R.id.tv_num)
        tvCount = findViewById(R.id.tv_count)
        layoutNumTips = findViewById(R.id.layout_num_tips)

        editText.setText(text)
        editText.setTextColor(editTextColor)
        editText.hint = hint
        // Values of 1 or less leave the edit text's own minimum as it is; setEditEnabled reuses
        // this value when re-enabling.
        if (editMinLines > 1) editText.minLines = editMinLines
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        editText.setHintTextColor(hintColor)
        // A limit of 0 or less installs no filters at all, so the emoji filter is left out too.
        if (maxLength > 0) {
            editText.filters = arrayOf(MaxInputLengthFilter(maxLength), InputFilters.EMOJI_FILTER)
        }

        // Each focus gain builds a fresh watcher through getTextWatcher and attaches it; losing
        // focus detaches only the latest one.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editText.addTextChangedListener(getTextWatcher(tipsMaxColor,tipsNumColor))
            }else{
                editText.removeTextChangedListener(localTextWatcher)
            }
        }

        tvCount.setTextColor(tipsCountColor)
        tvCount.text = "/$maxLength"

        tvNum.setTextColor(tipsNumColor)
        // The first count comes from the editText attribute, since no watcher has run yet.
        tvNum.text = editText.length().toString()
    }

    private fun getTextWatcher(tipsMaxColor:Int, tipsNumColor:Int): TextWatcher {
        localTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                if (textWatcher != null) {
                    textWatcher!!.beforeTextChanged(s, start, count, after)
                }
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Reads the field's whole current text rather than s, so the count is the full
                // length after the change.
                val editable = editText.text
                editable?.let {
                    tvNum.text = editable.length.toString()
                    // Example: with maxLength 200, a length of 200 turns the count to
                    // tipsMaxColor, and 199 turns it back to tipsNumColor.
                    if (editable.length >= maxLength) {
                        tvNum.setTextColor(tipsMaxColor)
                    } else {
                        tvNum.setTextColor(tipsNumColor)
                    }
                }

                if (textWatcher != null) {
                    textWatcher!!.onTextChanged(s, start, before, count)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (textWatcher != null) {
                    textWatcher!!.afterTextChanged(s)
                }
            }
        }
        return localTextWatcher as TextWatcher
    }

    /**
     * Replaces any earlier watcher; only one outside listener is kept.
     */
    fun addTextChangedListener(textWatcher: TextWatcher){
        this.textWatcher = textWatcher
    }

    fun getText():String{
        return editText.text.toString()
    }

    /**
     * 是否可编辑，不可编辑隐藏提示布局
     */
    fun setEditEnabled(enabled: Boolean) {
        // A disabled field shrinks to one line and hides the counter row.
        if (enabled && editMinLines > 1) {
            editText.minLines = editMinLines
        } else {
            editText.minLines = 1
        }
        editText.isEnabled = enabled
        layoutNumTips.visibility = if (enabled) VISIBLE else GONE
    }

    /**
     * 设置提示语
     */
    fun setHint(hint: String) {
        editText.hint = hint
    }

    /**
     * 设置最大长度
     */
    @SuppressLint("SetTextI18n")
    fun setMaxLength(count: Int = MAX_LENGTH) {
        maxLength = count
        // Unlike initAttr, this sets the filters for any count; with 0 or less, keep in the filter
        // is never positive and every insertion is rejected.
        editText.filters = arrayOf(MaxInputLengthFilter(maxLength), InputFilters.EMOJI_FILTER)
        tvCount.text = "/$count"
        updateTipsTextColor()
    }

    /**
     * 设置文字
     */
    fun setText(text: String? = "") {
        editText.setText(text)
        // Set directly because the internal watcher is attached only during focus; null text shows
        // 0.
        tvNum.text = text?.length?.toString() ?: "0"
        updateTipsTextColor()
    }

    /**
     * 更新数量文字颜色
     */
    private fun updateTipsTextColor(){
        // Same colour rule as the watcher: tipsMaxColor at or above maxLength, tipsNumColor
        // otherwise, including for empty text.
        if (editText.text.toString().isNotEmpty()) {
            if (editText.text.toString().length >= maxLength) {
                tvNum.setTextColor(tipsMaxColor)
            } else {
                tvNum.setTextColor(tipsNumColor)
            }
        } else {
            tvNum.setTextColor(tipsNumColor)
        }
    }

    /**
     * Caps the total length by trimming inserted text, without splitting a surrogate pair at the
     * cut.
     */
    class MaxInputLengthFilter @JvmOverloads constructor(private var mMaxLength: Int = 0) :
        InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            // Room left is the limit minus the length that stays after the replaced range is
            // removed. Example: limit 200, dest of 198 chars, nothing selected, pasting 4 chars
            // gives keep 2.
            val keep = mMaxLength - (dest.length - (dend - dstart))
            // Returning "" rejects the insertion; null keeps the source unchanged.
            return if (keep <= 0) {
                ""
            } else if (keep >= end - start) {
                null //保留新字符
            } else {
                // In the example, endIndex is start + 2, so only the first two pasted chars are
                // kept.
                val endIndex = start + keep
                // If the last kept char is a high surrogate, it is dropped too, so half of a
                // supplementary character is never inserted; if it is the only kept char, nothing
                // is inserted.
                if (Character.isHighSurrogate(source[endIndex - 1])) {
                    //末尾是高位替代项（Surrogates）
                    if (endIndex - 1 == start) {
                        //非有效字符
                        ""
                    } else {
                        //返回非末位字符
                        source.subSequence(start, endIndex - 1)
                    }
                } else source.subSequence(start, endIndex)
            }
        }
    }
}
