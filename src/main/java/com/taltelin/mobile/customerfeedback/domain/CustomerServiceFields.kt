package com.taltelin.mobile.customerfeedback.domain

/**
 * [firstName] user first name
 * [lastName] user last name
 * [email] user email
 * [loyaltyID] user loyalty
 * [phoneNumber] user phone number
 * [reasonSpinnerPos] Position of the item selected by the spinner
 * [commentText] comment entered by user in the edit text
 */
data class CustomerServiceFields(
    val firstName: String,
    val lastName: String,
    val email: String,
    val loyaltyID: String,
    val phoneNumber: String,
    val reasonSpinnerPos: Int,
    val commentText: String
)
