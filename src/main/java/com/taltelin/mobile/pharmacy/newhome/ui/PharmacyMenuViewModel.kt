package com.taltelin.mobile.pharmacy.newhome.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.newhome.util.PharmacyMenuAnalytics
import com.taltelin.mobile.pharmacy.newhome.util.PharmacyMenuHelper
import com.taltelin.mobile.pharmacy.preferences.PharmacyPreferencesUtil
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pharmacy menu: which items show for the pharmacy sign-in state (a signed-in user whose
 * patient profile is not active sees the guest items), the sign in / sign out / enroll buttons and
 * where a click goes.
 */
class PharmacyMenuViewModel @Inject constructor(
    private val pharmacyMenuHelper: PharmacyMenuHelper,
    private val configurationComponent: ConfigurationComponent,
    private val banner: TaltelinBanner,
    private val analytics: PharmacyMenuAnalytics,
    private val pharmacyPreferencesUtil: PharmacyPreferencesUtil,
    private val pharmacyUtil: PharmacyUtil,
) : ViewModel() {

    val pharmacyUserSignedIn: LiveData<Boolean> = pharmacyUtil.pharmacyUserSignInState.asLiveData()

    private val _menuItems = MutableLiveData<List<PharmacyMenuItem>>()
    internal val menuItems: LiveData<List<PharmacyMenuItem>> = _menuItems

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _navigation = SingleLiveEvent<Navigation>()
    internal val navigation: LiveData<Navigation> = _navigation

    /**
     * Shows the items for the current sign-in state; a signed-in user's authorized items come only
     * once the patient profile is known to be active.
     */
    fun loadMenu() {
        analytics.firePharmacyMenuInit()
        if (!pharmacyUtil.pharmacyUserSignInState.value) {
            _menuItems.value = menuItemsFor(authorized = false)
            return
        }
        _loading.value = true
        viewModelScope.launch {
            val active = pharmacyMenuHelper.isPatientProfileActive()
            _menuItems.value = menuItemsFor(authorized = active)
            _loading.value = false
        }
    }

    /**
     * The items a user with this state sees, in menu order, with the toggled ones whose toggle is off
     * left out.
     */
    internal fun menuItemsFor(authorized: Boolean): List<PharmacyMenuItem> =
        PharmacyMenuItem.values()
            .filter { item ->
                when (item.authorizedState) {
                    PharmacyMenuAuthorizedState.AUTHORIZED -> authorized
                    PharmacyMenuAuthorizedState.UNAUTHORIZED -> !authorized
                    PharmacyMenuAuthorizedState.ALWAYS_SHOW -> true
                }
            }
            .filter { isToggledOn(it.toggleWrapper) }
            .sortedBy { it.order }

    private fun isToggledOn(toggle: PharmacyMenuToggleWrapper): Boolean = when (toggle) {
        PharmacyMenuToggleWrapper.NoToggle -> true
        is PharmacyMenuToggleWrapper.BootstrapToggle ->
            configurationComponent.isBootstrapFeatureEnabled(toggle.bootstrapToggle) != toggle.reversed
        is PharmacyMenuToggleWrapper.FeatureToggle ->
            configurationComponent.isFeatureToggleEnabled(toggle.featureToggle) != toggle.reversed
    }

    internal fun onMenuItemSelected(item: PharmacyMenuItem, usageContext: String, position: Int) {
        analytics.fireMenuItemSelected(usageContext, position)
        _navigation.value = if (item == PharmacyMenuItem.AddPatient) {
            Navigation.ExternalLink(StringResult.Resource(R.string.pharmacy_menu_add_patient_url))
        } else {
            Navigation.Screen(item)
        }
    }

    fun onSignInSelected() {
        _navigation.value = Navigation.SignIn
    }

    fun onEnrollSelected() {
        _navigation.value = Navigation.ExternalLink(StringResult.Resource(R.string.faq_pharmacy_url_mobile_account_setup))
    }

    /**
     * Signs out of the pharmacy only: the guest's saved refill details go with it.
     */
    fun onSignOutSelected() {
        pharmacyUtil.signOutOfPharmacy()
        pharmacyPreferencesUtil.clearPharmacyIsGuestPatientDetails()
        _menuItems.value = menuItemsFor(authorized = false)
    }

    fun bannerizeLink(link: String): String = BannerizeHelper.bannerize(link, banner)

    internal sealed class Navigation {
        data class Screen(val item: PharmacyMenuItem) : Navigation()
        data class ExternalLink(val url: StringResult) : Navigation()
        object SignIn : Navigation()
    }
}
