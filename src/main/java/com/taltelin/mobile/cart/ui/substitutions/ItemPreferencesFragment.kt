/*
 * Shows one cart item, found by the UPC argument, and lets the customer set its substitution
 * policy, a replacement item and special instructions. Saving goes through the activity-scoped
 * ItemPreferencesViewModel. The item is loaded on first creation, or when the shared view model
 * has none yet. The screen then renders from three LiveData streams: the cart item fills the
 * header and preselects a radio option, the replacement product shows or hides its card, and the
 * save result either finishes the activity with RESULT_OK or shows a toast. Radio changes and
 * replacement updates both run updateSelection, which keeps the buttons in step with the view
 * model's canSave rule.
 */
package com.taltelin.mobile.cart.ui.substitutions

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.commons.viewmodel.ProductPriceModel
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.databinding.FragmentItemPreferencesBinding
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.extensions.loadImage
import javax.inject.Inject

/**
 * Lets the customer pick how one cart item may be substituted (best match, no substitution or a
 * chosen item) and add special instructions for the shopper.
 */
class ItemPreferencesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var lafSelectors: LAFSelectors

    /**
     * Scoped to the host activity, so the loaded item and chosen replacement outlive this
     * fragment's view and are shared with other screens of the same activity.
     */
    private val viewModel: ItemPreferencesViewModel by activityViewModels { viewModelFactory }

    private var _binding: FragmentItemPreferencesBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the view is touched before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentItemPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val modalityType = lafSelectors.activeModalityType()
        // After recreation the shared view model usually still holds the item. Reloading would
        // rerun selectSubstitution with the item's stored replacement and overwrite one the
        // customer picked but has not saved yet.
        if (savedInstanceState == null || viewModel.cartItem.value == null) {
            // requireNotNull throws if the fragment was built without newInstance. The store id
            // may be null, in which case the view model falls back to the modality-only lookup.
            viewModel.load(requireNotNull(arguments?.getString(ARG_UPC)) { "ItemPreferencesFragment needs a upc" },
                lafSelectors.storeId(modalityType), modalityType)
        }

        // Ignores which button fired and rereads the checked id through selectedPolicy.
        binding.substitutionPreferencesRadioGroup.setOnCheckedChangeListener { _, _ -> updateSelection() }
        // The as? cast makes the tap do nothing when the host is not ItemPreferencesActivity.
        binding.chooseItemButton.setOnClickListener { (activity as? ItemPreferencesActivity)?.showSubstitutionSearch() }
        binding.substitutionItemView.changeSelectionButton.setOnClickListener {
            (activity as? ItemPreferencesActivity)?.showSubstitutionSearch()
        }
        binding.clearInstructionsButton.setOnClickListener { binding.specialInstructionsInput.text = null }
        binding.itemPreferencesSaveButton.setOnClickListener {
            // The text is read at click time; the view model trims it and turns a blank value into
            // null.
            viewModel.save(selectedPolicy(), binding.specialInstructionsInput.text?.toString())
        }

        // A null item, when none matched the UPC, leaves the header as it was.
        viewModel.cartItem.observe(viewLifecycleOwner) { item -> item?.let { showItem(it, modalityType) } }
        // A null product hides the card. The image is loaded only for a non-null product, and
        // updateSelection reruns because canSave depends on the replacement.
        viewModel.substitutionProduct.observe(viewLifecycleOwner) { product ->
            binding.substitutionItemView.root.visibility = if (product != null) View.VISIBLE else View.GONE
            binding.substitutionItemView.substitutionItemName.text = product?.displayTitle
            product?.let { binding.substitutionItemView.substitutionItemImage.loadImage(it.primaryImageUrl) }
            updateSelection()
        }
        // True closes the screen with RESULT_OK; false keeps it open with a toast so the customer
        // can retry.
        viewModel.saved.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                Toast.makeText(requireContext(), R.string.item_preferences_save_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * With a null modality the price is not bound and the save tag stays hidden.
     */
    private fun showItem(item: CartItem, modalityType: com.taltelin.mobile.modality.ModalityType?) {
        binding.itemName.text = item.displayTitle
        binding.itemImage.loadImage(item.primaryImageUrl)
        modalityType?.let { binding.priceView.bindPrice(ProductPriceViewModel(ProductPriceModel(item, it, false))) }
        binding.couponTag.visibility = if (item.isMostRelevantCouponAvailable) View.VISIBLE else View.GONE
        binding.saveTag.visibility =
            if (modalityType != null && item.isPromoPriceAvailable(modalityType)) View.VISIBLE else View.GONE
        binding.outOfStockLabel.visibility = View.GONE
        binding.chooseItemOption.visibility = if (viewModel.chooseItemEnabled) View.VISIBLE else View.GONE
        // Maps the stored policy back to a radio id. If CUSTOMER_CHOICE is stored but choose-item
        // is off for this store, best match is checked, so the next save writes SHOPPER_CHOICE.
        binding.substitutionPreferencesRadioGroup.check(
            when (item.substitutionPolicy) {
                SubstitutionPolicy.NONE -> R.id.do_not_substitute_option
                SubstitutionPolicy.CUSTOMER_CHOICE ->
                    if (viewModel.chooseItemEnabled) R.id.choose_item_option else R.id.best_match_option
                else -> R.id.best_match_option
            }
        )
        binding.specialInstructionsInput.setText(item.specialInstructions)
        // RadioGroup.check does not fire its listener when the id is already checked, so this call
        // keeps the buttons right in that case.
        updateSelection()
    }

    /**
     * Any other id, including -1 when nothing is checked, falls to SHOPPER_CHOICE, the inverse of
     * showItem's mapping.
     */
    private fun selectedPolicy(): SubstitutionPolicy = when (binding.substitutionPreferencesRadioGroup.checkedRadioButtonId) {
        R.id.do_not_substitute_option -> SubstitutionPolicy.NONE
        R.id.choose_item_option -> SubstitutionPolicy.CUSTOMER_CHOICE
        else -> SubstitutionPolicy.SHOPPER_CHOICE
    }

    private fun updateSelection() {
        val policy = selectedPolicy()
        // Shown only for CUSTOMER_CHOICE with no replacement yet; once one is chosen, the item
        // card and its change button take over.
        binding.chooseItemButton.visibility =
            if (policy == SubstitutionPolicy.CUSTOMER_CHOICE && viewModel.substitutionProduct.value == null) View.VISIBLE else View.GONE
        // For example, CUSTOMER_CHOICE with no replacement disables saving; switching to best
        // match enables it once the item has loaded.
        binding.itemPreferencesSaveButton.isEnabled = viewModel.canSave(policy)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val ARG_UPC = "item_preferences_upc"

        @JvmStatic
        fun newInstance(upc: String) = ItemPreferencesFragment().apply { arguments = bundleOf(ARG_UPC to upc) }
    }
}
