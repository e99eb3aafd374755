package com.taltelin.mobile.pharmacy.patientselector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.taltelin.mobile.R;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.List;

public class PatientSelectorPresenterImpl implements PatientSelectorPresenter
{
    private static final String LOG_TAG = "PatientSelectorPresenterImpl";

    private PharmacyUserRepo mPharmacyUserRepo;

    /**
     * Static, so the latest result is shared by every presenter instance.
     */
    private static int conflictType;

    public static final int NO_CONFLICTS = 0;
    public static final int CONFLICT_SELECTED_RETAIL_PATIENT_WHEN_MAILORDER_ITEMS_ARE_IN_CART = 1;
    public static final int CONFLICT_SELECTED_MAILORDER_PATIENT_WHEN_RETAIL_ITEMS_ARE_IN_CART = 2;
    public static final int CONFLICT_SELECTED_PATIENT_WITH_DIFFERING_EPRN_ACCOUNT_THAN_ITEMS_IN_CART = 3;


    private Context activity;



    /**
     * Leaves the repo and context null; only generateModifiedPatientProfileList and
     * checkForRefillCartSelectionConflicts can be used on an instance built this way.
     */
    public PatientSelectorPresenterImpl()
    {
    }


    public PatientSelectorPresenterImpl(Context activity, PharmacyUserRepo pharmacyUserRepo)
    {
        mPharmacyUserRepo = pharmacyUserRepo;
        this.activity = activity;
    }


    /**
     * Fetch a List of the patient names to display on the Patient Selector view
     *
     * @return a List of PatientProfile objects representing the patients associated with the pharmacy being used
     */
    @Override public List<PatientProfile> getPatientProfileData()
    {
        boolean displayEntriesPerCustomerType = mPharmacyUserRepo.getPatientSelectorInCustomerTypeMode();

        Log.v(LOG_TAG, "getPatientProfileData invoked with cached List size:" + mPharmacyUserRepo.getPatientProfiles().size() +
                "  generate extra entries per customer type:" + displayEntriesPerCustomerType);

        List<PatientProfile> profileList = generateModifiedPatientProfileList(displayEntriesPerCustomerType, mPharmacyUserRepo.getPatientProfiles());
        Log.v(LOG_TAG, "getPatientProfileData returning List of size:" + profileList.size());
        Log.v(LOG_TAG, "getPatientProfileData List being returned:name/actualCachedProfileIndex/showInPatientSelectorWithCustomerType/mailOrder/selectorCustomerTypeMode/eprnAccountNumber");
        for ( PatientProfile p: profileList)
        {
            Log.v(LOG_TAG, "getPatientProfileData being returned:" + p.getFirstName() + " " + p.getLastName() +
                    "/" + p.getActualCachedProfilesIndex() + "/" + p.isShowInPatientSelectorWithCustomerType() + "/" + p.getMailOrder() + "/" +
                    p.isShowInPatientSelectorWithCustomerType() + "/" + p.getEprnAccountNumber() );
        }
        return profileList;
    }


    /**
     * This method will take the input patient profile list, and create multiple entries per customer account if
     * the presence/value of the 'generateEntriesPerCustomerType' is true, else it will simply copy the input list to the
     * output list
     *
     * @param generateEntriesPerCustomerType, a flag indicating whether or not multiple entries are to be created
     *                                        whenever a profile represents different customer types for the same account
     * @param inputPatientProfileList, the input List
     * @return output List, with the same content unless the flag indicates that multiple entries per customer type per account
     *         should be constructed/exist
     */
    public List<PatientProfile> generateModifiedPatientProfileList(boolean generateEntriesPerCustomerType, List<PatientProfile> inputPatientProfileList)
    {
        List<PatientProfile> outputPatientProfileList = new ArrayList<>();

        // Starts at -1 so that the first increment gives index 0, matching the profile's position
        // in the input list.
        int actualCachedProfilesIndex = -1;

        // Each output entry is a new PatientProfile, so the cached profiles themselves are never
        // changed.
        for (PatientProfile pp : inputPatientProfileList)
        {
            actualCachedProfilesIndex++;

            PatientProfile pp1 = new PatientProfile();
            pp1.setFirstName(pp.getFirstName());
            pp1.setLastName(pp.getLastName());
            pp1.setPatientNumber(pp.getPatientNumber());
            pp1.setEprnAccountNumber(pp.getEprnAccountNumber());
            pp1.setActualCachedProfilesIndex(actualCachedProfilesIndex);

            // Only mail order profiles are split, and only in customer type mode. Example: input
            // [A(retail), B(mail)] with the flag on gives [A(index 0), B-in-store(index 1),
            // B-mail(index 1)].
            if (generateEntriesPerCustomerType &&
                    pp.getMailOrder())
            {
                // The in-store row is added before the mail order row, so in-store always comes
                // first in the list.
                pp1.setMailOrder(false);
                pp1.setShowInPatientSelectorWithCustomerType(true);

                outputPatientProfileList.add(pp1);

                PatientProfile pp2 = new PatientProfile();

                pp2.setFirstName(pp.getFirstName());
                pp2.setLastName(pp.getLastName());
                pp2.setPatientNumber(pp.getPatientNumber());
                pp2.setEprnAccountNumber(pp.getEprnAccountNumber());

                pp2.setActualCachedProfilesIndex(actualCachedProfilesIndex);

                pp2.setMailOrder(true);
                pp2.setShowInPatientSelectorWithCustomerType(true);

                outputPatientProfileList.add(pp2);
            }
            else
            {
                // A single row keeps the profile's own customer type and shows no suffix.
                pp1.setMailOrder(pp.getMailOrder());
                pp1.setShowInPatientSelectorWithCustomerType(false);
                outputPatientProfileList.add(pp1);
            }
        }

        return outputPatientProfileList;
    }


    /**
     * Process the selection of a patient and take the appropriate action. The processing
     * depends upon invoking UX context and other factors.
     *
     * @param patientProfile the patient profile selected
     * @param destinationIntent the Intent to be triggered on completion of selection processing
     */
    @Override public void patientHasBeenSelected(PatientProfile patientProfile, Intent destinationIntent)
    {
        Log.v(LOG_TAG, "patientHasBeenSelected invoked");
        String patientSelected = "Item clicked: +   mailOrder patient:" + patientProfile.getMailOrder() +
                "  name:" + patientProfile.getFirstName() + " " + patientProfile.getLastName() +
                "  eprnAcctNumber:" +  patientProfile.getEprnAccountNumber() +
                "  destinationIntent: <" + destinationIntent.toString() + ">";

        Log.v(LOG_TAG, "patientHasBeenSelected processing data:" + patientSelected);

        String invokingMenuSelectionID = mPharmacyUserRepo.getPreferenceMenuOptionSelected();

        // Customer type changes can impact the refills cart items, hence there is additional processing if the
        // user is in the Refills flow
        if (invokingMenuSelectionID.equals("pharmacyRefillsFromList"))
        {
            conflictType = checkForRefillCartSelectionConflicts(mPharmacyUserRepo.getRefillCartItems(), patientProfile);
            Log.v(LOG_TAG, "patientHasBeenSelected checkForRefillCartSelectionConflicts returned:" + conflictType);

            switch (conflictType)
            {
                case NO_CONFLICTS:
                    proceedToIntent(destinationIntent);
                    break;
                case CONFLICT_SELECTED_PATIENT_WITH_DIFFERING_EPRN_ACCOUNT_THAN_ITEMS_IN_CART:
                    processTheRefillCartConflict(R.string.pharmacy_patient_selector_switch_patient_type_in_cart_1_text,
                            R.string.pharmacy_patient_selector_switch_patient_type_in_cart_3_text, destinationIntent);
                    break;
                case CONFLICT_SELECTED_RETAIL_PATIENT_WHEN_MAILORDER_ITEMS_ARE_IN_CART:
                case CONFLICT_SELECTED_MAILORDER_PATIENT_WHEN_RETAIL_ITEMS_ARE_IN_CART:
                    processTheRefillCartConflict(R.string.pharmacy_patient_selector_switch_patient_type_in_cart_1_text,
                            R.string.pharmacy_patient_selector_switch_patient_type_in_cart_2_text, destinationIntent);
                    break;
                // NO_CONFLICTS and any unknown code both proceed without asking the user.
                default:
                    proceedToIntent(destinationIntent);
                    break;
            }
        }
        else
        {
            proceedToIntent(destinationIntent);
        }
    }


    /**
     * Will check if switching to the specified patient will result in a data conflict with regards to refill cart content
     *
     * @param refillCartItemsList List of items currently in cart
     * @param activePatientProfile the patient profile selected
     * @return the identifier of the conflict which would result from using the patient selected
     */
    public int checkForRefillCartSelectionConflicts(List<RefillCartItem> refillCartItemsList, PatientProfile activePatientProfile)
    {
        // A null or empty cart never conflicts.
        if (refillCartItemsList != null &&
                refillCartItemsList.size() > 0)
        {
            Log.v(LOG_TAG, "checkForRefillCartSelectionConflicts checking patient selected:  mailOrder patient:" +
                    activePatientProfile.getMailOrder() + "  name:" + activePatientProfile.getFirstName() + " " + activePatientProfile.getLastName() +
                    "  eprnAcctNumber:" +  activePatientProfile.getEprnAccountNumber());

            // Only the first cart item is examined, so the whole cart is assumed to share its
            // retail flag and account number.
            boolean refillCartItemsFoundRetail = refillCartItemsList.get(0).isRetail();
            String refillCartEprnAccountNumber = refillCartItemsList.get(0).getEprnAccountNumber();
            String selectedProfileEprnAcctNumber = activePatientProfile.getEprnAccountNumber();

            // The customer type checks come before the account check, so a type mismatch takes
            // priority.
            if (refillCartItemsFoundRetail && activePatientProfile.getMailOrder())
            {
                Log.v(LOG_TAG, "checkForRefillCartSelectionConflicts: cart contains retail items, mailorder patient selected");
                return CONFLICT_SELECTED_RETAIL_PATIENT_WHEN_MAILORDER_ITEMS_ARE_IN_CART;
            }
            else if (!refillCartItemsFoundRetail && !activePatientProfile.getMailOrder())
            {
                Log.v(LOG_TAG, "checkForRefillCartSelectionConflicts: cart contains mailorder items, retail patient selected");
                return CONFLICT_SELECTED_MAILORDER_PATIENT_WHEN_RETAIL_ITEMS_ARE_IN_CART;
            }
            else if (!refillCartEprnAccountNumber.equals(selectedProfileEprnAcctNumber) &&
                    activePatientProfile.getMailOrder())
            {
                Log.v(LOG_TAG, "checkForRefillCartSelectionConflicts: mailorder patient cart contains different eprn acct number than patient selected");
                return CONFLICT_SELECTED_PATIENT_WITH_DIFFERING_EPRN_ACCOUNT_THAN_ITEMS_IN_CART;
            }
        }

        return NO_CONFLICTS;
    }


    /**
     * Displays the cart item conflict following the patient switch and awaits user confirmation to clear the old
     * cart and advance to the next Activity, or to dismiss the dialog and remain on the same selector. If the user
     * decides to clear the cart, the refill cart is reinitialized and the Intent is started.
     *
     * @param titleId the resource id indicating the dialog title text
     * @param msgId the resource id indicating the dialog message text
     * @param intentForNextActivity the Intent to be triggered on completion of selection processing
     */
    public void processTheRefillCartConflict(int titleId, int msgId, final Intent intentForNextActivity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(titleId);
        builder.setMessage(msgId);

        // The negative button takes no action, so the dialog closes and the user stays on the
        // selector.
        builder.setNegativeButton(R.string.pharmacy_common_ok_text, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
            }
        });

        builder.setPositiveButton(R.string.pharmacy_common_clear_cart_text, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // The cart is cleared before the user moves on, so the new patient never sees
                // items left over from the conflicting cart.
                mPharmacyUserRepo.initializeRefillCart();
                proceedToIntent(intentForNextActivity);
            }
        });

        AlertDialog dialog = builder.create();
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Start the Activity for the Intent provided
     *
     * @param intentForNextActivity the Intent to be triggered on completion of selection processing
     */
    private void proceedToIntent(Intent intentForNextActivity)
    {
        Log.v(LOG_TAG, "proceedToIntent starting Intent for destination:" + intentForNextActivity.toString());
        // Requires the context given to the constructor; the no-argument constructor leaves it
        // null.
        activity.startActivity(intentForNextActivity);
    }

}
