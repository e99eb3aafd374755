/*
 * Converts new patient profile responses into the older PatientProfile type by serializing the
 * list to JSON with the injected Gson, parsing it back as an array, and storing the result in the
 * pharmacy user repository. Any failure is recorded as a telemetry event. Debug and QA builds
 * rethrow the failure, while other builds swallow it.
 */
package com.taltelin.mobile.pharmacy.util

import com.google.gson.Gson
import com.taltelin.mobile.Build
import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfileResponse
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import javax.inject.Inject

class OldPatientProfileConversion
@Inject
constructor(
  private val build: Build,
  @Pharmacy private val gson: Gson,
  private val telemeter: Telemeter,
  private val pharmacyUtil: PharmacyUtil
) {

  fun convertToOldPatientProfile(newPatientProfileList: List<PatientProfileResponse>) {
    runCatching {
        // The JSON round trip carries values across only where both types use the same field
        // names.
        val patientListJson = gson.toJson(newPatientProfileList)
        val patients = gson.fromJson(patientListJson, Array<PatientProfile>::class.java)
        pharmacyUtil.pharmacyUserRepo.setPatientProfiles(patients.toList())
      }
      .onFailure {
        telemeter.record(PatientProfileConversionException(it))
        if (build.isDebug() || build.isQA()) {
          throw it
        }
      }
  }

  data class PatientProfileConversionException(val throwable: Throwable) : Event {
    override val facets: List<Facet>
      get() = listOf(Failure("Convert to old Patient Profile Error", throwable))
  }
}
