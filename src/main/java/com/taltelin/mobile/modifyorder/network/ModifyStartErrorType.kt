/*
 * Lists the reasons a modification cannot start, and gives each one the string resource ids for a
 * dialog's title and message.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.modifyorder.R

sealed class ModifyStartErrorType(val titleId: Int, val messageId: Int) {
    object CannotModifyOrder : ModifyStartErrorType(
        titleId = R.string.modify_order_cannot_modify_title,
        messageId = R.string.modify_order_cannot_modify_callout
    )

    /**
     * InvalidStore and GenericError use the same title and message, so users see the same text for
     * both. Only the type tells them apart.
     */
    object InvalidStore : ModifyStartErrorType(
        titleId = R.string.common_technical_difficulties,
        messageId = R.string.http_response_error_try_again
    )

    /**
     * basketId may be null and is null by default. As a data class, two instances with the same
     * basketId are equal.
     */
    data class AnotherOrderIsBeingModified(val basketId: String? = null) : ModifyStartErrorType(
        titleId = R.string.modify_order_cannot_modify_title,
        messageId = R.string.modify_order_modify_error_already_modifying_order
    )

    object GenericError : ModifyStartErrorType(
        titleId = R.string.common_technical_difficulties,
        messageId = R.string.http_response_error_try_again
    )
}
