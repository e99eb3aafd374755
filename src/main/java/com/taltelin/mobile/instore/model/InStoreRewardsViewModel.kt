package com.taltelin.mobile.instore.model

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The rewards part of the in-store quick options, bound beside [StoreQuickOptionsViewModel] in
 * every in-store fragment's subcomponent. It holds no state of its own yet: the quick options read
 * the clipped coupons and the store's name through [StoreQuickOptionsViewModel].
 */
class InStoreRewardsViewModel @Inject constructor() : ViewModel()
