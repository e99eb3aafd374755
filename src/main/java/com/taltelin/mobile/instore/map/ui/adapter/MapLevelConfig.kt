/*
 * Data for one picker floor row; selected is toggled in place.
 */
package com.taltelin.mobile.instore.map.ui.adapter

data class MapLevelConfig(
    val title: String,
    var selected: Boolean,
    val productCount: Int = 0,
    val floorInt: Int = 0
)
