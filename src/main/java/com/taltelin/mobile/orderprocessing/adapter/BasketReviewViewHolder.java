/*
 * Binds one cart item into a row of the basket review list: the base ProductViewHolder renders the
 * product, and this class adds a special-instructions field, an allow-substitutes checkbox and a
 * sell-by-weight note. The constructor looks up the row's views once. Each bind detaches the
 * previous text watcher, writes the item's values into the views, applies the read-only and
 * visibility rules, and then attaches the listeners again. The callbacks report to an
 * ItemPreferenceListener by the row's current adapter position and do nothing when the row has
 * none. The isDone flag is shared by the editor-action and focus callbacks so that a Done action
 * followed by loss of focus reports finishing once.
 */
package com.taltelin.mobile.orderprocessing.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelin.mobile.R;
import com.taltelin.mobile.cart.domain.CartItem;
import com.taltelin.mobile.commons.domains.PricingMethod;
import com.taltelin.mobile.components.TextWatcherAdapter;
import com.taltelin.mobile.components.recyclerview.ProductViewHolder;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;

/**
 * View Holder for a row of the basket review list
 *
 */
public class BasketReviewViewHolder extends ProductViewHolder {
    View specialInstructionContainer;
    TextInputEditText specialInstructions;
    TextView sellByWeightInstructions;
    CheckBox allowSubsChkBox;
    View specialInstructionDivider;
    View allowSubsContainer;

    /**
     * Set to true when the Done action reports finishing and reset by any text change; the
     * focus-loss check reads it so the same text is not reported as finished twice.
     */
    private Boolean isDone = false;
    private final ItemPreferenceListener mSubstitutionListener;
    /**
     * Fixed at construction and applied again on every bind through makeReadOnly.
     */
    private final boolean mReadOnlyProducts;
    /**
     * The watcher attached by the latest bind, kept so that the next bind can remove exactly that
     * instance.
     */
    private TextWatcher textWatcher;
    private final LAFSelectors lafSelectors;

    protected BasketReviewViewHolder(BasketReviewViewHolder.Builder builder) {
        super(builder);
        lafSelectors = builder.lafSelectors;
        mSubstitutionListener = builder.listener;
        mReadOnlyProducts = builder.readOnly;
        // Must run before the IME settings below, because specialInstructions stays null until the
        // views are looked up.
        bindView(itemView);
        specialInstructions.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // setRawInputType changes only the content type, so the keyboard shows a plain text class
        // while the view's other input state is left as the layout set it.
        specialInstructions.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void bindView(View view) {
        specialInstructions = view.findViewById(R.id.cart_review_special_instructions_input);
        sellByWeightInstructions = view.findViewById(R.id.cart_review_sell_by_weight_instructions);
        allowSubsChkBox = view.findViewById(R.id.checkbox_allow_substitutes);
        specialInstructionContainer = view.findViewById(R.id.special_instructions_container);
        specialInstructionDivider = view.findViewById(R.id.special_instructions_view_divider);
        allowSubsContainer = view.findViewById(R.id.cart_allow_subs_container);
    }

    /**
     * Method called to add listeners
     */
    private void addListeners() {
        // Without a listener no callbacks are attached, so the row only displays the values.
        if (mSubstitutionListener != null) {
            addAllowSubstitutionListener();
            addSpecialInstructionListener();
            addSpecialInstructionFocusAndActionListener();
        }
    }

    /**
     * Method to remove the listeners
     */
    private void removeListenersIfPresent() {
        // Only the text watcher needs explicit removal; the click, editor-action and focus
        // listeners are single-slot setters that the next addListeners overwrites.
        if (mSubstitutionListener != null && textWatcher != null && specialInstructions != null) {
            specialInstructions.removeTextChangedListener(textWatcher);
        }
    }

    /**
     * Creates and Adds a Text Watcher for Special Instructions
     */
    private void addSpecialInstructionListener() {
        this.textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the event fires, not captured at bind, so the report
                // follows the row if it has moved in the adapter.
                int adapterPosition = getAdapterPosition();

                if(adapterPosition != RecyclerView.NO_POSITION) {
                    mSubstitutionListener.onSpecialInstructionsChanged(adapterPosition, s.toString());
                    // Editing after Done clears the flag, so a later loss of focus reports
                    // finishing again for the new text.
                    isDone = false;
                }
            }
        };
        specialInstructions.addTextChangedListener(textWatcher);
    }

    /**
     * Adds an action and focus listeners for the special Instructions
     */
    private void addSpecialInstructionFocusAndActionListener() {
        specialInstructions.setOnEditorActionListener((view, actionId, event) -> {
            // Finishing is reported only for non-empty text. Returning false below lets the
            // platform's default handling of the Done action still run.
            if (actionId == EditorInfo.IME_ACTION_DONE &&
                    !specialInstructions.getText().toString().isEmpty()
                    && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Like the other callbacks this one skips rows with no adapter position.
                mSubstitutionListener.onSpecialInstructionsFinish(getAdapterPosition());
                isDone = true;
            }
            return false;
        });

        specialInstructions.setOnFocusChangeListener((view, hasFocus) -> {
            // Example: the user types "ripe", presses Done (finish reported, isDone true) and then
            // taps elsewhere; this check sees isDone and skips a second report.
            if (!hasFocus && !specialInstructions.getText().toString().isEmpty() && !isDone
                    && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mSubstitutionListener.onSpecialInstructionsFinish(getAdapterPosition());
            }
        });
    }

    /**
     * Method to add allow substitution listener
     */
    private void addAllowSubstitutionListener() {
        // A click listener fires only on user taps, so setChecked during bind never reports a
        // change as if the user had made it.
        allowSubsChkBox.setOnClickListener(view -> {
            if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                mSubstitutionListener.onAllowSubstitutesClick(getAdapterPosition(),
                        allowSubsChkBox.isChecked());
            }
        });
    }

    /**
     * Method to bind cart item to views
     * @param cartItem Item to bind
     * @param hideStoreBasedFeatures indicates whether to Hide store based features (Special Instructions)
     */
    public void bind(@NonNull CartItem cartItem, Boolean hideStoreBasedFeatures) {
        super.bind(cartItem, cartItem.itemFulfillmentToModalityType());
        // Row removal is not offered on this screen, so the delete icon stays hidden.
        super.hideDeleteIcon();
        // Detaches the watcher from the previous bind before the text is set; without
        // this each rebind stacks another watcher and one keystroke reports to every earlier
        // position.
        removeListenersIfPresent();

        // Values are written before addListeners, so setting the bound text does not fire
        // onSpecialInstructionsChanged back to the listener.
        setOrderInstructionOptions(cartItem.getSpecialInstructions(), cartItem.isAllowSubstitutes());
        // This runs after makeReadOnly and overrides its container visibility. A true flag hides
        // the container even when it holds text. A false flag shows it even when a read-only row
        // has empty text, but the divider keeps whatever makeReadOnly chose.
        specialInstructionContainer.setVisibility(hideStoreBasedFeatures ? View.GONE : View.VISIBLE);

        // The weight note is shown only for items priced by weight.
        sellByWeightInstructions.setVisibility(cartItem.getSoldByMethod().equals(PricingMethod.WEIGHT)
                                                       ? View.VISIBLE : View.GONE);
        addListeners();
    }

    /**
     * Method to set the order instruction options on the Allow substitute and
     * Special Instructions
     * @param specialInstructionText if it exists
     * @param allowSubstitutes if allow substitution is enabled
     */
    private void setOrderInstructionOptions(String specialInstructionText, boolean allowSubstitutes) {
        specialInstructions.setText(specialInstructionText);
        allowSubsChkBox.setChecked(allowSubstitutes);
        makeReadOnly(mReadOnlyProducts);
    }

    private void makeReadOnly(boolean readOnly) {
        boolean enabled = !readOnly;
        // The item name view is looked up on every bind rather than cached in bindView.
        itemView.findViewById(R.id.item_name).setEnabled(enabled);
        allowSubsChkBox.setEnabled(enabled);

        // A read-only row with empty text hides the field and its divider. Any other case shows
        // them, and the field is disabled only when the row is read-only, so existing text stays
        // visible but cannot be edited.
        if (readOnly && (specialInstructions.getText() == null
                || specialInstructions.getText().toString().equals(""))) {
            specialInstructionContainer.setVisibility(View.GONE);
            specialInstructionDivider.setVisibility(View.GONE);
        } else {
            specialInstructionContainer.setVisibility(View.VISIBLE);
            specialInstructionDivider.setVisibility(View.VISIBLE);
            specialInstructions.setEnabled(enabled);
        }
    }

    /**
     * Builder to create the BasketReviewViewHolder
     *
     */
    public static class Builder extends ProductViewHolder.Builder<BasketReviewViewHolder.Builder> {
        /**
         * Handed to the view holder when create builds it.
         */
        private final LAFSelectors lafSelectors;
        /**
         * Stays false unless changed elsewhere, which makes rows editable.
         */
        private boolean readOnly = false;
        private ItemPreferenceListener listener;

        public Builder(
                LAFSelectors lafSelectors,
                ConfigurationComponent config,
                ViewGroup parent,
                Boolean hideStoreBasedFeatures,
                Abacus abacus
        ) {
            super(config, parent, hideStoreBasedFeatures, abacus);
            this.lafSelectors = lafSelectors;
        }

        /**
         * Optional: if it is never called, the listener stays null and rows built from this
         * builder are display-only.
         */
        public BasketReviewViewHolder.Builder withItemPreferenceListener(ItemPreferenceListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        @Override
        public BasketReviewViewHolder create() {
            // Passes the builder itself, so the holder reads lafSelectors, listener and readOnly
            // from it at construction.
            return new BasketReviewViewHolder(this);
        }

        @Override
        public int getLayoutId() {
            // Row layout whose view IDs bindView and makeReadOnly look up.
            return R.layout.cart_review_row;
        }
    }

    /**
     * Interface to listen to update in the item preferences
     *
     */
    public interface ItemPreferenceListener {
        /**
         * Each callback takes the adapter position read when the event fired, never a stale
         * position captured at bind.
         */
        void onAllowSubstitutesClick(int itemPosition, boolean allowSubstitutes);
        void onSpecialInstructionsChanged(int itemPosition, String instructions);
        void onSpecialInstructionsFinish(int itemPosition);
    }
}
