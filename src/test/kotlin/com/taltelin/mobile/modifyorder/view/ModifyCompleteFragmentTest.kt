/*
 * Robolectric tests of ModifyCompleteFragment in a FragmentActivity that shares
 * ModifyOrderTestModel's view model. The view model reaches both the activity and the fragment
 * through a factory that always returns it. showComplete starts a modification whose start reply
 * is a 409. That lets startModifyState leave Loading without loading any items, and only then is
 * the fragment attached. Each test then swaps the server's answer, calls beginReleaseSequence and
 * waits for the release state. A success should show the order details; a payment failure should
 * hide them and show a dialog.
 */
package com.taltelin.mobile.modifyorder.view

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.menu.faq.launcher.FaqNavigatorImpl
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.modifyorder.datamodel.state.StartModifyState
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderTestModel
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.purchasehistory.pickupPurchase
import com.taltelin.mobile.ui.NoInjectionApplication
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The modify order's completion screen, shown in the activity that shares the modification's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApplication::class)
class ModifyCompleteFragmentTest {

    /**
     * A new model, server and view model are created for each test instance.
     */
    private val model = ModifyOrderTestModel()
    private val cart = model.cart
    private val server = model.server
    private val viewModel = model.viewModel

    /**
     * The read step always returns true, so this polls only the done condition. It idles the main
     * looper between tries, up to 200 times.
     */
    private fun idleUntil(done: () -> Boolean) {
        model.awaitValue({ true }) { done() }
    }

    private fun showComplete(): ModifyCompleteFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, because its views are inflated with the
        // activity's theme at that point.
        activity.setTheme(com.taltelin.design.R.style.Theme_Kds)
        // Whatever class is asked for, the factory returns the test model's viewModel. The
        // activity lookup below and the fragment's vmFactory therefore both get that same
        // instance.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
        // The modification starts before the fragment exists, on a pickup order three days ahead.
        ViewModelProvider(activity, factory)[ModifyOrderViewModel::class.java].modify(pickupPurchase(ZonedDateTime.now().plusDays(3)))
        idleUntil { viewModel.startModifyState.value !is StartModifyState.Loading }
        val fragment = ModifyCompleteFragment().apply {
            banner = cart.banner
            customerProfileRepository = inMemoryCustomerProfiles()
            // The logger rethrows, so any exception the fragment reports fails the test instead of
            // being only logged.
            exceptionLogger = object : CrashlyticsLoggerDelegate {
                override fun log(exception: Exception) = throw exception
            }
            faqNav = FaqNavigatorImpl()
            telemeter = TestCart.NoTelemetry
            vmFactory = factory
        }
        // commitNow adds the fragment synchronously, so its binding is ready when showComplete
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun showsTheSavedOrderOnceTheReleaseSucceeds() {
        // This start reply only gets startModifyState past Loading; the release reply set below is
        // what the test checks.
        server.answer = 409 to """{"detail":{"userFacingMessage":"Another Order is being modified"}}"""
        val fragment = showComplete()

        server.answer = 200 to """{"deliveryAddress":{},"store":{"address":{"streetAddress":"1 Main St"}},""" +
            """"paymentOrder":{"cartSize":3,"feeTotal":1.5,"subtotal":12,"estimatedTotal":13.5,"authorizationTotal":0,""" +
            """"authorizationBuffer":0,"ebtSubTotal":0,"nonEbtSubTotal":0}}"""
        viewModel.beginReleaseSequence()
        idleUntil { viewModel.releaseModifyState.value is ReleaseModifyState.Success }
        // The looper is idled once more so that observers posted to the main thread update the
        // views before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fragment.binding.orderCompleteDetailsGroup.isShown)
        // The order is a pickup purchase, so the address header reads "Pickup address".
        assertEquals("Pickup address", fragment.binding.orderCompleteAddressHeader.text.toString())
        assertEquals("3", fragment.binding.orderCompleteItemCount.text.toString())
        // The reply's estimatedTotal of 13.5 is shown as "$13.50".
        assertEquals("$13.50", fragment.binding.orderCompleteTotal.text.toString())
        assertTrue(fragment.binding.orderCompletePickupAddress.text.contains("1 Main St"))
    }

    @Test
    fun aRefusedPaymentKeepsTheOrderHiddenAndOffersTheWayBack() {
        server.answer = 409 to """{"detail":{"userFacingMessage":"Another Order is being modified"}}"""
        val fragment = showComplete()

        // A 409 whose problemArea is payment gives a release Failure rather than a Success.
        server.answer = 409 to """{"detail":{"problemArea":"payment","userFacingMessage":"Card declined"}}"""
        viewModel.beginReleaseSequence()
        idleUntil { viewModel.releaseModifyState.value is ReleaseModifyState.Failure }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(fragment.binding.orderCompleteDetailsGroup.isShown)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Pressing the dialog's positive button should lead to a cancel request for order ORDER-1,
        // and the test waits until that is the last request the server recorded.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { server.requests.last().url().encodedPath().endsWith("order/ORDER-1/modification/cancel") }
    }
}
