/*
 * Forwards the old and new password, in that order, to MainRepo.changePassword and returns its
 * MainResponse; neither value is checked here.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(oldPassword: String, newPassword: String): MainResponse<Any?> {
        return repo.changePassword(oldPassword, newPassword)
    }
}
