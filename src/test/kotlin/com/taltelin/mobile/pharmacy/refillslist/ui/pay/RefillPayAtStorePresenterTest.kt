/*
 * Robolectric tests of RefillPayAtStorePresenter, built on a test context and an analytics manager
 * whose Telemeter collects every event into a list. The order model the presenter marks is read
 * back through presenter.model.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import com.taltelin.mobile.analyticsmanager.DefaultAnalyticsManager
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Choosing to pay at the store marks the shared order model before the review step opens.
 */
@RunWith(RobolectricTestRunner::class)
class RefillPayAtStorePresenterTest {

    /**
     * Every event the presenter records, in order.
     */
    private val events = mutableListOf<Event>()
    private lateinit var presenter: RefillPayAtStorePresenter

    @Before
    fun setUp() {
        // Called with null before each test so repository state held by PharmacyUserUtil does not
        // carry over from another test.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        presenter = RefillPayAtStorePresenter(
            TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()),
            DefaultAnalyticsManager(object : Telemeter {
                override fun record(event: Event, scope: kotlinx.coroutines.CoroutineScope?) {
                    events += event
                }
            })
        )
    }

    @Test
    fun continueMarksTheOrderPayAtStoreAndOpensTheReview() {
        var reviews = 0
        presenter.attachView(object : RefillPayAtStoreContract.View {
            // The view calls sendCompleteAnalyticsEvent when it navigates, so the single recorded
            // event comes from that step.
            override fun navigateToReviewOrder() {
                reviews++
                presenter.sendCompleteAnalyticsEvent()
            }
        })

        presenter.onContinue()

        assertTrue(presenter.model.payAtStore)
        assertEquals(1, reviews)
        assertEquals(1, events.size)
    }

    @Test
    fun aStoreAddressWithRepeatedSpacesIsStillShown() {
        // A doubled space collapses to one and the all-caps address comes back in title case.
        assertEquals("123 Main Street", presenter.prepareText("123  MAIN STREET"))
    }
}
