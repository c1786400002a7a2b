/*
 * Delegates to MainRepo.getContacts with no arguments and returns its
 * MainResponse<ContactResponse> unchanged; the use case keeps no state between calls.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.ContactResponse
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetContactsUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<ContactResponse> {
        return repo.getContacts()
    }
}
