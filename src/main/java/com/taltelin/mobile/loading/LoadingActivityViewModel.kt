/*
 * Backs the loading screen: it exposes the repository's bootstrap feature list as LiveData and
 * launches the bootstrap, modality-sync and customer-profile requests in viewModelScope, so they
 * are cancelled when the ViewModel is cleared. The other methods read or reset state held by the
 * injected user, preference and LAF selector components.
 */
package com.taltelin.mobile.loading

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dynatrace.android.agent.Dynatrace
import com.taltelin.mobile.bootstrap.BootstrapRepository
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.dumplog.components.DumpLogComponent
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoadingActivityViewModel @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val lafServiceManager: LAFServiceManager,
    private val lafSelectors: LAFSelectors,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val customerProfileService: CustomerProfileService,
    private val dumpLogComponent: DumpLogComponent
) : ViewModel() {
    /**
     * Created once at construction; asLiveData collects the flow only while the LiveData has
     * active observers.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val bootstrapResponse: LiveData<List<BootstrapFeatureWrapper>> =
        bootstrapRepository.getBootstrapFlow().asLiveData()
    /**
     * Returns the same LiveData instance under a public name.
     */
    val response: LiveData<List<BootstrapFeatureWrapper>>
        get() = bootstrapResponse

    fun startBootstrap() {
        viewModelScope.launch {
            // Its return value is not read; observers see bootstrap data only through the flow
            // above. If this call throws, loadLogs is skipped.
            bootstrapRepository.getBootstrap(
                storeId = lafSelectors.storeId()
            )
            dumpLogComponent.loadLogs()
        }
    }

    /**
     * Returns the Job so a caller can join or cancel the sync.
     */
    fun syncModalities(): Job = viewModelScope.launch {
        lafServiceManager.getModalityPreferences()
    }

    fun getCustomerProfile(): Job = viewModelScope.launch {
        val result = customerProfileService.getCustomerProfile()
        (result as? CustomerProfileService.GetCustomerProfileResult.Success)?.run {
            customerProfile.emailAddress?.let {
                Dynatrace.identifyUser(it)
            }
        }
    }

    fun resetOcadoFlowCompleteFlag() {
        taltelinPreferencesManager.setBoolean("OCADO_ADDRESS_VERIFICATION_COMPLETE", false)
    }

    fun isAuthenticated(): Boolean {
        return userManagerComponent.isAuthenticated
    }

    fun isCartEnabled(): Boolean {
        return lafSelectors.isCartEnabled()
    }

    fun hideStoreBasedFeatures(): Boolean {
        return lafSelectors.hideStoreBasedFeatures()
    }

}
