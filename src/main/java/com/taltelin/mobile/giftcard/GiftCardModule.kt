/*
 * Supplies the bindings that the gift card screens are injected with. It adds the view model to a
 * class-keyed ViewModel map, maps each MVP contract presenter to its concrete class, and builds
 * the HTTP service interface from the Retrofit instance in the graph. GiftCardFeatureModule
 * installs it in each screen's subcomponent.
 */
package com.taltelin.mobile.giftcard

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.giftcard.balance.BalanceContract
import com.taltelin.mobile.giftcard.balance.BalancePresenter
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceContract
import com.taltelin.mobile.giftcard.balance.GiftCardBalancePresenter
import com.taltelin.mobile.giftcard.balance.GiftCardFormContract
import com.taltelin.mobile.giftcard.balance.GiftCardFormPresenter
import com.taltelin.mobile.giftcard.balance.GiftCardService
import com.taltelin.mobile.giftcard.model.BuyAndManageGiftCardsViewModel
import com.taltelin.mobile.giftcard.ocr.CaptureContract
import com.taltelin.mobile.giftcard.ocr.CapturePresenter
import com.taltelin.mobile.giftcardservice.dagger.GiftCardServiceModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module(includes = [GiftCardServiceModule::class])
internal abstract class GiftCardModule {

    /**
     * The ViewModelKey annotation supplies the map key, so lookups by the class
     * BuyAndManageGiftCardsViewModel find this provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BuyAndManageGiftCardsViewModel::class)
    internal abstract fun bindBuyAndManageGiftCardsViewModel(
        viewModel: BuyAndManageGiftCardsViewModel
    ): ViewModel

    /**
     * Requests for the abstract presenter, such as the field in BalanceFragment, are met with
     * BalancePresenter, which Dagger must be able to construct.
     */
    @Binds
    internal abstract fun bindBalancePresenter(
        presenter: BalancePresenter
    ): BalanceContract.Presenter

    @Binds
    internal abstract fun bindCapturePresenter(
        presenter: CapturePresenter
    ): CaptureContract.Presenter

    @Binds
    internal abstract fun bindGiftCardFormPresenter(
        presenter: GiftCardFormPresenter
    ): GiftCardFormContract.Presenter

    @Binds
    internal abstract fun bindGiftCardBalancePresenter(
        presenter: GiftCardBalancePresenter
    ): GiftCardBalanceContract.Presenter

    companion object {
        @Provides
        @Suppress("unused")
        @JvmName("provideGiftCardService\$app_dratetiaRelease")
        internal fun provideGiftCardService(retrofit: Retrofit): GiftCardService {
            // Retrofit generates the implementation from the interface's annotated methods, and
            // this unscoped method creates a new one for each request.
            return retrofit.create(GiftCardService::class.java)
        }
    }
}
