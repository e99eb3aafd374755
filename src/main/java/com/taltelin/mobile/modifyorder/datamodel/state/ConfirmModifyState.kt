package com.taltelin.mobile.modifyorder.datamodel.state

/**
 * State classes used for determining current status of modified order confirmation
 */
sealed class ConfirmModifyState {
    /**
     * Loading data dependencies to determine current state
     */
    object Loading : ConfirmModifyState()

    /**
     * Modified order has been confirmed and authorized for payment
     *
     * @param orderNumber Order number being modified
     * @param newCharges String value for the total amount of charges to be made when modifying the
     *                   order
     * @param priorTotal String value for the current order total amount prior to modification
     *                   calculation
     * @param orderTotal String value for the new, total order amount with pending authorization
     * @param isEbt Is EBT order?
     * @param ebtTotal String value for the new EBT order total
     * @param nonEbtTotal String value for the new NON-EBT order total
     */
    data class NewAuthorization(
        val orderNumber: String,
        val newCharges: String,
        val priorTotal: String,
        val orderTotal: String,
        val isEbt: Boolean = false,
        val ebtTotal: String = "",
        val nonEbtTotal: String = ""
    ) : ConfirmModifyState()

    /**
     * Order has already been authorized and should not be modified again.
     */
    object AlreadyAuthorized : ConfirmModifyState()

    /**
     * Order has a current modification in process and should not be modified.
     *
     * @param endpoint String value of REST endpoint
     * @param responseCode Integer HTTP response code
     */
    data class CannotModify(
        val endpoint: String = "mobilecheckout/api/v2/order/param/modification/confirm",
        val responseCode: Int = 503
    ) : ConfirmModifyState()

    /**
     * Order is in a state of another error and modification should not continue.
     *
     * @param endpoint String value of REST endpoint
     * @param responseCode Integer HTTP response code
     */
    data class Failure(
        val endpoint: String? = null,
        val responseCode: Int? = null
    ) : ConfirmModifyState()

    /**
     * Fall out items exist from the current list of items to be modified.
     *
     * @param upcs List of fall out items as UPC strings
     */
    data class Fallout(
        val upcs: List<String>
    ) : ConfirmModifyState()
}
