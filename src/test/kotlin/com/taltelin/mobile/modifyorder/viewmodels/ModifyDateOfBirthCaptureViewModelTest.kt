/*
 * Tests ModifyDateOfBirthCaptureViewModel's STATE values as month, day and year are entered in
 * that order, and what continueClicked does in each state. The adult and minor dates are counted
 * back from today, so the age boundary holds on whatever day the test runs.
 */
package com.taltelin.mobile.modifyorder.viewmodels

import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.modifyorder.viewmodels.ModifyDateOfBirthCaptureViewModel.STATE
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The age check before an order with alcohol is modified. */
@RunWith(RobolectricTestRunner::class)
class ModifyDateOfBirthCaptureViewModelTest {

    private val cart = TestCart(RuntimeEnvironment.getApplication(), emptyList())
    private val viewModel = ModifyDateOfBirthCaptureViewModel(
        cart.banner,
        CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined),
    )

    /**
     * Month and day are zero-padded to two digits and the year keeps four, matching what a user
     * types.
     */
    private fun enter(date: LocalDate) = enter("%02d".format(date.monthValue), "%02d".format(date.dayOfMonth), "${date.year}")

    private fun enter(month: String, day: String, year: String) {
        viewModel.monthUpdated(month)
        viewModel.dayUpdated(day)
        viewModel.yearUpdated(year)
    }

    @Test
    fun anAdultContinuesAndAMinorIsStopped() {
        enter(LocalDate.now().minusYears(30))
        assertEquals(STATE.DATE_IS_VALID, viewModel.stateLiveData.value)
        viewModel.continueClicked()
        assertEquals(STATE.DISMISS, viewModel.stateLiveData.value)

        // Today minus 21 years plus one day leaves the person one day short of 21, so the date is
        // too young. Pressing continue then leaves the state unchanged.
        enter(LocalDate.now().minusYears(21).plusDays(1))
        assertEquals(STATE.DATE_IS_TOO_YOUNG, viewModel.stateLiveData.value)
        viewModel.continueClicked()
        assertEquals(STATE.DATE_IS_TOO_YOUNG, viewModel.stateLiveData.value)
    }

    @Test
    fun aDateIsJudgedOnlyOnceCompleteAndMustExist() {
        viewModel.monthUpdated("02")
        viewModel.dayUpdated("30")
        viewModel.yearUpdated("19")
        // A two-digit year is not a complete date, so no state is set yet.
        assertNull(viewModel.stateLiveData.value)

        viewModel.yearUpdated("1990")
        // Once the year is complete, 30 February is judged, and it is invalid because that day
        // does not exist.
        assertEquals(STATE.DATE_IS_INVALID, viewModel.stateLiveData.value)

        enter("01", "01", "1880")
        // A birth year of 1880 is rejected as too old.
        assertEquals(STATE.DATE_IS_TOO_OLD, viewModel.stateLiveData.value)
    }
}
