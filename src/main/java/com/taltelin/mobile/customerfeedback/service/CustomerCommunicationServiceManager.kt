/*
 * Sends customer feedback to the backend and supplies customer service hours, both on the injected
 * dispatcher. Sending calls the API synchronously with the current banner key and turns the
 * outcome, including any thrown error, into a sealed result that carries a localized message.
 * Hours come from the cache when it reports valid. Otherwise the AMP JSON for a fixed slug is
 * parsed into a result, and only a successful parse is stored back in the cache. Any AMP error or
 * parse failure ends in the hard-coded backup week and closed message, so callers always receive a
 * non-null hours result.
 */
package com.taltelin.mobile.customerfeedback.service

import android.content.Context
import com.google.gson.Gson
import com.taltelin.mobile.amp.service.AmpServiceManager
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceHoursResponseContract
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceHoursResult
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceRequest
import com.taltelin.mobile.customerfeedback.domain.DailyHours
import com.taltelin.mobile.customerfeedback.domain.DayOfWeek
import com.taltelin.mobile.customerfeedback.util.HoursCache
import com.taltelin.mobile.dagger.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * Service Manager for Customer Communication. This manager handles the business logic for sending
 * customer service communications and fetching customer service hours.
 */
class CustomerCommunicationServiceManager @Inject constructor(
    private val context: Context,
    private val taltelinBanner: TaltelinBanner,
    private val customerCommunicationApi: CustomerCommunicationApi,
    private val ampServiceManager: AmpServiceManager,
    private val hoursCache: HoursCache,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Function to check if response from backend is successful or fail
     * Returns responseState value depending on the successful response or not
     */
    suspend fun sendCustomerServiceCommunication(
        customerServiceRequest: CustomerServiceRequest,
    ): CustomerServiceSendResult {
        // execute() blocks the calling thread, so the call runs on the injected dispatcher and not
        // on the caller's.
        return withContext(dispatcher) {
            try {
                // The banner key fills the {banner} path segment, so each banner posts to its own
                // endpoint.
                val response = customerCommunicationApi
                    .sendCustomerService(taltelinBanner.bannerKey, customerServiceRequest)
                    .execute()
                // A non-success status uses the error body's detail message; if error() yields
                // null, an empty string is passed as the format argument instead.
                when {
                    response.isSuccessful -> CustomerServiceSendResult.Success
                    else -> CustomerServiceSendResult.Error(
                        feedbackSubmitError(response.error()?.detailMessage),
                    )
                }
            } catch (e: Throwable) {
                // Network or conversion exceptions are caught here and reported with no detail
                // text, so this method returns an Error result instead of throwing.
                CustomerServiceSendResult.Error(
                    feedbackSubmitError(null),
                )
            }
        }
    }

    /**
     * Function to fetch customer service hours from AMP with caching support.
     * First checks if cached data is still valid.
     * If cache is valid, returns cached data.
     * If cache is expired or empty, fetches fresh data from AMP.
     * If AMP fails, returns backup hours.
     */
    suspend fun getCustomerServiceHours(): CustomerServiceHoursResult {
        // Every path either yields data or falls through to the backup block at the end, so the
        // returned result is never null.
        return withContext(dispatcher) {
            // Check if cached data is still valid
            val cachedData = if (hoursCache.isCacheValid) {
                // getCachedData may still return null, which also leads to the backup result.
                hoursCache.getCachedData()
            } else {
                // Cache is expired or empty, need to fetch fresh data
                val slug = "customerservicehours/1.0.0/customerservicehours"
                // The suspending stateIn waits for the first emitted value, so ampResult holds
                // that first result and not any later update.
                val ampResult = ampServiceManager.getAmpJsonBySlug(slug)
                    .stateIn(this)
                    .value
                
                try {
                    when (ampResult) {
                        is AmpServiceManager.AmpSlugResult.Success -> {
                            // The JSON object is turned into a string so Gson can map it onto the
                            // contract class; a malformed shape throws into the catch below.
                            val contract = Gson().fromJson(
                                ampResult.rawAmpJsonObject.toString(),
                                CustomerServiceHoursResponseContract::class.java,
                            )
                            // Each daily-hours entry is wrapped, so only its inner data is kept.
                            val dailyHoursList = contract.data.dailyHours.map { it.data }
                            val customerServiceHoursResult = CustomerServiceHoursResult(
                                dailyHours = dailyHoursList,
                                closedMessage = contract.data.closedMessage
                            )
                            // Cache the successful result
                            hoursCache.setCacheData(customerServiceHoursResult)
                            // Only this branch writes to the cache; error and backup results are
                            // never cached, so the next call tries AMP again.
                            customerServiceHoursResult
                        }
                        is AmpServiceManager.AmpSlugResult.Error -> {
                            // This result matches the final fallback but is returned directly,
                            // without passing through the null check below.
                            CustomerServiceHoursResult(
                                dailyHours = getBackupDailyHoursList(),
                                closedMessage = BACKUP_CLOSED_MESSAGE
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Returning null here hands the case to the backup result built after the if.
                    null
                }
            }
            
            // Return cached data or backup hours if no cached data is available
            cachedData ?: CustomerServiceHoursResult(
                dailyHours = getBackupDailyHoursList(),
                closedMessage = BACKUP_CLOSED_MESSAGE
            )
        }
    }

    /**
     * Function to get default error message
     */
    private fun feedbackSubmitError(errorMessage: String?): String {
        // The detail text is inserted into the localized error string as its format argument.
        return context.getString(R.string.feedback_submit_error, errorMessage.orEmpty())
    }

    sealed class CustomerServiceSendResult {
        object Success : CustomerServiceSendResult()
        /**
         * message is the fully formatted text for the user, not the raw backend detail.
         */
        data class Error(val message: String) : CustomerServiceSendResult()
        object Acknowledged : CustomerServiceSendResult()
    }

    companion object {
        /**
         * Seven entries, Monday to Sunday in order: weekdays run 07:00:00 to 23:59:59, and
         * Saturday and Sunday run 07:00:00 to 21:30:00. dayOfWeek uses each enum's ampKey, the
         * same kind of key the AMP-sourced entries carry.
         */
        internal fun getBackupDailyHoursList() = listOf(
            DailyHours(
                dayOfWeek = DayOfWeek.MONDAY.ampKey,
                startTime = BACKUP_START_TIME,
                endTime = BACKUP_WEEKDAY_END_TIME
            ),
            DailyHours(
                dayOfWeek = DayOfWeek.TUESDAY.ampKey,
                startTime = BACKUP_START_TIME,
                endTime = BACKUP_WEEKDAY_END_TIME
            ),
            DailyHours(
                dayOfWeek = DayOfWeek.WEDNESDAY.ampKey,
                startTime = BACKUP_START_TIME,
                endTime = BACKUP_WEEKDAY_END_TIME
            ),
            DailyHours(
                dayOfWeek = DayOfWeek.THURSDAY.ampKey,
                startTime = BACKUP_START_TIME,
                endTime = BACKUP_WEEKDAY_END_TIME
            ),
            DailyHours(
                dayOfWeek = DayOfWeek.FRIDAY.ampKey,
                startTime = BACKUP_START_TIME,
                endTime = BACKUP_WEEKDAY_END_TIME
            ),
            DailyHours(
                dayOfWeek = DayOfWeek.SATURDAY.ampKey,
                startTime = BACKUP_START_TIME,
                endTime = BACKUP_WEEKEND_END_TIME
            ),
            DailyHours(
                dayOfWeek = DayOfWeek.SUNDAY.ampKey,
                startTime = BACKUP_START_TIME,
                endTime = BACKUP_WEEKEND_END_TIME
            ),
        )

        private const val BACKUP_START_TIME = "07:00:00"
        /**
         * 23:59:59 is the weekday closing time that the backup message below describes as
         * midnight.
         */
        private const val BACKUP_WEEKDAY_END_TIME = "23:59:59"
        private const val BACKUP_WEEKEND_END_TIME = "21:30:00"
        /**
         * Keep this text in line with the backup times above, since both are returned together in
         * the same fallback result.
         */
        const val BACKUP_CLOSED_MESSAGE = "Our hours of operation are Mon-Fri, 7am to Midnight EST, " +
                "and Sat-Sun, 7am-9:30pm EST"
    }
}
