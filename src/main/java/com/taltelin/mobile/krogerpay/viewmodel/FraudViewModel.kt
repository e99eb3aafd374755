package com.taltelin.mobile.krogerpay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService
import com.taltelin.mobile.util.fraudcheck.ThreatMetrixFraudService
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FraudViewModel @Inject constructor(
    private val customerProfileRepository: CustomerProfileRepository,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val threatMetrixFraudService: ThreatMetrixFraudService,
    private val inAuthFraudService: InAuthFraudService
) : ViewModel() {

    private lateinit var inAuthJob: Job
    private lateinit var threatMetrixJob: Job

    /**
     * Performs device profiling using Threat Metrix and InAuth -- async
     *
     * Sets the [TALTELIN_PAY_FRAUD_ID_KEY] inside preferences which is also used for [ThreatMetrixFraudService.profile] and
     * [InAuthFraudService.sendLogs]
     */
    fun performDeviceProfiling() = viewModelScope.launch {
        generateFraudId().run {
            // The id is stored before either job starts, so readers of TALTELIN_PAY_FRAUD_ID_KEY see
            // the same value passed to both services.
            taltelinPreferencesManager.setString(TALTELIN_PAY_FRAUD_ID_KEY, this)
            // Both jobs are children of the outer launch, so they run concurrently and are also
            // cancelled with viewModelScope.
            inAuthJob = launch {
                inAuthFraudService.sendLogs(this@run)
            }
            threatMetrixJob = launch {
                threatMetrixFraudService.profile(this@run)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelFraudJobs()
    }

    /**
     * Cancels any ThreatMetrix or InAuth jobs running
     */
    fun cancelFraudJobs() {
        // The jobs stay uninitialized until profiling has run once; the isInitialized checks keep
        // cancellation safe before that.
        if (::inAuthJob.isInitialized && inAuthJob.isActive) {
            inAuthJob.cancel()
        }
        if (::threatMetrixJob.isInitialized && threatMetrixJob.isActive) {
            threatMetrixJob.cancel()
        }
    }

    /**
     * An absent profile or card number becomes an empty string, which takes the fallback branch.
     */
    private fun generateFraudId(): String {
        val loyaltyCardNumber = customerProfileRepository
            .activeProfile?.loyaltyCardNumber ?: ""

        var localDateTimeFormatted: String =
            LocalDateTime.now().format(DateTimeFormatter.ofPattern(DEFAULT_DATE_TIME_FORMAT))

        // start with date time format @ second resolution
        // if user has a numeric card number try adding the last 4 digits to the end of the date
        if (loyaltyCardNumber.length < 4 || !loyaltyCardNumber.matches("\\d+".toRegex())) {

            // use a finer date time resolution and retry until its last 4 digits
            // differ from the last 4 characters of the loyalty card number
            do {
                // Millisecond resolution gives 13 digits, and each pass reads the clock again, so
                // the loop ends once the last 4 digits differ from the card's last 4 characters.
                localDateTimeFormatted =
                    LocalDateTime.now()
                        .format(DateTimeFormatter.ofPattern(FALLBACK_DATE_TIME_FORMAT))
            } while (localDateTimeFormatted
                    .takeLast(4) == loyaltyCardNumber.takeLast(4))
        } else {
            // A numeric card of 4 or more digits adds its last 4 digits to the 10-digit timestamp,
            // giving 14 digits; the ten-digit default format leaves room for them within a Long.
            localDateTimeFormatted += loyaltyCardNumber.takeLast(4)
        }

        // Base 36 keeps the id short: a 14-digit value such as 01311530459876 becomes about 9
        // characters. Both branches yield only digits, so toLong never fails on the format.
        val toBase36: String = localDateTimeFormatted.toLong().toString(36)

        return THREAT_METRIX_PREFIX + toBase36
    }

    companion object {
        private const val DEFAULT_DATE_TIME_FORMAT = "MMddHHmmss"
        private const val FALLBACK_DATE_TIME_FORMAT = "MMddHHmmssSSS"
        private const val THREAT_METRIX_PREFIX = "krogr-"

        /**
         * Use this key to get the latest FraudId for inauth and threatmetrix
         */
        const val TALTELIN_PAY_FRAUD_ID_KEY = "TaltelinPayFraudId"
    }
}
