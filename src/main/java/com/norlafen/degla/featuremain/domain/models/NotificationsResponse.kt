/*
 * Wraps a list of Notification items in one immutable holder object.
 */
package com.norlafen.degla.featuremain.domain.models

data class NotificationsResponse(
    val notifications: List<Notification>
)
