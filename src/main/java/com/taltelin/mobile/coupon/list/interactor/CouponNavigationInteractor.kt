/*
 * Turns each CouponNavigationDestination into the action that opens it. navigationFor only builds
 * a CouponNavigation closure. The fragment that shows it later calls it with itself, its activity
 * and its context, and only then does navigate run. navigate is skipped entirely when the context
 * is null. Inside, activities start from the context, filter-and-sort starts through the fragment
 * so its result returns there, dialogs are built on the context and snackbars are anchored to a
 * view.
 */
package com.taltelin.mobile.coupon.list.interactor

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutActivity
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.digitalcoupons.refinement.view.CouponFilterAndSortActivity
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * What a coupon screen does for one navigation request, run by the fragment that shows it with
 * itself, its activity and its context (both null once it is detached).
 */
typealias CouponNavigation = (fragment: Fragment, activity: FragmentActivity?, context: Context?) -> Unit

/**
 * Turns the coupon lists' navigation requests into the screens, dialogs and messages they open.
 */
class CouponNavigationInteractor @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val telemeter: Telemeter,
    private val featureOnboarding: FeatureOnboarding,
    private val espotUtil: EspotUtil
) {

    /**
     * Nothing runs here: the returned closure captures destination and scope and runs later. scope
     * matters only for CouponFilterAndSort; left null, that request does nothing.
     */
    fun navigationFor(
        destination: CouponNavigationDestination,
        scope: AnalyticsPageScope? = null
    ): CouponNavigation = { fragment, activity, context ->
        if (context != null) {
            // A detached fragment gets no navigation at all; activity may still be null and is
            // used only with safe calls.
            navigate(destination, scope, fragment, activity, context)
        }
    }

    private fun navigate(
        destination: CouponNavigationDestination,
        scope: AnalyticsPageScope?,
        fragment: Fragment,
        activity: FragmentActivity?,
        context: Context
    ) {
        // Product details and the two onboarding destinations do nothing here; every other
        // destination opens a screen, a dialog or a snackbar.
        when (destination) {
            CouponNavigationDestination.SignIn ->
                context.startActivity(AuthenticationActivity.buildIntent(context))
            CouponNavigationDestination.RegisterCard ->
                context.startActivity(BannerLoyaltyCardActivity.buildIntent(context))
            is CouponNavigationDestination.CouponDetailPage ->
                context.startActivity(CouponActivity.buildForCoupon(context, destination.coupon.id))
            is CouponNavigationDestination.CouponEspot ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(espotUtil.getDeepLinkUrl(destination.espot))))
            // The filter screen needs the page name value and component name from scope.
            CouponNavigationDestination.CouponFilterAndSort -> if (scope != null) {
                // Started through the fragment, so its result comes back to that fragment under
                // REQUEST_CODE_FILTER_AND_SORT.
                fragment.startActivityForResult(
                    CouponFilterAndSortActivity.buildIntent(context, scope.pageName.value, scope.componentName),
                    CouponNavigationDestination.CouponFilterAndSort.REQUEST_CODE_FILTER_AND_SORT
                )
            }
            is CouponNavigationDestination.AvailableCoupons ->
                context.startActivity(CouponActivity.buildForCouponList(context, couponIds = destination.couponIds))
            is CouponNavigationDestination.CouponsSection ->
                context.startActivity(CouponActivity.build(context, couponTab = destination.tab))
            // Opens the coupon screen with the all deals and loaded deals tabs.
            CouponNavigationDestination.CashBackSection ->
                context.startActivity(
                    CouponActivity.build(context, listOf(CouponTabType.AllDeals, CouponTabType.LoadedDeals))
                )
            is CouponNavigationDestination.CashOutUrl -> destination.cashOutUrl?.let {
                // A null URL opens nothing.
                context.startActivity(IntentUtil.buildIntentForOpeningWebpage(it))
            }
            CouponNavigationDestination.CouponUnavailable -> {
                // OK and cancel both finish the hosting activity when one was given.
                AlertDialog.Builder(context)
                    .setMessage(R.string.coupon9_coupon_unavailable)
                    .setPositiveButton(android.R.string.ok) { _, _ -> activity?.finish() }
                    .setOnCancelListener { activity?.finish() }
                    .show()
            }
            is CouponNavigationDestination.SpecialCouponDialog ->
                AlertDialog.Builder(context)
                    .setMessage(
                        if (destination.isCashback) R.string.coupon9_special_cash_back_message
                        else R.string.special_coupon_message_label
                    )
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            is CouponNavigationDestination.CouponExpiredError ->
                AlertDialog.Builder(context)
                    .setTitle(destination.dialogTitle)
                    .setMessage(destination.dialogMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            is CouponNavigationDestination.CouponAddRemoveError ->
                (destination.anchorView ?: fragment.view)?.let {
                    // Anchored to the given view, else to the fragment's view; with neither, no
                    // message is shown.
                    KdsSnackbar(fragment.viewLifecycleOwner, it, destination.errorMessage).noAction()
                }
            is CouponNavigationDestination.CouponAdded ->
                fragment.view?.let {
                    // Always anchored to the fragment's view; nothing is shown if it has none.
                    KdsSnackbar(fragment.viewLifecycleOwner, it, context.getString(R.string.coupon_moved_to_clipped)).noAction()
                }
            is CouponNavigationDestination.CouponRemoved ->
                (destination.anchorView ?: fragment.view)?.let {
                    // A long snackbar whose undo action calls the destination's own undo.
                    KdsSnackbar(fragment.viewLifecycleOwner, it, context.getString(R.string.coupon9_coupon_removed), Snackbar.LENGTH_LONG)
                        .withAction(context.getString(R.string.coupon9_undo)) { destination.undo() }
                }
            // The savings center's balance card: its cash out.
            CouponNavigationDestination.CashOut ->
                context.startActivity(CashBackCashOutActivity.buildIntent(context))
            // The product details screen and the onboarding screens are opened by the screens that
            // host them (not from a coupon list).
            is CouponNavigationDestination.ProductDetailPage,
            CouponNavigationDestination.PushOnboarding,
            CouponNavigationDestination.CashBackOnboarding -> Unit
        }
    }
}
