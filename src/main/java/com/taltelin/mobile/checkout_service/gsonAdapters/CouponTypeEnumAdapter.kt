/*
 * Gson adapter storing CouponType as its toString() text and restoring it through
 * CouponType.fromString on the next string token.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.CouponType

/**
 * Checkout coupon type TypeDef for GSON
 */
class CouponTypeEnumAdapter : TypeAdapter<CouponType>() {
    /**
     * With a null value, value(String) writes a JSON null literal.
     */
    override fun write(out: JsonWriter?, value: CouponType?) {
        out?.value(value?.toString())
    }

    override fun read(inReader: JsonReader?): CouponType {
        return CouponType.fromString(inReader?.nextString())
    }
}
