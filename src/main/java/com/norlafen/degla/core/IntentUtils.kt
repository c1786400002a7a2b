package com.norlafen.degla.core

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.norlafen.degla.R

/** Offers the app's store link to the apps that share text. */
fun Context.shareApp() {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    startActivity(Intent.createChooser(send, getString(R.string.share_app)))
}

/** Opens url in the browser. */
fun Context.visitWebsite(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the dialer with phone filled in. */
fun makePhoneCall(context: Context, phone: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
}

/** The file path behind uri: a file uri's own path, or a content uri's media DATA column. */
fun Context.getRealPathFromURI(uri: Uri): String {
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
    }
    return uri.path.toString()
}
