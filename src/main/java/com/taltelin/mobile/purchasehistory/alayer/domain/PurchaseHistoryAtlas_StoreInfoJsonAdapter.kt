/*
 * Converts PurchaseHistoryAtlas.StoreInfo to and from a JSON object with four keys through Moshi.
 * The Moshi passed to the constructor supplies one delegate adapter per field type, and each value
 * is read or written by its delegate. fromJson accepts keys in any order, uses the Options index
 * to pick a delegate, and records in a bit mask whether bannerKey appeared. That mask decides
 * whether the primary constructor or the cached default-aware constructor builds the result.
 * toJson writes the four keys in a fixed order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON Adapter for [PurchaseHistoryAtlas.StoreInfo].
 */
public class PurchaseHistoryAtlas_StoreInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<PurchaseHistoryAtlas.StoreInfo>() {

    public override fun toString(): String = buildString(capacity = 52) {
        append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.StoreInfo").append(')')
    }

    /**
     * The order here sets the indices that selectName returns: 0 vanityName, 1 address, 2
     * location, 3 bannerKey. Reordering it means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vanityName", "address",
      "location", "bannerKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vanityName")

    private val addressContractAdapter: JsonAdapter<AddressContract> =
            moshi.adapter(AddressContract::class.java, emptySet(), "address")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "location")

    /**
     * Reads the same String type as stringAdapter but is typed nullable, so a JSON null for
     * bannerKey is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bannerKey")

    /**
     * Holds the reflective constructor after its first lookup. Volatile makes a value cached on
     * one thread visible to others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PurchaseHistoryAtlas.StoreInfo>? = null

    /**
     * A JSON null in vanityName, address or location throws unexpectedNull as soon as it is read.
     * A key that never appears throws missingProperty only after the whole object has been
     * consumed.
     */
    public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.StoreInfo {
        var vanityName: String? = null
        var address: AddressContract? = null
        var location: Location? = null
        var bannerKey: String? = null
        // Bit 3 is cleared once bannerKey has been read; otherwise its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vanityName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vanityName", "vanityName", reader)
                1 -> address = addressContractAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)
                2 -> location = locationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("location", "location", reader)
                3 -> {
                    bannerKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key and its whole value, nested objects included, so the
                    // loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bit 3 gives -9, so this branch runs only when
        // bannerKey was present, even with a null value. That value is passed as is.
        if (mask0 == -9) {
            return PurchaseHistoryAtlas.StoreInfo(
                  vanityName = vanityName ?: throw Util.missingProperty("vanityName", "vanityName",
                          reader),
                  address = address ?: throw Util.missingProperty("address", "address", reader),
                  location = location ?: throw Util.missingProperty("location", "location", reader),
                  bannerKey = bannerKey
              )
        } else {
            // Used when bannerKey was absent. This constructor takes the four fields, then the int
            // mask, then a marker. Bit 3 still set tells it to replace the passed null with the
            // declared default for bannerKey.
            val localConstructor: Constructor<PurchaseHistoryAtlas.StoreInfo> =
                    this.constructorRef ?: PurchaseHistoryAtlas.StoreInfo::class.java.getDeclaredConstructor(
                      String::class.java, AddressContract::class.java, Location::class.java,
                      String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                  vanityName ?: throw Util.missingProperty("vanityName", "vanityName", reader),
                  address ?: throw Util.missingProperty("address", "address", reader),
                  location ?: throw Util.missingProperty("location", "location", reader),
                  bannerKey,
                  mask0,
                  /* DefaultConstructorMarker */ null
              )
        }
    }

    /**
     * Writes each key in a fixed order regardless of the order in which it was read. bannerKey
     * goes through the nullable adapter, so a null value is allowed there.
     */
    public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.StoreInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("vanityName")
        stringAdapter.toJson(writer, value_.vanityName)
        writer.name("address")
        addressContractAdapter.toJson(writer, value_.address)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("bannerKey")
        nullableStringAdapter.toJson(writer, value_.bannerKey)
        writer.endObject()
    }
}
