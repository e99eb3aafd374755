/*
 * Builds the store-ordering item selection screen. It asks the item-selection view model to load
 * an item, collects that model's view and validation states, and renders each Ready state into the
 * header, price, free-text fields and a container of modifier controls created in code. Each
 * modifier type maps to one builder (stepper, spinner, horizontal list or checkboxes). Each
 * builder sends user input to the view model and may add a hidden error message whose view id is
 * the hash of the modifier id. Tapping the add button asks the view model to validate, and the
 * answer arrives through the validation flow, which reveals those messages, shows a lead-time
 * error or navigates back.
 */
package com.taltelin.mobile.storeordering.view.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.KdsDivider
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.KdsStepper
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.design.util.KdsMessageType
import com.taltelin.mobile.components.extensions.textChanges
import com.taltelin.mobile.storeordering.model.CakeBuilderModifierOption
import com.taltelin.mobile.storeordering.model.CheckBoxModifierOption
import com.taltelin.mobile.storeordering.model.Modifier
import com.taltelin.mobile.storeordering.model.ModifierCategory
import com.taltelin.mobile.storeordering.model.ModifierValue
import com.taltelin.mobile.storeordering.model.PickerModifierOption
import com.taltelin.mobile.storeordering.model.StepperModifierOption
import com.taltelin.mobile.storeordering.model.TagsModifierOption
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.FragmentStoreOrderingItemSelectionBinding
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingErrors
import com.taltelin.mobile.storeordering.view.fragments.adapter.ModifierRecyclerViewAdapter
import com.taltelin.mobile.storeordering.view.viewmodels.ItemValidationState
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderItemSelectionViewState
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingItemSelectionViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.hideKeyboard
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.util.SimpleOnItemSelectedListener
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.toPx
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fragment that controls the display/logic of the item selection screen.
 *
 * This fragment dynamically generates views based on the modifiers that exist for an item. The
 * handled modifiers are:
 * * PickerModifierOption - spinner
 * * StepperModifierOption - quantity stepper
 * * TagsModifierOption - horizontal list
 * * CakeBuilderModifierOption - horizontal list
 * * CheckBoxModifierOption - checkboxes
 *
 */
class StoreOrderingItemSelectionFragment :
    ViewBindingFragment<FragmentStoreOrderingItemSelectionBinding>(
        FragmentStoreOrderingItemSelectionBinding::inflate
    ) {

    /**
     * Injected factory used by both view-model delegates below, so it must be set before either
     * view model is first touched in onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so error dialogs and back navigation go through a model shared with the
     * rest of the ordering flow.
     */
    private val navigationViewModel by activityViewModels<StoreOrderingNavigationViewModel> {
        viewModelFactory
    }
    /**
     * Fragment-scoped model that holds the item, its modifiers and the validation result for this
     * screen only.
     */
    internal val itemSelectionViewModel by viewModels<StoreOrderingItemSelectionViewModel> {
        viewModelFactory
    }

    private val modifierViewMap = mutableMapOf<Modifier, View>()
    /**
     * Collector of the cake message text changes; kept so updateView can cancel it before starting
     * a new one.
     */
    private var cakeMessageJob: Job? = null
    private var specialInstructionsJob: Job? = null

    /**
     * Assigned on each Ready state and read when validation reports SuccessfullyAdded, so a Ready
     * state must be handled first.
     */
    private lateinit var currentProductTitle: String
    /**
     * Lazy because converting 8 to pixels needs a context, which exists only once the fragment is
     * attached.
     */
    private val eightPadding by lazy { 8.toPx(requireContext()) }
    /**
     * True only when newInstance was called with modifyItem = true; a missing bundle or key yields
     * false.
     */
    private val modifyFlow by lazy {
        arguments?.getBoolean(ITEM_MODIFICATION, false) ?: false
    }

    /**
     * Starts loading before the collectors are set up. The item id may be null if the fragment was
     * created without newInstance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemSelectionViewModel.init(
            itemId = arguments?.getString(ITEM_ID_EXTRA),
            modifyExistingItem = modifyFlow,
        )
        configureView()
        itemSelectionViewModel.sendInitAppAnalytics()
    }

    private fun configureView() {
        // Both collectors run only while the view is at least STARTED. They are cancelled on stop
        // and start again from the flows' current values on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate child coroutines so the view-state and validation flows are collected
                // at the same time; a single collect would suspend and block the other.
                launch {
                    itemSelectionViewModel.itemSelectionViewState.collect {
                        when (it) {
                            is StoreOrderItemSelectionViewState.Loading -> updateLoadingState(showLoading = true)
                            is StoreOrderItemSelectionViewState.Error -> {
                                navigationViewModel.displayError(
                                    StoreOrderingErrors.ServiceError(
                                        getString(R.string.service_error_title),
                                        getString(R.string.service_error_message)
                                    )
                                )
                            }
                            is StoreOrderItemSelectionViewState.Ready -> {
                                // The view is rebuilt before the title is stored, so a later
                                // SuccessfullyAdded navigates back with the title of the most
                                // recent Ready state.
                                updateView(it)
                                currentProductTitle = it.product.getTitle()
                            }
                        }
                    }
                }

                launch {
                    // Validation results arrive here after verifySelections asks the view model to
                    // check the selections.
                    itemSelectionViewModel.validationState.collect {
                        when (it) {
                            is ItemValidationState.RequiredModifierError ->
                                handleValidationErrors(errors = it.modifierIds)

                            is ItemValidationState.MismatchedCategoryError -> {
                                navigationViewModel.displayError(
                                    StoreOrderingErrors.LeadTimeError(
                                        getString(R.string.lead_time_error_title),
                                        getString(R.string.lead_time_error_message)
                                    )
                                )
                                // Resets the state to Loading, which this collector ignores, so
                                // the mismatch value no longer sits in the view model's validation
                                // state after the dialog is shown.
                                itemSelectionViewModel.updateValidationState(ItemValidationState.Loading)
                            }
                            ItemValidationState.SuccessfullyAdded ->
                                navigationViewModel.handleBackPress(currentProductTitle)
                            ItemValidationState.Loading -> Unit
                        }
                    }
                }
            }
        }

        // Validation is only requested here. Its outcome is handled by the validationState
        // collector above, not returned to this listener.
        binding.addToOrderButton.setSafeOnClickListener {
            verifySelections()
            it.hideKeyboard()
        }

        // The button label depends only on modifyFlow. For example, a fragment opened with
        // modifyItem = true shows the modify-order string.
        binding.addToOrderButton.text = getString(
            if (modifyFlow) {
                R.string.store_ordering_modify_order
            } else {
                R.string.store_ordering_add_to_order
            }
        )
    }

    /**
     * Matches every KdsMessage in the modifier container by its view id against the error list. It
     * shows each message whose id is listed and hides every other one, so earlier errors clear
     * once fixed. The entries must equal the modifier-id hashes that buildErrorView used as ids.
     * Only the message matching the first list entry is scrolled to and focused.
     */
    internal fun handleValidationErrors(errors: List<Int>) {
        binding.modifiersContainer.descendants
            .filter { it is KdsMessage }
            .forEach {
                val index = errors.indexOf(it.id)
                it.isVisible = index != -1

                if (index == 0) {
                    // A stepper's error message is nested inside its own ConstraintLayout, so the
                    // parent's top is added. For example, a message at top 40 inside a row at top
                    // 300 scrolls to 340.
                    binding.itemSelectionScrollView.smoothScrollTo(
                        0,
                        it.top + if (it.parent === binding.modifiersContainer) 0 else (it.parent as View).top
                    )
                    // Focus is announced 500 ms later, giving the smooth scroll time to bring the
                    // message on screen.
                    it.postDelayed(
                        { it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) },
                        500
                    )
                }
            }
    }

    /**
     * Renders one Ready state. It may run more than once, so the modifier views are rebuilt from
     * scratch and the text collectors are replaced each time.
     */
    internal fun updateView(readyState: StoreOrderItemSelectionViewState.Ready) {
        binding.apply {
            locationLayout.storeVanityName.text = readyState.legacyFreshStoreDetails.vanityName
            mainImage.loadImage(readyState.product.getImageUrl())
            leadTime.text = readyState.leadTime

            // Fresh variants show a single standard price; other products show the regular price
            // plus a promotional price when one exists.
            if (readyState.product.isProductFreshVariant()) {
                price.standardPrice = readyState.product.getVariantPrice().asString(requireContext())
            } else {
                price.promotionalPriceVisibility = readyState.product.isPromoPriceAvailable()
                price.setPrice(
                    regularPrice = readyState.product.getRegularPrice(),
                    promotionalPrice = readyState.product.getPromoPrice()
                )
            }

            itemDescription.text = readyState.product.getTitle()
            // An empty sub-description hides its view instead of showing a blank line; the
            // detailed description below follows the same rule.
            if (readyState.product.getSubDescription().isNotEmpty()) {
                itemSubDescription.text = readyState.product.getSubDescription()
            } else {
                itemSubDescription.isVisible = false
            }

            if (readyState.product.getDetailedDescription().isNotEmpty()) {
                itemDetailedDescription.text = readyState.product.getDetailedDescription()
            } else {
                itemDetailedDescription.isVisible = false
            }

            cakeMessage.isVisible = readyState.product.item.cakeData.allowCakeMessage
            // Cancelling before the text is set keeps the old collector from forwarding this
            // programmatic value to the view model.
            cakeMessageJob?.cancel()
            cakeMessage.text = readyState.product.cakeMessage ?: ""
            // The previous text flows are cancelled before new ones are launched, so each field
            // keeps a single collector.
            cakeMessageJob = cakeMessage.textChanges()
                .distinctUntilChanged()
                .debounce(MILLISECONDS_200)
                .onEach {
                    itemSelectionViewModel.onCakeMessageChange(cakeMessage = it)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Same replace-the-collector sequence as the cake message, for the special
            // instructions field.
            specialInstructionsJob?.cancel()
            specialInstructions.text = readyState.product.specialInstructions ?: ""
            specialInstructionsJob = specialInstructions.textChanges()
                .distinctUntilChanged()
                .debounce(MILLISECONDS_200)
                .onEach {
                    itemSelectionViewModel.onSpecialInstructionChanged(
                        specialInstructions = it
                    )
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            buildModifierViews(
                readyState.modifiers
            )

            // The loading indicator is hidden only after all content, including the modifier
            // views, has been built.
            updateLoadingState(showLoading = false)
        }
    }

    /**
     * Creates a hidden, non-dismissible error message for one modifier. Its id lets
     * handleValidationErrors find it, and focusability lets it receive the accessibility focus
     * event.
     */
    private fun buildErrorView(
        viewId: Int,
        includePadding: Boolean = true
    ) = KdsMessage(requireContext()).apply {
        id = viewId
        isVisible = false
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
        configureMessage(ValidationMessageState.ERROR, KdsMessageType.INPUT)
        dismissible = false

        setMessageLabel(getString(R.string.store_ordering_modifier_error))

        if (includePadding) {
            setPadding(eightPadding, eightPadding, eightPadding, eightPadding)
        }

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Builds one row with the label at top left, the error message under it, and the stepper
     * vertically centred at the right edge. The row is added straight to the modifier container.
     */
    private fun buildStepperView(
        modifier: StepperModifierOption
    ) {
        ConstraintLayout(requireContext()).apply {
            id = View.generateViewId()
            setPadding(eightPadding, eightPadding, eightPadding, eightPadding)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val textView = buildTextView(
                name = modifier.values.name,
                includePadding = false,
                required = modifier.required
            )
            addView(textView)

            // No extra padding here because the enclosing row already pads by eight pixels on
            // every side.
            val errorView = buildErrorView(modifier.id.hashCode(), includePadding = false)
            addView(errorView)

            val stepper = KdsStepper(requireContext()).apply {
                setComponentSize(ComponentSize.COMPACT)
                setMaxQuantity(modifier.values.max)
                setMinQuantity(modifier.values.min)
                id = View.generateViewId()
                // The listener is registered before the initial quantity is applied from the
                // model.
                modifierViewMap[modifier] to this

                registerListener(
                    object : KdsStepper.Listener {
                        override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
                            // Every quantity change goes to the view model together with the
                            // modifier it belongs to.
                            itemSelectionViewModel.onQuantityChanged(modifier, quantity)
                        }
                    }
                )

                setQuantity(modifier.values.selectedQuantity)
            }
            addView(stepper)

            val constraintSet = ConstraintSet()
            // Cloned after all three children are added, so the set knows their ids; the
            // connections take effect only at applyTo.
            constraintSet.clone(this)

            constraintSet.connect(textView.id, TOP, PARENT_ID, TOP)
            constraintSet.connect(textView.id, START, PARENT_ID, START)
            // The label's bottom is tied to the error's top, so showing the error pushes it
            // beneath the label with an 8-pixel gap.
            constraintSet.connect(textView.id, BOTTOM, errorView.id, TOP)

            constraintSet.connect(errorView.id, TOP, textView.id, BOTTOM, eightPadding)
            constraintSet.connect(errorView.id, BOTTOM, PARENT_ID, BOTTOM)
            constraintSet.connect(errorView.id, START, PARENT_ID, START)

            // Tying the stepper to both the parent's top and bottom centres it vertically within
            // the row.
            constraintSet.connect(stepper.id, TOP, PARENT_ID, TOP)
            constraintSet.connect(stepper.id, BOTTOM, PARENT_ID, BOTTOM)
            constraintSet.connect(stepper.id, END, PARENT_ID, END)

            constraintSet.applyTo(this)

            binding.modifiersContainer.addView(this)
        }
    }

    /**
     * A bold label. When required is true, the name is wrapped in the required-field format
     * string; otherwise it is used as is.
     */
    private fun buildTextView(
        name: String,
        includePadding: Boolean = true,
        required: Boolean
    ) = TextView(requireContext()).apply {
        id = View.generateViewId()
        text = if (required) {
            getString(R.string.store_ordering_modifier_required, name)
        } else {
            name
        }
        setTextAppearance(R.style.Kds_TextView_BodyMedium)
        setTypeface(typeface, Typeface.BOLD)
        if (includePadding) setPadding(eightPadding, eightPadding, eightPadding, eightPadding)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Clears the container first, so calling it again for a new Ready state leaves no duplicate
     * controls. The container is hidden when there are no categories.
     */
    private fun buildModifierViews(modifiers: List<ModifierCategory>) {
        binding.modifiersContainer.removeAllViews()
        binding.modifiersContainer.isVisible = modifiers.isNotEmpty()

        // A title is added when a category has two or more modifiers, or exactly one that is not a
        // stepper. A category with one stepper gets no title because the stepper row draws its own
        // label, and an empty category gets none.
        for (category in modifiers) {
            // Only create a category title on certain things
            if (category.modifiers.size > 1 || (
                    category.modifiers.size == 1 && category.modifiers.first() !is StepperModifierOption
                )
            ) {
                binding.modifiersContainer.addView(
                    buildTextView(
                        name = category.name,
                        required = category.modifiers.any { it.required }
                    )
                )
            }

            // Each modifier gets its own controls followed by a divider, so the dividers also
            // separate modifiers within one category.
            for (modifier in category.modifiers) {
                when (modifier) {
                    is StepperModifierOption -> buildStepperView(modifier)
                    is PickerModifierOption -> buildPickerView(modifier)
                    is TagsModifierOption -> buildHorizontalRecycler(
                        modifier,
                        modifier.values,
                        false
                    )
                    is CakeBuilderModifierOption -> buildHorizontalRecycler(
                        modifier,
                        modifier.values,
                        true
                    )
                    is CheckBoxModifierOption -> buildCheckbox(modifier)
                }
                binding.modifiersContainer.addView(KdsDivider(requireContext()))
            }
        }
    }

    /**
     * Adds one checkbox per value directly to the container, then a hidden error message if the
     * modifier is required. Each checkbox's id is the hash of its value text, which
     * limitCheckboxes uses to find it again.
     */
    private fun buildCheckbox(modifier: CheckBoxModifierOption) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { leftMargin = eightPadding }

        modifier.values.forEach {
            binding.modifiersContainer.addView(
                CheckBox(ContextThemeWrapper(requireContext(), R.style.Kds_CheckBox)).apply {
                    text = it.value
                    isChecked = it.selected
                    id = it.value.hashCode()
                    // The view model is told about the change first, then the remaining boxes are
                    // enabled or disabled around the maximum.
                    setOnCheckedChangeListener { _, isChecked ->
                        itemSelectionViewModel.onCheckBoxChanged(
                            modifier,
                            it,
                            isChecked
                        )
                        limitCheckboxes(modifier, isChecked)
                    }
                },
                layoutParams
            )
        }
        if (modifier.required) {
            binding.modifiersContainer.addView(
                buildErrorView(modifier.id.hashCode())
            )
        }

        // Applies the limit to any preselected values, so if they already reach the maximum the
        // unselected boxes start disabled.
        limitCheckboxes(modifier, true)
    }

    /**
     * The loading indicator and the main content are shown one at a time, never together.
     */
    internal fun updateLoadingState(showLoading: Boolean) {
        binding.loadingIndicator.isVisible = showLoading
        binding.mainContentView.isGone = showLoading
    }

    /**
     * Counts selected flags in the model's values, not the widgets' checked state. With a maximum
     * of 2, checking a second box (disabled = true, count 2) disables every unselected box.
     * Unchecking one (disabled = false, count 1) re-enables them. Other combinations change
     * nothing.
     */
    private fun limitCheckboxes(modifier: CheckBoxModifierOption, disabled: Boolean) {
        val selected = modifier.values.count { it.selected }
        if ((selected >= modifier.maxSelection && disabled) ||
            (selected < modifier.maxSelection && !disabled)
        ) {
            modifier.values.filter { !it.selected }.forEach { value ->
                binding.modifiersContainer.findViewById<CheckBox>(value.value.hashCode())
                    ?.setEnabledState(!disabled)
            }
        }
    }

    /**
     * Shared by tag and cake-builder modifiers, which differ only in the isCakeBuilder flag passed
     * to the adapter. Taps report the selected position to the view model.
     */
    private fun buildHorizontalRecycler(
        modifier: Modifier,
        modifiers: List<ModifierValue>,
        isCakeBuilder: Boolean
    ) {
        RecyclerView(requireContext()).apply {
            id = View.generateViewId()
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // The adapter receives a mutable copy of the values, so its own changes do not modify
            // the model's list.
            adapter = ModifierRecyclerViewAdapter(
                modifiers.toMutableList(),
                isCakeBuilder
            ) { selected ->
                itemSelectionViewModel.onTagSelection(
                    modifier = modifier,
                    selectedPosition = selected
                )
            }
            setPadding(0, 0, 0, eightPadding)

            // Disable default item animations
            itemAnimator = null

            modifierViewMap[modifier] to this
            binding.modifiersContainer.addView(this)

            // Brings the first preselected value into view after the list is attached.
            scrollToPosition(modifiers.indexOfFirst { it.selected })
        }

        if (modifier.required) {
            binding.modifiersContainer.addView(
                buildErrorView(modifier.id.hashCode())
            )
        }
    }

    /**
     * A spinner listing value strings. It starts at the first selected value, or at position 0
     * when none is selected.
     */
    private fun buildPickerView(
        modifier: PickerModifierOption
    ) {
        KdsSpinner(requireContext()).apply {
            id = View.generateViewId()
            itemsArray = modifier.values.map {
                it.value
            }
            setSelection(
                modifier.values.indexOfFirst { it.selected }.takeIf { selected ->
                    selected != -1
                } ?: 0
            )
            setOnItemSelectedListener(
                object : SimpleOnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Negative positions are ignored, so only real list positions reach the
                        // view model.
                        if (position >= 0) {
                            itemSelectionViewModel.onSpinnerSelected(modifier, position)
                        }
                    }
                }
            )
            // No top padding, so the spinner sits close to the category title added above it.
            setPadding(eightPadding, 0, eightPadding, eightPadding)
            modifierViewMap[modifier] to this
            binding.modifiersContainer.addView(this)
        }

        if (modifier.required) {
            binding.modifiersContainer.addView(
                buildErrorView(modifier.id.hashCode())
            )
        }
    }

    /**
     * Validation only starts here; its outcome arrives through validationState.
     */
    private fun verifySelections() {
        itemSelectionViewModel.validateAddToOrder()
    }

    companion object {

        const val FRAGMENT_TAG = "StoreOrderingItemSelectionFragmentTag"
        /**
         * Argument keys shared by newInstance, which writes them, and onViewCreated and
         * modifyFlow, which read them.
         */
        const private val ITEM_ID_EXTRA = "ITEM_ID_EXTRA"
        const private val ITEM_MODIFICATION = "ITEM_MODIFICATION_EXTRA"
        /**
         * Debounce window for the text fields. For example, typing three letters within 200 ms
         * sends one update with all three.
         */
        private const val MILLISECONDS_200 = 200L

        /**
         * Returns a new instance of [StoreOrderingItemSelectionFragment].
         *
         * @param itemId String id of the item in the store order
         * @param modifyItem boolean if this fragment is for modifying an item already in the cart
         *
         * @return instance of [StoreOrderingItemSelectionFragment]
         */
        fun newInstance(
            itemId: String,
            modifyItem: Boolean = false
        ): StoreOrderingItemSelectionFragment = StoreOrderingItemSelectionFragment().apply {
            // The id and the modify flag travel in the arguments bundle.
            arguments = Bundle().apply {
                putString(ITEM_ID_EXTRA, itemId)
                putBoolean(ITEM_MODIFICATION, modifyItem)
            }
        }
    }
}
