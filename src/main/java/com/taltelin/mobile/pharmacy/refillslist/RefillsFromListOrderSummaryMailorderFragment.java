package com.taltelin.mobile.pharmacy.refillslist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltelin.design.extensions.ButtonKt;
import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.AbstractFragment;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;
import com.taltelin.mobile.pharmacy.domain.patient.BillingInfo;
import com.taltelin.mobile.pharmacy.domain.patient.PPSRXAddress;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitBillingCard;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitPrescription;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitShippingAddress;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitShippingMethod;
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.util.CommonUtil;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Order summary for mail delivery prescription refills. It shows the Shipping
 * Methods, Shipping Addresses, Payment Methods, and Cart Items (i.e.
 * prescriptions selected for order).
 */
public class RefillsFromListOrderSummaryMailorderFragment extends
        AbstractFragment implements RefillsFromListOrderSummaryMailorderView {

    /**
     * static member data
     */
    private static final String LOG_TAG = "RefillsFromListOrderSummaryMailorderFragment";
    private static final String EXTRA_SHIPPINGMETHOD_SELECTION_TO_SET_TO_CHECKED = "EXTRA_SHIPPINGMETHOD_SELECTION_TO_SET_TO_CHECKED";
    private static final String EXTRA_ADDRESS_SELECTION_TO_SET_TO_CHECKED = "EXTRA_ADDRESS_SELECTION_TO_SET_TO_CHECKED";
    private static final String EXTRA_BILLING_SELECTION_TO_SET_TO_CHECKED = "EXTRA_BILLING_SELECTION_TO_SET_TO_CHECKED";
    /**
     * Marks a section with nothing selected. The submit handler only builds a request when none of
     * the three indices equals this value, because generateSubmitOrderRequest uses each index
     * directly as a list position and -1 would fail there.
     */
    private static final int INITIAL_DISPLAY_NO_ENTRIES_CHECKED = -1;

    /**
     * member data
     */
    private RefillsFromListOrderSummaryMailorderHost host;
    private List<ShippingMethod> shippingItems = new ArrayList<ShippingMethod>();
    private List<PPSRXAddress> addressItems = new ArrayList<PPSRXAddress>();
    private List<BillingInfo> billingItems = new ArrayList<BillingInfo>();
    private BasePharmacyFragmentActivity activity;
    private PharmacyUserRepo pharmacyUserRepo;
    private int shippingmethodSelectionToSetToChecked;
    private int addressSelectionToSetToChecked;
    private int billingSelectionToSetToChecked;
    private LayoutInflater dynamicRowInflater;
    LinearLayout dynamicShippingMethodsLayoutToAddTo;
    LinearLayout dynamicAddressesLayoutToAddTo;
    LinearLayout dynamicBillingLayoutToAddTo;
    LinearLayout dynamicCartItemsLayoutToAddTo;
    Button submitButton;
    private RefillsFromListOrderSummaryMailorderPresenter refillsFromListOrderSummaryMailorderPresenter;
    private RefillsFromListMailOrderSubmitRequest refillsFromListMailOrderSubmitRequest;
    private int patientProfileIndexOfFirstCartItem;
    private String accessibilityCheckedMsg;

    public RefillsFromListOrderSummaryMailorderFragment() {
        // Empty constructor required for fragment subclasses
    }

    /**
     * Creates the fragment with no arguments. All of its data comes from the host activity's
     * repository in onCreate.
     */
    public static RefillsFromListOrderSummaryMailorderFragment buildFragment() {
        return new RefillsFromListOrderSummaryMailorderFragment();
    }

    @Override
    public void updateActionBar() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check to make sure that the Activity we are attaching to is
        // implementing our callback. If not, synchronously throw an exception
        // to quickly notify the developer.
        try {
            // Casting here makes a host that does not implement the callback fail at attach time,
            // rather than later when submit is pressed.
            host = (RefillsFromListOrderSummaryMailorderHost) activity;
            Log.v(LOG_TAG, "onAttach successful");
        } catch (ClassCastException e) {
            Log.e(LOG_TAG, activity.toString()
                    + " must implement RefillsFromListOrderSummaryMailorderHost");
            throw new ClassCastException(activity.toString()
                    + " must implement RefillsFromListOrderSummaryMailorderHost");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.v(LOG_TAG, "onCreate invoked");
        super.onCreate(savedInstanceState);

        // Put initialization code for one time initialization here.
        refillsFromListOrderSummaryMailorderPresenter = new RefillsFromListOrderSummaryMailorderPresenterImpl();

        /*
         * Get shipping items and payment methods from the pharmacy repository.
         */
        activity = (BasePharmacyFragmentActivity) getActivity();
        pharmacyUserRepo = activity.getPharmacyUserRepo();
        // Assumes the refill cart holds at least one item when this fragment is created; with an
        // empty cart get(0) throws. Billing cards come only from the patient profile of that first
        // cart item, even when the cart holds items for several patients.
        patientProfileIndexOfFirstCartItem = pharmacyUserRepo
                .getRefillCartItems().get(0).getPatientProfileListIndex();
        Log.v(LOG_TAG, "onCreate patientProfile index entry of 1st cart item:"
                + patientProfileIndexOfFirstCartItem);
        shippingItems = pharmacyUserRepo.getShippingMethods();
        Log.v(LOG_TAG, "onCreate getting shipping methods:"
                + shippingItems.size());
        billingItems = pharmacyUserRepo.getPatientProfiles()
                .get(patientProfileIndexOfFirstCartItem).getBillingInfos();
        Log.v(LOG_TAG, "onCreate getting billing cards:" + billingItems.size());

        /*
         * Set entry by default to start as checked for each of the dynamically
         * loaded sections.
         */
        if (savedInstanceState == null) {
            shippingmethodSelectionToSetToChecked = INITIAL_DISPLAY_NO_ENTRIES_CHECKED;
            addressSelectionToSetToChecked = INITIAL_DISPLAY_NO_ENTRIES_CHECKED;
            billingSelectionToSetToChecked = INITIAL_DISPLAY_NO_ENTRIES_CHECKED;
            Log.v(LOG_TAG,
                    "onCreate with null savedInstanceState setting shippingmethod/address/billing selections to start as checked:"
                            + shippingmethodSelectionToSetToChecked
                            + "/"
                            + addressSelectionToSetToChecked
                            + "/"
                            + billingSelectionToSetToChecked);
        } else {
            // These keys are always written in onSaveInstanceState, so a restored fragment keeps
            // the user's selections, including -1 for "none".
            shippingmethodSelectionToSetToChecked = savedInstanceState
                    .getInt(EXTRA_SHIPPINGMETHOD_SELECTION_TO_SET_TO_CHECKED);
            addressSelectionToSetToChecked = savedInstanceState
                    .getInt(EXTRA_ADDRESS_SELECTION_TO_SET_TO_CHECKED);
            billingSelectionToSetToChecked = savedInstanceState
                    .getInt(EXTRA_BILLING_SELECTION_TO_SET_TO_CHECKED);
            Log.v(LOG_TAG,
                    "onCreate with non-null savedInstanceState setting shippingmethod/address/billing selections to start as checked:"
                            + shippingmethodSelectionToSetToChecked
                            + "/"
                            + addressSelectionToSetToChecked
                            + "/"
                            + billingSelectionToSetToChecked);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Log.v(LOG_TAG, "onCreateView invoked");

        // Inflate the layout for this fragment
        return inflater
                .inflate(
                        R.layout.pharmacy_refills_from_list_order_summary_mailorder_items,
                        container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Log.v(LOG_TAG, "onViewCreated invoked");

        super.onViewCreated(view, savedInstanceState);

        // Find items to be manipulated
        dynamicShippingMethodsLayoutToAddTo = (LinearLayout) view
                .findViewById(R.id.parentListOfShippingMethodsId);
        dynamicAddressesLayoutToAddTo = (LinearLayout) view
                .findViewById(R.id.parentListOfAddressesId);
        dynamicBillingLayoutToAddTo = (LinearLayout) view
                .findViewById(R.id.parentListOfBillingCardsId);
        dynamicCartItemsLayoutToAddTo = (LinearLayout) view
                .findViewById(R.id.parentListOfCartItemsId);
        submitButton = (Button) view.findViewById(R.id.submitRefillsButton);

        /*
         * For shipping accordion, add the ShippingMethod objects in
         * shippingItems (which were fetched from the repository in onCreate())
         * into the dynamicShippingMethodsLayoutToAddTo linear layout for
         * display on the screen.
         */
        Log.v(LOG_TAG,
                "onViewCreated calling method to add shipping methods to display:"
                        + shippingItems.size());
        addShippingMethodsInfoToView(shippingItems);

        /*
         * For address accordion, add the unique addresses of the items in the
         * cart into the dynamicAddressesLayoutToAddTo linear layout for display
         * on the screen.
         */
        List<PPSRXAddress> addressItemsToDisplay = refillsFromListOrderSummaryMailorderPresenter
                .getUniqueAddressesOfItemsInCart(
                        pharmacyUserRepo.getPatientProfiles(),
                        pharmacyUserRepo.getRefillCartItems());
        Log.v(LOG_TAG,
                "onViewCreated calling method to add shipping addresses to display:"
                        + addressItemsToDisplay.size());
        addAddressesToView(addressItemsToDisplay);

        /*
         * For billing info accordion, add the BillingInfo objects in
         * billingItems (which were fetched from the repository in onCreate())
         * into the dynamicBillingLayoutToAddTo linear layout for display on the
         * screen.
         */
        Log.v(LOG_TAG,
                "onViewCreated calling method to add billing info to display:"
                        + billingItems.size());
        addBillingInfoToView(billingItems);

        /*
         * For cart items accordion, add the RefillCartItem entries from the
         * repository into the dynamicCartItemsLayoutToAddTo linear layout for
         * display on the screen.
         */
        List<RefillCartItem> refillCartItems = pharmacyUserRepo
                .getRefillCartItems();
        Log.v(LOG_TAG,
                "onViewCreated calling method to add cart items to display:"
                        + refillCartItems.size());
        addCartItemsToView(refillCartItems);

        /*
         * Process the Submit button.
         * 
         * A shipping method, an address and a payment method must all be
         * selected before the submit request is passed to the host activity.
         * Otherwise a dialog lists the sections still missing a selection.
         */
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shippingmethodSelectionToSetToChecked != INITIAL_DISPLAY_NO_ENTRIES_CHECKED
                        && addressSelectionToSetToChecked != INITIAL_DISPLAY_NO_ENTRIES_CHECKED
                        && billingSelectionToSetToChecked != INITIAL_DISPLAY_NO_ENTRIES_CHECKED) {

                    refillsFromListMailOrderSubmitRequest = generateSubmitOrderRequest();
                    Log.v(LOG_TAG,
                            "onViewCreated.submitButton.onClick: host.processSubmitRequest() invoked");
                    host.processSubmitRequest(refillsFromListMailOrderSubmitRequest);
                } else { // Not all sections checked
                    String sectionsNotCheckedText = formatSectionsNotCheckedText();
                    dialogueWithOkNothingOnclick(sectionsNotCheckedText);
                }
            }
        });

    }

    /**
     * GenerateSubmitOrderRequest for the Order Summary screen to MailOrder
     * Prescription Refill objects.
     * 
     * @return RefillsFromListMailOrderSubmitRequest object fully initialized.
     */
    private RefillsFromListMailOrderSubmitRequest generateSubmitOrderRequest() {

        Log.v(LOG_TAG, "generateSubmitOrderRequest invoked");

        // The account number of the first cart item is used for the whole
        // submit request.
        String eprnAccountNumber = pharmacyUserRepo.getRefillCartItems().get(0)
                .getEprnAccountNumber();
        Log.v(LOG_TAG,
                "generateSubmitOrderRequest.eprnAccountNumber from 1st RefillCart entry:"
                        + eprnAccountNumber);

        // Shipping Method
        ShippingMethod selectedShippingMethod = shippingItems
                .get(shippingmethodSelectionToSetToChecked);
        RefillsFromListMailOrderSubmitShippingMethod submitShippingMethod = new RefillsFromListMailOrderSubmitShippingMethod(
                selectedShippingMethod.getShippingMethodId(),
                selectedShippingMethod.getShippingCharge(),
                selectedShippingMethod.getCode(),
                selectedShippingMethod.getDescription());

        // Shipping Address
        PPSRXAddress selectedShippingAddress = addressItems
                .get(addressSelectionToSetToChecked);
        RefillsFromListMailOrderSubmitShippingAddress submitShippingAddress = new RefillsFromListMailOrderSubmitShippingAddress(
                selectedShippingAddress.getLabel(), selectedShippingAddress
                        .getAddressDetails().getAddressLine1(),
                selectedShippingAddress.getAddressDetails().getAddressLine2(),
                selectedShippingAddress.getAddressDetails().getCity(),
                selectedShippingAddress.getAddressDetails().getState(),
                selectedShippingAddress.getAddressDetails().getZipCode(),
                selectedShippingAddress.getLabel(),
                selectedShippingAddress.getSharedAddress());

        // The address id is set separately because the constructor does not take it.
        submitShippingAddress.setAddressId(selectedShippingAddress
                .getShippingAddressId());

        // Billing Card
        BillingInfo selectedBillingCard = billingItems
                .get(billingSelectionToSetToChecked);

        RefillsFromListMailOrderSubmitBillingCard submitBillingCard = new RefillsFromListMailOrderSubmitBillingCard(
                selectedBillingCard.getCardTypeDescription(),
                selectedBillingCard.getExpirationMonth(),
                selectedBillingCard.getExpirationYear(),
                selectedBillingCard.getLastFourDigits(),
                selectedBillingCard.getNickname(),
                selectedBillingCard.getCardholderFirstName(),
                selectedBillingCard.getCardholderLastName(),
                selectedBillingCard.getCardholderMiddleInitial(),
                selectedBillingCard.getPrimaryAccountNumber(),
                selectedBillingCard.getCardId(),
                selectedBillingCard.isExpired());
        // Fall back to the card type when the card has no nickname.
        if (submitBillingCard.getNickname() == null
                || submitBillingCard.getNickname().equals("")) {
            submitBillingCard.setNickname(submitBillingCard
                    .getCardTypeDescription());
        }

        // Prescriptions (i.e. CartItems)
        List<RefillsFromListMailOrderSubmitPrescription> submitPrescriptions = new ArrayList<RefillsFromListMailOrderSubmitPrescription>();
        for (RefillCartItem refillCartItem : pharmacyUserRepo
                .getRefillCartItems()) {
            RefillsFromListMailOrderSubmitPrescription prescription = new RefillsFromListMailOrderSubmitPrescription();
            prescription.setPatientNum(refillCartItem.getPatientNumber());
            prescription.setRxRecordNum(refillCartItem.getRxRecordNumber());
            prescription.setRxNumber(refillCartItem.getPrescriptionNumber());

            // The patient phone number is the home phone of the cart item's
            // patient profile.
            int patientProfileListIndex = refillCartItem
                    .getPatientProfileListIndex();
            prescription
                    .setPatientPhoneNumber(pharmacyUserRepo
                            .getPatientProfiles().get(patientProfileListIndex)
                            .getHomePhone());

            // The last picked up facility is the cart item's fill location.
            prescription.setLastPickedUpFacilityNum(refillCartItem
                    .getFillLocation().getFacilityNum());

            // The call-doctor flag is derived from the refill status type of the cart item.
            prescription.setCallDoctor(RefillsFromListMailOrderSubmitPrescription
                    .determineCallDoctor(refillCartItem.getRefillStatusType()));

            submitPrescriptions.add(prescription);
        }

        // Combine prescriptions, billing details and shipping details into a
        // submit order object.
        return new RefillsFromListMailOrderSubmitRequest(
                eprnAccountNumber, submitShippingMethod, submitShippingAddress,
                submitBillingCard, submitPrescriptions);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        Log.v(LOG_TAG,
                "onSaveInstanceState invoked with shippingmethods/address/billing selections to start as checked:"
                        + shippingmethodSelectionToSetToChecked + "/"
                        + addressSelectionToSetToChecked + "/"
                        + billingSelectionToSetToChecked);

        // Only the indices are saved. The lists are fetched again from the repository in onCreate,
        // so the restored indices assume the lists come back in the same order.
        outState.putInt(EXTRA_SHIPPINGMETHOD_SELECTION_TO_SET_TO_CHECKED,
                shippingmethodSelectionToSetToChecked);
        outState.putInt(EXTRA_ADDRESS_SELECTION_TO_SET_TO_CHECKED,
                addressSelectionToSetToChecked);
        outState.putInt(EXTRA_BILLING_SELECTION_TO_SET_TO_CHECKED,
                billingSelectionToSetToChecked);

    }

    /********************************
     * Begin methods to add items to the page.
     ********************************/
    @Override
    public void addShippingMethodsInfoToView(
            List<ShippingMethod> shippingMethods) {

        Log.v(LOG_TAG,
                "addShippingMethodsInfoToView invoked with shippingmethodSelectionToSetToChecked:"
                        + shippingmethodSelectionToSetToChecked);
        if (shippingMethods != null && shippingMethods.size() > 0) {

            Log.v(LOG_TAG,
                    "addShippingMethodsInfoToView processing entries:"
                            + shippingMethods.size());
            ShippingMethod tempShipping;

            // Create LayoutInflater to inflate rows
            dynamicRowInflater = LayoutInflater.from(activity);
            // Loop through shipping methods and add a row for each entry.
            for (int i = 0; i < shippingMethods.size(); i++) {
                tempShipping = shippingMethods.get(i);

                // Inflate a new row for this entry.
                final View layoutBeingAdded = dynamicRowInflater.inflate(
                        R.layout.pharmacy_refills_from_list_order_summary_shippingmethod_row, null);

                // Set up the checkbox.
                final CheckBox shippingmethodSelection = (CheckBox) layoutBeingAdded
                        .findViewById(R.id.shippingMethodSelectionId);

                TextView shippingMethodDataView = (TextView) layoutBeingAdded
                        .findViewById(R.id.shippingMethodDataId);

                /*
                 * If this option is the default option, set the checked option
                 * to this option (only if not already selected).
                 */
                if (tempShipping.isDefaultShippingMethod()
                        && shippingmethodSelectionToSetToChecked == INITIAL_DISPLAY_NO_ENTRIES_CHECKED) {

                    Log.v(LOG_TAG,
                            "addShippingMethodsInfoToView setting selection to be checked per default shipping method:"
                                    + shippingmethodSelectionToSetToChecked);
                    shippingmethodSelectionToSetToChecked = i;

                }
                // If this is the item that should be checked, make sure it is.
                if (i == shippingmethodSelectionToSetToChecked) {

                    Log.v(LOG_TAG,
                            "addShippingMethodsInfoToView setting selection to checked:"
                                    + shippingmethodSelectionToSetToChecked);
                    shippingmethodSelection.setChecked(true);

                }

                shippingmethodSelection
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // If they checked, it will be true. If they
                                // unchecked, it will be false.
                                if (shippingmethodSelection.isChecked()) {
                                    // Checking one row unchecks its siblings, which makes this
                                    // section single-choice. The row's position becomes the stored
                                    // selection.
                                    shippingmethodSelectionToSetToChecked = uncheckAlLOtherEntriesInDynamicLayout(
                                            layoutBeingAdded,
                                            dynamicShippingMethodsLayoutToAddTo,
                                            R.id.shippingMethodSelectionId);
                                } else {
                                    // Indicate that NO shipping method was selected.
                                    shippingmethodSelectionToSetToChecked = INITIAL_DISPLAY_NO_ENTRIES_CHECKED;
                                }
                                
                                // Each row's content description includes its checked state, so
                                // all rows are refreshed after any change, not only the tapped
                                // one.
                                setAccessibilityForShippingMethodCheckBoxes();

                            }
                        });

                // Set the data for this shipping method
                String chargeFormatted = tempShipping.formatShippingCharge();
                shippingMethodDataView.setText(tempShipping.getDescription()
                        + " - " + chargeFormatted);

                // Add View to the shipping methods linear layout
                dynamicShippingMethodsLayoutToAddTo.addView(layoutBeingAdded);
            }
            
            setAccessibilityForShippingMethodCheckBoxes();

        }
    }

    @Override
    public void addAddressesToView(List<PPSRXAddress> addresses) {

        Log.v(LOG_TAG,
                "addAddressesToView invoked with addressSelectionToSetToChecked:"
                        + addressSelectionToSetToChecked);

        // Check if dynamic addresses linear layout has any children and,
        // if so, remove them.
        if (dynamicAddressesLayoutToAddTo != null
                && dynamicAddressesLayoutToAddTo.getChildCount() > 0) {
            // Old rows are cleared first because this method also runs again after a cart item is
            // removed. Without this the new rows would be appended after the stale ones.
            dynamicAddressesLayoutToAddTo.removeAllViewsInLayout();
        }
        if (addresses != null && addresses.size() > 0) {

            Log.v(LOG_TAG,
                    "addAddressesToView processing entries:" + addresses.size());
            // The field backing submit is replaced only when the new list is non-empty. An empty
            // list clears the rows but keeps the previous addressItems.
            addressItems = addresses;
            PPSRXAddress tempAddress;

            // Create LayoutInflater to inflate rows
            dynamicRowInflater = LayoutInflater.from(activity);
            // Loop through addresses and add a row for each entry.
            for (int i = 0; i < addresses.size(); i++) {
                tempAddress = addresses.get(i);

                // Inflate a new row for this entry.
                final View layoutBeingAdded = dynamicRowInflater.inflate(
                        R.layout.pharmacy_refills_from_list_order_summary_address_row, null);

                // Set up the checkbox.
                final CheckBox addressSelection = (CheckBox) layoutBeingAdded
                        .findViewById(R.id.addressSelectionId);

                TextView streetView = (TextView) layoutBeingAdded
                        .findViewById(R.id.addressStreetId);
                TextView cityStateZipView = (TextView) layoutBeingAdded
                        .findViewById(R.id.addressCityStateZipId);

                // If this is the item that should be checked, make sure it is.
                if (i == addressSelectionToSetToChecked) {

                    Log.v(LOG_TAG,
                            "addAddressesToView setting selection to checked:"
                                    + addressSelectionToSetToChecked);
                    addressSelection.setChecked(true);

                }

                addressSelection.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // If they checked, it will be true. If they unchecked,
                        // it will be false.
                        if (addressSelection.isChecked()) {
                            addressSelectionToSetToChecked = uncheckAlLOtherEntriesInDynamicLayout(
                                    layoutBeingAdded, dynamicAddressesLayoutToAddTo,
                                    R.id.addressSelectionId);
                        } else {
                            // Indicate that NO address was selected.
                            addressSelectionToSetToChecked = INITIAL_DISPLAY_NO_ENTRIES_CHECKED;
                        }
                        
                        setAccessibilityForAddressCheckBoxes();
                    }
                });

                // Set the data for this address
                streetView.setText(tempAddress.getAddressDetails()
                        .formatAddress());
                cityStateZipView.setText(tempAddress.getAddressDetails()
                        .formatCityStateZip());

                // Enable shipping for US addresses only.
                if (tempAddress.getAddressDetails().isTheCountryUnitedStates()) {
                    ButtonKt.enable(addressSelection);
                }
                else {
                    ButtonKt.disable(addressSelection);
                }
                // Add View to the addresses linear layout
                dynamicAddressesLayoutToAddTo.addView(layoutBeingAdded);

            }
            
            setAccessibilityForAddressCheckBoxes();
            
        }
    }

    @Override
    public void addBillingInfoToView(List<BillingInfo> billingInfos) {

        Log.v(LOG_TAG,
                "addBillingInfoToView invoked with billingSelectionToSetToChecked:"
                        + billingSelectionToSetToChecked);

        if (billingInfos != null && billingInfos.size() > 0) {

            Log.v(LOG_TAG,
                    "addBillingInfoToView processing entries:"
                            + billingInfos.size());
            BillingInfo tempBillingInfo;

            // Create LayoutInflater to inflate rows
            dynamicRowInflater = LayoutInflater.from(activity);
            // Loop through billing methods and add a row for each entry.
            for (int i = 0; i < billingInfos.size(); i++) {
                tempBillingInfo = billingInfos.get(i);

                // Inflate a new row for this entry.
                final View layoutBeingAdded = dynamicRowInflater.inflate(
                        R.layout.pharmacy_refills_from_list_order_summary_billing_row, null);

                // Set up the checkbox.
                final CheckBox billingSelection = (CheckBox) layoutBeingAdded
                        .findViewById(R.id.billingSelectionId);

                ImageView cardImageView = (ImageView) layoutBeingAdded
                        .findViewById(R.id.billingCardImageId);
                TextView nicknameView = (TextView) layoutBeingAdded
                        .findViewById(R.id.billingCardNicknameId);
                TextView endingCharactersView = (TextView) layoutBeingAdded
                        .findViewById(R.id.billingEndingCharactersId);

                TextView expirationDateView = (TextView) layoutBeingAdded
                        .findViewById(R.id.billingExpirationDateId);

                // If this is the item that should be checked, make sure it is.
                if (i == billingSelectionToSetToChecked) {

                    Log.v(LOG_TAG,
                            "addBillingInfo setting selection to checked:"
                                    + billingSelectionToSetToChecked);
                    billingSelection.setChecked(true);

                }

                billingSelection.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // If they checked, it will be true. If they unchecked,
                        // it will be false.
                        if (billingSelection.isChecked()) {
                            billingSelectionToSetToChecked = uncheckAlLOtherEntriesInDynamicLayout(
                                    layoutBeingAdded, dynamicBillingLayoutToAddTo,
                                    R.id.billingSelectionId);
                        } else {
                            // Indicate that NO payment method was selected.
                            billingSelectionToSetToChecked = INITIAL_DISPLAY_NO_ENTRIES_CHECKED;
                        }
                        
                        setAccessibilityForBillingCheckBoxes();
                    }
                });

                // Set the data for this billing info
                cardImageView.setImageResource(tempBillingInfo
                        .getCardResourceId());
                // A blank or whitespace-only nickname shows the card type instead. The submit
                // request applies the same fallback, but tests only for null or an exactly empty
                // string.
                if (tempBillingInfo.getNickname() == null
                        || tempBillingInfo.getNickname().trim().equals("")) {
                    nicknameView.setText(tempBillingInfo
                            .getCardTypeDescription());
                } else {
                    nicknameView.setText(tempBillingInfo.getNickname());
                }

                endingCharactersView.setText(activity.getResources().getString(
                        R.string.common_ending_in)
                        + " " + tempBillingInfo.getLastFourDigits());

                // Cards are judged against the current date. An expired card is shown with an
                // expired label in the negative colour and cannot be selected.
                if (!CommonUtil.isCardExpired(
                        tempBillingInfo.getExpirationMonth(),
                        tempBillingInfo.getExpirationYear(),
                        Calendar.getInstance())) {
                    
                    ButtonKt.enable(billingSelection);
                    
                    expirationDateView.setText(activity.getResources()
                            .getString(R.string.common_expiration_abbreviated)
                            + " " + tempBillingInfo.getExpirationDate());
                } else {
                    
                    ButtonKt.disable(billingSelection);

                    expirationDateView.setText(activity.getResources()
                            .getString(R.string.pharmacy_common_expired_text)
                            + " " + tempBillingInfo.getExpirationDate());
                    expirationDateView.setTextColor(activity.getResources()
                            .getColor(R.color.kds_ink_color_negative_500));
                }

                // Add View to the billing linear layout
                dynamicBillingLayoutToAddTo.addView(layoutBeingAdded);

            }
            setAccessibilityForBillingCheckBoxes();
        }
    }

    @Override
    public void addCartItemsToView(List<RefillCartItem> unformattedCartItems) {

        Log.v(LOG_TAG,
                "addCartItemsToView invoked with List size:"
                        + unformattedCartItems.size());

        final List<RefillCartItem> cartItems;

        // Format the cart items for display.
        cartItems = refillsFromListOrderSummaryMailorderPresenter
                .formatCartItemsToDisplay(unformattedCartItems);

        // Check if dynamic cart items linear layout has any children and,
        // if so, remove them.
        if (dynamicCartItemsLayoutToAddTo != null
                && dynamicCartItemsLayoutToAddTo.getChildCount() > 0) {
            // Clears the existing rows because this method is called again with the reduced cart
            // after an item is removed.
            dynamicCartItemsLayoutToAddTo.removeAllViewsInLayout();
        }
        if (cartItems != null && cartItems.size() > 0) {

            Log.v(LOG_TAG,
                    "addCartItemsToView processing entries:" + cartItems.size());

            RefillCartItem tempCartItem;
            String patientNameForLastRowUsed = "";

            // Create LayoutInflater to inflate rows
            dynamicRowInflater = LayoutInflater.from(activity);
            // Loop through cart items and add a row for each entry.
            for (int i = 0; i < cartItems.size(); i++) {
                tempCartItem = cartItems.get(i);

                // A final copy is needed so the remove listener can capture this specific item.
                final RefillCartItem oneCartItem = tempCartItem;

                // Inflate a new row for this entry.
                View layoutBeingAdded = dynamicRowInflater.inflate(
                        R.layout.pharmacy_refills_from_list_order_summary_mailorder_refill_row,
                        null);

                // Find and initialize view objects in the row.
                LinearLayout pharmacyRefillPatientLayoutId = (LinearLayout) layoutBeingAdded
                        .findViewById(R.id.pharmacyRefillPatientLayoutId);
                TextView pharmacyRefillPatientName = (TextView) layoutBeingAdded
                        .findViewById(R.id.pharmacyRefillPatientNameId);
                TextView pharmacyRefillPrescriptionName = (TextView) layoutBeingAdded
                        .findViewById(R.id.pharmacyRefillPrescriptionNameId);
                TextView pharmacyRefillPrescriptionNumber = (TextView) layoutBeingAdded
                        .findViewById(R.id.pharmacyRefillPrescriptionNumberId);
                TextView pharmacyRefillPrescriptionLastFilled = (TextView) layoutBeingAdded
                        .findViewById(R.id.pharmacyRefillPrescriptionLastFilledId);
                LinearLayout pharmacyRefillImageLayout = (LinearLayout) layoutBeingAdded
                        .findViewById(R.id.pharmacyRefillImageLayoutId);

                pharmacyRefillImageLayout
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Items are removed directly only while more than one remains. The
                                // last item instead goes through a confirmation that clears the
                                // whole cart and leaves the screen, so this screen never shows an
                                // empty cart.
                                if (pharmacyUserRepo.getRefillCartItems()
                                        .size() > 1) {
                                    // Remove this item from the cart.
                                    Log.v(LOG_TAG,
                                            "addCartItemsToView removing from cart:"
                                                    + oneCartItem.getDrugName());

                                    // The cart in the repository is changed first, and the address
                                    // and cart rows are then rebuilt from the repository's updated
                                    // lists.
                                    RefillCartItem.removeItemFromCart(
                                            pharmacyUserRepo, oneCartItem);

                                    // Rebuild the addresses displayed.
                                    rebuildAddressValuesDisplayed(oneCartItem);

                                    // Adjust the cart items displayed by
                                    // removing <oneCartItem>.
                                    rebuildCartEntriesDisplayed(pharmacyUserRepo
                                            .getRefillCartItems());

                                    /*
                                     * If no addresses still selected, display
                                     * alert
                                     */
                                    if (checkIfAnyEntriesAreSelectedInDynamicLayout(
                                            dynamicAddressesLayoutToAddTo, R.id.addressSelectionId) == false) {
                                        dialogueWithOkNothingOnclick(activity
                                                .getResources()
                                                .getString(
                                                        R.string.pharmacy_refills_order_summary_no_address_selected_text));
                                    }

                                } else {
                                    // This is the last Item in the cart.
                                    // Prompt the user that if they remove this
                                    // prescription, the cart is cleared and
                                    // the previous screen is shown.
                                    Log.v(LOG_TAG,
                                            "addCartItemsToView requested to remove last cart item");
                                    removeLastItemFromCartRequested();
                                }

                            }
                        });

                // To avoid repeating patient's name in the list, we will make
                // use of a local variable to keep track of the patient.
                if (oneCartItem.getPatientName().equals(
                        patientNameForLastRowUsed)) {
                    pharmacyRefillPatientLayoutId.setVisibility(View.GONE);
                } else {
                    // This patient's name hasn't been displayed yet. Display
                    // the patient name for this instance.
                    pharmacyRefillPatientLayoutId.setVisibility(View.VISIBLE);
                    pharmacyRefillPatientName.setText(oneCartItem
                            .getPatientName());
                    patientNameForLastRowUsed = oneCartItem.getPatientName();
                }

                // Set the display details for this prescription
                pharmacyRefillPrescriptionName.setText(oneCartItem
                        .getDrugName());
                pharmacyRefillPrescriptionNumber.setText(activity
                        .getResources().getString(
                                R.string.pharmacy_refills_prescription_number_prefix)
                        + ": " + oneCartItem.getPrescriptionNumber());

                // Format and set the 'last filled' date
                String dateFormatted = PrescriptionRefill
                        .formatLastFilledDateSortValue(
                                oneCartItem.getLastRefillDate(), activity
                                        .getResources()
                                        .getString(
                                                R.string.pharmacy_common_not_available_dashes));
                pharmacyRefillPrescriptionLastFilled.setText(activity
                        .getResources().getString(
                                R.string.pharmacy_refills_filled_date_prefix)
                        + ": " + dateFormatted);

                // Add this row to the cart items linear layout
                dynamicCartItemsLayoutToAddTo.addView(layoutBeingAdded);

            }

        }
    }

    /********************************
     * End methods to add items to the page.
     ********************************/

    /********************************
     * Begin helper methods for this fragment. *
     ********************************/
    /**
     * Uncheck all of the entries in the <dynamicLayoutAreaThatWasChecked> other
     * than for entry <checkedRow>.
     * 
     * Set the index of the checked item and return it to method caller.
     */
    private int uncheckAlLOtherEntriesInDynamicLayout(
            View checkedRow,
            LinearLayout dynamicLayoutAreaThatWasChecked,
            int checkboxIdInDynamicLayoutArea) {

        // The returned value is the tapped row's position among the layout's children. It equals
        // the index into shippingItems, addressItems or billingItems only because every row is
        // added in list order and the layouts hold no other children.
        int checkedEntriesIndex = 0;

        for (int i = 0; i < dynamicLayoutAreaThatWasChecked.getChildCount(); i++) {
            if (dynamicLayoutAreaThatWasChecked.getChildAt(i) != checkedRow) {

                View childView = dynamicLayoutAreaThatWasChecked.getChildAt(i);
                CheckBox tempCheckBox = (CheckBox) childView
                        .findViewById(checkboxIdInDynamicLayoutArea);
                tempCheckBox.setChecked(false);
            } else {
                // Entry being checked.
                checkedEntriesIndex = i;
            }
        } // end layout for loop

        Log.v(LOG_TAG,
                "uncheckAlLOtherEntriesInDynamicLayout returned:"
                        + checkedEntriesIndex);

        return checkedEntriesIndex;
    }

    /**
     * Check if any of the entries in <dynamicLayoutAreaToCheck> are checked.
     * Return true if entries are still checked, false otherwise.
     */
    private boolean checkIfAnyEntriesAreSelectedInDynamicLayout(
            LinearLayout dynamicLayoutAreaToCheck,
            int checkboxIdInDynamicLayoutArea) {

        boolean anyEntriesAreSelected = false;
        for (int i = 0; i < dynamicLayoutAreaToCheck.getChildCount(); i++) {

            View childView = dynamicAddressesLayoutToAddTo.getChildAt(i);
            CheckBox tempCheckBox = (CheckBox) childView
                    .findViewById(checkboxIdInDynamicLayoutArea);

            if (tempCheckBox.isChecked()) {
                anyEntriesAreSelected = true;
                break;
            }
        } // end layout for loop

        Log.v(LOG_TAG,
                "checkIfAnyEntriesAreSelectedInDynamicLayout returned:"
                        + anyEntriesAreSelected);
        return anyEntriesAreSelected;
    }

    /**
     * Prompt the user if they really want to remove the current prescription
     * from the cart and exit this activity. If the user selects yes, return to
     * previous screen.
     */
    private void removeLastItemFromCartRequested() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The negative button is the confirming OK, which clears the cart and goes back. The
        // positive button is Cancel, which only dismisses the dialog.
        builder.setMessage(R.string.pharmacy_refills_order_summary_remove_last_item_from_cart_text);
        builder.setNegativeButton(R.string.common_ok_caps,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Log.v(LOG_TAG,
                                "removeLastItemFromCartRequested invoked and OK selected: return to previous screen");
                        // The cart is emptied before going back, so the previous screen does not
                        // still show the removed prescription.
                        pharmacyUserRepo.initializeRefillCart(); // clear the
                                                                 // cart

                        /*
                         * Return to previous screen
                         */
                        activity.onBackPressed();
                    }
                });
        builder.setPositiveButton(R.string.common_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Log.v(LOG_TAG,
                                "removeLastItemFromCartRequested invoked and cancel selected: dismiss dialog");
                        // User cancelled the dialog - Dismiss it, do nothing
                        // onclick
                    }
                });
        final AlertDialog dialog = builder.create();
        // The dialog cannot be dismissed by back or by an outside tap, so the user has to choose
        // OK or Cancel.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Dialog that shows the String <msg> and takes no action onclick.
     */
    private void dialogueWithOkNothingOnclick(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        builder.setNegativeButton(R.string.common_ok_caps,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // user pressed OK -- do nothing onclick
                    }
                });
        final AlertDialog dialog = builder.create();
        // The dialog cannot be cancelled, so the message stays up until OK is pressed.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Rebuild the displayed addresses after a cart item was removed.
     * 
     * Do this logic only if no items remain in the cart with the same
     * patient's name as the removed item. The previously selected address is
     * checked again if it is still in the rebuilt list.
     */
    private void rebuildAddressValuesDisplayed(RefillCartItem oneCartItem) {

        // Addresses are rebuilt only when no remaining cart item has the removed item's patient
        // name, since only then can that patient's addresses leave the unique list. Otherwise the
        // rows and the selection are left as they are.
        if (areThereStillItemsInCartForPatientForCartEntryBeingRemoved(
                pharmacyUserRepo.getRefillCartItems(), oneCartItem) == false) {

            /*
             * Retain the street text of the address selected before the cart
             * item was removed, so the same entry can be found again after the
             * list has been rebuilt.
             */
            String addressSelectedBeforeRemovingPrescription = "";
            // The street text has to be read before the rebuild, while the old rows still exist.
            // After addAddressesToView runs, this index refers to the new rows.
            if (addressSelectionToSetToChecked != INITIAL_DISPLAY_NO_ENTRIES_CHECKED) {

                TextView displayedFormattedAddressView = (TextView) dynamicAddressesLayoutToAddTo
                        .getChildAt(addressSelectionToSetToChecked)
                        .findViewById(R.id.addressStreetId);
                addressSelectedBeforeRemovingPrescription = displayedFormattedAddressView
                        .getText().toString();
                Log.v(LOG_TAG,
                        "rebuildAddressValuesDisplayed.addressSelectedBeforeRemovingPrescription <"
                                + addressSelectedBeforeRemovingPrescription
                                + ">");
            }

            /*
             * Rebuild and redisplay the list after removing <oneCartItem>.
             */
            List<PatientProfile> allPatientProfiles = pharmacyUserRepo
                    .getPatientProfiles();
            List<RefillCartItem> allRefillCartItems = pharmacyUserRepo
                    .getRefillCartItems();
            List<PPSRXAddress> addressItemsToDisplay = refillsFromListOrderSummaryMailorderPresenter
                    .getUniqueAddressesOfItemsInCart(allPatientProfiles,
                            allRefillCartItems);
            // addAddressesToView removes the old rows and replaces addressItems with the rebuilt
            // list, so the old index may now point at a different address or past the end. That is
            // why the street text was captured above and is matched again below.
            addAddressesToView(addressItemsToDisplay);

            /*
             * Iterate through addresses in the dynamic address area and compare
             * the field to <addressSelectedBeforeRemovingPrescription>.
             */
            if (addressSelectionToSetToChecked != INITIAL_DISPLAY_NO_ENTRIES_CHECKED) {

                // reset the item to 'none selected' before recalculation.
                addressSelectionToSetToChecked = INITIAL_DISPLAY_NO_ENTRIES_CHECKED;

                // Recalculate the selected address.
                for (int i = 0; i < dynamicAddressesLayoutToAddTo
                        .getChildCount(); i++) {

                    CheckBox addressSelection = (CheckBox) dynamicAddressesLayoutToAddTo
                            .getChildAt(i).findViewById(
                                    R.id.addressSelectionId);
                    TextView displayedFormattedAddressView = (TextView) dynamicAddressesLayoutToAddTo
                            .getChildAt(i).findViewById(R.id.addressStreetId);
                    String displayedFormattedAddress = displayedFormattedAddressView
                            .getText().toString();

                    // Matching is by the formatted street line only. For example, if "12 Oak St"
                    // was row 2 and a removed patient's address drops out ahead of it, the match
                    // is found at row 1 and the index becomes 1. If there is no match, the index
                    // stays -1.
                    if (addressSelectedBeforeRemovingPrescription
                            .equals(displayedFormattedAddress)) {
                        // The associated entry has been found in the list for
                        // the entry that had been selected.
                        Log.v(LOG_TAG,
                                "rebuildAddressValuesDisplayed found matching address at entry:"
                                        + i);
                        addressSelection.setChecked(true);
                        addressSelectionToSetToChecked = i;
                    } else {
                        addressSelection.setChecked(false);
                    }
                }

            }
            
            // Runs after the selection has been recomputed, so the descriptions reflect the new
            // checked state.
            setAccessibilityForAddressCheckBoxes();

        } // end if 'areThereStillItemsInCartForPatientForCartEntryBeingRemoved'

    }

    /**
     * Rebuild and redisplay the cart items list.
     */
    private void rebuildCartEntriesDisplayed(List<RefillCartItem> refillCartItems) {

        // Rebuilds all cart rows rather than removing one, so the patient-name grouping is
        // recalculated.
        addCartItemsToView(refillCartItems);
    }

    /**
     * After removing <refillCartItemBeingRemoved>, check if there are still
     * other entries in <refillCartItems> that have the same Patient Name.
     * 
     * If so, return TRUE. If not, return FALSE.
     */
    private boolean areThereStillItemsInCartForPatientForCartEntryBeingRemoved(
            List<RefillCartItem> refillCartItems,
            RefillCartItem refillCartItemBeingRemoved) {

        boolean areItemsFound = false;

        // Matching is by patient name, the same key used for grouping rows, not by patient profile
        // index.
        String patientNameForBeingRemovedItem = refillCartItemBeingRemoved.getPatientName();
        for (RefillCartItem refillCartItem : refillCartItems) {

            if (refillCartItem.getPatientName().equals(
                    patientNameForBeingRemovedItem)) {
                areItemsFound = true;
                break;
            }

        }
        Log.v(LOG_TAG,
                "areThereStillItemsInCartForPatientForCartEntryBeingRemoved returned:" + areItemsFound);
        return areItemsFound;
    }
    
    /**
     * Build the text to be displayed in the dialog box: the prefix followed by
     * the sections that have no selection (shipping method, address, payment
     * method), separated by commas and ending with a period.
     */
    private String formatSectionsNotCheckedText() {

        String formattedMsg = activity
                .getResources()
                .getString(
                        R.string.pharmacy_refills_submit_refills_order_all_options_not_checked_prefix);
        // A comma is placed only between listed sections. For example, a missing address and card
        // give the prefix, then the address text, ", ", the billing text and ".". Shipping alone
        // gives the prefix, the shipping text and ".".
        boolean isFirstMethodListed = true; // initialize to first time listing
        
        if (this.shippingmethodSelectionToSetToChecked == INITIAL_DISPLAY_NO_ENTRIES_CHECKED) {
            // No Shipping Method selected.
            formattedMsg = formattedMsg
                    + activity
                            .getResources()
                            .getString(
                                    R.string.pharmacy_refills_submit_refills_order_all_options_not_checked_shipping_text);
            if (isFirstMethodListed) {
                isFirstMethodListed = false;
            }
        }
        
        if (this.addressSelectionToSetToChecked == INITIAL_DISPLAY_NO_ENTRIES_CHECKED) {
            // No address selected.
            if (isFirstMethodListed) {
                isFirstMethodListed = false;
            } else {
                formattedMsg = formattedMsg + ", ";
            }
            formattedMsg = formattedMsg
                    + activity
                            .getResources()
                            .getString(
                                    R.string.pharmacy_refills_submit_refills_order_all_options_not_checked_address_text);

        }
        
        if (this.billingSelectionToSetToChecked == INITIAL_DISPLAY_NO_ENTRIES_CHECKED) {
            // No payment method selected.
            if (isFirstMethodListed) {
                isFirstMethodListed = false;
            } else {
                formattedMsg = formattedMsg + ", ";
            }
            formattedMsg = formattedMsg
                    + activity
                            .getResources()
                            .getString(
                                    R.string.pharmacy_refills_submit_refills_order_all_options_not_checked_billing_text);

        }

        formattedMsg = formattedMsg + ".";
        return formattedMsg;
    }
    
    /**
     * Construct the selection message text and return the text.
     */
    private static String constructSelectionMsg(Context activity,
            int sectionStringResourceId, String accessibilityMsg,
            boolean isSelected) {

        // Produces "section. details. state". For example, a selected shipping row reads as the
        // section label, ". ", the row text, ". " and the selected text.
        String textToReturn = activity.getResources().getString(
                sectionStringResourceId)
                + ". " + accessibilityMsg;
        if (isSelected) {
            textToReturn = textToReturn
                    + ". "
                    + activity.getResources().getString(
                            R.string.ada_pharmacy_refill_selected_text);
        } else {
            textToReturn = textToReturn
                    + ". "
                    + activity
                            .getResources()
                            .getString(
                                    R.string.ada_pharmacy_refill_tap_to_select_text);

        }

        return textToReturn;
    }
    
    private void setAccessibilityForShippingMethodCheckBoxes() {
        
        // Guards against the layouts not yet being found; they are assigned only in onViewCreated.
        if (dynamicShippingMethodsLayoutToAddTo != null) {
            for (int i = 0; i < dynamicShippingMethodsLayoutToAddTo
                    .getChildCount(); i++) {

                CheckBox l_shippingmethodSelectionCheckBox = (CheckBox) dynamicShippingMethodsLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.shippingMethodSelectionId);
                TextView l_shippingMethodData = (TextView) dynamicShippingMethodsLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.shippingMethodDataId);
                if (l_shippingmethodSelectionCheckBox.isChecked()) {
                    accessibilityCheckedMsg = constructSelectionMsg(
                            activity,
                            R.string.ada_pharmacy_refill_shipping_method_option_text,
                            l_shippingMethodData.getText().toString(), true);

                    l_shippingmethodSelectionCheckBox
                            .setContentDescription(accessibilityCheckedMsg);
                } else {
                    accessibilityCheckedMsg = constructSelectionMsg(
                            activity,
                            R.string.ada_pharmacy_refill_shipping_method_option_text,
                            l_shippingMethodData.getText().toString(), false);

                    l_shippingmethodSelectionCheckBox
                            .setContentDescription(accessibilityCheckedMsg);
                }

            }
        }
        

    }
    
    /**
     * The description combines the street line and the city, state and zip line so screen readers
     * announce the full address.
     */
    private void setAccessibilityForAddressCheckBoxes() {
        
        if (dynamicAddressesLayoutToAddTo != null) {
            for (int i = 0; i < dynamicAddressesLayoutToAddTo
                    .getChildCount(); i++) {

                CheckBox l_addressSelectionCheckBox = (CheckBox) dynamicAddressesLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.addressSelectionId);
                TextView l_addressStreetTextView = (TextView) dynamicAddressesLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.addressStreetId);
                TextView l_addressCityStateZipTextView = (TextView) dynamicAddressesLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.addressCityStateZipId);
                if (l_addressSelectionCheckBox.isChecked()) {
                    accessibilityCheckedMsg = constructSelectionMsg(
                            activity,
                            R.string.ada_pharmacy_refill_shipping_information_option_text,
                            l_addressStreetTextView.getText().toString()
                                    + ". "
                                    + l_addressCityStateZipTextView.getText()
                                            .toString(), true);

                    l_addressSelectionCheckBox
                            .setContentDescription(accessibilityCheckedMsg);
                } else {
                    accessibilityCheckedMsg = constructSelectionMsg(
                            activity,
                            R.string.ada_pharmacy_refill_shipping_information_option_text,
                            l_addressStreetTextView.getText().toString()
                                    + ". "
                                    + l_addressCityStateZipTextView.getText()
                                            .toString(), false);

                    l_addressSelectionCheckBox
                            .setContentDescription(accessibilityCheckedMsg);
                }

            }
        }

    }
    
    /**
     * The description combines nickname, ending digits and expiration text, so it reads the same
     * values that are shown on screen.
     */
    private void setAccessibilityForBillingCheckBoxes() {
        
        if (dynamicBillingLayoutToAddTo != null) {
            for (int i = 0; i < dynamicBillingLayoutToAddTo
                    .getChildCount(); i++) {

                CheckBox l_paymentMethodSelectionCheckBox = (CheckBox) dynamicBillingLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.billingSelectionId);
                TextView l_cardNicknameView = (TextView) dynamicBillingLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.billingCardNicknameId);
                TextView l_endingCharactersView = (TextView) dynamicBillingLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.billingEndingCharactersId);
                

                TextView l_expirationDateView = (TextView) dynamicBillingLayoutToAddTo
                        .getChildAt(i).findViewById(
                                R.id.billingExpirationDateId);
                
                if (l_paymentMethodSelectionCheckBox.isChecked()) {
                    accessibilityCheckedMsg = constructSelectionMsg(
                            activity,
                            R.string.ada_pharmacy_refill_billing_information_option_text,
                            l_cardNicknameView.getText().toString()
                                    + ". "
                                    + l_endingCharactersView
                                            .getText().toString() + ". " + l_expirationDateView
                                            .getText().toString(), true);

                    l_paymentMethodSelectionCheckBox
                            .setContentDescription(accessibilityCheckedMsg);
                } else {
                    accessibilityCheckedMsg = constructSelectionMsg(
                            activity,
                            R.string.ada_pharmacy_refill_billing_information_option_text,
                            l_cardNicknameView.getText().toString()
                                    + ". "
                                    + l_endingCharactersView
                                            .getText().toString() + ". " + l_expirationDateView
                                            .getText().toString(), false);

                    l_paymentMethodSelectionCheckBox
                            .setContentDescription(accessibilityCheckedMsg);
                }

            }
        

    }
    }

    /********************************
     * End helper methods for this fragment. *
     ********************************/

    /********************
     * nested classes and interfaces definitions
     ********************************/
    /**
     * All activities that use this fragment must implement this interface in
     * order to be notified when a submit request is available to processed.
     */
    public interface RefillsFromListOrderSummaryMailorderHost {
        /**
         * This method is triggered when a submit request has been generated and
         * is ready for processing by the activity.
         * 
         * @param submitRequest the generated submit request
         */
        public void processSubmitRequest(
                RefillsFromListMailOrderSubmitRequest submitRequest);
    }

}
