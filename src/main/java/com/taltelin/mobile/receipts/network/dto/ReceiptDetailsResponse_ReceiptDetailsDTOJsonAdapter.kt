/*
 * Converts ReceiptDetailsResponse.ReceiptDetailsDTO to and from JSON with Moshi, handing each
 * field to a sub-adapter that is looked up once from the Moshi instance in the constructor.
 * fromJson walks the object key by key, matches each key against a precomputed name table and
 * stores the value in a nullable local. It then rejects explicit nulls and absent keys for
 * required fields before building the DTO. toJson writes every field in one fixed order. Apart
 * from the sub-adapters, the adapter keeps no state between calls.
 */
package com.taltelin.mobile.receipts.network.dto

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.typeadapters.V3Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class ReceiptDetailsResponse_ReceiptDetailsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptDetailsResponse.ReceiptDetailsDTO>() {

    /**
     * selectName returns a key's position in this list, and the when-branches in fromJson map
     * those numbers to fields, so any insertion or reordering here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terminalNumber", "loyaltyCard", "orderStatus", "numberOfItems", "purchaseType", "fulfillmentMethod", "receiptCreateDateTime", "storeInfo", "deliveryAddress", "purchaseId", "paymentDetails", "costSummary", "items", "ratingAndSurvey")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "terminalNumber")
    /**
     * This adapter is typed as nullable like the one above; the fields read through it become
     * required only because fromJson throws on null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loyaltyCard")
    /**
     * numberOfItems is read as a Double, so an integer JSON value such as 3 becomes 3.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "numberOfItems")
    /**
     * getFieldJsonQualifierAnnotations finds this annotation by reflection on the field named in
     * the string, and Moshi uses it to choose a ZonedDateTime adapter registered for the V3Date
     * qualifier; renaming the field or dropping the annotation changes that lookup.
     */
    @field:V3Date
    private val zonedDateTimeAtV3DateAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, Types.getFieldJsonQualifierAnnotations(ReceiptDetailsResponse_ReceiptDetailsDTOJsonAdapter::class.java, "zonedDateTimeAtV3DateAdapter"), "receiptCreateDateTime")
    private val nullableStoreInfoAdapter: JsonAdapter<PurchaseHistoryAtlas.StoreInfo?> = moshi.adapter(PurchaseHistoryAtlas.StoreInfo::class.java, emptySet(), "storeInfo")
    private val nullableAddressContractAdapter: JsonAdapter<AddressContract?> = moshi.adapter(AddressContract::class.java, emptySet(), "deliveryAddress")
    private val purchaseIdAdapter: JsonAdapter<PurchaseHistoryAtlas.PurchaseId> = moshi.adapter(PurchaseHistoryAtlas.PurchaseId::class.java, emptySet(), "purchaseId")
    /**
     * newParameterizedType builds the List<PaymentDetails> type, so Moshi supplies a collection
     * adapter that reads each element with the PaymentDetails adapter.
     */
    private val listOfPaymentDetailsAdapter: JsonAdapter<List<PurchaseHistoryAtlas.PaymentDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseHistoryAtlas.PaymentDetails::class.java), emptySet(), "paymentDetails")
    private val costSummaryAdapter: JsonAdapter<PurchaseHistoryAtlas.CostSummary?> = moshi.adapter(PurchaseHistoryAtlas.CostSummary::class.java, emptySet(), "costSummary")
    private val listOfItemAdapter: JsonAdapter<List<PurchaseHistoryAtlas.Item>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseHistoryAtlas.Item::class.java), emptySet(), "items")
    private val nullableRatingAndSurveyAdapter: JsonAdapter<ReceiptDetailsResponse.RatingAndSurvey?> = moshi.adapter(ReceiptDetailsResponse.RatingAndSurvey::class.java, emptySet(), "ratingAndSurvey")

    /**
     * 62 is only a starting capacity for the builder; the text is the same with any value.
     */
    override fun toString(): String = buildString(62) { append("GeneratedJsonAdapter(").append("ReceiptDetailsResponse.ReceiptDetailsDTO").append(')') }

    override fun fromJson(reader: JsonReader): ReceiptDetailsResponse.ReceiptDetailsDTO {
        // Every local starts as null, so after the loop a null in a required slot means its key
        // never appeared; a key that appears twice overwrites the earlier value, so the last
        // occurrence wins.
        var terminalNumber: String? = null
        var loyaltyCard: String? = null
        var orderStatus: String? = null
        var numberOfItems: Double? = null
        var purchaseType: String? = null
        var fulfillmentMethod: String? = null
        var receiptCreateDateTime: ZonedDateTime? = null
        var storeInfo: PurchaseHistoryAtlas.StoreInfo? = null
        var deliveryAddress: AddressContract? = null
        var purchaseId: PurchaseHistoryAtlas.PurchaseId? = null
        var paymentDetails: List<PurchaseHistoryAtlas.PaymentDetails>? = null
        var costSummary: PurchaseHistoryAtlas.CostSummary? = null
        var items: List<PurchaseHistoryAtlas.Item>? = null
        var ratingAndSurvey: ReceiptDetailsResponse.RatingAndSurvey? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index from 0 to 13 picks the field, and -1 means the key is not in options.
            when (reader.selectName(options)) {
                // Optional fields accept both an explicit JSON null and an absent key, and either
                // way they stay null.
                0 -> terminalNumber = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required field fails at once through unexpectedNull,
                // which reports the reader's path, before the rest of the object is read.
                1 -> loyaltyCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyCard", "loyaltyCard", reader)
                2 -> orderStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderStatus", "orderStatus", reader)
                3 -> numberOfItems = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfItems", "numberOfItems", reader)
                4 -> purchaseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseType", "purchaseType", reader)
                5 -> fulfillmentMethod = nullableStringAdapter.fromJson(reader)
                6 -> receiptCreateDateTime = zonedDateTimeAtV3DateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptCreateDateTime", "receiptCreateDateTime", reader)
                7 -> storeInfo = nullableStoreInfoAdapter.fromJson(reader)
                8 -> deliveryAddress = nullableAddressContractAdapter.fromJson(reader)
                9 -> purchaseId = purchaseIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseId", "purchaseId", reader)
                10 -> paymentDetails = listOfPaymentDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentDetails", "paymentDetails", reader)
                11 -> costSummary = costSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costSummary", "costSummary", reader)
                12 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                13 -> ratingAndSurvey = nullableRatingAndSurveyAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its whole value keeps the reader aligned, so an
                    // extra key such as "promo": {…} is ignored with any nesting it contains.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject. An object without "items", for example, passes
        // the loop and then fails at the last check with missingProperty. After each check the
        // compiler treats the variable as non-null, which the constructor call below needs.
        loyaltyCard ?: throw Util.missingProperty("loyaltyCard", "loyaltyCard", reader)
        orderStatus ?: throw Util.missingProperty("orderStatus", "orderStatus", reader)
        numberOfItems ?: throw Util.missingProperty("numberOfItems", "numberOfItems", reader)
        purchaseType ?: throw Util.missingProperty("purchaseType", "purchaseType", reader)
        receiptCreateDateTime ?: throw Util.missingProperty("receiptCreateDateTime", "receiptCreateDateTime", reader)
        purchaseId ?: throw Util.missingProperty("purchaseId", "purchaseId", reader)
        paymentDetails ?: throw Util.missingProperty("paymentDetails", "paymentDetails", reader)
        costSummary ?: throw Util.missingProperty("costSummary", "costSummary", reader)
        items ?: throw Util.missingProperty("items", "items", reader)

        // terminalNumber, fulfillmentMethod, storeInfo, deliveryAddress and ratingAndSurvey may
        // still be null here; the other values have passed the checks above.
        return ReceiptDetailsResponse.ReceiptDetailsDTO(
            terminalNumber = terminalNumber,
            loyaltyCard = loyaltyCard,
            orderStatus = orderStatus,
            numberOfItems = numberOfItems,
            purchaseType = purchaseType,
            fulfillmentMethod = fulfillmentMethod,
            receiptCreateDateTime = receiptCreateDateTime,
            storeInfo = storeInfo,
            deliveryAddress = deliveryAddress,
            purchaseId = purchaseId,
            paymentDetails = paymentDetails,
            costSummary = costSummary,
            items = items,
            ratingAndSurvey = ratingAndSurvey
        )
    }

    /**
     * A null top-level value is rejected rather than written. Callers that need to write null must
     * wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptDetailsResponse.ReceiptDetailsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Field names are written in this fixed order whatever order the source JSON had, so
        // reading and then writing an object can reorder its keys.
        writer.name("terminalNumber")
        nullableStringAdapter.toJson(writer, value_.terminalNumber)
        writer.name("loyaltyCard")
        stringAdapter.toJson(writer, value_.loyaltyCard)
        writer.name("orderStatus")
        stringAdapter.toJson(writer, value_.orderStatus)
        writer.name("numberOfItems")
        doubleAdapter.toJson(writer, value_.numberOfItems)
        writer.name("purchaseType")
        stringAdapter.toJson(writer, value_.purchaseType)
        writer.name("fulfillmentMethod")
        nullableStringAdapter.toJson(writer, value_.fulfillmentMethod)
        writer.name("receiptCreateDateTime")
        zonedDateTimeAtV3DateAdapter.toJson(writer, value_.receiptCreateDateTime)
        writer.name("storeInfo")
        nullableStoreInfoAdapter.toJson(writer, value_.storeInfo)
        writer.name("deliveryAddress")
        nullableAddressContractAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("purchaseId")
        purchaseIdAdapter.toJson(writer, value_.purchaseId)
        writer.name("paymentDetails")
        listOfPaymentDetailsAdapter.toJson(writer, value_.paymentDetails)
        writer.name("costSummary")
        costSummaryAdapter.toJson(writer, value_.costSummary)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.name("ratingAndSurvey")
        nullableRatingAndSurveyAdapter.toJson(writer, value_.ratingAndSurvey)
        // Closes the object opened by beginObject; the two calls must stay paired or the writer's
        // nesting is left unbalanced.
        writer.endObject()
    }
}
