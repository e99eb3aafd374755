/*
 * Unwraps the options response envelope, so Gson reads data.modalityOptions into a
 * ModalityOptionsResponseContract.
 */
package com.taltelin.mobile.modality.domain.contract

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionsDataContract(
    @Expose
    @SerializedName("data")
    val modalityOptionsContract: ModalityOptionsContract
) {
    /**
     * Middle level, holding the object found under modalityOptions.
     */
    class ModalityOptionsContract(
        @Expose
        @SerializedName("modalityOptions")
        val modalityDataContract: ModalityOptionsResponseContract
    )
}
