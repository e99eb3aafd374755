/*
 * Shows the items that fell out of an order being modified, using a ModifyOrderViewModel shared
 * with the host activity. The adapter is built once in onCreate from injected components. In
 * onViewCreated it is attached to the list, the fallout state is observed and setupItemFallout is
 * requested. Each state switches between the progress, error and list views, and a retrieved list
 * is pushed into the adapter. Leaving the screen goes through popToStart, either from the
 * toolbar's proceed button after removeAndContinue, or when the adapter reports an empty list
 * through onEmptyList.
 */
package com.taltelin.mobile.modifyorder.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.menu.faq.launcher.FaqNavigator
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modifyorder.databinding.ModifyItemFalloutFragmentBinding
import com.taltelin.mobile.modifyorder.datamodel.state.ModifyFalloutState
import com.taltelin.mobile.modifyorder.domain.popToStart
import com.taltelin.mobile.modifyorder.view.falloutadapter.ModifyFalloutAdapter
import com.taltelin.mobile.modifyorder.view.falloutadapter.ModifyFalloutAdapter.ItemFalloutInterface
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * Lists the items that became unavailable while modifying an order and lets the
 * user remove them and continue.
 */
class ModifyFalloutFragment :
    ViewBindingFragment<ModifyItemFalloutFragmentBinding>(ModifyItemFalloutFragmentBinding::inflate),
    ItemFalloutInterface {

    /**
     * Injected fields must be set before onCreate runs, because onCreate reads lafSelectors and
     * hands the other components to the adapter.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var userManager: TaltelinUserManagerComponent

    @Inject
    internal lateinit var abacus: Abacus

    @Inject
    internal lateinit var configComponent: ConfigurationComponent

    @Inject
    internal lateinit var faqNav: FaqNavigator

    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    /**
     * Scoped to the activity, so this state is shared with other fragments there; the factory is
     * only read on first access.
     */
    private val viewModel by activityViewModels<ModifyOrderViewModel> { viewModelFactory }

    /**
     * Created in onCreate rather than with the view, so the same instance and its items are
     * reattached when the view is recreated.
     */
    private lateinit var adapter: ModifyFalloutAdapter

    companion object {
        const val FRAGMENT_TAG = "third_party_fallout"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val outOfStockText = getString(R.string.item_fallout_out_of_stock)
        val hideBopisFeatures = lafSelectors.hideStoreBasedFeatures()
        adapter = ModifyFalloutAdapter(
            this,
            configComponent,
            userManager,
            outOfStockText,
            hideBopisFeatures,
            abacus
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.instacartFalloutRecycler.adapter = adapter
        binding.instacartFalloutRecycler.addItemDecoration(
            PaddedDividerItemDecoration(context, adapter)
        )

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.falloutState.observe(viewLifecycleOwner) {
            handleState(it)
        }

        viewModel.setupItemFallout()

        binding.modifyFalloutToolbar.setProceedClickListener {
            viewModel.removeAndContinue()
            findNavController().popToStart()
        }
        binding.modifyFalloutToolbar.faqNav = faqNav
    }

    /**
     * For example, Loading shows only the progress, Error shows only the error, ItemsRetrieved
     * shows only the list, and any other state hides all three.
     */
    private fun handleState(state: ModifyFalloutState) {
        binding.instacartFalloutProgress.isVisible = state == ModifyFalloutState.Loading
        binding.instacartFalloutError.isVisible = state == ModifyFalloutState.Error
        binding.instacartFalloutRecycler.isGone = state !is ModifyFalloutState.ItemsRetrieved
        if (state is ModifyFalloutState.ItemsRetrieved) {
            adapter.setUnavailableItems(state.items, true)
        }
    }

    /**
     * Called back by the adapter, which holds this fragment as its ItemFalloutInterface. This
     * leaves like the proceed button but skips removeAndContinue.
     */
    override fun onEmptyList() {
        findNavController().popToStart()
    }
}
