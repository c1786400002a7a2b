/*
 * Passes the country code and phone number straight to AuthRepo.checkPhone and returns its
 * MainResponse unchanged, with no validation or trimming.
 */
package com.norlafen.degla.featureauth.domain.usecase

import com.norlafen.degla.featureauth.domain.model.Exist
import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featureauth.domain.repo.AuthRepo

import javax.inject.Inject

class CheckPhoneUseCase @Inject constructor(private val repo: AuthRepo) {

    suspend operator fun invoke(
        countryCode: String,
        phone: String,
    ): MainResponse<Exist?> {
        return repo.checkPhone(countryCode, phone)
    }

}
