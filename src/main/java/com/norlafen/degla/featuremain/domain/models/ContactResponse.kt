/*
 * Holds exactly one Contact value in a property named contact.
 */
package com.norlafen.degla.featuremain.domain.models

data class ContactResponse(
    val contact: Contact
)
