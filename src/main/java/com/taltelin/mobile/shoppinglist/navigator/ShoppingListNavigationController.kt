/*
 * Chooses which shopping-list screen to open and starts it, forwarding isFromMenu and isFromPdp
 * unchanged. An enabled FlipFlopListMode toggle wins over everything and opens the list library
 * activity. Otherwise the active modality decides: delivery or ship opens the tabs activity, and
 * any other modality opens the map activity.
 */
package com.taltelin.mobile.shoppinglist.navigator

import android.content.Context
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.shoppinglist.ui.ShoppingListMapActivity
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject

/**
 * A class responsible for controlling navigation within the shoppinglist module.
 */
class ShoppingListNavigationController @Inject constructor(
    val lafSelectors: LAFSelectors,
    val toggles: Toggles
) {
    fun navigateToShoppingList(
        context: Context,
        isFromMenu: Boolean = false,
        isFromPdp: Boolean = false
    ) {
        if (toggles.get(Toggle.FlipFlopListMode).isEnabled) {
            ShoppingListInwardNavigator.startShoppingList(
                context, isFromMenu, isFromPdp, true
            )
        } else {
            // The modality is read only when the toggle is off.
            when (getActiveModalityType(lafSelectors)) {
                ModalityType.DELIVERY, ModalityType.SHIP -> {
                    ShoppingListInwardNavigator.startShoppingList(
                        context, isFromMenu, isFromPdp, false
                    )
                }

                else -> {
                    // The else branch covers every modality other than delivery and ship, and it
                    // starts the map activity directly instead of going through
                    // ShoppingListInwardNavigator.
                    context.startActivity(
                        ShoppingListMapActivity.buildIntent(
                            context,
                            isFromMenu,
                            isFromPdp
                        )
                    )
                }
            }
        }
    }
}
