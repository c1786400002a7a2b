/*
 * Converts an UpdateBody into named multipart text parts, the shape the map-taking updateProfile
 * accepts; the image field is not added to the map.
 */
package com.norlafen.degla.featuremain.domain.models

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun UpdateBody.toMap(): Map<String, RequestBody> {
    val map = hashMapOf<String, RequestBody>()
    // userId is sent as its decimal text, so 42 becomes "42".
    map["user_id"] =
        userId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["first_name"] =
        firstName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["phone"] = phone.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    map["email"] = email.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    return map
}
