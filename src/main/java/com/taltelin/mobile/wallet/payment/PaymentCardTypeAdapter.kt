/*
 * Writes PaymentCardType as its code string and reads strings back through fromTypeString.
 */
package com.taltelin.mobile.wallet.payment

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class PaymentCardTypeAdapter : TypeAdapter<PaymentCardType>() {
    override fun write(out: JsonWriter?, value: PaymentCardType?) {
        out?.value(value?.typeString)
    }

    /**
     * An unrecognized code string yields UNKNOWN rather than an error.
     */
    override fun read(`in`: JsonReader?): PaymentCardType = PaymentCardType
        .fromTypeString(`in`?.nextString())
}
