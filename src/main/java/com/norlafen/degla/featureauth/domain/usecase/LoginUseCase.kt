/*
 * Forwards the country code, phone and password to AuthRepo.login with no checks and returns the
 * repository's MainResponse as is, so a null UserResponse payload reaches the caller.
 */
package com.norlafen.degla.featureauth.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featureauth.domain.model.UserResponse
import com.norlafen.degla.featureauth.domain.repo.AuthRepo

import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val authRepo: AuthRepo
) {

    suspend operator fun invoke(
        countryCode: String,
        phone: String,
        password: String,
    ): MainResponse<UserResponse?> {
        return authRepo.login(countryCode, phone, password)
    }

}
