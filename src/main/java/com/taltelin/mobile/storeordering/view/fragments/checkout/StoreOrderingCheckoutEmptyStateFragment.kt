/*
 * Shows the checkout empty state using only the layout inflated through its view binding, with no
 * logic of its own.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import com.taltelin.mobile.storeordering.view.databinding.FragmentStoreOrderingCheckoutEmptyStateBinding
import com.taltelin.mobile.ui.ViewBindingFragment

class StoreOrderingCheckoutEmptyStateFragment :
    ViewBindingFragment<FragmentStoreOrderingCheckoutEmptyStateBinding>(
        FragmentStoreOrderingCheckoutEmptyStateBinding::inflate
    ) {

    companion object {
        /**
         * Fixed string that identifies this fragment when it is added or looked up by tag.
         */
        const val FRAGMENT_TAG = "STORE_ORDERING_CHECKOUT_EMPTY_STATE_TAG"

        fun newInstance() = StoreOrderingCheckoutEmptyStateFragment()
    }
}
