package com.taltelin.analytics

import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

/**
 * The data of one analytics scenario: sent to [BehavioralAnalytics] inside an [Action] beside its
 * meta data, checked by [validate] first when validation is on.
 */
@Serializable(with = ScenarioDataSerializer::class)
interface ScenarioData : Validatable, Parcelable

/** Writes a scenario's data with its own class's serializer, as the event's fields; events are only sent. */
object ScenarioDataSerializer : KSerializer<ScenarioData> {
    override val descriptor = buildClassSerialDescriptor("com.taltelin.analytics.ScenarioData")

    @OptIn(InternalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: ScenarioData) {
        @Suppress("UNCHECKED_CAST")
        encoder.encodeSerializableValue(value::class.serializer() as KSerializer<ScenarioData>, value)
    }

    override fun deserialize(decoder: Decoder): ScenarioData =
        throw SerializationException("Scenario data is only written")
}
