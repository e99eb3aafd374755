/*
 * Dagger module installed for the card management activity. It creates the Retrofit wallet service
 * and adds CardManagementViewModel to the view model map. It also binds AddEditCardPresenter as
 * the add/edit presenter contract and generates fragment-scoped injectors for the add/edit and
 * select-card fragments.
 */
package com.taltelin.mobile.wallet.config

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.wallet.payment.WalletService
import com.taltelin.mobile.wallet.ui.AddEditCardContract
import com.taltelin.mobile.wallet.ui.AddEditCardFragment
import com.taltelin.mobile.wallet.ui.AddEditCardPresenter
import com.taltelin.mobile.wallet.ui.SelectCardFragment
import com.taltelin.mobile.wallet.viewmodel.CardManagementViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import retrofit2.Retrofit

@Module
internal abstract class WalletModule {

    /**
     * The provider sits in the companion object so the abstract module never needs an instance. It
     * is unscoped, so each request creates a new Retrofit proxy.
     */
    companion object {
        /**
         * Provides the wallet service
         */
        @Provides
        fun provideWalletService(retrofit: Retrofit): WalletService {
            return retrofit.create(WalletService::class.java)
        }
    }

    @ViewModelKey(CardManagementViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsCardManagementViewModel(viewModel: CardManagementViewModel):
        ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAddEditCardFragment(): AddEditCardFragment

    /**
     * Requests for the contract interface are met by constructing AddEditCardPresenter.
     */
    @Binds
    abstract fun bindAddEditCardPresenter(presenter: AddEditCardPresenter): AddEditCardContract.Presenter

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSelectCardFragment(): SelectCardFragment
}
