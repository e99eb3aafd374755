/*
 * A closed set of drawer states: the singleton objects carry no data, while Detail and
 * QuickOptions hold their payload.
 */
package com.taltelin.mobile.instore.map.models

import com.google.android.gms.maps.model.LatLng

sealed class DrawerState {
    object Search: DrawerState()
    object Cluster: DrawerState()
    object ShoppingLists: DrawerState()
    object EmptyShoppingList: DrawerState()
    object SelectedShoppingList: DrawerState()
    object SortShoppingList: DrawerState()
    /**
     * Without extra arguments, the location stays null and the source is FromList.
     */
    data class Detail(val product: InStoreProduct, val productLocation: LatLng? = null, val source: DetailSource = DetailSource.FromList) : DrawerState()
    data class QuickOptions(val storeLocationName: String): DrawerState()
}
