/*
 * Each display location pairs with its own uppercase key string.
 */
package com.taltelin.mobile.espot.network

enum class ESpotLocations (val key: String)
{
    Top("TOP"),
    Bottom("BOTTOM"),
    Left("LEFT"),
    Right("RIGHT"),
    InLine("INLINE")
    ;
}
