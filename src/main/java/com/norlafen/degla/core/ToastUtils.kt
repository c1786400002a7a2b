/*
 * Shows a short toast near the bottom of the screen, keeping one shared toast so each new message
 * replaces the previous one.
 */
package com.norlafen.degla.core

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class ToastUtils {

    companion object {

        private var toastMessage: Toast? = null

        fun showToast(context: Context, msg: String) {
            // Skips the literal text "null", such as a null value turned into a string.
            if (msg != "null") {
                // Cancelling first stops quick calls from queueing toasts one after another.
                if (toastMessage != null)
                    toastMessage!!.cancel()
                toastMessage = Toast.makeText(
                    context,
                    msg,
                    Toast.LENGTH_SHORT
                )
                toastMessage!!.setText(msg)
                toastMessage!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
                toastMessage!!.setDuration(Toast.LENGTH_SHORT)
                toastMessage!!.show()
            }
        }

    }
}
