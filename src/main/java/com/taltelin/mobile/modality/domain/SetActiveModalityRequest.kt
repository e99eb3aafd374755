/*
 * Carries the chosen active modality with its preferences as a raw Gson JsonObject.
 */
package com.taltelin.mobile.modality.domain

import com.google.gson.JsonObject

data class SetActiveModalityRequest(val activeModality: ActiveModality, val modalityPreferences: JsonObject)
