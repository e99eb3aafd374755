/*
 * Converts CostSummary to and from a JSON object with thirteen keys: ten required doubles, an
 * optional tipAmount, and two required lists of fees and coupons. fromJson fills a nullable local
 * for each key while walking the object and skips unknown keys. It then builds the summary and
 * throws for any required key that was absent. An explicit JSON null on a required key throws
 * earlier, as soon as it is read. toJson writes all thirteen keys in the same fixed order, so its
 * output carries every property fromJson requires.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** ktlint-disable blank-line-between-when-conditions max-line-length package */
@Suppress("EXPERIMENTAL_API_USAGE")
public class PurchaseHistoryAtlas_CostSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseHistoryAtlas.CostSummary>() {
    /**
     * Position in this list is the index selectName returns, so 0 is total and 12 is coupons,
     * matching the when branches in fromJson. Reordering here without renumbering those branches
     * would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "savings", "tipAmount",
            "subTotal", "totalTax", "feeOriginal", "feePaid", "feeSavings",
            "itemSalesAndCouponSavings", "otherFeeTotal", "otherFees", "couponTotal", "coupons")

    /**
     * One non-null Double adapter serves all ten required double keys, not only total.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "total")

    /**
     * Built for the boxed Double type so it can return and accept null for tipAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "tipAmount")

    private val listOfFeeAdapter: JsonAdapter<List<PurchaseHistoryAtlas.Fee>> =
            moshi.adapter<List<PurchaseHistoryAtlas.Fee>>(Types.newParameterizedType(List::class.java,
            PurchaseHistoryAtlas.Fee::class.java), emptySet(), "otherFees")

    private val listOfCouponAdapter: JsonAdapter<List<PurchaseHistoryAtlas.Coupon>> =
            moshi.adapter<List<PurchaseHistoryAtlas.Coupon>>(Types.newParameterizedType(List::class.java,
            PurchaseHistoryAtlas.Coupon::class.java), emptySet(), "coupons")

    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.CostSummary").append(')') }

    public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.CostSummary {
        // Null in these locals means the key has not been read yet; a repeated key simply
        // overwrites the earlier value.
        var total: Double? = null
        var savings: Double? = null
        var tipAmount: Double? = null
        var subTotal: Double? = null
        var totalTax: Double? = null
        var feeOriginal: Double? = null
        var feePaid: Double? = null
        var feeSavings: Double? = null
        var itemSalesAndCouponSavings: Double? = null
        var otherFeeTotal: Double? = null
        var otherFees: List<PurchaseHistoryAtlas.Fee>? = null
        var couponTotal: Double? = null
        var coupons: List<PurchaseHistoryAtlas.Coupon>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                1 -> savings = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savings",
                        "savings", reader)
                // tipAmount is the only key allowed to be JSON null. An absent tipAmount also
                // leaves it null, so both cases give the same result.
                2 -> tipAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> subTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTotal",
                        "subTotal", reader)
                4 -> totalTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTax",
                        "totalTax", reader)
                5 -> feeOriginal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeOriginal",
                        "feeOriginal", reader)
                6 -> feePaid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feePaid",
                        "feePaid", reader)
                7 -> feeSavings = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeSavings",
                        "feeSavings", reader)
                8 -> itemSalesAndCouponSavings = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemSalesAndCouponSavings",
                        "itemSalesAndCouponSavings", reader)
                9 -> otherFeeTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherFeeTotal",
                        "otherFeeTotal", reader)
                10 -> otherFees = listOfFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherFees",
                        "otherFees", reader)
                11 -> couponTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponTotal",
                        "couponTotal", reader)
                12 -> coupons = listOfCouponAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupons",
                        "coupons", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value so the reader moves past the whole
                    // unknown entry, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order. For input holding only total and savings,
        // the error names subTotal, since tipAmount may be missing.
        return PurchaseHistoryAtlas.CostSummary(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            savings = savings ?: throw Util.missingProperty("savings", "savings", reader),
            tipAmount = tipAmount, 
            subTotal = subTotal ?: throw Util.missingProperty("subTotal", "subTotal", reader),
            totalTax = totalTax ?: throw Util.missingProperty("totalTax", "totalTax", reader),
            feeOriginal = feeOriginal ?: throw Util.missingProperty("feeOriginal", "feeOriginal",
                    reader), 
            feePaid = feePaid ?: throw Util.missingProperty("feePaid", "feePaid", reader),
            feeSavings = feeSavings ?: throw Util.missingProperty("feeSavings", "feeSavings", reader),
            itemSalesAndCouponSavings = itemSalesAndCouponSavings ?: throw
                    Util.missingProperty("itemSalesAndCouponSavings", "itemSalesAndCouponSavings",
                    reader),
            otherFeeTotal = otherFeeTotal ?: throw Util.missingProperty("otherFeeTotal",
                    "otherFeeTotal", reader),
            otherFees = otherFees ?: throw Util.missingProperty("otherFees", "otherFees", reader),
            couponTotal = couponTotal ?: throw Util.missingProperty("couponTotal", "couponTotal",
                    reader),
            coupons = coupons ?: throw Util.missingProperty("coupons", "coupons", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.CostSummary?) {
        // A null summary is rejected here rather than written as JSON null; wrapping the adapter
        // with nullSafe handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("savings")
        doubleAdapter.toJson(writer, value_.savings)
        writer.name("tipAmount")
        // With a null tipAmount the nullable adapter writes a null value, and Moshi's writer drops
        // the name too unless it is set to serialize nulls.
        nullableDoubleAdapter.toJson(writer, value_.tipAmount)
        writer.name("subTotal")
        doubleAdapter.toJson(writer, value_.subTotal)
        writer.name("totalTax")
        doubleAdapter.toJson(writer, value_.totalTax)
        writer.name("feeOriginal")
        doubleAdapter.toJson(writer, value_.feeOriginal)
        writer.name("feePaid")
        doubleAdapter.toJson(writer, value_.feePaid)
        writer.name("feeSavings")
        doubleAdapter.toJson(writer, value_.feeSavings)
        writer.name("itemSalesAndCouponSavings")
        doubleAdapter.toJson(writer, value_.itemSalesAndCouponSavings)
        writer.name("otherFeeTotal")
        doubleAdapter.toJson(writer, value_.otherFeeTotal)
        writer.name("otherFees")
        // The lists go through the element adapters supplied by the Moshi instance, so each Fee
        // and Coupon is written in whatever form those adapters produce.
        listOfFeeAdapter.toJson(writer, value_.otherFees)
        writer.name("couponTotal")
        doubleAdapter.toJson(writer, value_.couponTotal)
        writer.name("coupons")
        listOfCouponAdapter.toJson(writer, value_.coupons)
        writer.endObject()
    }
}
