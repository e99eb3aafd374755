package com.taltelin.mobile.instore.ui.view

/**
 * The quick options in the in-store map's drawer: the map's shorter set of [StoreQuickOptionsFragment].
 */
class StoreQuickOptionsBottomSheetFragment : StoreQuickOptionsFragment(fromMap = true)
