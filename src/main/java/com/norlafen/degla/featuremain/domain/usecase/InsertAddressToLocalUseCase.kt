/*
 * Hands the given Address to MainRepo.insertAddress and returns Unit rather than the repository's
 * result, so callers cannot see any value the insert produces.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class InsertAddressToLocalUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(address: Address) {
        repo.insertAddress(address)
    }
}
