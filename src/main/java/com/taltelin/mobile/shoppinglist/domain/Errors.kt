package com.taltelin.mobile.shoppinglist.domain

/**
 * DTO for Module errors response
 */
data class Errors(
    val code: String,
    val datetime: ShoppingListTime,
    val reason: String,
    val statusCode: Int
)
