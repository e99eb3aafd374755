/*
 * Hosts the refills list screen: it keeps the current refill groups, has the presenter flatten
 * them into prescription entries, marks the ones already in the cart, and passes them to the
 * adapter. When the flattened list has a single entry, it shows a no-items panel filled with the
 * patient's details instead of the list. Authentication and loading changes go to a Host that the
 * attaching activity must implement. The groups are saved to the instance state, restored in
 * onCreateView and redrawn in onViewCreated. The injected presenter is given this fragment in
 * onCreate, and it calls back through the RefillsFromListView methods.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.AbstractFragment;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.refills.RefillVisibilityRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.pharmacy.patientselector.PatientSelectorActivity;
import com.taltelin.mobile.pharmacy.preferences.PharmacyPreferences;
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the patient's prescriptions in the refills list
 */
public class RefillsFromListFragment
        extends AbstractFragment
        implements RefillsFromListView {
    /**
     * Argument key whose boolean value is copied into the refills order model on a fresh start.
     */
    public static final String INTENT_FROM_HOME_PAGE = "INTENT_FROM_HOME_PAGE";
    private static final String LOG_TAG = "RefillsFromListFragment";
    private RelativeLayout patientSelectorId;
    public RecyclerView allItems;
    public LinearLayout noItems;
    public LinearLayout refillsFromListcontainer;
    public RefillsFromListAdapter refillsFromListAdapter;
    private PharmacyUserRepo pharmacyUserRepo;
    private PatientProfile patientProfile;
    /**
     * Starts empty so the first redraw in onViewCreated works before any data arrives; replaced by
     * updateRefills or by restored state.
     */
    private List<RefillsFromListGroup> refillGroups = Collections.emptyList();
    /**
     * Used in onCreate, so injection must have happened before onCreate runs.
     */
    @Inject RefillsFromListPresenter refillsFromListPresenter;

    /**
     * Set in onAttach and cleared in onDetach; every call to it checks for null, so calls while
     * detached do nothing.
     */
    private Host host;

    /**
     * The attaching context must implement this; onAttach casts to it and throws
     * ClassCastException otherwise.
     */
    interface Host {
        void handleUnauthenticated();

        void showLoading(boolean loading);
    }

    public static RefillsFromListFragment buildFragment(Bundle bundle){
        RefillsFromListFragment refillsFromListFragment = new RefillsFromListFragment();
        refillsFromListFragment.setArguments(bundle);
        return refillsFromListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Log.v(LOG_TAG, "onCreate invoked");

        super.onCreate(savedInstanceState);
        // The argument flag is applied only on a fresh creation; after recreation the model keeps
        // its existing value.
        if (savedInstanceState == null) {
            setIntentFromHomePage(getArguments());
        }
        // The activity must be a BasePharmacyFragmentActivity; the repo obtained here is also
        // shared with every adapter this fragment builds.
        pharmacyUserRepo = ((BasePharmacyFragmentActivity) getActivity()).getPharmacyUserRepo();
        RefillsFromListPresenterImpl.setFragment(this);
        refillsFromListPresenter.restoreState(savedInstanceState);
        patientProfile = pharmacyUserRepo.getPatientProfileCacheBeingUsed();
        // onCreateView builds another adapter and attaches that one to the RecyclerView, replacing
        // this one.
        refillsFromListAdapter = new RefillsFromListAdapter(getTaltelinContext(), getActivity(),
                this, pharmacyUserRepo, pharmacyUserRepo.getPatientProfileCacheBeingUsed(), null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.host = (Host) context;
    }

    @Override
    public void onDetach() {
        this.host = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the groups under the key that onCreateView reads back; the show-hidden value is
        // saved too, though the preference itself is what the adapter reads.
        outState.putParcelableArrayList("EXTRA_REFILLS_FROM_LIST_TRANSACTIONS",
                new ArrayList<>(refillGroups));
        outState.putBoolean("EXTRA_REFILLS_FROM_LIST_SHOW_HIDDEN_REFILLS",
                PharmacyPreferences.getPharmacyHiddenChecked(getTaltelinContext()));
    }

    private void setIntentFromHomePage(Bundle arguments) {
        // Missing arguments or a missing key give false.
        getModel().setIntentFromHome(arguments != null && arguments.getBoolean(INTENT_FROM_HOME_PAGE));
    }

    RefillsOrderModel getModel() {
        // Fetches the repo from the context on each call instead of using the field set in
        // onCreate.
        return PharmacyUserUtil.getPharmacyUserRepo(getTaltelinContext()).getRefillsOrderModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v(LOG_TAG, "onCreateView invoked");

        View rootView = inflater.inflate(R.layout.pharmacy_refills_from_list_items, container, false);

        patientSelectorId = rootView.findViewById(R.id.patientSelectorId);
        allItems = rootView.findViewById(R.id.allItemsId);
        noItems = rootView.findViewById(R.id.noItemsId);
        refillsFromListcontainer = rootView.findViewById(R.id.refillsFromListContainer);

        patientSelectorId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent;
                // The patient selector is given an intent that brings the user back to this list,
                // using the home-page variant when the session began from the app home.
                if (PharmacyPreferences.getPharmacyIsSessionFromAppHome(getTaltelinContext())) {
                    homeIntent = RefillsFromListActivity.buildIntentFromHomePage(requireContext(), getTaltelinContext());
                } else {
                    homeIntent = RefillsFromListActivity.buildIntent(getContext());
                }
                Intent patientSelectorIntent = PatientSelectorActivity.buildIntent(getContext(), homeIntent);
                getActivity().startActivity(patientSelectorIntent);
            }
        });

        // Restores the groups saved in onSaveInstanceState so onViewCreated can redraw them
        // without new data.
        if (savedInstanceState != null) {
            refillGroups = savedInstanceState.getParcelableArrayList("EXTRA_REFILLS_FROM_LIST_TRANSACTIONS");
        }

        // A fresh adapter with no data goes with each new view; onViewCreated fills it through
        // updateRefills.
        refillsFromListAdapter = new RefillsFromListAdapter(getTaltelinContext(), getActivity(),
                this, pharmacyUserRepo, pharmacyUserRepo.getPatientProfileCacheBeingUsed(), null);

        allItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        allItems.setAdapter(refillsFromListAdapter);

        return rootView;
    }

    @Override
    public void updateActionBar() {}

    /**
     * The groups are stored even without a view, so a later onViewCreated can draw them. With a
     * view, they are flattened, marked for cart membership, passed to showList, and then given to
     * the adapter, which filters hidden entries.
     */
    public void updateRefills(List<RefillsFromListGroup> groups) {
        this.refillGroups = groups;
        if (getView() != null) {
            List<PrescriptionRefill> prescriptions = refillsFromListPresenter.flattenGroupsToPrescriptionsWithGroupNames(groups);
            Log.v(LOG_TAG, "onViewCreated flattenedPrescriptionRefills List size:" + prescriptions.size());

            // Marks the refills that are already in the cart.
            prescriptions = PrescriptionRefill.updateAddedToCartStatus(prescriptions, pharmacyUserRepo.getRefillCartItems());

            showList(getView(), prescriptions);
            refillsFromListAdapter.updateRefills(prescriptions);
        }
    }

    @Override
    public void initAdapter() {
        refillsFromListAdapter = new RefillsFromListAdapter(getTaltelinContext(), getActivity(),
                this, pharmacyUserRepo, pharmacyUserRepo.getPatientProfileCacheBeingUsed(), null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws whatever groups are stored at this point: the empty default, restored state, or
        // data that arrived before the view existed.
        updateRefills(refillGroups);
    }

    @Override
    public void showList(View rootView, List<PrescriptionRefill> flattenedPrescriptionRefills) {
        // A missing profile is reported to the host, and nothing more is drawn.
        if (patientProfile == null) {
            // The host gets the unauthenticated callback, and neither panel's visibility is
            // changed.
            handleUnauthenticated();
            return;
        }

        Log.v(LOG_TAG, "showList invoked with List size:" + flattenedPrescriptionRefills.size());
        Log.v(LOG_TAG, "showlist data: viewType/addedToCart/groupName/drugName/refillStatus/refillable/retail");
        for (PrescriptionRefill refill : flattenedPrescriptionRefills) {
            Log.v(LOG_TAG, "showlist data:/" + refill.getViewType() + "/" + refill.isAddedToCart() + "/"
                    + refill.getGroupName() + "/" + refill.getDrugName() + "/" + refill.getRefillStatus() + "/"
                    + refill.getRefillable() + "/" + refill.isRetail() + "/");
        }

        // The count is taken before hidden filtering, so a header plus only hidden refills still
        // shows the list. For example, a flattened list holding only the header shows the no-items
        // panel with name, gender and birth date filled in, and hides the list.
        if (flattenedPrescriptionRefills.size() == 1) { // only one item in list.
            Log.v(LOG_TAG, "showList processing data as no refills returned by service");
            this.noItems.setVisibility(View.VISIBLE);
            this.allItems.setVisibility(View.GONE);
            TextView patientNameId = rootView.findViewById(R.id.patientNameId);
            TextView genderId = rootView.findViewById(R.id.genderId);
            TextView dobId = rootView.findViewById(R.id.dobId);

            String firstName = PatientProfile.capitalizeFirstCharacterOfName(patientProfile.getFirstName());
            String lastName = PatientProfile.capitalizeFirstCharacterOfName(patientProfile.getLastName());
            String mailOrder = "";
            // Same suffix rule as the adapter's header: the in-store text for a retail customer in
            // the repo, otherwise the mail-order text.
            if (patientProfile.getMailOrder()) {
                if (!pharmacyUserRepo.getPatientSelectorCustomerIsRetail()) {
                    mailOrder = " (" + rootView.getContext().getResources().getString(R.string.pharmacy_common_mail_order_text) + ")";
                } else {
                    mailOrder = " (" + rootView.getContext().getResources().getString(R.string.pharmacy_common_in_store_text) + ")";
                }
            }
            patientNameId.setText(firstName + " " + lastName + mailOrder);
            String gender = UserRelationship.getTypeTranslation(patientProfile);
            genderId.setText(gender);
            String dob = patientProfile.getDateOfBirth();
            dobId.setText(dob);
        } else {
            this.noItems.setVisibility(View.GONE);
            this.allItems.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateVisibleRefills(List<PrescriptionRefill> updatedRefills) {
        // The contents of updatedRefills are not used; the list is rebuilt from the stored groups,
        // which takes in changed cart and hidden state.
        if (null != updatedRefills && null != refillsFromListAdapter) {
            updateRefills(refillGroups);
        }
    }

    @Override
    public void updateShowHidden(boolean show) {
        // Only updates the adapter's flag and the stored preference; the list changes at the next
        // updateRefills.
        refillsFromListAdapter.setShowHidden(show);
    }

    @Override
    public void handleUnauthenticated() {
        if (null != this.host) {
            this.host.handleUnauthenticated();
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (null != this.host) {
            this.host.showLoading(show);
        }
    }

    @Override
    public void showHiddenSnackbar(final RefillVisibilityRequest stubRequest) {
        // Undo passes the same request back to the presenter, which reverses the hide.
        Snackbar snackbar = Snackbar.make(refillsFromListcontainer, "Prescription Hidden", Snackbar.LENGTH_SHORT);
        snackbar.setAction("Undo", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refillsFromListPresenter.undoHide(getActivity(), stubRequest);
            }
        });
        snackbar.show();
    }

}
