package com.taltelin.mobile.modifyorder.datamodel.state

import com.taltelin.mobile.cart.domain.CartItem

/**
 * Steps of the modification process the user may be required to go through for it to
 * successfully modify the order and confirm it for resubmission.
 */
sealed class ModifyStep {

    /**
     * Initial step of modification where the user is reviewing the items they had selected in
     * in their order
     */
    object Review: ModifyStep()

    /**
     * User has selected and item to search substitute results
     *
     * @param item CartItem to use for substitute search parameters.
     */
    data class SearchForSubstitute(val item : CartItem): ModifyStep()


    /**
     * User is at a point after modification of the order where they add items to their account for
     * processing.
     */
    object AddItems: ModifyStep()

    /**
     * If fallout items exist, then the ModifyStep is at this point when the user selects "Resolve Unavailable Items"
     */
    object ItemFallout: ModifyStep()

    /**
     * User has reviewed items shopping items from the cart and is now resubmitting the order for
     * fulfillment.
     */
    object Payment: ModifyStep()

    /**
     * User has modified, confirmed, and resubmitted the order for fulfillment.  The ModifyStep
     * indicating the modification has successfully been completed.
     */
    object Complete: ModifyStep()
}
