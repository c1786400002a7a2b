/*
 * Hands a prepared RegBody to AuthRepo.register and returns its MainResponse untouched; nothing
 * here inspects, validates or changes the body before it is sent on.
 */
package com.norlafen.degla.featureauth.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featureauth.domain.model.RegBody
import com.norlafen.degla.featureauth.domain.model.UserResponse
import com.norlafen.degla.featureauth.domain.repo.AuthRepo

import javax.inject.Inject

class RegisterUseCase @Inject constructor(private val authRepo: AuthRepo) {

    suspend operator fun invoke(
        regBody: RegBody,
    ): MainResponse<UserResponse?> {
        return authRepo.register(regBody)
    }

}
