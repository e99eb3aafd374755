package com.taltelin.mobile.purchasehistory.addall

import com.taltelin.mobile.purchasehistory.addall.interactor.AddAllInteractorImpl
import dagger.Binds
import dagger.Module

/**
 * Provides the binding for [AddAllInteractor]
 */
@Module
interface AddAllInteractorModule {
    /**
     * Provide the binding to be used for [AddAllInteractor]
     *
     * @param interactor a concrete implementation of [AddAllInteractor]
     */
    @Binds
    fun bindAddAllInteractor(interactor: AddAllInteractorImpl): AddAllInteractor
}
