package com.taltelin.mobile.productcatalog.productdetails.model

/**
 * Class to represent the result of a cart quantity input validation.
 * In case of a cartValidationResult is "CartValidationResult.SUCCESS" this indicates that the input is ok.
 * In any other case this indicates some sort of warnings or error and the [cartQty] represents the updated number
 * of product to add to cart
 */
data class CartValidation(
    val cartQty: Int,
    val cartValidationResult: List<CartValidationResult>
)
