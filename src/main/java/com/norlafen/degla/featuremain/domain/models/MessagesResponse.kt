/*
 * Wraps the list of chat messages returned in one response.
 */
package com.norlafen.degla.featuremain.domain.models

data class MessagesResponse(
    val messages: List<Message>
)
