/*
 * Turns one seller's return outcome into resources ready for display. The two factory functions
 * map a network success or error item to a state and a marketplace flag. The init block then
 * derives the icon, header, subheader and copy from those two values. The view holder reads these
 * resource ids, together with displayName and isOnlySeller, to fill one row.
 */
package com.taltelin.mobile.returns.view.result

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.network.model.StartReturn

data class SellerResponseViewData(
    val isMarketplaceSeller: Boolean,
    val displayName: String,
    val state: State
) {
    /**
     * Derived in init rather than passed in, so the data-class equals, hashCode and toString cover
     * only the three constructor values. Calling copy() reruns init and recomputes them.
     */
    @DrawableRes
    val icon: Int
    @StringRes
    val header: Int
    @StringRes
    val subHeader: Int
    @StringRes
    val copy: Int
    /**
     * Defaults to false. Because it sits outside the constructor, copy() does not carry it over
     * and it does not affect equality.
     */
    var isOnlySeller: Boolean = false

    init {
        // Only an eligible marketplace seller gets the message icon. An eligible non-marketplace
        // seller gets the success icon, and ineligible or error results share the plain icon.
        icon = when {
            (state == State.Eligible && isMarketplaceSeller) -> R.drawable.kds_accent_icons_text_message
            (state == State.Eligible) -> R.drawable.kds_accent_icons_refund_replacement_success
            else -> R.drawable.kds_accent_icons_refund_replacement
        }

        header = when (state) {
            State.Eligible -> {
                if (isMarketplaceSeller) {
                    R.string.result_header_success_marketplace
                } else {
                    R.string.result_header_success_taltelin
                }
            }
            State.Ineligible -> R.string.result_header_failed
            State.Error -> R.string.result_header_error
        }

        subHeader = when (state) {
            State.Eligible -> {
                if (isMarketplaceSeller) {
                    R.string.result_subheader_success_marketplace
                } else {
                    R.string.result_subheader_success_taltelin
                }
            }
            State.Ineligible -> R.string.result_subheader_failed
            State.Error -> R.string.result_subheader_error
        }

        copy = when (state) {
            State.Eligible -> {
                if (isMarketplaceSeller) {
                    R.string.result_copy_success_marketplace
                } else {
                    R.string.result_copy_success_taltelin
                }
            }
            State.Ineligible -> R.string.result_copy_failed
            State.Error -> R.string.result_copy_error
        }
    }

    enum class State {
        Eligible,
        Ineligible,
        Error
    }

    companion object {
        fun create(successItem: StartReturn.SuccessItem, displayName: String): SellerResponseViewData {
            return SellerResponseViewData(
                isMarketplaceSeller = successItem.sellerId != null,
                displayName = displayName,
                state = when {
                    successItem.eligibility -> State.Eligible
                    else -> State.Ineligible
                }
            )
        }

        fun create(errorItem: StartReturn.ErrorItem, displayName: String): SellerResponseViewData {
            return SellerResponseViewData(
                isMarketplaceSeller = errorItem.sellerId != null,
                displayName = displayName,
                state = State.Error
            )
        }
    }
}
