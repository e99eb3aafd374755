/*
 * Holds a fixed catalog of department map styles and shared drawing constants. Each style pairs an
 * id with fill and stroke colors, a label string and an icon. getMapSectionData finds a style by
 * section name by scanning the private list in declaration order.
 */
package com.taltelin.mobile.instore.map.models

import com.taltelin.mobile.R
import com.taltelin.mobile.instore.R as InStoreR

object MapMarkerData {

    /**
     * Some departments share icons, and produce and produce floral also share colors, so only the
     * label string tells those two apart.
     */
    private val produce = MapDepartmentData(
        "Produce",
        R.color.map_section_produce_fill,
        R.color.map_section_produce_stroke,
        R.string.map_section_produce,
        InStoreR.drawable.kds_icons_produce
    )
    private val produceFloral = MapDepartmentData(
        "Produce - Floral",
        R.color.map_section_produce_fill,
        R.color.map_section_produce_stroke,
        R.string.map_section_produce_floral,
        InStoreR.drawable.kds_icons_produce
    )

    private val bakery = MapDepartmentData(
        "Bakery",
        R.color.map_section_bakery_fill,
        R.color.map_section_bakery_stroke,
        R.string.map_section_bakery,
        InStoreR.drawable.kds_icons_deli_bakery
    )
    private val deli = MapDepartmentData(
        "Deli",
        R.color.map_section_deli_fill,
        R.color.map_section_deli_stroke,
        R.string.map_section_deli,
        InStoreR.drawable.kds_icons_deli_bakery
    )
    private val deliBakery = MapDepartmentData(
        "Deli - Bakery",
        R.color.map_section_deli_bakery_fill,
        R.color.map_section_deli_bakery_stroke,
        R.string.map_section_bakery_deli,
        InStoreR.drawable.kds_icons_deli_bakery
    )

    private val meat = MapDepartmentData(
        "Meat",
        R.color.map_section_meat_fill,
        R.color.map_section_meat_stroke,
        R.string.map_section_meat,
        InStoreR.drawable.kds_icons_meat_seafood
    )
    private val seafood = MapDepartmentData(
        "Seafood",
        R.color.map_section_seafood_fill,
        R.color.map_section_seafood_stroke,
        R.string.map_section_seafood,
        InStoreR.drawable.kds_icons_meat_seafood
    )
    private val meatSeafood = MapDepartmentData(
        "Meat - Seafood",
        R.color.map_section_meat_seafood_fill,
        R.color.map_section_meat_seafood_stroke,
        R.string.map_section_meat_seafood,
        InStoreR.drawable.kds_icons_meat_seafood
    )

    /**
     * Uses one color for both fill and stroke and sets drawSection to false, while most entries
     * leave it at the constructor default.
     */
    private val checklane = MapDepartmentData(
        "Checklane",
        R.color.map_aisle_fill,
        R.color.map_aisle_fill,
        R.string.map_section_checkout,
        InStoreR.drawable.kds_icons_cart,
        drawSection = false
    )
    /**
     * Its all-lowercase id still matches a name in any letter case, because getMapSectionData
     * lowercases both sides.
     */
    private val opening = MapDepartmentData(
        "opening",
        R.color.map_background_fill,
        R.color.map_background_fill,
        R.string.map_entry_exit,
        InStoreR.drawable.kds_icons_up_arrow,
        drawSection = true
    )

    /**
     * Layer order from 5 down to 0: a higher zIndex draws above a lower one, so product markers
     * sit above aisle markers, labels, fixtures, sections and the level.
     */
    const val PRODUCT_MARKERS_ZINDEX: Float = 5f
    const val AISLE_MARKERS_ZINDEX: Float = 4f
    const val SECTION_LABEL_ZINDEX: Float = 3f
    const val FIXTURES_ZINDEX: Float = 2f
    const val SECTION_ZINDEX: Float = 1f
    const val LEVEL_ZINDEX: Float = 0f
    const val MARKER_CENTER: Float = 0.5f

    /**
     * List order decides the result when two entries share an id, because the lookup returns the
     * first match.
     */
    private val mapDepartmentData = listOf(
        produce,
        produceFloral,
        bakery,
        deli,
        deliBakery,
        meat,
        seafood,
        meatSeafood,
        checklane,
        opening
    )

    /**
     * Lowercases the stored polygonId and the argument before comparing, so "MEAT - SEAFOOD"
     * equals "meat - seafood". Returns null when no entry matches.
     */
    fun getMapSectionData(sectionName: String) =
        mapDepartmentData.firstOrNull { it.polygonId.lowercase() == sectionName.lowercase() }
}
