/*
 * Holds one in-memory FuelPayData snapshot for a fuel-pay flow and mirrors it to preferences as a
 * JSON string. The snapshot is restored once at construction. Each suspend setter builds a changed
 * copy and hands it to setAndSave, which stores the copy and rewrites the JSON on the IO
 * dispatcher only when the value really differs. Getters read memory only. The feedback-prompt
 * expiry and the onboarding flag live under their own preference keys outside the JSON, so
 * resetCache leaves them untouched.
 */
package com.taltelin.mobile.krogerpay.fuelpay.util

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelPayData
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Manages the storage of all Fuel Pay data
 *
 */
@ActivityScope
class FuelDataManager @Inject constructor(
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val gson: Gson,
    private val toggles: Toggles
) {

    /**
     * Always replaced with a whole new object rather than mutated. It stays at defaults until a
     * cached copy is loaded or a setter runs.
     */
    private var fuelPayData: FuelPayData = FuelPayData()

    /**
     * If nothing is cached or the JSON cannot be parsed, getFuelDataFromCache returns null and the
     * defaults remain.
     */
    init {
        getFuelDataFromCache()?.let {
            copyFuelPayData(it)
        }
    }

    /**
     * This function returns the amount of time it will take for the fuel pay feedback interaction
     * should stop showing the feedback prompt. If for some reason the backup setting isn't set, we return
     * 30 days.
     */
    private val feedbackInteractionExpirationMillis: Long
        get() = toggles[Toggle.FuelPayFeedbackExpirationMinutes].value
            ?.let { TimeUnit.MILLISECONDS.convert(it.toLong(), TimeUnit.MINUTES) }
            ?: TimeUnit.MILLISECONDS.convert(DAYS_TO_HIDE_FEEDBACK_SURVEY.toLong(), TimeUnit.DAYS)

    /**
     * Epoch millis after which the feedback prompt may show again. The default of 0 means no
     * expiry has been recorded.
     */
    private var feedbackHideExpiration: Long
        get() = taltelinPreferencesManager.getLong(FP_HAS_SEEN_FEEDBACK_EXPIRATION, 0)
        set(time) = taltelinPreferencesManager.setLong(FP_HAS_SEEN_FEEDBACK_EXPIRATION, time)

    private var hasSeenOnBoarding: Boolean
        get() = taltelinPreferencesManager.getBoolean(FP_HAS_SEEN_ON_BOARDING, false)
        set(hasSeen) = taltelinPreferencesManager.setBoolean(FP_HAS_SEEN_ON_BOARDING, hasSeen)

    suspend fun setStoredId(storeId: StoreId) {
        setAndSave(fuelPayData.copy(storeId = storeId))
    }

    val storeId: StoreId
        /**
         * Fails until setStoredId has run, and again after resetCache(true) clears memory.
         */
        @Throws(IllegalStateException::class)
        get() = fuelPayData.storeId ?: throw IllegalStateException("StoreId Can't be Null")

    suspend fun setPumpId(pumpId: String) {
        // Only the first pump id becomes initialPumpId. For example, calling with "3" and then "5"
        // leaves initialPumpId "3" and pumpId "5". resetPumpId clears pumpId but keeps
        // initialPumpId.
        if (fuelPayData.initialPumpId == null) {
            setAndSave(fuelPayData.copy(pumpId = pumpId, initialPumpId = pumpId))
        } else {
            setAndSave(fuelPayData.copy(pumpId = pumpId))
        }
    }

    val pumpId: String?
        get() = fuelPayData.pumpId

    suspend fun setHasLockedRewards(hasLockedRewards: Boolean) {
        setAndSave(fuelPayData.copy(hasLockedRewards = hasLockedRewards))
    }

    fun hasLockedRewards(): Boolean {
        return fuelPayData.hasLockedRewards
    }

    fun getInitialPumpId(): String? {
        return fuelPayData.initialPumpId
    }

    fun enteredViaNfc(): Boolean {
        return fuelPayData.enteredViaNfc
    }

    fun enteredViaEnrollmentFlow(): Boolean {
        return fuelPayData.enteredViaEnrollmentFlow
    }

    suspend fun setEnteredViaEnrollmentFlow(enteredViaEnrollmentFlow: Boolean) {
        setAndSave(fuelPayData.copy(enteredViaEnrollmentFlow = enteredViaEnrollmentFlow))
    }

    suspend fun resetPumpId() {
        setAndSave(fuelPayData.copy(pumpId = null))
    }

    /**
     * Also marks the session as entered via NFC. resetScannedNfcPump clears only the pump and
     * leaves enteredViaNfc true.
     */
    suspend fun setScannedNfcPump(pumpId: String) {
        setAndSave(fuelPayData.copy(enteredViaNfc = true, nfcScannedPump = pumpId))
    }

    val scannedNfcPump: String?
        get() = fuelPayData.nfcScannedPump

    suspend fun resetScannedNfcPump() {
        setAndSave(fuelPayData.copy(nfcScannedPump = null))
    }

    suspend fun setStoreVanityName(storeVanityName: String) {
        setAndSave(fuelPayData.copy(storeVanityName = storeVanityName))
    }

    val storeVanityName: String?
        get() = fuelPayData.storeVanityName

    suspend fun setSelectedCardId(cardId: String?) {
        setAndSave(fuelPayData.copy(selectedCardId = cardId))
    }

    val selectedCardId: String?
        get() = fuelPayData.selectedCardId

    suspend fun setEnabledNow(enabledNow: Boolean?) {
        setAndSave(fuelPayData.copy(enabledNow = enabledNow))
    }

    val isEnabledNow: Boolean
        get() = fuelPayData.enabledNow ?: true

    suspend fun setErrorMessageData(userFacingTitle: String?, userFacingMessage: String?) {
        setAndSave(fuelPayData.copy(userFacingTitle = userFacingTitle, userFacingMessage = userFacingMessage))
    }

    val userFacingTitle: String?
        get() = fuelPayData.userFacingTitle

    val userFacingMessage: String?
        get() = fuelPayData.userFacingMessage

    suspend fun setAuthorizedPumpData(
        cardDigits: String,
        authorizedPump: String,
        usedRewards: Int?,
        authorizedAmount: Int?,
        authorizedToken: String
    ) {
        // All five authorization fields change in one copy, so a single save writes them together.
        setAndSave(
            fuelPayData.copy(
                selectedCardLast4Digits = cardDigits,
                authorizedPump = authorizedPump,
                authorizedReward = usedRewards,
                authorizedAmount = authorizedAmount,
                authorizeToken = authorizedToken
            )
        )
    }

    suspend fun clearAuthorizedPumpData() {
        // Clears the same five fields that setAuthorizedPumpData writes; the rest of the session
        // data is kept.
        setAndSave(
            fuelPayData.copy(
                selectedCardLast4Digits = null,
                authorizedPump = null,
                authorizedReward = null,
                authorizedAmount = null,
                authorizeToken = null
            )
        )
    }

    val last4Digits: String?
        get() = fuelPayData.selectedCardLast4Digits

    val authorizedPump: String?
        get() = fuelPayData.authorizedPump

    val authorizedReward: Int?
        get() = fuelPayData.authorizedReward

    val authorizedAmount: Int?
        get() = fuelPayData.authorizedAmount

    val authorizedDataToken: String?
        get() = fuelPayData.authorizeToken

    fun resetCache(resetMemoryCache: Boolean) {
        // With false, memory keeps its data and only the stored JSON is removed, so the next
        // changing setter writes the full snapshot back.
        if (resetMemoryCache) {
            fuelPayData = FuelPayData()
        }
        taltelinPreferencesManager.remove(FUEL_PAY_KEY)
    }

    fun canShowInitialFeedback(): Boolean {
        // The prompt shows when no expiry has been stored or the stored time has passed.
        val showPrompt = feedbackHideExpiration == 0L || System.currentTimeMillis() > feedbackHideExpiration

        // Removing the passed expiry makes later reads return 0, so the prompt stays allowed until
        // setHasSeenFeedbackExpiration runs again.
        if (showPrompt && taltelinPreferencesManager.exists(FP_HAS_SEEN_FEEDBACK_EXPIRATION)) {
            taltelinPreferencesManager.remove(FP_HAS_SEEN_FEEDBACK_EXPIRATION)
        }
        return showPrompt
    }

    fun setHasSeenFeedbackExpiration() {
        // The hide window is measured from the moment this is called, using the toggle-driven
        // duration.
        feedbackHideExpiration = System.currentTimeMillis() + feedbackInteractionExpirationMillis
    }

    fun canShowOnBoarding(): Boolean {
        return !hasSeenOnBoarding
    }

    fun setHasSeenOnBoarding() {
        hasSeenOnBoarding = true
    }

    private suspend fun setAndSave(fuelPayData: FuelPayData) {
        // Comparison uses FuelPayData equality, so a setter that passes the current values writes
        // nothing to preferences.
        if (this.fuelPayData != fuelPayData) {
            this.fuelPayData = fuelPayData
            writeToCache(fuelPayData)
        }
    }

    private fun copyFuelPayData(fuelPayData: FuelPayData) {
        // A shallow copy of the freshly parsed object.
        this.fuelPayData = fuelPayData.copy()
    }

    private suspend fun writeToCache(fuelPayData: FuelPayData) {
        // Gson serialization and the preference write run on the IO dispatcher, and the caller
        // suspends until the write finishes.
        withContext(Dispatchers.IO) {
            val fuelJson = gson.toJson(fuelPayData)
            taltelinPreferencesManager.setString(
                FUEL_PAY_KEY,
                fuelJson
            )
        }
    }

    private fun getFuelDataFromCache(): FuelPayData? {
        try {
            // A missing key returns null right away. Any exception during parsing is swallowed,
            // which also yields null.
            val fuelPayDataJson: String = taltelinPreferencesManager.getString(FUEL_PAY_KEY, null) ?: return null

            return gson.fromJson(fuelPayDataJson, FuelPayData::class.java)
        } catch (ignored: Exception) {
        }
        return null
    }

    companion object {
        private const val DAYS_TO_HIDE_FEEDBACK_SURVEY = 30
        const val FP_HAS_SEEN_FEEDBACK_EXPIRATION = "FP_HAS_SEEN_FEEDBACK_EXPIRATION"
        const val FP_HAS_SEEN_ON_BOARDING = "FP_HAS_SEEN_ON_BOARDING"
        private const val FUEL_PAY_KEY = "FUEL_PAY_KEY"
    }
}
