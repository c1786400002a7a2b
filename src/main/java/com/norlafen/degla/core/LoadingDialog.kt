package com.norlafen.degla.core

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.norlafen.degla.R

/**
 * A blocking progress dialog over R.layout.dialog_loading. Showing it while shown, or hiding it
 * while hidden, does nothing.
 */
class LoadingDialog(private val activity: Activity) {

    private val dialog by lazy {
        Dialog(activity).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun showLoading() {
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
