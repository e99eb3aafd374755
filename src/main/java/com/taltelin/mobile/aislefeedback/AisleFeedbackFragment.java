package com.taltelin.mobile.aislefeedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltelin.mobile.R;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ProductLocation;
import com.taltelin.mobile.components.MultiLineEditTextWithCharCount;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment;
import com.taltelin.mobile.util.app.RegexInputFilter;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * This class is used for the Aisle Location Feedback package. This would be used to provide
 * feedback to certain products.
 */
public class AisleFeedbackFragment extends AbstractDialogFragment
		implements AdapterView.OnItemSelectedListener {
	public static final String LOG_TAG = AisleFeedbackFragment.class.getSimpleName();
	public static final String EXTRA_LOCATIONS = "aisleLocations";
	public static final String EXTRA_SELECTED_LOCATION = "selectedAisleLocation";
	public static final String EXTRA_REASON = "cannotFindReason";
	public static final String EXTRA_PRODUCT = "product";

	/**
	 * Shared with the arguments bundle; when the list is empty, a placeholder location is appended
	 * to this same list in onCreateView.
	 */
	private ArrayList<ProductLocation> aisleLocations;
	private ProductLocation selectedAisleLocation;
	private ProductLocation aisleMayVarylocation;
	private AisleFeedbackFragmentHost host;
	private Button submitFeedbackButton;
	/**
	 * Index into both reason string arrays; it must stay in step with the spinner position and
	 * starts at the first reason.
	 */
	private int cannotFindReasonIndex = 0;
	private EnrichedProduct product;
	private MultiLineEditTextWithCharCount aisleFeedback;
	/**
	 * Set only in onCreateDialog, so it stays false when the fragment is embedded in an activity
	 * instead of shown as a dialog.
	 */
	private boolean isDialog;

	@Inject LAFSelectors lafSelectors;

	/**
	 * Builds the Aisle Feedback Fragment with the following parameters.
	 *
	 * @param productionLocations The location of the product
	 * @param product The product in reference
	 * @return the built fragment.
	 */
	public static AisleFeedbackFragment buildFragment(ArrayList<ProductLocation> productionLocations, EnrichedProduct product) {
		AisleFeedbackFragment fragment = new AisleFeedbackFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList(EXTRA_LOCATIONS, productionLocations);
		bundle.putParcelable(EXTRA_PRODUCT, product);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * onCreate is invoked when the fragment is called.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.v(LOG_TAG, "onCreate has been invoked");
		// A restored state takes precedence over the arguments so that the chosen location and
		// reason survive recreation; the arguments supply only the initial list and product.
		if (savedInstanceState != null) {
			this.aisleLocations = savedInstanceState.getParcelableArrayList(EXTRA_LOCATIONS);
			this.product = savedInstanceState.getParcelable(EXTRA_PRODUCT);
			this.selectedAisleLocation = savedInstanceState.getParcelable(EXTRA_SELECTED_LOCATION);
			this.cannotFindReasonIndex = savedInstanceState.getInt(EXTRA_REASON);
		} else {
			this.aisleLocations = getArguments().getParcelableArrayList(EXTRA_LOCATIONS);
			this.product = getArguments().getParcelable(EXTRA_PRODUCT);
		}
		// The fields are read before super.onCreate, so they are already in place when the base
		// class runs.
		super.onCreate(savedInstanceState);
	}

	/**
	 * Saves the instance with the data.
	 *
	 * @param outState bundle
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList(EXTRA_LOCATIONS, this.aisleLocations);
		outState.putParcelable(EXTRA_SELECTED_LOCATION, this.selectedAisleLocation);
		outState.putInt(EXTRA_REASON, cannotFindReasonIndex);
		outState.putParcelable(EXTRA_PRODUCT, product);
	}

	/**
	 * Constructs a view that may be shown for the product
	 */
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Create the view with the custom layout
		View view = inflater.inflate(
				R.layout.multiple_shopping_list_aisle_feedback,
				container,
				false);

		// Obtain and store the submit button
		submitFeedbackButton = (Button) view.findViewById(R.id.aisle_feedback_submit);

		// Obtain the store message view
		TextView aisleFeedbackStoreMsgView = (TextView) view.findViewById(R.id.aisle_feedback_store_msg_id);

		// Query an available location from radio group
		RadioGroup aisleLocationGroup = (RadioGroup) view.findViewById(R.id.aisle_location_group);

		// If either is missing, no radio buttons are built, selectedAisleLocation stays null and
		// the submit button stays disabled.
		if (aisleLocationGroup != null && aisleLocations != null) {
			// If there is no location, construct an aisle location option
			if (aisleLocations.isEmpty()) {
				// Create a single option to indicate that location might vary
				aisleMayVarylocation = new ProductLocation(
						product.getAisleAndCategory(),
						"Aisle may vary",
						"Side may vary",
						"Bay may vary");
				// After this add the list has size 1, so buildAisleLocationRadioButton
				// auto-selects the placeholder and submit is enabled.
				aisleLocations.add(aisleMayVarylocation);
				buildAisleLocationRadioButton(0, aisleLocationGroup, aisleMayVarylocation);
			}
			else {
				// Otherwise, list out the available options
				for (int i = 0; i < aisleLocations.size(); i++) {
					buildAisleLocationRadioButton(i, aisleLocationGroup, aisleLocations.get(i));
				}
			}
		}

		// Bind the cannot find item reasons spinner
		Spinner cannotFindReasonSpinner = (Spinner) view.findViewById(R.id.cannot_find_reason_id);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this.getActivity(),
				R.array.cannot_find_reason_array,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cannotFindReasonSpinner.setAdapter(adapter);
		cannotFindReasonSpinner.setOnItemSelectedListener(this);

		// Determine if this fragment is a dialog and act accordingly
		TextView aisleFeedbackTitle = (TextView) view.findViewById(R.id.aisle_feedback_title_id);
		if (!isDialog) {
			aisleFeedbackTitle.setVisibility(View.GONE);
		} else {
			aisleFeedbackTitle.setVisibility(View.VISIBLE);
		}

		// Bind the feedback field
		aisleFeedback = (MultiLineEditTextWithCharCount) view.findViewById(R.id.aisle_location_feedback);
		// The length filter uses this resource value, so changing the limit only needs the
		// resource to change.
		int aisleFeedbackMaxChar =
				getResources().getInteger(R.integer.aisle_location_feedback_text_max_length);

		// Set the button behavior
		submitFeedbackButton.setOnClickListener(v -> {
			handleSubmitTap();
		});
		// Whitelist of letters, digits, space and listed punctuation; any other character,
		// including newlines and accented letters, is rejected as it is typed.
		String regexFilterPattern = "[a-zA-Z0-9 \"'<,>;:!@#$%^&*()_\\-+=\\[\\]\\{\\}.?/]+";
		aisleFeedback.setFilters(new InputFilter[] {
				new RegexInputFilter(regexFilterPattern),
				new InputFilter.LengthFilter(aisleFeedbackMaxChar) });

		String customerName = "";

		// The customer name falls back to an empty string on null, empty or a thrown
		// NullPointerException, so the message format always receives a String.
		try {
			String customerDisplayString = lafSelectors.customerDisplayString(null);
			if (customerDisplayString != null && !customerDisplayString.isEmpty()) {
				customerName = customerDisplayString;
			}
		} catch (NullPointerException npe) {
			Log.w(LOG_TAG, "Catch and ignore any npe which will now set the string to empty");
		}

		// Set the store message appropriately
		if (aisleLocations != null && aisleLocations.size() > 1) {
			// More than one location selects the multi-location wording; the single placeholder
			// case uses the singular text.
			aisleFeedbackStoreMsgView.setText(Html.fromHtml(
					String.format(
							getResources().getString(R.string.multiple_shopping_aisle_feedback_store_multi),
							customerName
					)
			));
		} else {
			aisleFeedbackStoreMsgView.setText(Html.fromHtml(
					String.format(
							getResources().getString(R.string.multiple_shopping_aisle_feedback_store),
							customerName
					)
			));
		}

		// Validate the fields
		validateAllFields();
		// validateAllFields above relies on submitFeedbackButton, which was assigned earlier in
		// this method.
		return view;
	}

	/**
	 * {@inheritDoc}
	 */
	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// mark that this fragment is a dialog
		isDialog = true;

		// Setup dialog
		Dialog dialog = new Dialog(getActivity(), R.style.Theme_AlertDialog_Action);
		// This must be called before the dialog's content is set, or the window feature request
		// fails.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	/**
	 * onAttach is executed when the fragment is attached to the activity.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement AisleFeedbackFragmentHost, or this cast throws
		// ClassCastException.
		host = (AisleFeedbackFragmentHost) activity;
	}

	/**
	 * Handles the submit event, specifically when the user taps the submit button.
	 * This is only performed when all the fields are complete.
	 */
	private void handleSubmitTap() {
		Resources resources = getResources();
		// Obtain the string arrays for the business text and underlying string code
		String[] reasonStringArray = resources.getStringArray(R.array.cannot_find_reason_array);

		// Send a tracking action for the particular cannot find reason selected
		host.sendAnalyticFeedbackEvent(product, cannotFindReasonIndex);

		// This array is indexed with the same index as the display array, so both resources must
		// have the same length and order.
		String[] reasonCodeArray = resources.getStringArray(R.array.cannot_find_reason_code_array);

		// The submit button is enabled only when a location is selected, which keeps
		// selectedAisleLocation non-null here.
		host.onAisleFeedbackSubmit(
				this.product.getUpc(),
				lafSelectors.divNumber(null),
				lafSelectors.storeNumber(null),
				selectedAisleLocation.getAisleNumber(),
				aisleFeedback.getText().toString(),
				reasonCodeArray[cannotFindReasonIndex]
		);
	}

	/**
	 * Validates the fields of the dialog and enables the submit button
	 */
	private void validateAllFields() {
		if (selectedAisleLocation != null) {
			submitFeedbackButton.setEnabled(true);
		} else {
			submitFeedbackButton.setEnabled(false);
		}
	}

	/**
	 * Helper method for the construction of the radio group. This ensures that a radio button is added
	 * to the radio group (with the specified index) and has the location label assigned. An
	 * onClickListener is also assigned to each of these added radio buttons.
	 *
	 * @param index         the index of the child in the radio group
	 * @param aisleLocationGroup the radio group to iterate against
	 * @param location      the location that should be applied
	 */
	private void buildAisleLocationRadioButton(int index,
			RadioGroup aisleLocationGroup,
			final ProductLocation location) {
		// Setup the view for the radio button
		RadioButton radioButton = (RadioButton) LayoutInflater.from(this.getActivity())
				.inflate(R.layout.multiple_shopping_list_aisle_location_radio_button, aisleLocationGroup, false);

		// Set information associated with the radio button
		radioButton.setId(index);

		// A lone location is checked automatically; otherwise a restored selection is matched
		// again by its aisle description, not by identity.
		if ((aisleLocations != null && aisleLocations.size() == 1) ||
				(selectedAisleLocation != null &&
						location.getAisleDescription().equals(selectedAisleLocation.getAisleDescription()))) {
			selectedAisleLocation = location;
			radioButton.setChecked(true);
			validateAllFields();
		}

		// The button id equals the list index, so ids may clash with other views that use small
		// integer ids.
		radioButton.setText(location.getAisleDescription());

		// Add the listener to handle click
		radioButton.setOnClickListener(view -> {
			selectedAisleLocation = location;
			validateAllFields();
		});

		// Add the radio button as a child to the radio group
		aisleLocationGroup.addView(radioButton);
	}

	/**
	 * Required method by the OnItemSelectedListener. Stores the index of the selected
	 * cannot find reason.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Also fires on the initial layout with position 0, which matches the default index.
		cannotFindReasonIndex = pos;
	}

	/**
	 * Required method by the OnItemSelectedListener.
	 * This is a NoOp.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// NoOp
	}

	/**
	 * Interface that is used as the host of this fragment.
	 */
	public interface AisleFeedbackFragmentHost {

		/**
		 * When the aisle feedback is submitted, the product, store, aisle number, comment and
		 * reason code are sent to the activity.
		 *
		 * @param upc The upc value of the retrieved product
		 * @param divNumber The division number where the product can be found
		 * @param storeNumber The store number where the product can be found
		 * @param aisleNumber The number of the aisle
		 * @param comment comment provided by a shopper
		 * @param outOfStock the code of the selected cannot find reason
		 *
		 */
		void onAisleFeedbackSubmit(
				String upc,
				String divNumber,
				String storeNumber,
				String aisleNumber,
				String comment,
				String outOfStock);

		/**
		 * This method can be used if the Activity would like to send out a specific tracking action
		 * for the cannot find reason feedback.
		 *
		 * @param product The product that requires cannot find reason feedback
		 * @param selectedCannotFindReasonIndex The cannot find reason selected
		 */
		void sendAnalyticFeedbackEvent(EnrichedProduct product, int selectedCannotFindReasonIndex);
	}
}
