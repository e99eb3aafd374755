/*
 * Runs the store-ordering screens in one content container and drives them from the
 * activity-scoped navigation view model. onCreate starts two collectors tied to the STARTED state:
 * one passes each navigation state to show, the other passes each error to showError. show swaps
 * the base screen by fragment tag, so a state whose tag is already present leaves that fragment
 * alone. It then adds or removes the checkout fragment on top according to launchCheckout. Back
 * and Up go through one callback, which closes the checkout when its fragment is present and
 * otherwise hands the press to the view model.
 */
package com.taltelin.mobile.storeordering.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingActivityBinding
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingCheckoutMenuItemBinding
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingErrors
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingNavigation
import com.taltelin.mobile.storeordering.view.fragments.CategoryItemsFragment
import com.taltelin.mobile.storeordering.view.fragments.MainMenuFragment
import com.taltelin.mobile.storeordering.view.fragments.SplashScreenFragment
import com.taltelin.mobile.storeordering.view.fragments.StoreOrderingItemSelectionFragment
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingCheckoutFragment
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts in-store ordering: shows the screen the [StoreOrderingNavigationViewModel]'s navigation
 * state names (splash, main menu, category items, item selection), opens the checkout over it when
 * the state asks for checkout, shows its errors, and closes when the state becomes Exit.
 */
class StoreOrderingActivity : BaseActivity() {

    /**
     * Supplied by injection and read lazily by navigationViewModel, so it must be set before the
     * view model is first used in the collectors or the back callback.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this activity, so fragments that request the activity's view models with the same
     * factory get this same instance and drive the navigation shown here.
     */
    private val navigationViewModel: StoreOrderingNavigationViewModel by viewModels { viewModelFactory }

    private lateinit var binding: StoreOrderingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoreOrderingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Enabled from the start and tied to this activity's lifecycle, so this callback takes
        // back presses in place of the default finish. Leaving the flow happens only through an
        // Exit state.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The checkout is detected by its fragment tag, not by the current state. A press
                // while the checkout fragment is attached closes it, and only a later press
                // reaches handleBackPress.
                val checkout = supportFragmentManager.findFragmentByTag(StoreOrderingCheckoutFragment.FRAGMENT_TAG)
                if (checkout != null) navigationViewModel.closeCheckout() else navigationViewModel.handleBackPress()
            }
        })

        lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the activity drops below STARTED and
            // restarts them on return, so no fragment transaction is attempted while the activity
            // is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends for as long as
                // its flow runs; collecting both in sequence would leave errors unobserved.
                launch { navigationViewModel.navigationState.collect { show(it) } }
                launch { navigationViewModel.errorState.collect { showError(it) } }
            }
        }
    }

    /** The bag in the toolbar: the order's item count, opening the checkout. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The bag is an inflated layout used as a custom action view, so clicks are wired on its
        // badge view rather than through onOptionsItemSelected.
        val item = StoreOrderingCheckoutMenuItemBinding.inflate(layoutInflater)
        val bag = item.menuCheckOutBadge
        bag.contentDescription = getString(R.string.side_menu_cart)
        // Sends the bag analytics and then asks for checkout. The checkout fragment appears only
        // once the resulting state has launchCheckout set and reaches show.
        bag.setOnClickListener { _: View ->
            navigationViewModel.sendNavigateToBagAnalytics()
            navigationViewModel.goToCheckout()
        }
        // The same string serves as the item's title and the badge's content description, and the
        // item is always shown in the toolbar.
        menu.add(R.string.side_menu_cart).setActionView(item.root).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        lifecycleScope.launch {
            // Each count is written as text, and the badge shows only for a positive count: 0
            // gives the text "0" with the badge hidden, while 3 shows "3".
            navigationViewModel.orderCount.collect { bag.text = it.toString(); bag.badgeVisibility = it > 0 }
        }
        return true
    }

    /**
     * Up goes through the same dispatcher as Back, so the toolbar arrow closes the checkout or
     * steps back exactly as the back callback does.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Applies one navigation state in order: exit check, toolbar, base screen, then the checkout
     * layer.
     */
    private fun show(state: StoreOrderingNavigation) {
        // Exit finishes the activity before any toolbar or fragment work, so no transaction is
        // committed on a finishing activity.
        if (state is StoreOrderingNavigation.Exit) {
            finish()
            return
        }
        binding.appBarLayout.visibility = if (state.showToolbar) View.VISIBLE else View.GONE
        // The toolbar copies the app bar's visibility, so both hide and show together.
        binding.toolbar.visibility = binding.appBarLayout.visibility
        title = state.toolbarTitle.asString(this)

        // Each branch pairs a tag with a factory lambda, so a fragment is built only when its tag
        // is absent. Ids are part of the tag: selecting item 42 gives
        // "StoreOrderingItemSelection42" and modifying it gives
        // "StoreOrderingItemSelection42:modify", which are two distinct screens. addedItemToBag is
        // not in the tag, so a change to it alone keeps the existing fragment. Any unlisted state
        // falls back to the splash.
        val (tag, screen) = when (state) {
            is StoreOrderingNavigation.MainMenu -> MAIN_MENU_TAG to { MainMenuFragment.newInstance() }
            is StoreOrderingNavigation.CategoryItems ->
                "$CATEGORY_ITEMS_TAG${state.itemCategoryIds}" to
                    { CategoryItemsFragment.newInstance(state.itemCategoryIds, state.addedItemToBag) }
            is StoreOrderingNavigation.ItemSelection ->
                "$ITEM_SELECTION_TAG${state.selectedItemId}" to
                    { StoreOrderingItemSelectionFragment.newInstance(state.selectedItemId) }
            is StoreOrderingNavigation.ModifyCheckoutItem ->
                "$ITEM_SELECTION_TAG${state.modifiedItemId}:modify" to
                    { StoreOrderingItemSelectionFragment.newInstance(state.modifiedItemId, modifyItem = true) }
            else -> SPLASH_TAG to { SplashScreenFragment.newInstance() }
        }
        val manager = supportFragmentManager
        // Replacing only when the tag is missing keeps the current fragment and its state when the
        // same state is emitted again or when fragments are restored after recreation.
        if (manager.findFragmentByTag(tag) == null) {
            manager.beginTransaction().replace(binding.storeOrderingContent.id, screen(), tag).commit()
        }

        // The checkout is added in the same container on top of the base screen rather than
        // replacing it, so the screen underneath survives closing the checkout.
        val checkout = manager.findFragmentByTag(StoreOrderingCheckoutFragment.FRAGMENT_TAG)
        // Reconciled on every state: the checkout is added when requested and absent, removed when
        // present and not requested, and otherwise left alone.
        if (state.launchCheckout && checkout == null) {
            manager.beginTransaction()
                .add(binding.storeOrderingContent.id, StoreOrderingCheckoutFragment.newInstance(), StoreOrderingCheckoutFragment.FRAGMENT_TAG)
                .commit()
        } else if (!state.launchCheckout && checkout != null) {
            manager.beginTransaction().remove(checkout).commit()
        }
    }

    /**
     * Maps an error to a title and message pair and shows or hides the shared error view.
     */
    private fun showError(error: StoreOrderingErrors) {
        val (title, message) = when (error) {
            is StoreOrderingErrors.LeadTimeError -> error.title to error.errorMessage
            is StoreOrderingErrors.ServiceError -> error.title to error.errorMessage
            is StoreOrderingErrors.NetworkError -> error.title to error.errorMessage
            // NoErrors maps to a null title, which hides the error view.
            StoreOrderingErrors.NoErrors -> null to null
        }
        // Visibility follows the title alone; an error whose title is null stays hidden just as
        // with NoErrors, and orEmpty clears the labels.
        binding.smohErrorMessage.visibility = if (title == null) View.GONE else View.VISIBLE
        binding.smohErrorMessage.messageTitle = title.orEmpty()
        binding.smohErrorMessage.messageLabel = message.orEmpty()
    }

    companion object {
        /**
         * Base tags; show appends category ids or the item id to the category-items and
         * item-selection tags.
         */
        private const val SPLASH_TAG = "StoreOrderingSplash"
        private const val MAIN_MENU_TAG = "StoreOrderingMainMenu"
        private const val CATEGORY_ITEMS_TAG = "StoreOrderingCategoryItems"
        private const val ITEM_SELECTION_TAG = "StoreOrderingItemSelection"

        /**
         * A plain explicit intent with no extras. Each link builder below returns it whatever the
         * identifier, parameters or source intent, so every link opens the flow the same way.
         */
        fun newInstance(context: Context): Intent = Intent(context, StoreOrderingActivity::class.java)

        /** banner://orderahead opens in-store ordering. */
        @JvmStatic
        fun buildIntentForOrderAheadAppLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = newInstance(context)

        /** banner://fresh opens in-store ordering. */
        @JvmStatic
        fun buildIntentForFreshAppLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = newInstance(context)

        /** https://www.banner.com/fresh opens in-store ordering. */
        @JvmStatic
        fun buildIntentForOrderAheadDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = newInstance(context)

        /** https://www.banner.com/fresh/{placeholder} opens in-store ordering. */
        @JvmStatic
        fun buildIntentForOrderAheadDeepLinkPath(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = newInstance(context)
    }
}
