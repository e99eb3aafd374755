/*
 * Checks model versioning and conversion. Versionist ranks Profile versions by their order in the
 * given list and migrates one step at a time through typeCast rules. Alchemist converts a value
 * only when a conversion for that exact source and target class pair is registered.
 */
package com.taltelin.bedrock.model

import com.taltelin.bedrock.model.conversion.Alchemist
import com.taltelin.bedrock.model.conversion.AlchemyState
import com.taltelin.bedrock.model.conversion.InvalidReason
import com.taltelin.bedrock.model.conversion.Transmute
import com.taltelin.bedrock.model.versioning.Versionist
import com.taltelin.bedrock.model.versioning.ensureCurrent
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelTest {
    sealed interface Profile
    data class ProfileV1(val fullName: String) : Profile
    data class ProfileV2(val first: String, val last: String) : Profile
    data class ProfileV3(val first: String, val last: String, val nickname: String?) : Profile

    @Test
    fun versionistMigratesOldVersionsToTheCurrentOne() {
        val versionist = Versionist<Profile>(listOf(ProfileV1::class, ProfileV2::class, ProfileV3::class))
        versionist.migrations.define {
            // The split expects a two-word name. ensureCurrent applies both rules, V1 to V2 then
            // V2 to V3 with a null nickname; 3 is the version's position in the list, counting
            // from 1.
            typeCast<ProfileV1> { fullName.split(" ").let { ProfileV2(it[0], it[1]) } }
            typeCast<ProfileV2> { ProfileV3(first, last, null) }
        }

        val current = ProfileV1("Ada Lovelace").ensureCurrent(versionist)

        assertEquals(ProfileV3("Ada", "Lovelace", null), current)
        assertEquals(3, versionist.getVersionNumber(current))
    }

    @Test
    fun alchemistTransmutesByRegisteredPairElseReportsWhy() {
        val alchemist = Alchemist()
        alchemist[String::class to Int::class] = { Transmute(it.value.toInt()) }

        val number = alchemist.transmute("42", Int::class)
        // A Double source has no registered pair, so no conversion is found.
        val unknown = alchemist.transmute(4.2, Int::class)

        assertEquals(42, number.instance)
        assertEquals(InvalidReason.TransmutationNotFound, (unknown.state as AlchemyState.Invalid).reason)
    }

    @Test
    fun alchemistFallsBackOnlyToATransmutationIntoTheRequestedType() {
        val alchemist = Alchemist()
        alchemist[String::class to Int::class] = { Transmute(it.value.toInt()) }

        // Asking for Boolean from a String does not fall back to the String to Int entry; the
        // result is TransmutationNotFound.
        val flag = alchemist.transmute("42", Boolean::class)

        assertEquals(InvalidReason.TransmutationNotFound, (flag.state as AlchemyState.Invalid).reason)
    }
}
