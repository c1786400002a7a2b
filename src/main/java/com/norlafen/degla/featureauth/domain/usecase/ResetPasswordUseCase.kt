/*
 * Forwards the country code, phone and new password to AuthRepo.resetPassword and returns its
 * untyped MainResponse unchanged, applying no checks to the new password.
 */
package com.norlafen.degla.featureauth.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featureauth.domain.repo.AuthRepo

import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val authRepo: AuthRepo
) {

    suspend operator fun invoke(
        countryCode: String,
        phone: String,
        newPassword: String,
    ): MainResponse<Any?> {
        return authRepo.resetPassword(countryCode, phone, newPassword)
    }

}
