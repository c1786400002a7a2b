/*
 * Extensions for text input. One clears a TextInputLayout's error after the user edits its field,
 * and one underlines a TextView.
 */
package com.norlafen.degla.core

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputEditText.removeErrorOnTextChanged(il: TextInputLayout) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Clears the error after any edit, including one that leaves the field empty.
            il.error = null

        }

    })
}

fun TextView.underline() {
    // OR adds the underline flag and keeps any paint flags already set.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
