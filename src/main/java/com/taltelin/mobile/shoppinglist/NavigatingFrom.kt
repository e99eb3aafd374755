/*
 * Closed set of source screens for shopping-list navigation, as sealed singletons so `when`
 * branches on them can be exhaustive.
 */
package com.taltelin.mobile.shoppinglist

/**
 * Screens the user can navigate from.
 */
sealed class NavigatingFrom {
    object FromMenu : NavigatingFrom()
    object FromPdp : NavigatingFrom()
    object FromTabChange : NavigatingFrom()
    object FromInStoreMap : NavigatingFrom()
    object FromListLibrary : NavigatingFrom()
    object FromListDetails : NavigatingFrom()
}
