/*
 * Registers each wallet ViewModel in a Dagger multibound map keyed by its class, so a factory
 * holding that map can build whichever ViewModel a screen asks for. The map key comes only from
 * @ViewModelKey, not from the function name. Each concrete ViewModel therefore needs an injectable
 * constructor.
 */
package com.taltelin.mobile.wallet.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.giftcardservice.dagger.GiftCardServiceModule
import com.taltelin.mobile.wallet.ui.WalletViewModel
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardViewModel
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditLoginViewModel
import com.taltelin.mobile.wallet.ui.giftcard.GiftCardViewModel
import com.taltelin.mobile.wallet.ui.listcard.ListCardViewModel
import com.taltelin.mobile.wallet.ui.selectcard.SelectCardViewModel
import com.taltelin.mobile.wallet.ui.selectpayment.SelectPaymentViewModel
import com.taltelin.mobile.walletservice.dagger.WalletServiceModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The included service modules bring the wallet and gift card service bindings into the same graph
 * as these ViewModels.
 */
@Module(
    includes = [
        WalletServiceModule::class,
        GiftCardServiceModule::class
    ]
)
interface WalletViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    fun bindWalletViewModel(walletViewModel: WalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddEditCardViewModel::class)
    fun bindAddEditCardViewModel(addEditCardViewModel: AddEditCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectCardViewModel::class)
    fun bindSelectCardViewModel(selectCardViewModel: SelectCardViewModel): ViewModel

    /**
     * The entry is keyed by AddEditLoginViewModel, whatever this function is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddEditLoginViewModel::class)
    fun bindAddLoginCardViewModel(addEditLoginViewModel: AddEditLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectPaymentViewModel::class)
    fun bindSelectPaymentViewModel(selectPaymentViewModel: SelectPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GiftCardViewModel::class)
    fun bindGiftCardViewModel(giftCardViewModel: GiftCardViewModel): ViewModel

    /**
     * Two methods sharing one ViewModelKey class would make Dagger fail at compile time with a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListCardViewModel::class)
    fun bindListCardViewModel(listCardViewModel: ListCardViewModel): ViewModel
}
