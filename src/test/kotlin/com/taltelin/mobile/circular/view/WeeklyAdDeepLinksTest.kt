/*
 * Checks the static deep-link builder on the item details activity. Given route parameters, it
 * returns an intent for that activity with the weekly ad id and item id parsed to long extras.
 * When an id is not a number, it returns null.
 */
package com.taltelin.mobile.circular.view

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The weekly ad item deep link opens the item details screen on the item it names. */
@RunWith(RobolectricTestRunner::class)
class WeeklyAdDeepLinksTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `an item deep link opens the item details screen on that item`() {
        val intent = WeeklyAdItemDetailsActivity.buildCircularItemDeepLink(
            context, "Weekly Ads", mapOf("paramWeeklyAdId" to "42", "paramItemId" to "7"), Intent()
        )!!

        assertEquals(WeeklyAdItemDetailsActivity::class.java.name, intent.component!!.className)
        // The 0L default would show up here if the extra were missing or stored as a string rather
        // than a long.
        assertEquals(42L, intent.getLongExtra("EXTRA_WEEKLY_AD_ID", 0L))
        assertEquals(7L, intent.getLongExtra("EXTRA_ITEM_ID", 0L))
    }

    @Test
    fun `an item deep link whose ids are not numbers opens nothing`() {
        // "primary" cannot be parsed as a long, so no intent is built at all, rather than one
        // carrying a default id.
        assertNull(
            WeeklyAdItemDetailsActivity.buildCircularItemDeepLink(
                context, "Weekly Ads", mapOf("paramWeeklyAdId" to "primary", "paramItemId" to "7"), Intent()
            )
        )
    }
}
