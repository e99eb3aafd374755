/*
 * Builds what the savings center's cash back card shows. The repo's raw cash back balance is
 * combined with a sign-in flag, so a signed out customer sees the unauthenticated state whatever
 * the repo holds. Each state is then mapped to a display model with text, button label and style.
 * The shopper's card balance becomes either loaded text or None. refreshBalance and
 * refreshAuthentication feed new inputs so these flows emit again. balanceActionClicked routes the
 * card's button on the same raw state the display was built from. The deals carousel comes from
 * the inherited cash back list, with getCoupons asking for cash back types only.
 */
package com.taltelin.mobile.coupon.cashback.savings.vm

import com.taltelin.mobile.savings.balance.model.ShoppersCardDisplayBalance
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.mobile.R
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.cashback.tab.vm.AbstractCashBackTabListViewModel
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.savings.balance.SavingsBalanceRepo
import com.taltelin.mobile.savings.balance.ShoppersCardBalanceRepo
import com.taltelin.mobile.savings.balance.model.SavingsBalance
import com.taltelin.mobile.savings.cashout.model.CashBackDisplayBalance
import com.taltelin.mobile.savings.common.util.CashBackBalanceStringBuilder
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The savings center's cash back card: the cash back (and shopper's card) balance with its cash
 * out action, and the cash back deals carousel.
 */
class SavingsCenterCashBackViewModel @Inject constructor(
    private val savingsBalanceRepo: SavingsBalanceRepo,
    private val cashBackBalanceStringBuilder: CashBackBalanceStringBuilder,
    override val couponRepo: CouponRepo,
    override val couponRepository: CouponRepository,
    override val couponUpcInteractor: CouponUpcInteractor,
    override val lafSelectors: LAFSelectors,
    override val couponQualifyingProductInteractor: CouponQualifyingProductInteractor,
    override val couponNavigationInteractor: CouponNavigationInteractor,
    override val customerProfileRepository: CustomerProfileRepository,
    override val couponUpdateObserver: CouponUpdateObserver,
    override val toggles: Toggles,
    override val applicationContext: Context,
    override val taltelinBanner: TaltelinBanner,
    override val couponPreferences: CouponPreferences,
    override val userManagerComponent: TaltelinUserManagerComponent,
    override val telemeter: Telemeter,
    override val productCarouselInteractor: ProductCarouselInteractor,
    override val shoppingListInteractor: ShoppingListInteractor,
    private val shoppersCardBalanceRepo: ShoppersCardBalanceRepo
) : AbstractCashBackTabListViewModel<CouponPage.SavingsCenterCashBack>() {

    /**
     * Sign-in state as read at construction; it does not follow sign-in on its own, so
     * refreshAuthentication must be called to change what the balance flow shows. Being a
     * StateFlow, writing the same value again emits nothing.
     */
    private val authenticated = MutableStateFlow(getAuthenticated())

    /** The cash back balance as the card shows it; signed out customers see their state. */
    val cashBackBalance: Flow<CashBackDisplayBalance> =
        savingsBalanceRepo.cashBackBalance.combine(authenticated) { balance, signedIn ->
            if (signedIn) balance else SavingsBalance.Error.Unauthenticated
        }.map { it.toDisplayBalance() }

    /** The shopper's card balance text, shown beside the cash back balance. */
    val shoppersCardBalance: Flow<ShoppersCardDisplayBalance> = shoppersCardBalanceRepo.shoppersCardBalance.map {
        (it as? SavingsBalance.Content)?.let { content ->
            ShoppersCardDisplayBalance.Loaded(content, cashBackBalanceStringBuilder.buildShoppersCardBalanceString(content.currency, content.total))
        } ?: ShoppersCardDisplayBalance.None
    }

    /**
     * All coupons, clipped ones included, of cash back types only; the expired filter follows the
     * toggle as read on each call. The base class calls this only for a signed in customer with a
     * shopper's card.
     */
    override suspend fun getCoupons(): List<Coupon> = couponRepo.getAllCoupons(
        emptyList(),
        0,
        "",
        false,
        null,
        clippedOnly = false,
        includeClipped = true,
        expiredFilter = toggles.get(Toggle.CouponsExpiredFilter).isEnabled,
        couponTypes = CouponRepo.TYPES_CASH_BACK_ONLY
    )

    /** Reads the sign-in state again (e.g. back from signing in). */
    fun refreshAuthentication() {
        // A change of value makes cashBackBalance run its combine again, e.g. false to true swaps
        // Unauthenticated for the repo's latest balance.
        authenticated.value = getAuthenticated()
    }

    /** Asks the balances again; [force] skips the one hour cache. */
    fun refreshBalance(force: Boolean) {
        // Both refreshes run in one coroutine, one after the other: the shopper's card refresh
        // starts only once the cash back refresh returns. The coroutine is cancelled with the view
        // model's scope.
        viewModelScope.launch {
            savingsBalanceRepo.refresh(force)
            // The toggle is read on every refresh; while it is off, shoppersCardBalance keeps
            // whatever its repo last emitted.
            if (toggles.get(Toggle.SavingsCenterShopperCardBalance).isEnabled) {
                shoppersCardBalanceRepo.refresh(force)
            }
        }
    }

    /**
     * The balance card's button: a balance goes to cash out, a signed out customer to sign in,
     * a customer without a card to card registration, an error retries.
     */
    fun balanceActionClicked(balance: SavingsBalance) {
        // Loading also falls into the else branch, so a tap while loading forces a refresh. The
        // display model keeps the raw balance, so the click routes on the same state the card was
        // drawn from.
        when (balance) {
            is SavingsBalance.Content -> requestNavigation(CouponNavigationDestination.CashOut)
            SavingsBalance.Error.Unauthenticated -> requestNavigation(CouponNavigationDestination.SignIn)
            SavingsBalance.Error.NoLoyaltyCard -> requestNavigation(CouponNavigationDestination.RegisterCard)
            else -> refreshBalance(true)
        }
    }

    /**
     * Each raw state gets its card text and button. Content shows the button's indicator mode when
     * the total is zero or less, e.g. 0.0 gives true and 3.25 false. The signed out and no card
     * states leave the style to the Loaded default, and any other error gets a retry with the
     * secondary style.
     */
    private fun SavingsBalance.toDisplayBalance(): CashBackDisplayBalance = when (this) {
        // Loading carries no text or button.
        SavingsBalance.Loading -> CashBackDisplayBalance.Loading
        is SavingsBalance.Content -> CashBackDisplayBalance.Loaded(
            balance = this,
            text = cashBackBalanceStringBuilder.buildCashEarnedBalanceString(currency, total),
            buttonText = applicationContext.getString(R.string.pay11_cash_out_button),
            buttonStyle = KdsButtonStyle.PRIMARY,
            buttonIndicatorMode = total <= 0.0
        )
        // Reached both from the repo and from the combine above when signed out, even while the
        // repo holds a balance.
        SavingsBalance.Error.Unauthenticated -> CashBackDisplayBalance.Loaded(
            balance = this,
            text = applicationContext.getString(R.string.pay11_cash_back_signed_out),
            buttonText = applicationContext.getString(R.string.pay11_cash_back_sign_in)
        )
        SavingsBalance.Error.NoLoyaltyCard -> CashBackDisplayBalance.Loaded(
            balance = this,
            text = applicationContext.getString(R.string.pay11_cash_back_no_card),
            buttonText = applicationContext.getString(R.string.pay11_cash_back_add_card)
        )
        else -> CashBackDisplayBalance.Loaded(
            balance = this,
            text = applicationContext.getString(R.string.pay11_cash_back_balance_error),
            buttonText = applicationContext.getString(R.string.pay11_cash_back_retry),
            buttonStyle = KdsButtonStyle.SECONDARY
        )
    }
}
