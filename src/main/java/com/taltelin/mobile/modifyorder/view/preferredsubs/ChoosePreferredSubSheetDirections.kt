/*
 * Builds the navigation action that moves from the preferred-substitute sheet to the
 * preferred-substitute search graph, carrying a cart item, basket type, fulfillment type and
 * banner string. Callers get an instance only through the companion factory, since the outer
 * constructor and the data class are both private. The data class returns a fixed action id. Each
 * read of its arguments builds a new Bundle, choosing for each typed argument between a Parcelable
 * and a Serializable put by checking the declared class at runtime.
 */
package com.taltelin.mobile.modifyorder.view.preferredsubs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import java.io.Serializable

class ChoosePreferredSubSheetDirections private constructor() {
  private data class ActionChoosePreferredSubSheetToPreferredSubSearchNav(
    val item: CartItem,
    val basketType: BasketType,
    val fulfillmentType: FulfillmentType,
    val banner: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_choosePreferredSubSheet_to_preferred_sub_search_nav

    override val arguments: Bundle
      /**
       * Silences the warning on these casts; each cast runs only in the branch whose
       * isAssignableFrom check on the declared class has passed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // The receiving destination must read the same four key strings used below.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CartItem::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CartItem::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          // The failure surfaces when arguments is read, not when the directions object is
          // created.
          throw UnsupportedOperationException(CartItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BasketType::class.java)) {
          result.putParcelable("basketType", this.basketType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BasketType::class.java)) {
          result.putSerializable("basketType", this.basketType as Serializable)
        } else {
          throw UnsupportedOperationException(BasketType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FulfillmentType::class.java)) {
          result.putParcelable("fulfillmentType", this.fulfillmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FulfillmentType::class.java)) {
          result.putSerializable("fulfillmentType", this.fulfillmentType as Serializable)
        } else {
          throw UnsupportedOperationException(FulfillmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("banner", this.banner)
        return result
      }
  }

  companion object {
    /**
     * Returns the data class typed as NavDirections, so two actions with equal fields compare
     * equal by value.
     */
    fun actionChoosePreferredSubSheetToPreferredSubSearchNav(
      item: CartItem,
      basketType: BasketType,
      fulfillmentType: FulfillmentType,
      banner: String
    ): NavDirections = ActionChoosePreferredSubSheetToPreferredSubSearchNav(item, basketType,
        fulfillmentType, banner)
  }
}
