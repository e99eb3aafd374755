package com.taltelin.mobile.pharmacy.guestrefill.service.model

/**
 * Processed message to be displayed
 */
data class Message(
    val message: String,
    val messageType: MessageType
)
