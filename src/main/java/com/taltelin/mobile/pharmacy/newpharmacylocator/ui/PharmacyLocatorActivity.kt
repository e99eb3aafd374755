/*
 * Opens the pharmacy locator either for browsing or for picking a pharmacy, and turns the list
 * view model's navigation events into screen actions. The activity copies the selection flag from
 * its launching intent into the activity-scoped list view model, which its fragments also use. It
 * then observes that view model's navigation: a details event pushes the details fragment, a
 * selection event returns the store and finishes, and a call event opens the dialer. The extension
 * at the bottom launches the activity built by buildForSelection and hands the picked store's
 * fields back as strings.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details.PharmacyLocatorDetailsFragment
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListFragment
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListViewModel
import com.taltelin.mobile.store.model.TaltelinStore
import javax.inject.Inject

/**
 * Hosts the pharmacy locator. Opened for selection, it returns the picked pharmacy as a
 * [TaltelinStore] (read with [TaltelinStore.readFromIntent]); otherwise a pick opens its details.
 */
class PharmacyLocatorActivity : BasePharmacyFragmentActivity() {

    /**
     * The factory is injected before the first read of viewModel in onCreate, because the lazy
     * delegate asks it for the instance.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped: the list and details fragments get this same instance through
     * activityViewModels, so navigation they set arrives in the observer below.
     */
    private val viewModel by viewModels<PharmacyLocatorListViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guestMode = true
        setTitle(R.string.pharmacy_home_menu_locator_text)
        // This runs on every onCreate, including recreation, so the flag is in place before any
        // fragment reads it. A missing extra means browse mode.
        viewModel.forSelection = intent.getBooleanExtra(EXTRA_FOR_SELECTION, false)
        // The observer is tied to the activity lifecycle. Each Navigation case maps to exactly one
        // action: a fragment swap, a result and finish, or a dial intent.
        viewModel.navigation.observe(this) { navigation ->
            when (navigation) {
                is PharmacyLocatorListViewModel.Navigation.ShowDetails ->
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.content_container,
                            PharmacyLocatorDetailsFragment.newInstance(navigation.store),
                            PharmacyLocatorDetailsFragment.TAG
                        )
                        .addToBackStack(PharmacyLocatorDetailsFragment.TAG)
                        .commit()
                is PharmacyLocatorListViewModel.Navigation.StoreSelected -> {
                    // The store goes under TaltelinStore.EXTRA_STORE, the key that
                    // registerPharmacySelection reads back from the result.
                    setResult(Activity.RESULT_OK, Intent().putExtra(TaltelinStore.EXTRA_STORE, navigation.store))
                    finish()
                }
                is PharmacyLocatorListViewModel.Navigation.Call ->
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${navigation.phoneNumber}")))
            }
        }
        // This runs only on first creation. After recreation the fragment manager restores the
        // list, and any details fragment on the back stack, so adding the list again would
        // duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, PharmacyLocatorListFragment.newInstance(), PharmacyLocatorListFragment.TAG)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_FOR_SELECTION = "EXTRA_FOR_SELECTION"

        /**
         * Without the selection extra the screen browses, and a picked store opens its details.
         */
        @JvmStatic
        fun build(context: Context) = Intent(context, PharmacyLocatorActivity::class.java)

        /**
         * Sets the flag that onCreate copies into forSelection, so a pick ends the activity with a
         * result.
         */
        @JvmStatic
        fun buildForSelection(context: Context): Intent = build(context).putExtra(EXTRA_FOR_SELECTION, true)
    }
}

/**
 * Registers the locator opened for selection: the picked pharmacy's facility id, name, address and
 * pharmacy phone go to [onSelected]; a cancelled pick leaves it uncalled.
 */
fun Fragment.registerPharmacySelection(
    onSelected: (facilityId: String, name: String, address: String, phoneNumber: String) -> Unit
): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val store = result.data?.getParcelableExtra<TaltelinStore>(TaltelinStore.EXTRA_STORE)
        // Both checks are needed. A back press gives a result that is not RESULT_OK and carries no
        // store. Null store fields reach onSelected as empty strings.
        if (result.resultCode == Activity.RESULT_OK && store != null) {
            onSelected(
                store.facilityId.orEmpty(),
                store.vanityName.orEmpty(),
                store.storeAddress.orEmpty(),
                store.pharmacyPhoneNumber.orEmpty()
            )
        }
    }
