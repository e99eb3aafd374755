/*
 * A bottom sheet that lists the user's payment cards, lets them pick one, or swaps the list for an
 * embedded add or edit card form. onViewCreated sets up the adapter, the observer and the click
 * listeners, then asks the view model to load using the config read from the arguments. Each
 * view-model state toggles the progress, list and error views, and longer lists also expand the
 * sheet. Picking a card, or finishing an add or edit in the child form, posts a fragment result
 * under its own key and then dismisses the sheet.
 */
package com.taltelin.mobile.wallet.ui.selectpayment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.databinding.FragmentSelectPaymentBottomSheetBinding
import com.taltelin.mobile.wallet.domain.SelectPaymentSheetConfig
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2
import com.taltelin.mobile.wallet.ui.addeditcard.AddEditMode
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import javax.inject.Inject

/**
 * BottomSheetFragment that displays a list of payment cards. Implements the [SelectPaymentCallback]
 * interface to listen for card selection with the user starting to edit a card from the list.
 */
class SelectPaymentBottomSheetFragment: ViewBindingBottomSheetDialogFragment<FragmentSelectPaymentBottomSheetBinding>
    (inflate = FragmentSelectPaymentBottomSheetBinding::inflate), SelectPaymentCallback,
    AddEditCardFragmentV2.CardActionListener
{

    override fun getTheme() = R.style.WalletBottomSheetDialogTheme

    // Built on first access with viewModelFactory, so the factory must be set before viewModel is
    // first read, or the lateinit access throws.
    private val viewModel: SelectPaymentViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Bottom sheet fragment behavior (for expanding the view to display
     * more than 3 cards)
     */
    lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /**
     * Adapter for the recycler view that's holding the payment cards
     */
    lateinit var adapter: SelectPaymentAdapter

    // Read once, on first use: requireArguments throws if no arguments bundle was set, while a
    // bundle without this key falls back to a default SelectPaymentSheetConfig.
    private val config: SelectPaymentSheetConfig by lazy {
        requireArguments().getParcelable(SELECT_PAYMENT_SHEET_CONFIG)
            ?: SelectPaymentSheetConfig()
    }

    /**
     * Action when "Edit" button is clicked
     * [card] the card being edited
     */
    override fun editCard(card: PaymentMethod) {
        // The view model is told first, then the private overload swaps in the form in edit mode
        // using the card's unique id.
        viewModel.fireEditCardStartNavigate()
        editCard(card.uniqueId())
    }

    @SuppressWarnings("EmptyFunctionBlock")
    override fun deleteCard(card: PaymentMethod) {
        // Placeholder for now
    }

    override fun selectPayment(card: PaymentMethod) {
        // The listener in the parent must use the same request key "RESULT_SELECT_PAYMENT" and
        // read the card from "SELECT_PAYMENT_CARD_DATA".
        setFragmentResult("RESULT_SELECT_PAYMENT", result = Bundle().apply {
            putParcelable("SELECT_PAYMENT_CARD_DATA", card)
        })
        dismiss()
    }

    /**
     * Shows AddEditCardFragmentV2 from within the BottomSheetFragment
     */
    private fun addCard() {
        viewModel.fireAddCardStartNavigate()
        // show the embedded add/edit card fragment and hide
        // the select payment ui elements
        binding.addUpdateCardScrollView.visible()
        binding.selectPaymentContainer.gone()
        binding.addEditCardBottomSheetTitle.text = getString(R.string.add_card)

        binding.addEditPaymentCloseIcon.setOnClickListener {
            dismiss()
        }

        // view is null once the view is destroyed, and then no resize happens. Otherwise the
        // listener waits for the next layout pass, so the height already reflects the form, and
        // removes itself so it runs only once.
        view?.let {
            val vto = it.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The fragment's root sits directly inside the sheet's container, so the
                    // parent is the view that holds the BottomSheetBehavior. peekHeight is set to
                    // the root's full height.
                    val bottomSheet = it.parent as View
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.peekHeight = it.height
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        val containerId = R.id.add_update_card_container

        val fragment = AddEditCardFragmentV2.create(
            containerId = containerId,
            mode = AddEditMode.Add(alwaysSaveCard = false),
            listener = this@SelectPaymentBottomSheetFragment
        )

        // replace swaps out any form already in the container, so opening the form twice keeps a
        // single child. The child reports back through this fragment's CardActionListener methods.
        childFragmentManager.beginTransaction()
            .replace(
                containerId,
                fragment,
                tag
            ).commit()
    }

    /**
     * Shows AddEditCardFragmentV2 in edit mode from within the BottomSheetFragment.
     * [cardId] card id being updated.
     */
    private fun editCard(cardId: Long) {
        // show the embedded add/edit card fragment and hide
        // the select payment ui elements
        binding.addUpdateCardScrollView.visible()
        binding.selectPaymentContainer.gone()

        binding.addEditCardBottomSheetTitle.text = getString(R.string.edit_card)

        binding.addEditPaymentCloseIcon.setOnClickListener {
            dismiss()
        }

        view?.let {
            val vto = it.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val bottomSheet = it.parent as View
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.peekHeight = it.height
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        val containerId = R.id.add_update_card_container

        val fragment = AddEditCardFragmentV2.create(
            containerId = containerId,
            mode = AddEditMode.Edit(cardId.toString()),
            listener = this@SelectPaymentBottomSheetFragment
        )

        childFragmentManager.beginTransaction()
            .replace(
                containerId,
                fragment,
                tag
            ).commit()
    }

    override fun onCardAdded(card: PaymentMethod.WalletCard?) {
        // card may be null, and the null is still put in the bundle under "ADD_PAYMENT_CARD_DATA".
        setFragmentResult("RESULT_ADD_CARD", result = bundleOf(
            "ADD_PAYMENT_CARD_DATA" to card
        ))
        dismiss()
    }

    override fun onCardEdited(card: PaymentMethod.WalletCard?) {
        // Same result pattern as onCardAdded, but with the edit request key "RESULT_EDIT_CARD" and
        // bundle key "EDIT_PAYMENT_CARD_DATA".
        setFragmentResult("RESULT_EDIT_CARD", result = bundleOf(
            "EDIT_PAYMENT_CARD_DATA" to card
        ))
        dismiss()
    }

    /**
     * Sets a transparent background and sets up the card list and click listeners
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root's parent is the sheet frame. Clearing its background lets the layout's own
        // background show through.
        val bottomSheet = view.parent as View
        bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        super.onViewCreated(view, savedInstanceState)

        // The handler uses the lateinit adapter and behavior, which are assigned further down.
        // LiveData only delivers once viewLifecycleOwner is started, which happens after this
        // method returns, so both are set by then.
        setupObservers()

        viewModel.initViewModel(config)

        // Gets the behavior to enable expanding of the view if more than 3 cards
        // displayed
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog
        // The sheet's behavior is kept so the Success branch can change its expanded state.
        behavior = dialog.behavior

        // This fragment is the adapter's callback for select and edit, and the config decides
        // whether the preferred-card icon is hidden.
        adapter = SelectPaymentAdapter(this, config.suppressPreferredIcon)
        binding.selectPaymentRecyclerView.adapter = adapter

        binding.selectPaymentRecyclerView.addItemDecoration(
            PaddedDividerItemDecoration(
                context,
                adapter,
                R.dimen.kds_size_16,
                R.dimen.kds_size_16
            )
        )

        binding.selectPaymentCloseIcon.setOnClickListener {
            dismiss()
        }

        // The add icon and the add text both open the same add-card form.
        binding.selectPaymentAddCardIcon.setOnClickListener {
            addCard()
        }

        binding.selectPaymentAddCardText.setOnClickListener {
            addCard()
        }
    }

    private fun setupObservers() {
        viewModel.selectPaymentView.observe(viewLifecycleOwner) { wrapper ->
            handleSelectPaymentViewWrapper(wrapper)
        }
    }

    /**
     * Display list of payment cards accordingly to what stage the
     * data is at
     */
    private fun handleSelectPaymentViewWrapper(
        selectPaymentViewWrapper: SelectPaymentViewModel.SelectPaymentViewWrapper
    ) {
        when (selectPaymentViewWrapper) {
            SelectPaymentViewModel.SelectPaymentViewWrapper.Empty -> {
                binding.selectPaymentProgressBar.visibility = View.GONE
                binding.selectPaymentRecyclerView.visibility = View.VISIBLE
                // An empty result clears the adapter but keeps the list visible.
                adapter.cardList = emptyList()
            }
            SelectPaymentViewModel.SelectPaymentViewWrapper.Loading -> {
                binding.selectPaymentProgressBar.visibility = View.VISIBLE
                // Both the progress bar and the list are visible, so cards from an earlier state
                // stay on screen while loading.
                binding.selectPaymentRecyclerView.visibility = View.VISIBLE
            }
            is SelectPaymentViewModel.SelectPaymentViewWrapper.Success -> {
                binding.selectPaymentProgressBar.visibility = View.GONE
                binding.selectPaymentRecyclerView.visibility = View.VISIBLE
                val cardsList = selectPaymentViewWrapper.cardsList
                adapter.cardList = cardsList
                // The sheet's height follows the card count. With 4 cards it half-expands to 75%
                // of the height, with 5 or more it fully expands, and with 0 to 3 cards its state
                // is left unchanged.
                if (cardsList.size == 4) {
                    behavior.halfExpandedRatio = 0.75f
                    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                } else if (cardsList.size >= 5) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            is SelectPaymentViewModel.SelectPaymentViewWrapper.Error -> {
                binding.selectPaymentProgressBar.visibility = View.GONE
                // The adapter is not changed here, so any cards shown earlier stay listed under
                // the error message.
                binding.selectPaymentUnableToRetrieve.visibility = View.VISIBLE
                binding.selectPaymentRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        /**
         * A public tag that callers can use when showing this sheet.
         */
        const val TAG = "SelectPaymentBottomSheet"

        private const val SELECT_PAYMENT_SHEET_CONFIG = "config"

        /**
         * Builds the sheet with the config stored in its arguments, which the framework restores
         * on recreation, so the config lazy can read it again.
         */
        fun create(config: SelectPaymentSheetConfig): SelectPaymentBottomSheetFragment {

            return SelectPaymentBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SELECT_PAYMENT_SHEET_CONFIG, config)
                }
            }
        }

    }
}
