package com.taltelin.mobile.pharmacy.refillslist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltelin.mobile.R;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario;
import com.taltelin.mobile.components.mvp.AbstractPresenter;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.http.error.ErrorEventConstants;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.refills.RefillVisibilityRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.PrescriptionDetailsActivity;
import com.taltelin.mobile.pharmacy.preferences.PharmacyPreferences;
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel;
import com.taltelin.mobile.pharmacy.refillslist.ui.cart.RXCartSummaryActivity;
import com.taltelin.mobile.pharmacy.service.is.RefillsFromListIntentService;
import com.taltelin.mobile.pharmacy.service.is.UpdateRefillVisibilityIntentService;
import com.taltelin.mobile.service.ServiceHandler;
import com.taltelin.mobile.service.ServiceHandlerListener;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.ui.util.AccessibilityUtil;
import com.taltelin.mobile.ui.util.GUIUtil;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.telemetry.Telemeter;
import com.taltelin.telemetry.TelemetryExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the Refills from List screen. The flat refill list, the restored cart list and the
 * parent fragment are static, so they are shared by every instance and outlive a single presenter.
 */
public class RefillsFromListPresenterImpl extends AbstractPresenter<RefillsFromListView> implements
        RefillsFromListPresenter {
    private static final String LOG_TAG = "RefillsFromListPresenterImpl";

    public static final String EXTRA_REFILLS_FROM_LIST_SHOW_HIDDEN_REFILLS =
            "EXTRA_REFILLS_FROM_LIST_SHOW_HIDDEN_REFILLS";

    // In Refills from List, there will be no Group Name shown for either a second refill,
    // or second/third/etc hidden refill for a given customer (name)
    public static final String NAME_FOR_NOT_THE_FIRST_REFILL_OF_GROUP = "";
    /**
     * The last list built by flattenGroupsToPrescriptionsWithGroupNames. onViewAttached fetches
     * again on every attach rather than redisplaying it.
     */
    private static List<PrescriptionRefill> refills;
    /**
     * Set only by restoreState. It is used as a fallback when the repo's cart model has no
     * prescriptions.
     */
    private static List<PrescriptionRefill> refillsAddedToCart;

    private String itemCountString;

    @Inject
    public TaltelinContext taltelinContext;

    @Inject
    public Telemeter telemeter;

    /*
     * Bundle tags
     */
    private static final String REFILLS_ADDED_TO_CART_FROM_LIST = "REFILLS_ADDED_TO_CART_FROM_LIST";
    private ServiceHandlerManager<RefillsFromListActivity> mServiceHandlerManager;
    private PharmacyUserRepo pharmacyUserRepo;
    /**
     * Read from preferences on each refill pass when a fragment is set, so a value passed to
     * restoreState can be overwritten during flattening.
     */
    boolean showHiddenRefills = false;

    /**
     * Most presenter paths dereference this field without a null check, so setFragment must be
     * called before attachView, restoreState or showHiddenChecked.
     */
    private static RefillsFromListFragment parentFragment;

    /**
     * Returns the prescriptions of the current cart model, or the prescriptions restored from
     * the saved state when the model has none.
     */
    @Override
    public List<PrescriptionRefill> prescriptionsAddedToCart() {
        RefillsOrderModel model = getModel();
        // The model's own list wins whenever it is non-empty. If it is empty and nothing was
        // restored, this returns null.
        return (model.getPrescriptions().isEmpty()) ? refillsAddedToCart : model.getPrescriptions();
    }

    RefillsOrderModel getModel() {
        return PharmacyUserUtil.getPharmacyUserRepo(taltelinContext).getRefillsOrderModel();
    }

    public static void setFragment(RefillsFromListFragment f) {
        parentFragment = f;
    }

    @Inject
    public RefillsFromListPresenterImpl(PharmacyUserRepo pharmacyUserRepo) {
        this.pharmacyUserRepo = pharmacyUserRepo;
    }

    /**
     * Will flatten the group list with Group Header for Rx List to get entities for the sorted
     * Prescription List.
     */
    @Override
    public List<PrescriptionRefill> flattenGroupsToPrescriptionsWithGroupNames(
            List<RefillsFromListGroup> groups) {
        // groups must be non-null. Each group's getRefills() must also be non-null, because size()
        // is called on it.
        Log.v(LOG_TAG, "flattenProcessing invoked with group count:" + groups.size());

        final List<PrescriptionRefill> flatListForDisplay = new ArrayList<PrescriptionRefill>();

        // Add the patient header entry first to this Flat List
        Log.v(LOG_TAG, "flattenProcessing generating a List entry for the patient header");
        // The patient header row is always first, even when groups is empty, so the result always
        // has at least one entry.
        PrescriptionRefill headerRefill = new PrescriptionRefill(null, false);
        // View type 1 marks the patient header row. View type 2, set below, marks a prescription
        // row.
        headerRefill.setViewType(1);
        flatListForDisplay.add(headerRefill);

        // Process all the other prescriptions and headers as necessary
        for (final RefillsFromListGroup group : groups) {

            // Get the refills for this group
            final List<PrescriptionRefill> groupRefills = group.getRefills();

            // Empty groups add no rows, so no group-name header is produced for them.
            if (groupRefills.size() > 0) {
                Log.v(LOG_TAG, "flattenProcessing processing prescriptions for group <" + group.getName()
                        + "> :" + groupRefills.size());

                // groupNameShown handles the case where the first prescription is hidden,
                // but a later one isn't, in which case the later one gets the Patient name header
                int prescriptionCount = 0;
                boolean groupNameShown = false;
                for (final PrescriptionRefill refill : groupRefills) {

                    if (parentFragment != null) {
                        // The stored preference overrides the field on every refill, which keeps
                        // the flattening in line with the persisted checkbox.
                        showHiddenRefills =
                                PharmacyPreferences.getPharmacyHiddenChecked(parentFragment
                                        .getTaltelinContext());
                    }

                    // If the hidden checkbox is checked the patient group name should only be displayed
                    // for the first prescription in the group, which could be either hidden or shown
                    if (showHiddenRefills) {
                        // With hidden rows shown, the header belongs to index 0 whether or not
                        // that refill is hidden. For example, refills [hidden, shown] get names
                        // [group, ""].
                        if (prescriptionCount == 0) {
                            // generate the group header
                            refill.setGroupName(group.getName());
                        } else {
                            // The Group name should not be shown for non-first prescriptions when hidden is checked
                            refill.setGroupName(NAME_FOR_NOT_THE_FIRST_REFILL_OF_GROUP);
                        }
                    } else { // Hidden checkbox is not currently checked for this case.
                        // With hidden rows not shown, the header moves to the first non-hidden
                        // refill. For example, [hidden, hidden, shown, shown] get names ["", "",
                        // group, ""].
                        if (prescriptionCount == 0 && !refill.isHidden()) {
                            // The Group name block should be displayed for the first non-hidden item in the group.
                            refill.setGroupName(group.getName());
                            // Once set, this stops any later visible refill in the same group from
                            // repeating the header.
                            groupNameShown = true;
                        } else if (!groupNameShown && !refill.isHidden()) {
                            // When leading items are hidden, the Group name is shown
                            // for the first non-hidden item in the group.
                            refill.setGroupName(group.getName());
                            groupNameShown = true;
                        } else {
                            // All other refills in the group (for both non-hidden and hidden)
                            // should should not display the group name.
                            refill.setGroupName(NAME_FOR_NOT_THE_FIRST_REFILL_OF_GROUP);
                        }

                    }
                    // Mark the entry as a prescription item
                    refill.setViewType(2);
                    // The refill objects are modified in place and shared with the callers'
                    // groups, not copied.
                    flatListForDisplay.add(refill);
                    prescriptionCount++;
                }
            } else {
                Log.v(LOG_TAG, "flattenProcessing group <" + group.getName()
                        + "> has no prescriptions to process.");
            }
        }

        Log.v(LOG_TAG,
                "flattenProcessing returning prescriptions count:" + flatListForDisplay.size());

        // Cached statically so updateVisibilityStatus and displayRefills can work on the same
        // objects later.
        refills = flatListForDisplay;
        return flatListForDisplay;
    }

    /**
     * Opens the Prescription Details screen for the prescription selected in the Refills from
     * List screen. Each instances of this screen will have a different patient and prescription
     * number for prescriptions associated to that account.
     */
    @Override
    public void prescriptionHasBeenSelected(Activity currentActivity, PharmacyUserRepo userRepo,
            PatientProfile prescriptionsPatientProfile, PrescriptionRefill refill) {

        // Validate information in or defensively ensure an empty string is used for none.
        final String patientNumber;
        if (prescriptionsPatientProfile != null
                && prescriptionsPatientProfile.getPatientNumber() != null) {
            patientNumber = prescriptionsPatientProfile.getPatientNumber();
        } else {
            // An empty string replaces a missing profile or patient number, so the details intent
            // never gets a null.
            patientNumber = "";
        }

        final String prescriptionNumber;
        if (refill.getRxRecordNumber() != null) {
            prescriptionNumber = refill.getRxRecordNumber();
        } else {
            prescriptionNumber = "";
        }

        final String prescriptionName;
        if (refill.getDrugName() != null) {
            prescriptionName = refill.getDrugName();
        } else {
            prescriptionName = "";
        }

        // Record whether the selected prescription is retail for the details screen.
        userRepo.setCurrentPrescriptionIsRetail(refill.isRetail());

        Log.v(LOG_TAG,
                "prescriptionHasBeenSelected issuing startActivity for PrescriptionDetailActivity for "
                        + "isRetail/patientNumber/prescriptionNumber/prescriptionName:"
                        + refill.isRetail() + "/" + patientNumber + "/" + prescriptionNumber + "/"
                        + prescriptionName);

        currentActivity.startActivity(PrescriptionDetailsActivity.buildForPrescriptionDetails(
                currentActivity, patientNumber, prescriptionNumber));
        // Must run right after startActivity for the transition animation to apply to this launch.
        currentActivity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Adds or removes the prescription from the cart.
     * 
     * {@inheritDoc}
     */
    @Override
    public void addRemoveIconHasBeenSelected(Activity currentActivity, PharmacyUserRepo userRepo,
            int patientIndex, PrescriptionRefill refill, View v) {

        // An out-of-range index is logged and the click is ignored. Neither the cart nor the
        // refill's flag is changed.
        if (patientIndex < 0 || patientIndex >= userRepo.getPatientProfiles().size()) {
            Log.e(LOG_TAG, "pharmacyUserRepo.getPatientProfiles() - " + patientIndex
                    + " does not contain an item.");
            return;
        }

        Log.v(LOG_TAG,
                "addRemoveIconHasBeenSelected will process icon click for "
                        + "patientNumber/prescriptionNumber/prescriptionName/isAddedToCart:"
                        + refill.getPatientNumber() + "/" + refill.getRxRecordNumber() + "/"
                        + refill.getDrugName() + "/" + refill.isAddedToCart());

        // The row's patient comes from the given index. The active profile index stored below is a
        // separate value.
        final PatientProfile prescriptionPatientProfile =
                userRepo.getPatientProfiles().get(patientIndex);

        // Build the cart prescription to be used either for removal from the cart if
        // using an item from the list or added to the cart.
        final RefillCartItem rxPrescription =
                new RefillCartItem(refill.getPatientNumber(), refill.getRxRecordNumber(),
                        refill.getPrescriptionNumber(), refill.getFillLocation().getFacilityId(),
                        prescriptionPatientProfile.getRelationshipType(),
                        prescriptionPatientProfile.formatFullNameWithFirstCharacterCapitalized(),
                        refill.getRefillStatus(),
                        PrescriptionRefill.getLastFilledDateSortValue(refill.getLastFilled()),
                        refill.getDrugName());

        // Populate the model for what this item is and is needed for the Cart.
        rxPrescription.setRetail(userRepo.getPatientSelectorCustomerIsRetail());

        rxPrescription.setEprnAccountNumber(prescriptionPatientProfile.getEprnAccountNumber());

        // Populate the profile index being used for the active patient
        int patientProfileIndexBeingUsed = userRepo.getPatientProfileIndexBeingUsed();
        rxPrescription.setPatientProfileListIndex(patientProfileIndexBeingUsed);

        rxPrescription.setFillLocation(refill.getFillLocation());

        // The toggle follows the refill's own flag, so the repo cart, the flag and the model list
        // must stay in step. If one is out of step, an add can duplicate an item or a remove can
        // miss it.
        if (refill.isAddedToCart()) {

            RefillCartItem.removeItemFromCart(userRepo, rxPrescription);
            refill.setAddedToCart(false);
            RefillCartItem.logCartInformation(rxPrescription, false, userRepo);
            getModel().getPrescriptions().remove(refill);
        } else {
            RefillCartItem.addItemToCart(userRepo, rxPrescription);
            refill.setAddedToCart(true);
            RefillCartItem.logCartInformation(rxPrescription, true, userRepo);
            getModel().getPrescriptions().add(refill);
        }
        // The count is read after the change, so the announcement gives the new cart size.
        itemCountString =
                RefillCartItem.constructItemsInCartMsg(currentActivity, userRepo
                        .getRefillCartItems().size());
        Log.v(LOG_TAG, "accessibility item count <" + itemCountString + ">");
        AccessibilityUtil.announcement(v, itemCountString);
        // Redraws the options menu so the cart icon reflects the change.
        currentActivity.invalidateOptionsMenu();

    }

    /**
     * Log an error scenario for the passed in service error message.
     * 
     * @param serviceErrorMsg the message shown to the user
     */
    @Override
    public void sendCustomerFacingServerScenario(String serviceErrorMsg) {
        List<ErrorObject.CustomerFacingError> customerFacingErrors =
                new ArrayList<ErrorObject.CustomerFacingError>();
        ErrorObject.CustomerFacingError customerFacingError =
                new ErrorObject.CustomerFacingError(
                        AnalyticsObject.ErrorCategory.PharmacyAndWellness.INSTANCE, serviceErrorMsg,
                        ErrorEventConstants.NO_SERVICE.toString(), Integer.toString(-1));
        customerFacingErrors.add(customerFacingError);
        TelemetryExtensionsKt.recordScenario(telemeter, new CustomerFacingServiceErrorScenario(
                ComponentName.RxCart.INSTANCE, AnalyticsPageName.Rx.RxCart.INSTANCE,
                customerFacingErrors));
    }

    @Override
    public void emptyCartHasBeenSelected(Context context) {
        Log.v(LOG_TAG, "emptyCartHasBeenSelected has been invoked");
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle(R.string.pharmacy_refills_empty_cart_dialog_title);
        alertBuilder.setMessage(R.string.pharmacy_refills_empty_cart_dialog_message);
        alertBuilder.setNeutralButton(R.string.pharmacy_common_ok_text,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alert = alertBuilder.create();
        // Can only be dismissed with the OK button, which does nothing else.
        alert.setCancelable(false);
        alert.show();

        // Record the empty cart message as a customer-facing error
        sendCustomerFacingServerScenario(context
                .getString(R.string.pharmacy_refills_empty_cart_dialog_message));

    }

    @Override
    public void cartWithItemsHasBeenSelected(Context context, PharmacyUserRepo userRepo) {
        List<RefillCartItem> rxCartItems = userRepo.getRefillCartItems();
        // The cart's first item decides retail versus mail order, so the cart must be non-empty or
        // get(0) throws.
        boolean isItemsInRetailCart = rxCartItems.get(0).isRetail();
        Log.v(LOG_TAG, "cartWithItemsHasBeenSelected has been invoked for retail:"
                + isItemsInRetailCart + "   with cartSize:" + rxCartItems.size());

        final Intent intentToRetailOrMailOrderCart;
        if (isItemsInRetailCart) {

            // See if the current model can be used versus copying over from the local model
            if (getModel().getPrescriptions().isEmpty()) {
                // If the model is empty, it is filled from the restored list, which may be null
                // when nothing was restored.
                getModel().setPrescriptions(refillsAddedToCart);
            }
            intentToRetailOrMailOrderCart = RXCartSummaryActivity.buildIntent(context);
        } else {
            intentToRetailOrMailOrderCart =
                    RefillsFromListOrderSummaryMailorderActivity.buildIntent(context);
        }
        Log.v(LOG_TAG, "cartWithItemsHasBeenSelected issuing startActivity for:"
                + intentToRetailOrMailOrderCart.toString());
        context.startActivity(intentToRetailOrMailOrderCart);
    }

    /**
     * Updates the prescription state of the prescription passed in to hidden. Once the state is
     * updated, refresh the display.
     * 
     */
    @Override
    public void hidePrescription(Context activity, PrescriptionRefill prescription) {

        final HideShowListener listener = new HideShowListener();
        activity.startService(UpdateRefillVisibilityIntentService.buildUpdateRefillVisibilityIntent(
                activity, (mServiceHandlerManager = ((RefillsFromListActivity) activity).serviceHandlerManager)
                        .getServiceHandler("REFILLS_FROM_LIST_HIDE_SHOW_HANDLER_TAG", listener),
                prescription.getFillLocation().getFacilityId(),
                prescription.getPrescriptionNumber(), true));

    }

    @Override
    public void showPrescription(Context activity, PrescriptionRefill prescription) {

        final HideShowListener listener = new HideShowListener();
        // The same as hidePrescription, but the last argument false requests that the prescription
        // be shown.
        activity.startService(UpdateRefillVisibilityIntentService.buildUpdateRefillVisibilityIntent(
                activity, (mServiceHandlerManager = ((RefillsFromListActivity) activity).serviceHandlerManager)
                        .getServiceHandler("REFILLS_FROM_LIST_HIDE_SHOW_HANDLER_TAG", listener),
                prescription.getFillLocation().getFacilityId(),
                prescription.getPrescriptionNumber(), false));
    }

    @Override
    public void showHiddenChecked(boolean isChecked) {
        // The choice is saved to preferences before displayRefills redisplays the cached list. The
        // group headers are only recomputed on the next flatten.
        showHiddenRefills = isChecked;
        PharmacyPreferences
                .setPharmacyHiddenChecked(parentFragment.getTaltelinContext(), showHiddenRefills);
        parentFragment.updateShowHidden(isChecked);
        displayRefills();
    }

    @Override
    public void attachView(View view) {

        // Run the attach logic directly.
        onViewAttached();
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Restore the show-hidden choice and the refills added to the cart.
        if (bundle != null) {
            // The saved bundle value wins. The stored preference is only the default when the key
            // is missing.
            showHiddenRefills =
                    bundle.getBoolean(EXTRA_REFILLS_FROM_LIST_SHOW_HIDDEN_REFILLS,
                            PharmacyPreferences.getPharmacyHiddenChecked(parentFragment
                                    .getTaltelinContext()));
            refillsAddedToCart = bundle.getParcelableArrayList(REFILLS_ADDED_TO_CART_FROM_LIST);
        }
    }

    /**
     * Every attach fetches the refills again, so the list matches the current patient and the
     * server.
     */
    @Override
    public void onViewAttached() {

        parentFragment.updateShowHidden(showHiddenRefills);

        // Fetch the refills on every attach.
        fetchRefillGroups();
    }

    private void fetchRefillGroups() {

        PatientProfile currentPatientProfile = pharmacyUserRepo.getPatientProfileCacheBeingUsed();

        if (currentPatientProfile == null) {
            // With no cached patient profile, no refills request is made.
            parentFragment.handleUnauthenticated(); // Dealing with unauthenticated user
        } else {
            startGetRefillsFromListService(currentPatientProfile);
        }
    }

    private void startGetRefillsFromListService(PatientProfile currentPatientProfile) {

        RefillsFromListActivity.GetRefillsFromListListener getRefillsFromListListener =
                new RefillsFromListActivity.GetRefillsFromListListener();

        // Take the handler manager from the hosting activity before requesting the refills.
        mServiceHandlerManager =
                ((RefillsFromListActivity) parentFragment.getActivity()).serviceHandlerManager;
        final ServiceHandler serviceHandler =
                mServiceHandlerManager.getServiceHandler(
                        "REFILLS_FROM_LIST_HANDLER_TAG", getRefillsFromListListener);

        final String patientType;
        if (pharmacyUserRepo.getPatientSelectorCustomerIsRetail()) {
            patientType = "retail";
        } else {
            patientType = "mail-order";
        }

        Log.v(LOG_TAG, "startGetRefillsFromListService invoked for patientType/patientNumber:"
                + patientType + "/" + currentPatientProfile.getPatientNumber());
        final Intent getRefillsFromListIntent =
                RefillsFromListIntentService.buildGetRefillsForAPatientIntent(
                        parentFragment.getActivity(), serviceHandler, patientType,
                        currentPatientProfile.getPatientNumber());

        parentFragment.getActivity().startService(getRefillsFromListIntent);
    }

    /**
     * Refreshes the Refill List from the existing (arraylist) source in memory.
     */
    @Override
    public void updateRefillList() {
        displayRefills();
    }

    /**
     * Unhides a prescription and refreshes the list view for the next display.
     * 
     * @param activity activity
     * @param visreq the visibility request to revert
     */
    @Override
    public void undoHide(Context activity, RefillVisibilityRequest visreq) {

        final HideShowListener listener = new HideShowListener();
        // Asks for the prescription from the request to be made visible again. The local list is
        // changed only when the service succeeds.
        activity.startService(UpdateRefillVisibilityIntentService.buildUpdateRefillVisibilityIntent(
                activity, (mServiceHandlerManager = ((RefillsFromListActivity) activity).serviceHandlerManager)
                        .getServiceHandler("REFILLS_FROM_LIST_HIDE_SHOW_HANDLER_TAG", listener),
                visreq.getFacilityId(), visreq.getRxNumber(), false));
    }

    /**
     * Shows the cached flat refill list in the fragment.
     */
    private void displayRefills() {
        // Does nothing until a list has been built and a fragment is attached.
        if (refills != null && parentFragment != null) {
            parentFragment.showLoading(false);
            parentFragment.updateVisibleRefills(refills);
        }
    }

    private static void updateVisibilityStatus(RefillVisibilityRequest status) {

        // Look for the refill to see if we can update it
        if (refills != null) {
            for (PrescriptionRefill refill : refills) {
                // Every entry with a matching prescription number is updated, not just the first.
                // The header row, which has no number, is skipped.
                if (refill.getPrescriptionNumber() != null
                        && refill.getPrescriptionNumber().equals(status.getRxNumber())) {

                    refill.setHidden(status.isHidden());
                }
            }
        }

    }

    private class HideShowListener implements ServiceHandlerListener<RefillsFromListActivity> {

        @Override
        public void onSuccess(RefillsFromListActivity currentActivity, Bundle bundle) {

            if (bundle != null) {

                String facilityId = bundle.getString("EXTRA_FACILITY_ID");
                String rxNumber = bundle.getString("EXTRA_RX_NUMBER");
                boolean isHidden = bundle.getBoolean("EXTRA_IS_HIDDEN");

                Log.v(LOG_TAG, "HideShowListener.onSuccess returned with: " + facilityId + " "
                        + rxNumber + " " + isHidden);

                RefillVisibilityRequest status =
                        new RefillVisibilityRequest(facilityId, rxNumber, isHidden);

                // The snackbar is shown only for hide results. Successful unhides or undos show
                // none.
                if (status.isHidden() && parentFragment != null) {
                    parentFragment.showHiddenSnackbar(status);
                }

                // Update the state in this class and refresh the Prescriptions in their relative positions.
                updateVisibilityStatus(status);

                // Refresh display with the current flatlist
                displayRefills();

            }
        }

        @Override
        public void onError(RefillsFromListActivity currentActivity, String errorMsg) {
            // Any service error shows the same generic message, and the list is left unchanged.
            GUIUtil.displayMessage(currentActivity, R.string.http_response_error);
        }

        @Override
        public void onAfterHandleMessage(RefillsFromListActivity currentActivity, Bundle bundle) {
            // No action.

        }
    }

}
