package com.taltelin.mobile.modality.domain.contract

import com.google.gson.JsonObject
import com.taltelin.mobile.modality.domain.Modality

/**
 * Modality result class for getting the modality result with modality options or Error message
 */
sealed class ModalityResult {

    /**
     * The defaults of 0 and "" let a failure be built with no code or message, so callers cannot
     * read a zero code as a real server value.
     */
    data class Failure(
        val errorCode: Int = 0,
        val errorMessage: String = ""
    ) : ModalityResult()

    /**
     * jsonObject defaults to null, so a result may carry only the parsed modalities.
     */
    data class Modalities(
        val modalities: List<Modality>,
        val jsonObject: JsonObject? = null
    ) : ModalityResult()
}
