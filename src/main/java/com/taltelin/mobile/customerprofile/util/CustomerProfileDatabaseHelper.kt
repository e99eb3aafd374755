/*
 * Keeps the database of customer profiles in step with the signed-in user. At startup, if the
 * repository holds no profile and the user is still authenticated, it seeds one, first from a JSON
 * copy kept in preferences and otherwise from a blocking network call, then clears both preference
 * keys. At sign-out it deletes a profile. Both public methods make blocking repository and network
 * calls, which is why they are marked for worker threads.
 */
package com.taltelin.mobile.customerprofile.util

import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract
import com.taltelin.mobile.customer.profile.model.CustomerProfile
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileApi
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import java.io.IOException
import javax.inject.Inject

/**
 * Dependency injected class to manage the stored customer profiles
 */
class CustomerProfileDatabaseHelper @Inject constructor(
    private val repo: CustomerProfileRepository,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val customerProfileApi: CustomerProfileApi,
    private val banner: TaltelinBanner,
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) {
    /**
     * Both keys are removed together in clearCustomerProfilePreferences, but only the "New" key is
     * ever read back, so the other key is only cleared.
     */
    companion object {
        private const val PREFERENCE_CUSTOMER_PROFILE = "customerProfile"
        private const val PREFERENCE_CUSTOMER_PROFILE_NEW = "customerProfileNew"
    }

    private fun clearCustomerProfilePreferences() {
        taltelinPreferencesManager.remove(PREFERENCE_CUSTOMER_PROFILE)
        taltelinPreferencesManager.remove(PREFERENCE_CUSTOMER_PROFILE_NEW)
    }

    /**
     * Returns null when the stored string is null or empty or is not valid JSON for
     * CustomerProfile; any other exception thrown by Gson propagates to appStart.
     */
    private fun getLegacyCustomerProfile(): CustomerProfile? {
        val existingProfile =
            taltelinPreferencesManager.getString(PREFERENCE_CUSTOMER_PROFILE_NEW)
        if (existingProfile.isNullOrEmpty()) return null
        return try {
            Gson().fromJson(existingProfile, CustomerProfile::class.java)
        } catch (e: Exception) {
            when (e) {
                is JsonSyntaxException -> null
                else -> throw e
            }
        }
    }

    /*
     * This function will attempt to perform a one-time migration from the
     * legacy account management preference away from shared preferences and
     * to the database. This should only run if the database is empty but
     * the user is still authenticated
     */
    @WorkerThread
    fun appStart() {
        val allProfiles = repo.getAllProfiles()
        // Either condition failing skips the whole block: a stored profile or a signed-out user
        // means no insert and no preference cleanup.
        if (allProfiles.isEmpty() && userManagerComponent.isAuthenticated) {
            val legacyCustomerProfile = getLegacyCustomerProfile()
            if (legacyCustomerProfile != null) {
                repo.insert(legacyCustomerProfile)
            } else {
                // An IOException such as lost connectivity becomes null so startup carries on; a
                // response without a body also leaves response null, and then nothing is inserted.
                val response: CustomerProfileContract? = try {
                    customerProfileApi.getCustomerProfile(banner.bannerKey).execute().body()
                } catch (ex: IOException) {
                    null
                }
                if (response != null) {
                    repo.insert(response)
                }
            }
            // Runs whether or not a profile was inserted, so a failed fetch still drops the legacy
            // JSON and later starts can only fill the database from the network.
            clearCustomerProfilePreferences()
        }
    }

    /**
     * JvmOverloads gives Java callers a no-argument overload; the default value looks up the
     * active profile with a blocking repository call on each invocation. The result is null when
     * there is no profile to delete, otherwise the Unit from repo.delete.
     */
    @WorkerThread
    @JvmOverloads
    fun userSignOut(
        customerProfile: CustomerProfileEntity? = repo.getActiveProfileBlocking()?.customerProfile
    ): Unit? = customerProfile?.run {
        repo.delete(customerProfile)
    }
}
