package com.taltelin.mobile.biometric

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import com.taltelin.mobile.biometric.domain.BiometricAvailabilityState
import com.taltelin.mobile.util.preferences.EncryptedPreferencesManager
import dagger.Reusable
import javax.inject.Inject

/**
 * Biometrics manager for the application
 */
@Reusable
class TaltelinBiometricManager @Inject constructor(
    private val context: Context,
    private val encryptedPreferencesManager: EncryptedPreferencesManager
) {

    /**
     * Whether or not the pharmacy user is able to scan with their biometrics.
     */
    val isPharmacyBiometricAuthenticationAvailable: Boolean get() {
        // Pharmacy availability checks the pharmacy-scoped enabled flag, which is stored apart
        // from the regular user's flag.
        return areBiometricsEnabledByUser(true) && availability == BiometricAvailabilityState.AVAILABLE
    }

    /**
     * Whether the biometric authentication is available and enabled by user.
     */
    val isBiometricAuthenticationAvailable: Boolean get() {
        return areBiometricsEnabledByUser() && availability == BiometricAvailabilityState.AVAILABLE
    }

    /**
     * The pharmacy's refresh token.
     */
    @get:RequiresApi(Build.VERSION_CODES.M)
    @set:RequiresApi(Build.VERSION_CODES.M)
    var pharmacyRefreshToken: String?
        get() = if (isSupportedOS) {
            // Pharmacy and regular tokens are kept under different keys, so each scope can be read
            // or cleared on its own.
            encryptedPreferencesManager.getString(key(BIOMETRIC_REFRESH_TOKEN, true))
        } else {
            null
        }
        set(value) {
            // A null assignment is ignored and never removes the stored token; use
            // clearBiometricUser to erase it.
            if (value != null) {
                encryptedPreferencesManager.setString(key(BIOMETRIC_REFRESH_TOKEN, true), value)
            }
        }

    /**
     * The current users' refresh token.
     */
    @get:RequiresApi(Build.VERSION_CODES.M)
    @set:RequiresApi(Build.VERSION_CODES.M)
    var refreshToken: String?
        get() = if (isSupportedOS) {
            encryptedPreferencesManager.getString(key(BIOMETRIC_REFRESH_TOKEN, false))
        } else {
            null
        }
        set(value) {
            if (value != null) {
                encryptedPreferencesManager.setString(key(BIOMETRIC_REFRESH_TOKEN, false), value)
            }
        }

    /**
     * Stores given email and refresh token in encrypted shared prefs
     * @param emailAddress - email value to store
     * @param refreshToken - refresh token value to store
     * @param isPharmacy - Whether or not the stored credentials are for pharmacy
     */
    fun storeBiometricUser(emailAddress: String, refreshToken: String, isPharmacy: Boolean = false) {
        if (isSupportedOS) {
            // The enabled flag is written first, then the email and token, all under the same
            // scope prefix.
            setBiometricsEnabledByUser(true, isPharmacy)
            encryptedPreferencesManager.setString(key(BIOMETRIC_EMAIL_ADDRESS, isPharmacy), emailAddress)
            encryptedPreferencesManager.setString(key(BIOMETRIC_REFRESH_TOKEN, isPharmacy), refreshToken)
        }
    }

    /**
     * removes stored email and refresh token in encrypted shared prefs
     * @param isPharmacy - Whether or not to clear the pharmacy biometric user
     */
    fun clearBiometricUser(isPharmacy: Boolean = false) {
        if (isSupportedOS) {
            // The flag is set to false rather than removed, so areBiometricsEnabledByUser still
            // finds the key but reads false.
            setBiometricsEnabledByUser(false, isPharmacy)
            encryptedPreferencesManager.remove(key(BIOMETRIC_EMAIL_ADDRESS, isPharmacy))
            encryptedPreferencesManager.remove(key(BIOMETRIC_REFRESH_TOKEN, isPharmacy))
        }
    }

    /**
     * can the device authenticate with it's bio metric sensors
     */
    fun areBiometricsAvailable(): Boolean {
        return availability == BiometricAvailabilityState.AVAILABLE
    }

    /**
     * The availability of the biometrics on the device.
     */
    private val availability: BiometricAvailabilityState
        get() {
            // canAuthenticate is only consulted on M and above; older releases always report
            // UNAVAILABLE.
            val biometricManager = BiometricManager.from(context)
            return if (isSupportedOS) {
                when (biometricManager.canAuthenticate()) {
                    BiometricManager.BIOMETRIC_SUCCESS -> BiometricAvailabilityState.AVAILABLE
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAvailabilityState.NOT_ENROLLED
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricAvailabilityState.NO_HARDWARE
                    else -> BiometricAvailabilityState.UNAVAILABLE
                }
            } else {
                BiometricAvailabilityState.UNAVAILABLE
            }
        }

    /**
     * whether the OS is supported
     */
    private val isSupportedOS: Boolean
        get() {
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        }

    /**
     * Whether or not biometrics have been set up by the user for the given scope.
     */
    private fun areBiometricsEnabledByUser(isPharmacy: Boolean = false): Boolean {
        var enabledByUser = false
        if (isSupportedOS) {
            // A missing key counts as not enabled. The exists check keeps the result false even if
            // a stored value cannot be read.
            if (encryptedPreferencesManager.exists(key(BIOMETRIC_ENABLED_BY_USER, isPharmacy))) {
                enabledByUser = encryptedPreferencesManager.getBoolean(key(BIOMETRIC_ENABLED_BY_USER, isPharmacy), false)
            }
        }
        return enabledByUser
    }

    /**
     * Sets whether or not the biometrics have been enabled by the user.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setBiometricsEnabledByUser(isEnabled: Boolean, isPharmacy: Boolean = false) {
        encryptedPreferencesManager.setBoolean(key(BIOMETRIC_ENABLED_BY_USER, isPharmacy), isEnabled)
    }

    private fun key(key: String, isPharmacy: Boolean = false): String {
        // The pharmacy scope prefixes the key with "PHARMACY_"; for example, REFRESH_TOKEN becomes
        // PHARMACY_REFRESH_TOKEN. The regular scope uses the bare key.
        return if (isPharmacy) "$PHARMACY${"_" + key}" else key
    }

    companion object {
        private const val BIOMETRIC_ENABLED_BY_USER = "BIOMETRIC_ENABLED_BY_USER"
        /**
         * These names are the stored preference keys. Renaming them would orphan values already
         * saved on devices.
         */
        private const val BIOMETRIC_REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val BIOMETRIC_EMAIL_ADDRESS = "EMAIL_ADDRESS"
        private const val PHARMACY = "PHARMACY"
    }
}
