/*
 * Dagger module that makes requests for PendingOrderDataMapper resolve to
 * PendingOrderDataMapperImpl.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.wiring

import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderDataMapper
import com.taltelin.mobile.purchasehistory.pendingorder.mapper.PendingOrderDataMapperImpl

import dagger.Binds
import dagger.Module

/**
 * Binds [PendingOrderDataMapperImpl] as the implementation of the [PendingOrderDataMapper] interface.
 */

@Module
public interface PendingOrderDataMapperModule {
    @Binds
    public fun bindPendingOrderDataMapper(
        mapper: PendingOrderDataMapperImpl
    ): PendingOrderDataMapper
}
