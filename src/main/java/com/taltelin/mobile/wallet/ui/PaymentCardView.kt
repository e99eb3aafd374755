/*
 * Renders one payment method as a card row inside this FrameLayout and wires its tap, edit and
 * delete callbacks. The single entry point, setCard, runs in a fixed order: action buttons, then
 * logo and name, then per-type fields, then the dimming and alert driven by the card's Selectable
 * state, and finally the optional preferred-icon suppression. Later steps overwrite earlier ones,
 * so the edit button, the alert and the preferred icon each end up with the value from the last
 * step that touches them. Visibility and listeners of the varying views are set on every call, so
 * the same view can be rebound to a different card without leftovers.
 */
package com.taltelin.mobile.wallet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.databinding.PaymentCardViewBinding
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.mobile.walletservice.domain.Selectable
import com.taltelin.mobile.walletservice.domain.WalletCardType
import com.taltelin.mobile.walletservice.R as walletServiceR

class PaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Full opacity, used both for cards that can be selected and for cards where selection
         * isn't supported.
         */
        private const val alphaSelectable = 1.0f
        /**
         * Dims the card content only when selection is disabled.
         */
        private const val alphaNotSelectable = 0.65f
    }

    /**
     * Inflated once with attachToRoot true, so the layout becomes this FrameLayout's child and
     * every later setCard call reuses the same views.
     */
    private var binding = PaymentCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCard(
        card: UiPaymentCard,
        scope: PaymentCardScope = PaymentCardScope.WALLET,
        suppressPreferredIcon: Boolean = true,
        onTap: ((UiPaymentCard) -> Unit)? = null,
        onEdit: ((UiPaymentCard) -> Unit)? = null,
        onDelete: ((UiPaymentCard) -> Unit)? = null,
    ) {
        val paymentMethod = card.paymentMethod
        // Only the edit button's label depends on scope here: a change action at checkout, an edit
        // action in the wallet.
        binding.paymentEdit.text = when (scope) {
            PaymentCardScope.CHECKOUT -> binding.root.context.getString(R.string.change)
            PaymentCardScope.WALLET -> binding.root.context.getString(R.string.common_edit)
        }

        binding.root.setOnClickListener(
            when {
                // Tapping works only when a tap callback is given and the card can be selected;
                // otherwise the listener is set to null, so a tap handler from an earlier bind
                // can't fire for this card.
                onTap != null && card.selectable is Selectable.CanBeSelected -> {
                    { onTap(card) }
                }

                else -> {
                    null
                }
            },
        )

        binding.paymentEdit.apply {
            when {
                onEdit != null -> {
                    // Per-type edit rules: wallet and placed-order cards must be selectable, EBT
                    // cards must also be outside wallet scope (so checkout only), and gift cards
                    // never get edit here.
                    val shouldShowEdit = when (paymentMethod) {
                        is PaymentMethod.WalletCard -> card.selectable is Selectable.CanBeSelected
                        is PaymentMethod.EbtCard -> scope != PaymentCardScope.WALLET && card.selectable is Selectable.CanBeSelected
                        is PaymentMethod.GiftCard -> false
                        is PaymentMethod.PlacedOrderCard -> card.selectable is Selectable.CanBeSelected
                    }
                    if (shouldShowEdit) {
                        visible()
                        setOnClickListener {
                            onEdit(card)
                        }
                        // Delete is hidden here, but the delete block below runs next and decides
                        // its final state independently.
                        binding.paymentDelete.gone()
                        binding.paymentDelete.setOnClickListener(null)
                    } else {
                        setOnClickListener(null)
                        gone()
                        binding.paymentDelete.gone()
                        binding.paymentDelete.setOnClickListener(null)
                    }
                }

                else -> {
                    gone()
                    setOnClickListener(null)
                }
            }
        }

        binding.paymentDelete.apply {
            when {
                onDelete != null -> {
                    // Only gift cards can be deleted, and not when selection isn't supported; e.g.
                    // a GiftCard with SelectDisabled still shows delete, while a WalletCard never
                    // does.
                    if (paymentMethod is PaymentMethod.GiftCard && card.selectable !is Selectable.SelectNotSupported) {
                        visible()
                        setOnClickListener { onDelete(card) }
                    } else {
                        gone()
                        setOnClickListener(null)
                    }
                }

                else -> {
                    gone()
                    setOnClickListener(null)
                }
            }
        }

        // EBT and gift logos are tinted with the default ink color, and other cards get a brand
        // logo chosen by card type; if the drawable lookup returns null the logo view is left
        // empty.
        val logo = when (paymentMethod) {
            is PaymentMethod.EbtCard -> getDrawable(walletServiceR.drawable.ebt_card)?.apply {
                DrawableCompat.setTint(
                    this,
                    context.resolveColorAttribute(
                        R.attr.inkDefault,
                    ),
                )
            }

            is PaymentMethod.GiftCard -> getDrawable(walletServiceR.drawable.gift_card)?.apply {
                DrawableCompat.setTint(
                    this,
                    context.resolveColorAttribute(
                        R.attr.inkDefault,
                    ),
                )
            }

            else -> getDrawable(
                when (card.paymentMethod.walletCardType) {
                    // Brands without their own artwork, UNKNOWN and a missing type all fall back
                    // to the generic credit banner; ACH alone uses the debit banner.
                    WalletCardType.AMEX -> walletServiceR.drawable.amex_credit_card
                    WalletCardType.DISCOVER -> walletServiceR.drawable.discover_credit_card
                    WalletCardType.MASTERCARD -> walletServiceR.drawable.mastercard_credit_card
                    WalletCardType.VISA -> walletServiceR.drawable.visa_credit_card
                    WalletCardType.KP_MASTERCARD -> walletServiceR.drawable.banner_credit_card
                    WalletCardType.FMP_MASTERCARD -> walletServiceR.drawable.banner_credit_card
                    WalletCardType.UNKNOWN -> walletServiceR.drawable.banner_credit_card
                    WalletCardType.ACH -> walletServiceR.drawable.banner_debit_card
                    null -> walletServiceR.drawable.banner_credit_card
                },
            )
        }

        binding.paymentCardLogo.setImageDrawable(logo)
        binding.paymentCardName.text = card.paymentMethod.cardName

        // When there are no last four digits the text is cleared; EBT cards hide the field anyway.
        binding.paymentCardLastFour.text = card.paymentMethod.lastFourDigits()?.let {
            context.getString(R.string.card_last_four_digits, it)
        } ?: ""
        // Only a default wallet card shows the preferred icon, so any other card hides one left
        // from an earlier bind.
        binding.paymentCardPreferred.isVisible = false

        // Each branch sets the visibility of balance, last four, expiry and alert, so no field
        // shown for a previous card type stays on screen.
        when (card.paymentMethod) {
            is PaymentMethod.EbtCard -> {
                binding.paymentBalance.isVisible = false
                binding.paymentCardLastFour.isVisible = false
                binding.paymentExpirationDate.isVisible = false

                // The alert is shown only when a checkout warning applies and hidden otherwise.
                if (card.paymentMethod.showCheckoutWarning) {
                    binding.paymentMethodAlert.isVisible = true
                    binding.paymentMethodAlert.setMessageLabel(context.getString(R.string.ebt_info_message))
                } else {
                    binding.paymentMethodAlert.isVisible = false
                }
            }

            is PaymentMethod.GiftCard -> {
                binding.paymentCardLastFour.isVisible = true
                binding.paymentExpirationDate.isVisible = false
                // Keeps the text after the first "D " in the amount, e.g. "USD 25.00" becomes
                // "25.00"; an amount without that marker is shown unchanged.
                val balance = card.paymentMethod.amount.substringAfter("D ")
                binding.paymentBalance.text = context.getString(R.string.wallet_gift_card_balance, balance)
                binding.paymentBalance.isVisible = true
                binding.paymentMethodAlert.isVisible = false
            }

            is PaymentMethod.WalletCard -> {
                binding.paymentBalance.isVisible = false
                binding.paymentExpirationDate.isVisible = true
                // The preferred icon appears only for the default card in wallet scope, and a true
                // suppressPreferredIcon still hides it at the end.
                binding.paymentCardPreferred.isVisible = card.paymentMethod.isDefault && scope == PaymentCardScope.WALLET
                if (card.paymentMethod.isExpired) {
                    // An expired card replaces the date with an error message in the negative ink
                    // color.
                    binding.paymentExpirationDate.setTextColor(context.resolveColorAttribute(R.attr.inkNegative))
                    binding.paymentExpirationDate.text = context.getString(R.string.expired_error)
                    // An expired wallet card shows the edit button whenever an edit callback is
                    // given, even when the edit rules above hid it.
                    binding.paymentEdit.isVisible = onEdit != null
                    // The listener is replaced only when onEdit exists; with no callback the edit
                    // block above has already cleared it.
                    onEdit?.let { edit -> binding.paymentEdit.setOnClickListener { edit(card) } }
                    binding.paymentCardLastFour.isVisible = true
                } else {
                    // The color is reset to default ink so the negative color from an earlier
                    // expired card doesn't carry over to this one.
                    binding.paymentExpirationDate.setTextColor(context.resolveColorAttribute(R.attr.inkDefault))
                    binding.paymentCardLastFour.isVisible = true
                    binding.paymentExpirationDate.text = context.getString(
                        R.string.payment_exp_date,
                        card.paymentMethod.expirationDate(),
                    )
                }
                // This billing alert can still be overwritten by the selection step below.
                if (card.paymentMethod.isBillingAddressMissing) {
                    binding.paymentMethodAlert.isVisible = true
                    binding.paymentMethodAlert.setMessageLabel(context.getString(R.string.billing_address_missing))
                } else {
                    binding.paymentMethodAlert.isVisible = false
                }
            }

            is PaymentMethod.PlacedOrderCard -> {
                binding.paymentBalance.isVisible = false
                binding.paymentCardLastFour.isVisible = true
                binding.paymentExpirationDate.isVisible = false
                binding.paymentMethodAlert.isVisible = false
            }
        }

        // Because this runs after the per-type block, for SelectDisabled it owns the alert: any
        // EBT or billing message is replaced by the disabled reason, or the alert is hidden when
        // there is no reason.
        when (card.selectable) {
            is Selectable.CanBeSelected -> {
                binding.paymentContainer.alpha = alphaSelectable
            }
            is Selectable.SelectNotSupported -> {
                binding.paymentContainer.alpha = alphaSelectable
            }
            is Selectable.SelectDisabled -> {
                binding.paymentContainer.alpha = alphaNotSelectable
                val reason = (card.selectable as Selectable.SelectDisabled).selectionDisabledReason
                if (reason != null) {
                    binding.paymentMethodAlert.isVisible = true
                    binding.paymentMethodAlert.setMessageLabel(reason.asString(context))
                } else {
                    binding.paymentMethodAlert.isVisible = false
                }
            }
        }

        // Defaults to true, so callers must pass false for the preferred icon to appear at all; it
        // runs last so it overrides the wallet-branch decision.
        if (suppressPreferredIcon) {
            binding.paymentCardPreferred.isVisible = false
        }
    }

    /**
     * Scope changes three things: the edit label, whether EBT cards can be edited (checkout only)
     * and whether a default card's preferred icon may show (wallet only).
     */
    enum class PaymentCardScope {
        CHECKOUT,
        WALLET,
    }
}
