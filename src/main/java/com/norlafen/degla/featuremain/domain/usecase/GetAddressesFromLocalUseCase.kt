/*
 * Returns the address Flow from the repository without suspending; it depends on MainRepoImpl
 * rather than the MainRepo interface, so that concrete class must be injectable.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.data.repo.MainRepoImpl
import com.norlafen.degla.featuremain.domain.models.Address
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAddressesFromLocalUseCase @Inject constructor(
    private val repo: MainRepoImpl
) {
    operator fun invoke(): Flow<List<Address>> {
        return repo.getAddressFromLocal()
    }
}
