/*
 * Pairs a modality type with its destination; @Expose marks both fields for Gson.
 */
package com.taltelin.mobile.modality.domain

import com.google.gson.annotations.Expose
import com.taltelin.mobile.modality.ModalityType

data class ActiveModality(
    @Expose val modalityType: ModalityType,
    @Expose val destination: Destination
)
