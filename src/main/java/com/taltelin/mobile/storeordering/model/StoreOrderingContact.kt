/*
 * Holds a name and phone number; SMS and email opt-ins default to false.
 */
package com.taltelin.mobile.storeordering.model

data class StoreOrderingContact(
    val name: String,
    val phoneNumber: String,
    val smsOptIn: Boolean = false,
    val emailOptIn: Boolean = false
)
