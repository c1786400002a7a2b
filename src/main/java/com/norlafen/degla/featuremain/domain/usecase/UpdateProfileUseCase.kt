/*
 * Chooses between two MainRepo.updateProfile overloads depending on whether the UpdateBody has an
 * image. With an image, the other fields go as a map from toMap and the file goes as a separate
 * multipart part. Without one, the whole UpdateBody is passed through.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.UpdateBody
import com.norlafen.degla.featuremain.domain.models.toMap
import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UpdateProfileUseCase @Inject constructor(private val repo: MainRepo) {
   suspend operator fun invoke(updateBody: UpdateBody): MainResponse<Any?> {
        return if (updateBody.image != null)
            repo.updateProfile(
                updateBody.toMap(),
                MultipartBody.Part.createFormData("image",
                    updateBody.image!!.name,updateBody.image!!.asRequestBody("image/*".toMediaTypeOrNull()))
            )
        else repo.updateProfile(updateBody)
    }
}
