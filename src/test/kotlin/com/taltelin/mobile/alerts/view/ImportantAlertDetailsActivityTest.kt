/*
 * Checks that ImportantAlertDetailsActivity's intent helpers carry a list of alerts into an intent
 * for that activity and read it back, running under the plain Application rather than the app's
 * own. A missing list is read back as empty.
 */
package com.taltelin.mobile.alerts.view

import android.app.Application
import com.taltelin.mobile.alerts.data.AlertType
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.network.contract.AlertItemLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportantAlertDetailsActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theHomeAlertsReachTheDetailsScreenWithTheirLinks() {
        val link = AlertItemLinkData(dismissible = false, showOnce = true, children = "See hours", implied = false, inverse = false)
        // The second alert has a null body and a null link, so equality on read-back shows those
        // nulls survive the intent along with the first alert's link.
        val alerts = listOf(
            ImportantAlert(AlertType.Warning, "Storm", "Stores close early", true, false, link),
            ImportantAlert(AlertType.Info, "Hours", null, false, true, null)
        )

        val intent = ImportantAlertDetailsActivity.buildIntent(context, alerts)

        assertEquals(ImportantAlertDetailsActivity::class.java.name, intent.component?.className)
        assertEquals(alerts, ImportantAlertDetailsActivity.readAlerts(intent))
    }

    @Test
    fun anIntentWithoutAlertsShowsNone() {
        // An intent built without buildIntent has no alerts in it, and readAlerts gives an empty
        // list rather than null or an error.
        val intent = android.content.Intent(context, ImportantAlertDetailsActivity::class.java)

        assertTrue(ImportantAlertDetailsActivity.readAlerts(intent).isEmpty())
    }
}
