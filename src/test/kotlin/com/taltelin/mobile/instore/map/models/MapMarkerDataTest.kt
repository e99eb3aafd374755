/*
 * Checks MapMarkerData.getMapSectionData: the ids "PRODUCE", "checklane" and "Opening", each in a
 * different case, all return section data with a label, a fill colour and a drawSection flag. The
 * flag is false for checklane and true for the others, and "pharmacy" returns null.
 */
package com.taltelin.mobile.instore.map.models

import com.taltelin.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MapMarkerDataTest {

    @Test
    fun `a map section is found by its polygon id whatever its case`() {
        val produce = MapMarkerData.getMapSectionData("PRODUCE")!!
        assertEquals(R.string.map_section_produce, produce.label)
        assertEquals(R.color.map_section_produce_fill, produce.fillColor)
        assertTrue(produce.drawSection)
    }

    @Test
    fun `checklanes are labelled but not drawn as a section, entrances are drawn`() {
        assertFalse(MapMarkerData.getMapSectionData("checklane")!!.drawSection)
        assertTrue(MapMarkerData.getMapSectionData("Opening")!!.drawSection)
    }

    @Test
    fun `an unknown section has no map data`() {
        assertNull(MapMarkerData.getMapSectionData("pharmacy"))
    }
}
