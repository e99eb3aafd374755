/*
 * Converts between JSON objects and NonActionableItem. fromJson reads the five known keys through
 * per-type delegate adapters and skips unknown ones. It tracks in a bit mask which defaulted
 * properties (subItems, fulfilled) were present. It then calls the primary constructor when both
 * were read, or the cached synthetic defaults constructor when either was absent. toJson writes
 * all five properties back in a fixed order.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for [NonActionableItem]. */
public class NonActionableItemJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<NonActionableItem>() {
	/**
	 * selectName returns the position of a key in this list, so the indexes 0 to 4 in fromJson's
	 * when branches depend on this order; any unlisted key yields -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"orderedUpc",
			"orderedQuantity",
			"orderedItemDescription",
			"subItems",
			"fulfilled",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"orderedUpc")

	/**
	 * The same Int adapter decodes and encodes both orderedQuantity and fulfilled.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
			emptySet(), "orderedQuantity")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "orderedItemDescription")

	private val listOfSubItemAdapter: JsonAdapter<List<SubItem>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, SubItem::class.java),
			emptySet(), "subItems")

	/**
	 * The defaults constructor is found by reflection only on the first fromJson call that needs
	 * it and is reused afterwards; volatile makes the stored reference visible across threads.
	 */
	@Volatile
	private var constructorRef: Constructor<NonActionableItem>? = null

	/**
	 * The capacity 39 is exactly the length of "GeneratedJsonAdapter(NonActionableItem)", 21 plus
	 * 17 plus 1 characters.
	 */
	override fun toString(): String = buildString(39) {
			append("GeneratedJsonAdapter(").append("NonActionableItem").append(')') }

	override fun fromJson(reader: JsonReader): NonActionableItem {
			reader.beginObject()
		var orderedUpc: kotlin.String? = null
		var orderedQuantity: kotlin.Int? = null
		var orderedItemDescription: kotlin.String? = null
		var subItems: List<SubItem>? = null
		// A placeholder only: if the key is absent, bit 4 stays set and the defaults constructor
		// ignores this 0 in favour of the declared default.
		var fulfilled: kotlin.Int? = 0

		// All bits start set, meaning use the default; reading subItems clears bit 3 (0x8) and
		// reading fulfilled clears bit 4 (0x10); a repeated key overwrites the earlier value.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> orderedUpc = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("orderedUpc", "orderedUpc", reader)
				1 -> orderedQuantity = intAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("orderedQuantity", "orderedQuantity", reader)
				2 -> orderedItemDescription = nullableStringAdapter.fromJson(reader)
				3 -> {
					subItems = listOfSubItemAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("subItems", "subItems", reader)
					mask0 = mask0 and 0x00000008.inv()
				}
				4 -> {
					fulfilled = intAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("fulfilled", "fulfilled", reader)
					mask0 = mask0 and 0x00000010.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffffe7 is -1 with bits 3 and 4 cleared, so it matches only when both defaulted keys
		// were present; for example, JSON with subItems but no fulfilled leaves 0xfffffff7 and
		// takes the reflective branch.
		return if (mask0 == 0xffffffe7.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			@Suppress("UNCHECKED_CAST")
			NonActionableItem(
					orderedUpc = orderedUpc ?: throw Util.missingProperty("orderedUpc",
							"orderedUpc", reader),
					orderedQuantity = orderedQuantity ?: throw
							Util.missingProperty("orderedQuantity", "orderedQuantity", reader),
					orderedItemDescription = orderedItemDescription,
					subItems = subItems as List<SubItem>,
					fulfilled = fulfilled as Int
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor = this.constructorRef ?:
					NonActionableItem::class.java.getDeclaredConstructor(kotlin.String::class.java,
					kotlin.Int::class.javaPrimitiveType, kotlin.String::class.java, List::class.java,
					kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The mask is passed so that the constructor substitutes defaults for set bits;
			// subItems may be null here when its bit is set, and the trailing null fills the
			// marker parameter.
			localConstructor.newInstance(
			 		orderedUpc ?: throw Util.missingProperty("orderedUpc", "orderedUpc", reader),
					orderedQuantity ?: throw Util.missingProperty("orderedQuantity",
							"orderedQuantity", reader),
					orderedItemDescription,
					subItems,
					fulfilled,
					mask0,
					null
			)
		}
	}

	/**
	 * A null value throws instead of writing JSON null; orderedItemDescription may still be
	 * written as null through the nullable adapter.
	 */
	override fun toJson(writer: JsonWriter, value: NonActionableItem?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("orderedUpc")
			stringAdapter.toJson(writer, value.orderedUpc)
			writer.name("orderedQuantity")
			intAdapter.toJson(writer, value.orderedQuantity)
			writer.name("orderedItemDescription")
			nullableStringAdapter.toJson(writer, value.orderedItemDescription)
			writer.name("subItems")
			listOfSubItemAdapter.toJson(writer, value.subItems)
			writer.name("fulfilled")
			intAdapter.toJson(writer, value.fulfilled)
			writer.endObject()
	}
}
