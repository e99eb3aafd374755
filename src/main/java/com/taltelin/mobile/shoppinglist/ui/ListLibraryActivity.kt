/*
 * Hosts the list library flow in one container. It swaps among the library, details and sort
 * fragments as the state controller's page state changes, and it restyles the toolbar's action
 * button from that same state. onCreate starts three coroutines that collect the page state, the
 * library view state and the selected-action events. The last one takes only the actions this
 * screen handles and leaves any other action unconsumed in its event. The two boolean extras of
 * the launching intent decide the up arrow and the navigating-from value given to the state
 * controller.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.ToolbarListLibraryBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.print.PrintShoppingListUtil
import com.taltelin.mobile.shoppinglist.share.ShoppingListShare
import com.taltelin.mobile.shoppinglist.share.ShoppingListShareIntentFactory
import com.taltelin.mobile.shoppinglist.ui.model.ListAction
import com.taltelin.mobile.shoppinglist.ui.model.ListErrorState
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryViewState
import com.taltelin.mobile.shoppinglist.ui.model.PageState
import com.taltelin.mobile.shoppinglist.ui.model.ToolbarButtonState
import com.taltelin.mobile.shoppinglist.viewmodel.ListLibraryViewModel
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The list library screen, opened in flip-flop list mode: the toolbar with its create-list button
 * over [ListLibraryFragment]. It shows the dialogs and sheets that the library's view model asks
 * for (list settings, create/rename/duplicate, delete and remove-all confirmations, errors) and
 * shares or prints a list.
 */
class ListLibraryActivity : BaseActivity() {

    /**
     * Used by the viewModels delegate when viewModel is first read, so injection must be done
     * before that.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var printShoppingListUtil: PrintShoppingListUtil

    /**
     * Handed to the share text so it is rendered for this banner.
     */
    @Inject
    internal lateinit var banner: TaltelinBanner

    /**
     * Created lazily through viewModelFactory on first access and kept across configuration
     * changes.
     */
    internal val viewModel: ListLibraryViewModel by viewModels { viewModelFactory }

    private lateinit var toolbarBinding: ToolbarListLibraryBinding

    /**
     * Read from the launching intent on every access and false when the extra is absent. When it
     * is true, the up arrow is hidden.
     */
    val isFromMenu: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_MENU, false)

    /**
     * When true, the state controller is told FromPdp instead of FromMenu. It is false when the
     * extra is absent.
     */
    val isFromPdp: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_PDP, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_library)
        // The toolbar is an included layout, so it is bound from its existing view rather than
        // inflated.
        toolbarBinding = ToolbarListLibraryBinding.bind(findViewById(R.id.toolbar_list_library))
        setSupportActionBar(toolbarBinding.toolbar)
        setTitle(R.string.list_library_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(!isFromMenu)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // This button always asks for a new list; only its look changes, set by the page-state
        // collector below.
        toolbarBinding.ivAction.setOnClickListener { viewModel.createList() }
        viewModel.stateController.updateNavigatingFrom(
            if (isFromPdp) NavigatingFrom.FromPdp else NavigatingFrom.FromMenu
        )
        // opened anew, the screen starts on the library (the page state outlives the screen)
        if (savedInstanceState == null) {
            viewModel.stateController.updatePageState(PageState.ListLibrary(ToolbarButtonState.CreateList(true, false)))
        }
        // Launched in lifecycleScope without a lifecycle-state guard, so each collector runs from
        // onCreate until the activity is destroyed.
        lifecycleScope.launch {
            viewModel.stateController.currentPageState.collect { pageState ->
                showPage(pageState)
                // Every page state carries its own toolbar button, and each emission resets the
                // button's visibility, icon and accessibility text from it.
                val button = pageState.toolbarState.toolbarButtonState
                toolbarBinding.ivAction.visibility = if (button.shouldShowToolbarButton) View.VISIBLE else View.GONE
                toolbarBinding.ivAction.setImageResource(button.toolbarButtonResource)
                toolbarBinding.ivAction.contentDescription = getString(button.toolbarButtonResourceAccessibilityText)
            }
        }
        lifecycleScope.launch {
            // Only the settings and error states are acted on; every other library view state is
            // ignored here.
            viewModel.libraryViewState.collect { state ->
                when (state) {
                    is ListLibraryViewState.OpenLibrarySettings ->
                        if (supportFragmentManager.findFragmentByTag(ListSettingsSheet.TAG) == null) {
                            // The tag lookup prevents a second settings sheet from stacking on one
                            // that is already showing when the state is collected again.
                            ListSettingsSheet().show(supportFragmentManager, ListSettingsSheet.TAG)
                        }
                    is ListLibraryViewState.Error -> AlertDialog.Builder(this@ListLibraryActivity)
                        .setTitle(state.errorTitle)
                        .setMessage(state.errorMessage)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            // peek checks the action without taking it, and get is called only for actions this
            // screen shows. A null from get shows nothing.
            viewModel.stateController.selectedAction.collect { event ->
                if (isShownHere(event.peek())) event.get()?.let { show(it) }
            }
        }
    }

    /** The library, a list's details or the details' sort page, as the page state says. */
    private fun showPage(pageState: PageState) {
        // Any other page state returns early and leaves the container untouched.
        val page = when (pageState) {
            is PageState.ListLibrary -> ListLibraryFragment::class.java
            is PageState.ListDetail -> ListDetailsFragment::class.java
            is PageState.SortList -> ListDetailsSortFragment::class.java
            else -> return
        }
        // The replace is skipped when a fragment of the wanted class is already in the container,
        // so repeated emissions of one page don't rebuild it.
        if (supportFragmentManager.findFragmentById(R.id.list_library_container)?.javaClass == page) return
        // commitNow applies the replace before the collector goes on to restyle the toolbar. The
        // fragment is created from its class with no arguments.
        supportFragmentManager.beginTransaction().replace(R.id.list_library_container, page, null).commitNow()
    }

    /**
     * Must name the same actions that show handles. An action missing here is never taken from its
     * event by this screen.
     */
    private fun isShownHere(action: ListAction) = when (action) {
        is ListAction.ShowCreateDialog, is ListAction.ShowRenameDialog, is ListAction.ShowDuplicateDialog,
        is ListAction.ShowDeleteDialog, is ListAction.ShowRemoveAllItemsDialog, is ListAction.Share,
        is ListAction.PrintList, is ListAction.ShowListError, is ListAction.OpenShopListSheet -> true
        else -> false
    }

    private fun show(action: ListAction) {
        // The create, rename and duplicate dialogs are all CreateListDialog under one tag,
        // differing by mode. Rename and duplicate are prefilled with the chosen list's name.
        when (action) {
            is ListAction.ShowCreateDialog ->
                CreateListDialog.newListMode(action.isFromCart).show(supportFragmentManager, CreateListDialog.TAG)
            is ListAction.ShowRenameDialog ->
                CreateListDialog.renameListMode(action.shoppingList.name).show(supportFragmentManager, CreateListDialog.TAG)
            is ListAction.ShowDuplicateDialog ->
                CreateListDialog.duplicateListMode(action.shoppingList.name).show(supportFragmentManager, CreateListDialog.TAG)
            is ListAction.ShowDeleteDialog -> confirm(action.shoppingList, R.string.list_library_delete_list_title) {
                // Runs only after the user presses OK in the confirmation dialog.
                viewModel.deleteList(it)
            }
            is ListAction.ShowRemoveAllItemsDialog -> confirm(action.shoppingList, R.string.list_library_remove_all_title) {
                viewModel.removeAllItems(it)
            }
            is ListAction.Share -> share(action.shoppingListShare)
            is ListAction.PrintList ->
                printShoppingListUtil.printActiveShoppingList(this, action.shoppingList.name, action.printItems) {}
            is ListAction.ShowListError -> showError(action.listErrorState)
            is ListAction.OpenShopListSheet -> MoveToCartBottomSheet().show(supportFragmentManager, MoveToCartBottomSheet.TAG)
            else -> Unit
        }
    }

    /**
     * Builds a two-button alert titled by [title], with the list's name as its message. Cancel
     * dismisses without calling [onConfirmed].
     */
    private fun confirm(list: ShoppingList, title: Int, onConfirmed: (ShoppingList) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(list.name)
            .setPositiveButton(R.string.ok) { _, _ -> onConfirmed(list) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun share(share: ShoppingListShare) {
        // The list is rendered for the banner, and the result's toString becomes the plain-text
        // body.
        val text = share.toHtml(this, banner).toString()
        val sendIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The factory receives the plain ACTION_SEND intent, a chooser title and the list's items,
        // and returns the intent that is actually started.
        startActivity(
            ShoppingListShareIntentFactory(this, sendIntent, getString(R.string.list_library_share_title), share.getItems())
                .createShareIntent()
        )
    }

    private fun showError(errorState: ListErrorState) {
        ListErrorSheet(errorState, object : ListErrorSheet.Listener {
            // Neither button of the error sheet triggers anything on this screen.
            override fun onPositiveButtonClicked() = Unit
            override fun onSecondaryButtonClicked() = Unit
        }).show(supportFragmentManager, ListErrorSheet.TAG)
    }

    companion object {
        /**
         * Keys read back by isFromMenu and isFromPdp, and written by invoke.
         */
        const val EXTRA_IS_FROM_MENU = "list_library_is_from_menu"
        const val EXTRA_IS_FROM_PDP = "list_library_is_from_pdp"

        /** The intent that opens the list library. */
        operator fun invoke(context: Context, isFromMenu: Boolean = false, isFromPdp: Boolean = false): Intent =
            Intent(context, ListLibraryActivity::class.java)
                .putExtra(EXTRA_IS_FROM_MENU, isFromMenu)
                .putExtra(EXTRA_IS_FROM_PDP, isFromPdp)
    }
}
