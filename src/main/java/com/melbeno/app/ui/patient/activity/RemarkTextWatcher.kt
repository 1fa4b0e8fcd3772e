/*
 * Keeps the remark counter in step with the remark field and caps the text at 200 characters. Only
 * afterTextChanged does any work.
 */
package com.melbeno.app.ui.patient.activity

import android.text.Editable
import android.text.TextWatcher
import com.melbeno.app.databinding.ActivityNewAppointmentBinding

/**
 * <p>Description  : 监听备注输入变化.<p>
 */
internal class RemarkTextWatcher(private val binding: ActivityNewAppointmentBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            // The counter shows remaining characters, so 150 typed shows 50. Clearing the field
            // skips this update, and the counter keeps its last value.
            binding.remarkNumText.text = (200 - s.toString().length).toString()
        }
        if (s.toString().length > 200) {
            // Text over 200 characters is cut to its first 200 and set back into the field. For
            // example, 205 characters become 200.
            val remark = s.toString().substring(0, 200)
            binding.remarkEdit.setTextEx(remark)
        }
    }
}
