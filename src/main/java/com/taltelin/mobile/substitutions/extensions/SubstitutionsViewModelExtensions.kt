/*
 * Turns substitution DTOs into the data the screens display, looking up each product's details by
 * UPC through the view model's getDetail. Missing details become empty strings, so a description
 * with no detail reads " - ". The actionable view data carries the view model itself as its
 * listener. Confirmation rows come in two kinds: the ordered item itself with no substituted
 * quantity, and one row per substitute.
 */
package com.taltelin.mobile.substitutions.extensions

import com.taltelin.mobile.substitutions.models.ActionableViewData
import com.taltelin.mobile.substitutions.models.ConfirmationProductRow
import com.taltelin.mobile.substitutions.models.dtos.ActionableItem
import com.taltelin.mobile.substitutions.models.dtos.NonActionableItem
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel

fun SubstitutionsViewModel.createActionableViewModel(actionableItem: ActionableItem): ActionableViewData {
    // The pair's second value is the full count and its first is the page index. Both are passed
    // on as text.
    val fullCount = getActionableSubstitutionIndexAndFullCount().second.toString()
    val pageNumber = getActionableSubstitutionIndexAndFullCount().first.toString()
    val foundDetail = getDetail(actionableItem.orderedUpc)
    val description = foundDetail?.description ?: ""
    val size = foundDetail?.customerFacingSize ?: ""
    val combinedDescription = "$description - $size"

    val substitutionsForActionable = getSubstitutionsForActionable(
        actionableItem
    )

    // An item counts as out of stock only when nothing of it was fulfilled; a partial fulfilment
    // does not count.
    return ActionableViewData(
        actionableListener = this,
        upc = actionableItem.orderedUpc,
        description = combinedDescription,
        orderedQuantity = actionableItem.orderedQuantity,
        fulfilledQuantity = actionableItem.fulfilled,
        imageUri = foundDetail?.imageUri ?: "",
        substitutions = substitutionsForActionable,
        pageIndex = pageNumber,
        pageIndexFullCount = fullCount,
        outOfStock = actionableItem.fulfilled == 0,
        choiceMade = actionableItem.isAccepted
    )
}

fun SubstitutionsViewModel.buildConfirmationProductRows(item: ActionableItem): List<ConfirmationProductRow> {
    // Each sub-item maps to one row. The parent's ordered and fulfilled quantities are repeated on
    // every row, and only the substituted quantity comes from the sub-item.
    return item.subItems.map { sub ->
        val mappedSub = sub.run {
            // A null substitute UPC becomes an empty string, which is still looked up through
            // getDetail.
            val productId = subupc ?: ""
            val foundDetail = getDetail(productId)
            val description = foundDetail?.description ?: ""
            val size = foundDetail?.customerFacingSize ?: ""
            val combinedDescription = "$description - $size"

            ConfirmationProductRow(
                upc = productId,
                description = combinedDescription,
                imageUri = foundDetail?.imageUri ?: "",
                isSubstitution = true,
                quantityRequested = item.orderedQuantity,
                quantityFulfilled = item.fulfilled,
                quantitySubbed = substitutedQuantity
            )
        }
        mappedSub
    }
}

fun SubstitutionsViewModel.buildConfirmationProductRow(item: ActionableItem): ConfirmationProductRow {
    return item.run {
        val foundDetail = getDetail(orderedUpc)

        ConfirmationProductRow(
            upc = orderedUpc,
            description = "${foundDetail?.description ?: ""} - ${foundDetail?.customerFacingSize ?: ""}",
            imageUri = foundDetail?.imageUri ?: "",
            isSubstitution = false,
            quantityRequested = orderedQuantity,
            quantityFulfilled = fulfilled,
            quantitySubbed = 0
        )
    }
}

/**
 * Builds the same row as the ActionableItem overload, but from a NonActionableItem.
 */
fun SubstitutionsViewModel.buildConfirmationProductRow(item: NonActionableItem): ConfirmationProductRow {
    return item.run {
        val foundDetail = getDetail(orderedUpc)

        ConfirmationProductRow(
            upc = orderedUpc,
            description = "${foundDetail?.description ?: ""} - ${foundDetail?.customerFacingSize ?: ""}",
            imageUri = foundDetail?.imageUri ?: "",
            isSubstitution = false,
            quantityRequested = orderedQuantity,
            quantityFulfilled = fulfilled,
            quantitySubbed = 0
        )
    }
}
