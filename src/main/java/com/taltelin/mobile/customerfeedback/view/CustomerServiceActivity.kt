/*
 * Hosts the customer service screens in one activity, and a view model decides which screen is
 * shown. onCreate registers the LiveData observers and then requests the CustomerService view. The
 * customer service and contact-us views swap a fragment into the content container. The
 * store-locator view launches the store finder for a result that goes back into the view model,
 * and the live-chat view opens a custom tab. A separate nullable message stream shows or dismisses
 * a single progress dialog.
 */
package com.taltelin.mobile.customerfeedback.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.customerfeedback.OnBackPressListener
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.databinding.CustomerServiceActivityBinding
import com.taltelin.mobile.customerfeedback.util.CustomerServiceView
import com.taltelin.mobile.customerfeedback.viewmodel.CustomerServiceViewModel
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storefinder.view.StoreFinderActivity
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * The driver for the customer service center module. Manages fragment navigation and swapping,
 * and activity view management.
 */
class CustomerServiceActivity :
    ViewBindingNavigationActivity<CustomerServiceActivityBinding>(CustomerServiceActivityBinding::inflate) {

    /**
     * Static entry point for callers that need an intent to open this activity. The nullable
     * context is handed to the Intent constructor unchanged.
     */
    companion object {
        @JvmStatic
        fun buildCustomerServiceFragmentActivityIntent(context: Context?): Intent {
            return Intent(context, CustomerServiceActivity::class.java)
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily by viewModels with the injected factory, so the factory must be injected
     * before this property is first read in onCreate.
     */
    private val viewModel: CustomerServiceViewModel by viewModels { viewModelFactory }
    /**
     * Registered as a field initializer because activity result callers must be registered before
     * the activity is started. The selected store only changes when the store finder returns
     * RESULT_OK with a StoreDetails extra under RETURNING_STORE. A cancelled result or a missing
     * extra is ignored.
     */
    private val storeFinderResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<StoreDetails>(StoreFinderActivity.RETURNING_STORE)
                    ?.let { viewModel.setSelectedStore(it) }
            }
        }

    override fun getToolbar(): Toolbar = findViewById(com.taltelin.mobile.ui.R.id.toolbar)
    /**
     * Returns null, so no navigation drawer is attached to this screen.
     */
    override fun getDrawerLayout(): DrawerLayout? = null

    private var progressDialog: ProgressDialogFragment? = null

    private fun swapFragment(fragment: Fragment) {
        // Expands the app bar without animation, so each new fragment starts with the full toolbar
        // visible.
        binding.appBar.setExpanded(true, false)
        // The transaction is not added to the back stack, so the default back action leaves the
        // activity rather than returning to the previous fragment. Any fragment other than
        // ContactUsFragment is tagged "CustomerServiceFragment", which is the tag the observers
        // look up.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_container,
                fragment,
                if (fragment is ContactUsFragment) "ContactUsFragment" else "CustomerServiceFragment"
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomNavigation()
        setupObservers()
        viewModel.navigateTo(CustomerServiceView.CustomerService)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow goes through the same back handling, so the visible fragment
            // can intercept it.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * A fragment that implements OnBackPressListener and returns true consumes the press. A return
     * of false, or a fragment without the listener, falls through to the default behaviour.
     */
    override fun onBackPressed() {
        val childFragment = supportFragmentManager.findFragmentById(R.id.content_container)
        if (childFragment is OnBackPressListener) {
            if (!childFragment.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun setupObservers() {
        // A null message hides the dialog and any non-null message replaces it. For example,
        // "Loading" followed by null shows one dialog and then dismisses it.
        viewModel.progressDialogLiveData.observe(this) { message ->
            if (message == null) {
                hideProgressDialogFragment()
            } else {
                showProgressDialogFragment(message)
            }
        }

        viewModel.customerServiceViewLiveData.observe(this) { customerServiceView ->
            if (customerServiceView == CustomerServiceView.CustomerService) {
                // The lookup uses the same fixed tag that swapFragment assigns, so the current
                // fragment is kept instead of being replaced.
                if (supportFragmentManager.findFragmentByTag("CustomerServiceFragment") !is CustomerServiceFragment) {
                    swapFragment(CustomerServiceFragment())
                }
                setTitle(R.string.action_bar_customer_service_description)
            } else if (customerServiceView == CustomerServiceView.ContactUs) {
                if (supportFragmentManager.findFragmentByTag("ContactUsFragment") !is ContactUsFragment) {
                    swapFragment(ContactUsFragment())
                }
                setTitle(R.string.action_bar_customer_service_description)
            } else if (customerServiceView == CustomerServiceView.StoreLocator) {
                // Leaves this activity for the store finder; the chosen store comes back through
                // storeFinderResult.
                storeFinderResult.launch(StoreFinderActivity.getIntentForStoreReturn(this))
            } else if (customerServiceView == CustomerServiceView.LiveChat) {
                // startActivity throws ActivityNotFoundException when no app can handle the
                // intent, and runCatching turns that or any other failure into an error toast.
                // Uri.parse runs inside the same block.
                kotlin.runCatching {
                    startActivity(
                        CustomTabsIntent.Builder()
                            .setToolbarColor(this.resolveColorAttribute(R.attr.appBarBackground))
                            .setShowTitle(true).build()
                            .intent
                            .setData(Uri.parse(viewModel.liveChatUrl))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }.onFailure {
                    // Shows the error toast with an empty title over the content container
                    // wrapper.
                    KdsToast(this, binding.contentContainerWrapper, 0)
                        .show("", getString(R.string.error_opening_live_chat), ToastState.ERROR)
                }
            }
        }
    }

    private fun showProgressDialogFragment(message: String) {
        // Any earlier dialog is dismissed first, so the reference always holds the only dialog.
        hideProgressDialogFragment()
        // A new dialog is built for each message rather than updating the text of the existing
        // one.
        progressDialog = ProgressDialogFragment.buildProgressDialogFragment(message, true)
        progressDialog?.show(supportFragmentManager, "ProgressDialog")
    }

    private fun hideProgressDialogFragment() {
        // Dismisses the current dialog even if its show is still pending; repeated null messages
        // do nothing.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}
