package com.taltelin.mobile.postorder.di

import android.content.Context
import androidx.lifecycle.ViewModel
import com.taltelin.cuckoo.Cuckoo
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.http.dagger.MoshiRetrofit
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderDataMapperModule
import com.taltelin.mobile.purchasehistory.purchasedetails.wiring.PurchaseDetailsNetworkModule
import com.taltelin.mobile.substitutions.network.SubstitutionsApi
import com.taltelin.mobile.substitutions.network.createSubstitutionsMockOrDefault
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

/**
 * The substitutions view model and its API, answered by Cuckoo's mocks when Cuckoo is on; the order
 * details and pending-order mapping it reads come with it, as for the purchase history's view models.
 */
@Module(includes = [PurchaseDetailsNetworkModule::class, PendingOrderDataMapperModule::class])
interface SubstitutionsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubstitutionsViewModel::class)
    fun bindSubstitutionsViewModel(viewModel: SubstitutionsViewModel): ViewModel

    companion object {
        @Provides
        fun provideSubstitutionsApi(
            @MoshiRetrofit retrofit: Retrofit,
            context: Context,
            loader: Cuckoo.Configuration.Loader,
            cuckooConfig: CuckooConfig
        ): SubstitutionsApi = retrofit.createSubstitutionsMockOrDefault(context, loader, cuckooConfig)
    }
}
