/*
 * Shows a patient's refills as a RecyclerView list in which entries with view type 1 are the
 * patient header and all other entries are prescription rows. Data comes in through updateRefills,
 * which drops hidden refills unless the stored show-hidden preference is on, and then redraws
 * everything. onCreateViewHolder sets up a presenter and gives it the fragment. The click and
 * checkbox handlers read that presenter field at event time and pass cart, selection, hide/show
 * and show-hidden actions to it. The show-hidden flag lives in PharmacyPreferences: filtering and
 * header binding read it, and setShowHidden writes it.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.preferences.PharmacyPreferences;
import com.taltelin.mobile.util.log.Log;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class RefillsFromListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String LOG_TAG = "RefillsFromListAdapter";
    /**
     * Built once for the class from the default locale and shared by every adapter; it formats
     * each row's patient pay amount.
     */
    private static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
    private Activity activity;
    private TaltelinContext taltelinContext;
    private RefillsFromListFragment refillsFromListFragment;
    private PharmacyUserRepo pharmacyUserRepo;
    private PatientProfile patientProfile;
    /**
     * Null until the first updateRefills call when built with null, as the fragment does;
     * getItemCount reports 0 in that state, so no binding happens.
     */
    private List<PrescriptionRefill> refillsToDisplay;
    /**
     * Overwritten from the stored preference on each filtering pass, so the preference, not this
     * field, decides what is shown.
     */
    private boolean showHidden = false;
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder is created; click
     * handlers read the field when clicked and pick up the latest instance.
     */
    RefillsFromListPresenter refillsFromListPresenter;

    /**
     * The list is stored as passed, without hidden-refill filtering; only updateRefills applies
     * the filter.
     */
    public RefillsFromListAdapter(TaltelinContext taltelinContext, Activity activity,
                                  RefillsFromListFragment refillsFromListFragment,
                                  PharmacyUserRepo pharmacyUserRepo,
                                  PatientProfile patientProfile,
                                  List<PrescriptionRefill> refillsToDisplay) {
        Log.v(LOG_TAG, "constructor invoked");
        this.taltelinContext = taltelinContext;
        this.activity = activity;
        this.refillsFromListFragment = refillsFromListFragment;
        this.patientProfile = patientProfile;
        this.refillsToDisplay = refillsToDisplay;
        this.pharmacyUserRepo = pharmacyUserRepo;
    }

    /**
     * The full rebind after filtering is needed because the filtered list can differ in length and
     * order from the old one.
     */
    public void updateRefills(List<PrescriptionRefill> refillsToDisplay) {

        this.refillsToDisplay = removeHiddenPrescriptionRefills(refillsToDisplay);
        notifyDataSetChanged();
    }


    /**
     * When the preference is on, the caller's list instance is returned as is. Otherwise a new
     * list keeps the original order and drops each entry whose isHidden() is true. For example,
     * entries [header, A hidden, B] become [header, B] if the header reports not hidden.
     */
    private List<PrescriptionRefill> removeHiddenPrescriptionRefills(List<PrescriptionRefill> refillsToDisplay) {
        showHidden = PharmacyPreferences.getPharmacyHiddenChecked(taltelinContext);

        if(showHidden) {
            return refillsToDisplay;
        } else {
            List<PrescriptionRefill> newList = new ArrayList<>();
            for(PrescriptionRefill currentRefill : refillsToDisplay) {
                if(!currentRefill.isHidden()) {
                    newList.add(currentRefill);
                }
            }
            return newList;
        }
    }

    /**
     * Stores the flag and persists it but does not refilter or redraw; the next updateRefills
     * applies the new setting.
     */
    public void setShowHidden(boolean showHidden) {
        this.showHidden = showHidden;
        PharmacyPreferences.setPharmacyHiddenChecked(taltelinContext, showHidden);
    }

    @Override
    public int getItemCount() {
        return refillsToDisplay == null ? 0 : refillsToDisplay.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own view type drives holder creation, and onBindViewHolder repeats the same
        // test so that its holder casts match.
        return refillsToDisplay.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs on every holder creation, so each new holder replaces the presenter the earlier
        // handlers will reach through the field.
        refillsFromListPresenter = new RefillsFromListPresenterImpl(pharmacyUserRepo);
        RefillsFromListPresenterImpl.setFragment(refillsFromListFragment);

        final View rootView;
        RecyclerView.ViewHolder myViewHolder;
        // Only the value 1 selects the header layout; any other value gets a prescription row.
        if (viewType == 1) { // 1 = patient header entry
            Log.v(LOG_TAG, "onCreateViewHolder processing list entry for personal details");
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pharmacy_refills_from_list_patient_header, parent, false);
            myViewHolder = new RefillsFromListPatientHeaderViewHolder(rootView);
        } else {
            Log.v(LOG_TAG, "onCreateViewHolder processing list entry for a prescription refill");
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pharmacy_refills_from_list_row, parent, false);
            myViewHolder = new RefillsFromListViewHolder(rootView);
        }

        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final PrescriptionRefill prescription = refillsToDisplay.get(position);
        // Uses the same view-type rule as onCreateViewHolder, which ensures the holder cast below
        // matches the layout that was inflated.
        if (prescription.getViewType() == 1) { // 1 = patient header entry
            processViewTypePatientHeader((RefillsFromListPatientHeaderViewHolder) holder, prescription, position);
        } else {
            processViewTypePrescriptionDetail((RefillsFromListViewHolder) holder, prescription, position);
        }
    }


    /**
     * With a null profile the name, gender and birth date views keep whatever text they already
     * had, and the accessibility text below is built from that.
     */
    private void processViewTypePatientHeader(RefillsFromListPatientHeaderViewHolder holder, final PrescriptionRefill prescription, int position) {
        // this is a single item in the list on behalf of the patient profile.
        if (patientProfile != null) {
            final String firstName =
                    PatientProfile.capitalizeFirstCharacterOfName(patientProfile.getFirstName());
            final String lastName =
                    PatientProfile.capitalizeFirstCharacterOfName(patientProfile.getLastName());
            String mailOrder = "";
            // A mail-order profile gets a suffix in parentheses: the in-store text for a retail
            // customer in the repo, otherwise the mail-order text.
            if (patientProfile.getMailOrder()) {
                if (!pharmacyUserRepo.getPatientSelectorCustomerIsRetail()) {
                    mailOrder = " (" + activity.getResources().getString(R.string.pharmacy_common_mail_order_text) + ")";
                } else {
                    mailOrder = " (" + activity.getResources().getString(R.string.pharmacy_common_in_store_text) + ")";
                }
            }
            holder.patientName.setText(firstName + " " + lastName + mailOrder);
            String gender = UserRelationship.getTypeTranslation(patientProfile);
            holder.gender.setText(gender);
            String dob = patientProfile.getDateOfBirth();
            holder.dob.setText(dob);
        }

        // The spoken description joins each label string with the text now shown in the matching
        // view, so it matches what was just set.
        String adaAnnouceText = activity.getResources().getString(R.string.ada_pharmacy_refill_patient_name_text)
                + holder.patientName.getText().toString()
                + activity.getResources().getString(R.string.ada_pharmacy_refill_patient_information_text)
                + holder.gender.getText().toString()
                + activity.getResources().getString(R.string.ada_pharmacy_refill_patient_birthdate_text)
                + holder.dob.getText().toString();
        holder.patientName.setContentDescription(adaAnnouceText);

        holder.showHiddenCheckbox.setVisibility(View.VISIBLE);
        // Each bind resets the checkbox from the stored preference, so a recycled header shows the
        // current setting rather than a stale one.
        holder.showHiddenCheckbox.setCheckedState(PharmacyPreferences.getPharmacyHiddenChecked(taltelinContext));
        holder.showHiddenCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The adapter leaves its list alone here; the presenter handles the change and
                // decides when the list is redrawn.
                RefillsFromListAdapter.this.refillsFromListPresenter.showHiddenChecked(isChecked);
            }
        });
    }

    private void processViewTypePrescriptionDetail(RefillsFromListViewHolder holder, final PrescriptionRefill prescription, int position) {
        // An empty group name hides the group heading, so only entries carrying a group name show
        // it.
        if (!prescription.getGroupName().equals("")) {
            holder.prescriptionGroupLayout.setVisibility(View.VISIBLE);
            holder.prescriptionGroupName.setText(prescription.getGroupName());
        } else {
            holder.prescriptionGroupLayout.setVisibility(View.GONE);
        }

        // Only refillable entries show the cart control. Its icon, spoken text and two caption
        // lines switch between add and remove according to isAddedToCart.
        if (prescription.getRefillable()) {
            holder.prescriptionRefillImageLayout.setVisibility(View.VISIBLE);
            if (prescription.isAddedToCart()) {
                holder.prescriptionImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pharmacy_refillsfromlist_remove));
                holder.prescriptionImage.setContentDescription(activity.getResources().getString(R.string.ada_pharmacy_refill_item_in_cart_text));
                holder.prescriptionImageText1.setText(activity.getResources().getString(R.string.pharmacy_refills_from_list_remove_from_cart_line_1_text));
                holder.prescriptionImageText2.setText(activity.getResources().getString(R.string.pharmacy_refills_from_list_remove_from_cart_line_2_text));
            } else {
                holder.prescriptionImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pharmacy_refillsfromlist_add));
                holder.prescriptionImage.setContentDescription(activity.getResources().getString(R.string.ada_pharmacy_refill_item_not_in_cart_text));
                holder.prescriptionImageText1.setText(activity.getResources().getString(R.string.pharmacy_refills_from_list_add_to_cart_line_1_text));
                holder.prescriptionImageText2.setText(activity.getResources().getString(R.string.pharmacy_refills_from_list_add_to_cart_line_2_text));
            }

            // The presenter gets the repo's current profile index with the refill. The whole list
            // is then rebound so the control reflects the refill's cart state after the presenter
            // acts.
            holder.prescriptionRefillImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.v(LOG_TAG, "onBindViewHolder processing add/remove icon clicked");
                    refillsFromListPresenter.addRemoveIconHasBeenSelected(activity, pharmacyUserRepo,
                            pharmacyUserRepo.getPatientProfileIndexBeingUsed(), prescription, view);
                    Log.v(LOG_TAG, "onBindViewHolder rebuilding screen");
                    RefillsFromListAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            holder.prescriptionRefillImageLayout.setVisibility(View.GONE);
            // The no-op listener replaces any cart listener left on a recycled row, so a hidden
            // control cannot act on an earlier refill.
            holder.prescriptionRefillImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //nothing
                }
            });
        }

        holder.prescriptionName.setText(prescription.getDrugName());
        holder.prescriptionNumber.setText(activity.getResources().getString(R.string.pharmacy_refills_prescription_number_prefix) + ": " + prescription.getPrescriptionNumber());
        // A present date array must hold at least three elements; elements 1, 2 and 0 are shown in
        // that order with slashes, so {"a","b","c"} displays as "b/c/a" after the prefix.
        String[] lastFilledDate = prescription.getLastFilled();
        if (lastFilledDate == null) {
            holder.prescriptionDate.setText(activity.getResources().getString(R.string.pharmacy_refills_no_last_filled_date_text));
        } else {
            String dateTextForDisplay = activity.getResources().getString(R.string.pharmacy_refills_filled_date_prefix) + ": " + lastFilledDate[1] + "/" + lastFilledDate[2] + "/" + lastFilledDate[0];
            holder.prescriptionDate.setText(dateTextForDisplay);
        }
        // The cost appears only for refills ready for pickup; other rows hide the view, so a
        // recycled row does not show an old price.
        if (prescription.isReadyForPickup()) {
            holder.prescriptionCost.setVisibility(View.VISIBLE);
            holder.prescriptionCost.setText(currencyFormat.format(prescription.getPatientPay()));
        } else {
            holder.prescriptionCost.setVisibility(View.GONE);
        }

        // Tapping the row anywhere outside its controls sends the bound refill and profile to the
        // presenter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refillsFromListPresenter.prescriptionHasBeenSelected(
                        activity, pharmacyUserRepo, patientProfile, prescription);
            }
        });

        // Passes the refill's hidden state to the holder, which sets how its hide and show
        // controls appear.
        holder.setHideShowToggle(prescription.isHidden());

        holder.hideFromList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check covers clicks that come before any presenter has been assigned.
                if (RefillsFromListAdapter.this.refillsFromListPresenter != null) {
                    refillsFromListPresenter.hidePrescription(activity, prescription);
                }
            }
        });

        holder.showInList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RefillsFromListAdapter.this.refillsFromListPresenter != null) {
                    refillsFromListPresenter.showPrescription(activity, prescription);
                }
            }
        });
    }
}
