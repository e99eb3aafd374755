/*
 * Checks that a ModifyCleanStateItem built from a LineItem copies its gtin13, quantity, special
 * instructions, substitution flag, policy and substitution items. When the line sets neither
 * instructions nor a policy, the snapshot holds an empty string, allows substitutions and uses
 * SHOPPER_CHOICE.
 */
package com.taltelin.mobile.modifyorder.datamodel

import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModifyCleanStateItemTest {

    @Test
    fun anOrderLineIsSnapshottedBeforeItIsModified() {
        val line = LineItem(gtin13 = "0001111041700", quantity = 3, substitutionItems = listOf("0002"))

        val clean = ModifyCleanStateItem(line)

        assertEquals(ModifyCleanStateItem("0001111041700", 3, "", true, SubstitutionPolicy.SHOPPER_CHOICE, listOf("0002")), clean)
    }

    @Test
    fun aLineWithPolicyNoneDisallowsSubstitutesAndKeepsItsInstructions() {
        val clean = ModifyCleanStateItem(
            LineItem(gtin13 = "1", quantity = 1, substitutionPolicy = SubstitutionPolicy.NONE, specialInstructions = "ripe")
        )

        // A NONE policy turns allowSubstitutions off, while the special instructions are still
        // kept.
        assertFalse(clean.allowSubstitutions)
        assertEquals("ripe", clean.specialInstructions)
        assertTrue(clean.substitutionPolicy == SubstitutionPolicy.NONE)
    }
}
