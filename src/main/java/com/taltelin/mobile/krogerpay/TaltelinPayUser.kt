/*
 * Keeps per-user Taltelin Pay state in preferences: onboarding flags, feedback-prompt timing and a
 * hashed PIN keyed by the active profile's userId. Feedback visibility combines two stored
 * epoch-millisecond deadlines, a set-once auto-hide deadline and a hide-until deadline. Their
 * lengths come from feature toggles in minutes or fall back to day-based defaults. PIN methods
 * read the active profile id on each call, so with no profile they store nothing and read null.
 */
package com.taltelin.mobile.krogerpay

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.biometric.TaltelinBiometricManager
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.util.StringUtil
import com.taltelin.mobile.util.StringUtilKt
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TaltelinPayUser @Inject constructor(
    private val preferences: TaltelinPreferencesManager,
    private val customerProfileRepository: CustomerProfileRepository,
    private val taltelinBiometricManager: TaltelinBiometricManager,
    private val configurationComponent: ConfigurationComponent
) {
    val id: String?
        get() = customerProfileRepository.activeProfile?.userId

    val isLoyal: Boolean
        get() = !customerProfileRepository.activeProfile
            ?.loyaltyCardNumber.isNullOrEmpty()

    /**
     * Toggle values are minutes turned into milliseconds, e.g. 5 gives 5 * 60 * 1000 = 300000. A
     * null toggle uses the 8-day default, and the two getters below follow the same rule.
     */
    private val autoHideMillis: Long
        get() = configurationComponent
            .getFeatureToggleValue(FeatureToggle.FEATURE_TOGGLE_KP_AUTO_HIDE_FEEDBACK_MINUTES)
            ?.let { minutes -> minutes.toLong() * 60 * 1000 } ?: AUTO_HIDE_DEFAULT_MILLIS

    private val feedbackInteractionExpirationMillis: Long
        get() = configurationComponent
            .getFeatureToggleValue(
                FeatureToggle.FEATURE_TOGGLE_KP_FEEDBACK_EXPIRATION_INTERACTION_MINUTES
            )
            ?.let { minutes -> minutes.toLong() * 60 * 1000 }
            ?: FEEDBACK_INTERACTION_EXPIRATION_DEFAULT_MILLIS

    private val feedbackNoInteractionExpirationMillis: Long
        get() = configurationComponent
            .getFeatureToggleValue(
                FeatureToggle.FEATURE_TOGGLE_KP_FEEDBACK_EXPIRATION_NO_INTERACTION_MINUTES
            )
            ?.let { minutes -> minutes.toLong() * 60 * 1000 }
            ?: FEEDBACK_NO_INTERACTION_EXPIRATION_DEFAULT_MILLIS

    var hasSeenHelpTag: Boolean
        get() = preferences.getBoolean(KP_HAS_SEEN_HELP_BOX, false)
        set(value) = preferences.setBoolean(KP_HAS_SEEN_HELP_BOX, value)

    var hasSeenVoiceDialog: Boolean
        get() = preferences.getBoolean(KP_HAS_SEEN_VOICE_DIALOG, false)
        set(value) = preferences.setBoolean(KP_HAS_SEEN_VOICE_DIALOG, value)

    @VisibleForTesting
    internal var kpFeedbackHideExpiration: Long
        get() = preferences.getLong(KP_HAS_SEEN_FEEDBACK_EXPIRATION, 0L)
        set(value) = preferences.setLong(KP_HAS_SEEN_FEEDBACK_EXPIRATION, value)

    /**
     * Zero is the preference default and reads as not set. The setter unwraps with !!, so a null
     * value throws.
     */
    private var kpAutoHideExpiration: Long?
        get() {
            val value: Long? = preferences.getLong(KP_AUTO_HIDE_FEEDBACK_EXPIRATION, 0L)
            return if (value != 0L) value else null
        }
        set(value) {
            preferences.setLong(KP_AUTO_HIDE_FEEDBACK_EXPIRATION, value!!)
        }

    fun willAutoHideFeedbackQuestion(): Boolean {
        val autoHideExpiration = kpAutoHideExpiration
        // True only once a deadline exists and now is past it, so this stays false until
        // setAutoHideFeedbackExpiration has run.
        return autoHideExpiration != null && System.currentTimeMillis() > autoHideExpiration
    }

    /**
     * Needs the help tag seen and the auto-hide deadline not passed. The hide deadline must also
     * be unset (0) or already passed.
     */
    fun canShowFeedbackQuestion(): Boolean =
        hasSeenHelpTag &&
            !willAutoHideFeedbackQuestion() &&
            (kpFeedbackHideExpiration == 0L || System.currentTimeMillis() > kpFeedbackHideExpiration)

    /**
     * Picks the 90-day or 14-day default unless a toggle overrides it. Each call replaces the
     * earlier deadline.
     */
    fun setHasSeenFeedbackExpiration(withUserInteraction: Boolean) {
        val expirationMilliseconds = if (withUserInteraction) {
            feedbackInteractionExpirationMillis
        } else {
            feedbackNoInteractionExpirationMillis
        }
        kpFeedbackHideExpiration = System.currentTimeMillis() + expirationMilliseconds
    }

    fun setAutoHideFeedbackExpiration() {
        // Only the first call sets the deadline. Later calls keep it until
        // removeAutoHideFeedbackExpiration clears the key.
        if (kpAutoHideExpiration == null) {
            kpAutoHideExpiration = System.currentTimeMillis() + autoHideMillis
        }
    }

    fun removeHasSeenFeedbackExpiration() {
        preferences.remove(KP_HAS_SEEN_FEEDBACK_EXPIRATION)
    }

    fun removeAutoHideFeedbackExpiration() {
        preferences.remove(KP_AUTO_HIDE_FEEDBACK_EXPIRATION)
    }

    //region auth
    fun needsToSetupPin(): Boolean {
        // After a reset a hash is still stored, so isNewUser alone misses it. The RESET_PIN
        // comparison catches that case.
        return isNewUser || hasSamePin(RESET_PIN)
    }

    var pinAttempts = 0
        private set

    fun incrementPinAttemptCount() {
        pinAttempts++
    }

    fun resetPinAttemptCount() {
        pinAttempts = 0
    }

    /**
     * Stores only the SHA-256 hash of the PIN, under a key hashed from the prefix plus userId, so
     * each profile has its own entry.
     */
    fun savePin(pin: String): Boolean {
        val userId = id
        return if (userId == null) {
            false
        } else {
            preferences.setString(
                getPinHashKey(userId),
                getPinHashValue(pin)
            )
            true
        }
    }

    fun resetPin() {
        resetPinAttemptCount()
        deletePin()
    }

    fun getPin(): String? {
        val userId = id
        return if (userId == null) {
            null
        } else {
            preferences.getString(getPinHashKey(userId))
        }
    }

    /**
     * Also true when no profile is active, since getPin then returns null.
     */
    val isNewUser: Boolean
        get() = StringUtil.isNullOrBlank(getPin())

    fun hasSamePin(enteredPin: String): Boolean {
        // The stored value is a hash, so the entered PIN is hashed the same way before comparing.
        // A null stored value never matches.
        return getPin() == StringUtilKt.hashString(HASH_TYPE, enteredPin)
    }

    //endregion

    //region biometrics

    val areBiometricsAvailable: Boolean
        get() = taltelinBiometricManager.areBiometricsAvailable()

    //endregion

    private fun deletePin() {
        // Overwrites the entry rather than removing it, so needsToSetupPin sees the user through
        // hasSamePin(RESET_PIN) instead of isNewUser.
        val userId = id
        if (userId != null) {
            preferences.setString(
                getPinHashKey(userId),
                getPinHashValue(RESET_PIN)
            )
        }
    }

    private fun getPinHashKey(userId: String): String {
        return StringUtilKt.hashString(HASH_TYPE, TALTELIN_PAY_PIN_PREF + userId)
    }

    private fun getPinHashValue(pin: String): String {
        return StringUtilKt.hashString(HASH_TYPE, pin)
    }

    companion object {
        const val KP_HAS_SEEN_HELP_BOX = "kp_has_seen_help_box"
        const val KP_HAS_SEEN_VOICE_DIALOG = "kp_has_seen_voice_dialog"
        const val KP_HAS_SEEN_FEEDBACK_EXPIRATION = "kp_has_seen_feedback_expiration"
        const val KP_AUTO_HIDE_FEEDBACK_EXPIRATION = "kp_auto_hide_feedback_expiration"
        const val TALTELIN_PAY_PIN_PREF = "TALTELIN_PAY_PIN"
        const val RESET_PIN = "reset_pin"
        const val HASH_TYPE = "SHA-256"

        private val AUTO_HIDE_DEFAULT_MILLIS = TimeUnit.DAYS.toMillis(8)

        private val FEEDBACK_INTERACTION_EXPIRATION_DEFAULT_MILLIS = TimeUnit.DAYS.toMillis(90)
        private val FEEDBACK_NO_INTERACTION_EXPIRATION_DEFAULT_MILLIS = TimeUnit.DAYS.toMillis(14)
    }
}
