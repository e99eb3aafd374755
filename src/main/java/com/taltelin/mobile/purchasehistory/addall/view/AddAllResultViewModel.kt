/*
 * Keeps a result made of a list of unavailable products plus added and leftover counts, and
 * derives display flags from them. setData replaces all three values at once; until it runs, the
 * empty list and zero counts make every flag false. navigateOut only sends an analytics event, and
 * the modality name is read fresh from lafSelectors on each call.
 */
package com.taltelin.mobile.purchasehistory.addall.view

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.purchasehistory.addall.analytics.AddAllAnalytics
import javax.inject.Inject

class AddAllResultViewModel @Inject constructor(
    private val lafSelectors: LAFSelectors,
    private val analytics: AddAllAnalytics
) : ViewModel() {

    var unavailableItems: List<ProductViewModel> = listOf()
    var totalAdded: Int = 0
    var totalLeftover: Int = 0

    fun setData(
        unavailableItems: List<ProductViewModel>,
        totalAdded: Int,
        totalLeftover: Int
    ) {
        this.unavailableItems = unavailableItems
        this.totalAdded = totalAdded
        this.totalLeftover = totalLeftover
    }

    fun navigateOut() {
        analytics.sendReturnToPurchaseDetails()
    }

    val showItemsAdded: Boolean
        get() = totalAdded > 0

    /**
     * Both counts are compared with zero, so a negative count reads as false, the same as zero.
     */
    val showLeftoverCallout: Boolean
        get() = totalLeftover > 0

    // Show either items were added, or items were left over
    val showSuccessful: Boolean
        get() = showItemsAdded || showLeftoverCallout

    val showUnavailableItems: Boolean
        get() = unavailableItems.isNotEmpty()

    fun getCurrentModalityName(): String {
        return lafSelectors.getActiveModalityType().displayName
    }
}
