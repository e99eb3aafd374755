package com.taltelin.mobile.shoppinglist.data.local.room.util

/**
 * The shopping list's name for the weekly ads' converter of a list of strings (such as the upcs of
 * a weekly ad item) into one JSON text column and back.
 */
class RoomStringToListOfStringConverter :
    com.taltelin.mobile.weeklyads.util.RoomStringToListOfStringConverter()
