/*
 * Builds the navigation actions that lead away from the modify review screen, each returned from a
 * companion factory as NavDirections. Three of the actions carry only an action id and no
 * arguments. The preferred-substitute action wraps a CartItem and packs it into a Bundle under the
 * key "item" whenever its arguments are read.
 */
package com.taltelin.mobile.modifyorder.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import java.io.Serializable

/**
 * The navigation component [NavDirections] for navigation from
 * [ModifyReviewFragment].
 */
public class ModifyReviewFragmentDirections private constructor() {
    /**
     * Being a data class, two of these directions compare equal when their items are equal.
     */
    private data class ActionModifyReviewFragmentToChoosePreferredSubSheet(
        val item: CartItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_modifyReviewFragment_to_choosePreferredSubSheet

        /**
         * This is a getter, so a new Bundle is built on every read. The Parcelable check runs
         * first, so a CartItem that implemented both interfaces would be stored as Parcelable.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CartItem::class.java))
			{
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CartItem::class.java))
			{
                result.putSerializable("item", this.item as Serializable)
            } else
			{
				// The checks test the class, not the instance, so every call takes this same
				// branch whenever CartItem implements neither interface.
				throw UnsupportedOperationException(
						CartItem::class.java.name +
								" must implement Parcelable or Serializable or must be" +
								" an Enum.")
			}

            return result
        }
    }

    public companion object {
        /**
         * Only the action id selects the destination, and no arguments are passed.
         */
        public fun actionModifyReviewFragmentToModifyAddItemsTabbedFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_modifyReviewFragment_to_modifyAddItemsTabbedFragment)

        public fun actionModifyReviewFragmentToModifyPaymentFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_modifyReviewFragment_to_modifyPaymentFragment)

        public fun actionModifyReviewFragmentToModifyFalloutFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_modifyReviewFragment_to_modifyFalloutFragment)

        public fun actionModifyReviewFragmentToChoosePreferredSubSheet(item: CartItem): NavDirections =
                ActionModifyReviewFragmentToChoosePreferredSubSheet(item)
    }
}
