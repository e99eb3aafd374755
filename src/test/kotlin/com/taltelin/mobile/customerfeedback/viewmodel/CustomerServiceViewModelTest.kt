/*
 * Checks CustomerServiceViewModel.isOpen against the manager's backup hours and a hand-made list,
 * at fixed Eastern times.
 */
package com.taltelin.mobile.customerfeedback.viewmodel

import com.taltelin.mobile.customerfeedback.domain.CustomerServiceHoursResult
import com.taltelin.mobile.customerfeedback.domain.DailyHours
import com.taltelin.mobile.customerfeedback.service.CustomerCommunicationServiceManager
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomerServiceViewModelTest {

    private val eastern = ZoneId.of("America/New_York")
    private val backupHours = CustomerServiceHoursResult(
        CustomerCommunicationServiceManager.getBackupDailyHoursList(),
        CustomerCommunicationServiceManager.BACKUP_CLOSED_MESSAGE
    )

    // 2024-06-03 is a Monday, 2024-06-08 a Saturday.
    private fun at(day: Int, hour: Int, minute: Int) = ZonedDateTime.of(2024, 6, day, hour, minute, 0, 0, eastern)

    @Test
    fun callCenterClosesEarlierOnWeekendsAndBeforeOpening() {
        // Saturday at 22:00 is closed while Monday at 22:00 is open, and Monday at 06:59 is before
        // opening.
        assertFalse(CustomerServiceViewModel.isOpen(backupHours, at(8, 22, 0)))
        assertTrue(CustomerServiceViewModel.isOpen(backupHours, at(3, 22, 0)))
        assertFalse(CustomerServiceViewModel.isOpen(backupHours, at(3, 6, 59)))
    }

    @Test
    fun callCenterIsClosedOnADayWithoutHoursOrWithUnreadableTimes() {
        // Only Monday has hours, and its closing time cannot be parsed.
        val mondayOnly = CustomerServiceHoursResult(listOf(DailyHours("Monday", "07:00:00", "bad")), "closed")
        // Tuesday the 4th has no entry, so it is closed.
        assertFalse(CustomerServiceViewModel.isOpen(mondayOnly, at(4, 12, 0)))
        // Monday at noon is still closed because its closing time is unreadable.
        assertFalse(CustomerServiceViewModel.isOpen(mondayOnly, at(3, 12, 0)))
    }
}
