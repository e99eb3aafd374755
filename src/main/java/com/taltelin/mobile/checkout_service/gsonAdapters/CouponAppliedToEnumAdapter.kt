/*
 * Reads and writes CouponAppliedTo as a bare JSON string, using toString() on the way out and
 * CouponAppliedTo.fromString on the way in.
 */
package com.taltelin.mobile.checkout_service.gsonAdapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.taltelin.mobile.checkout_service.domain.CouponAppliedTo

/**
 * Checkout Coupon Applied to TypeDef for GSON
 */
class CouponAppliedToEnumAdapter : TypeAdapter<CouponAppliedTo>() {
    override fun write(out: JsonWriter?, value: CouponAppliedTo?) {
        out?.value(value?.toString())
    }

    /**
     * The text read goes to fromString unchanged, with no trimming or case change here.
     */
    override fun read(inReader: JsonReader?): CouponAppliedTo {
        return CouponAppliedTo.fromString(inReader?.nextString())
    }
}
