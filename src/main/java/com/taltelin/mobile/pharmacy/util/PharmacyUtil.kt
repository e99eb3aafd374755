/*
 * Holds pharmacy state that several flows share through one injected singleton: a session token
 * kept in memory, a cache of patient profiles and a sign-in StateFlow. setPatientProfiles replaces
 * the cache and publishes signed-in whenever the list is non-empty. signOutOfPharmacy clears the
 * token, the repo's profiles and the cache, and publishes false. Lookups search the cache, and a
 * fallback picks the Self profile, then the primary profile, then the first one.
 */
package com.taltelin.mobile.pharmacy.util

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This class holds common pharmacy variables that need to be accessed by multiple different entities in different flows
 */
@Singleton
public class PharmacyUtil
    @Inject
    constructor(private val taltelinContext: TaltelinContext) {
        private var sessionToken: String? = null

        // Resolved through PharmacyUserUtil on each access rather than held in a field.
        public val pharmacyUserRepo: PharmacyUserRepo
            get() = PharmacyUserUtil.getPharmacyUserRepo(taltelinContext)

        private val patientsList: MutableList<PatientProfile> = mutableListOf()

        public val pharmacyUserSignInState: StateFlow<Boolean> get() = _pharmacyUserSignInState

        // The value is computed during construction, so this line must stay after patientsList,
        // because isUserSignedIn reads that list and an earlier position would see it
        // uninitialized; the cache is still empty then, so the starting value comes from the
        // repo's stored profiles.
        private val _pharmacyUserSignInState = MutableStateFlow(isUserSignedIn())

        public fun signOutOfPharmacy() {
            clearSessionToken()
            pharmacyUserRepo.setPatientProfiles(null)
            pharmacyUserRepo.signOutOfPharmacy()
            changeUserAuthorizationState(signedIn = false)
            patientsList.clear()
        }

        public fun changeUserAuthorizationState(signedIn: Boolean) {
            _pharmacyUserSignInState.value = signedIn
        }

        private fun isUserSignedIn(): Boolean {
            if (patientsList.isNullOrEmpty()) {
                return !pharmacyUserRepo.patientProfiles.isNullOrEmpty()
            }
            return true
        }

        public fun setSessionToken(sessionToken: String) {
            this.sessionToken = sessionToken
        }

        public fun getSessionToken(): String? = sessionToken

        public fun clearSessionToken() {
            sessionToken = null
        }

        // Patient Profile information...
        public fun setPatientProfiles(patientProfileList: List<PatientProfile>) {
            // An empty list publishes signed out, and the cache is replaced wholesale, not merged.
            changeUserAuthorizationState(signedIn = patientProfileList.isNotEmpty())
            patientsList.clear()
            patientsList.addAll(patientProfileList)
        }

        // Returns a new list ordered by relationship order, then by first name, while the cache
        // keeps insertion order.
        public fun getPatientProfilesSorted(): List<PatientProfile> {
            return patientsList.sortedWith(
                compareBy(
                    { it.relationshipType.order },
                    { it.firstName },
                ),
            )
        }

        // A null or unmatched id falls back to defaultPatient, which is still null when the cache
        // is empty.
        public fun getPatientOrDefault(patientId: String?): PatientProfile? {
            return patientsList.find { it.patientId == patientId } ?: defaultPatient
        }

        public fun getPatientById(patientId: String?): PatientProfile? {
            return patientsList.find { it.patientId == patientId }
        }

        public val defaultPatient: PatientProfile?
            get() {
                // Get the personal Self Profile item, If not find the Primary or first otherwise..
                return patientsList.find {
                    it.relationshipType == PersonInfoRelationship.Self
                }
                    ?: patientsList.find { it.isPrimary } ?: patientsList.firstOrNull()
            }
    }
