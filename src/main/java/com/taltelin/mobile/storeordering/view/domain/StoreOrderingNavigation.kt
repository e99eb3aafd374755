package com.taltelin.mobile.storeordering.view.domain

import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.util.StringResult

/**
 * Models where Order Ahead should be navigating to each time the screen comes into view or after
 * some form of navigation has triggered by a different module (such as checkout navigation).
 */
sealed class StoreOrderingNavigation(
        val showToolbar: Boolean = true,
        open val toolbarTitle: StringResult = StringResult.Resource(R.string.order_ahead_title),
        val launchCheckout: Boolean = false
) {

    /**
     * Shows only the splash screen, do not show any toolbar
     */
  object SplashScreen : StoreOrderingNavigation(showToolbar = false)

    /**
     * Launches the main menu.
     * @param goToCheckout flag to indicate whether to go to checkout when this is triggered
     */
  data class MainMenu(val goToCheckout: Boolean = false) : StoreOrderingNavigation(launchCheckout = goToCheckout)

    /**
     * Launches a full category menu with filterable items within the category list
     * @property itemCategoryIds category ids that are used to filter the categories to display on a page
     * @param categoryTitle the category title to show as the title in the toolbar
     * @property addedItemToBag the name of the item that was added to the bag when returning to this screen
     * from the item selection page
     * @param goToCheckout flag to indicate whether to go to checkout when this is triggered
     */
  data class CategoryItems(
          val itemCategoryIds: List<String>,
          override val toolbarTitle: StringResult,
          val addedItemToBag: String = "",
          val goToCheckout: Boolean = false
  ) : StoreOrderingNavigation(toolbarTitle = toolbarTitle, launchCheckout = goToCheckout)

    /**
     * Launches a page that allows users to initiate selection operations for a selectable item
     * defined in the updated navigation state holder. Shows the item details page and requires
     * other prerequisite information be passed in of the last page viewed.
     *
     * @property selectedItemId id of the category item that we are currently viewing/modifying
     * @property viewedCategoryIds category Ids of the current page we are coming from
     * @property viewedCategoryTitle the category title for getting back to the page we are coming from
     * @param toolbarTitle the item's name that we are currently viewing/modifying to display at
     * the top of the screen
     * @param goToCheckout flag to indicate whether to go to checkout when this is triggered
     */
  data class ItemSelection(
          val selectedItemId: String,
          val viewedCategoryIds: List<String>,
          val viewedCategoryTitle: StringResult,
          override val toolbarTitle: StringResult,
          val goToCheckout: Boolean = false
  ) : StoreOrderingNavigation(
          toolbarTitle = toolbarTitle,
          launchCheckout = goToCheckout
    )

    /**
     * Takes a launched item from checkout and displays the details for modification before
     * sending back to checkout.
     *
     * @property modifiedItemId ID of the modified item that will be brought to the details screen
     * @param toolbarTitle the item's name that we are currently viewing/modifying to display at
     * the top of the screen
     * @param goToCheckout flag to indicate whether to go to checkout when this is triggered
     */
  data class ModifyCheckoutItem(
          val modifiedItemId: String,
          override val toolbarTitle: StringResult,
          val goToCheckout: Boolean = false
  ) : StoreOrderingNavigation(
          toolbarTitle = toolbarTitle,
          launchCheckout = goToCheckout
    )

    /**
     * Signals that the user has exited from the store ordering experience.
     */
  object Exit : StoreOrderingNavigation()
}
