package com.taltelin.mobile.substitutions.extensions

import com.taltelin.mobile.substitutions.models.ActionableViewData
import com.taltelin.mobile.substitutions.models.ConfirmationProductRow
import com.taltelin.mobile.substitutions.models.dtos.ActionableItem
import com.taltelin.mobile.substitutions.models.dtos.NonActionableItem
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel

fun SubstitutionsViewModel.createActionableViewModel(actionableItem: ActionableItem): ActionableViewData {
    // The pair holds the current index first and the full count second; both are shown as whole
    // numbers.
    val fullCount = getActionableSubstitutionIndexAndFullCount().second.toInt().toString()
    val pageNumber = getActionableSubstitutionIndexAndFullCount().first.toInt().toString()
    val foundDetail = getDetail(actionableItem.orderedUpc)
    val description = foundDetail?.description ?: ""
    val size = foundDetail?.customerFacingSize ?: ""
    // Missing product details still give " - " rather than an empty title.
    val combinedDescription = "$description - $size"

    val substitutionsForActionable = getSubstitutionsForActionable(
        actionableItem
    )

    return ActionableViewData(
        vm = this,
        orderedProductId = actionableItem.orderedUpc,
        title = combinedDescription,
        requestedQuantity = actionableItem.orderedQuantity,
        actualQuantity = actionableItem.fulfilled,
        imageUrl = foundDetail?.imageUri ?: "",
        values = substitutionsForActionable,
        pageNumberDisplay = pageNumber,
        fullCountDisplay = fullCount,
        orderedOutOfStock = actionableItem.fulfilled == 0,
        wasAccepted = actionableItem.isAccepted
    )
}

fun SubstitutionsViewModel.buildConfirmationProductRows(item: ActionableItem): List<ConfirmationProductRow> {
    // One row per substitute; every row repeats the parent item's ordered and fulfilled
    // quantities.
    return item.subItems.map { sub ->
        val mappedSub = sub.run {
            // A null substitute UPC becomes an empty product id, and the detail lookup runs with
            // it.
            val productId = subupc ?: ""
            val foundDetail = getDetail(productId)
            val description = foundDetail?.description ?: ""
            val size = foundDetail?.customerFacingSize ?: ""
            val combinedDescription = "$description - $size"

            ConfirmationProductRow(
                productId = productId,
                description = combinedDescription,
                imageUrl = foundDetail?.imageUri ?: "",
                wasSubstituted = true,
                orderedQuantity = item.orderedQuantity,
                actualQuantity = item.fulfilled,
                quantity = substitutedQuantity
            )
        }
        mappedSub
    }
}

fun SubstitutionsViewModel.buildConfirmationProductRow(item: ActionableItem): ConfirmationProductRow {
    return item.run {
        val foundDetail = getDetail(orderedUpc)

        ConfirmationProductRow(
            productId = orderedUpc,
            description = "${foundDetail?.description ?: ""} - ${foundDetail?.customerFacingSize ?: ""}",
            imageUrl = foundDetail?.imageUri ?: "",
            wasSubstituted = false,
            orderedQuantity = orderedQuantity,
            actualQuantity = fulfilled,
            quantity = 0
        )
    }
}

fun SubstitutionsViewModel.buildConfirmationProductRow(item: NonActionableItem): ConfirmationProductRow {
    return item.run {
        val foundDetail = getDetail(orderedUpc)

        ConfirmationProductRow(
            productId = orderedUpc,
            description = "${foundDetail?.description ?: ""} - ${foundDetail?.customerFacingSize ?: ""}",
            imageUrl = foundDetail?.imageUri ?: "",
            wasSubstituted = false,
            orderedQuantity = orderedQuantity,
            actualQuantity = fulfilled,
            quantity = 0
        )
    }
}
