package com.taltelin.mobile.pharmacy.refillslist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;

/**
 * ViewHolder for a prescription row in the refills RecyclerView.
 */
public class RefillsFromListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fields are public so the adapter writes directly into them; they are set once here and
     * reused as the holder is recycled.
     */
    public LinearLayout prescriptionGroupLayout;
    public TextView prescriptionGroupName;
    public TextView prescriptionName;
    public TextView prescriptionNumber;
    public TextView prescriptionDate;
    public TextView prescriptionCost;

    public LinearLayout prescriptionRefillImageLayout;
    public ImageView prescriptionImage;
    public TextView prescriptionImageText1;
    public TextView prescriptionImageText2;

    public Button showInList;
    public Button hideFromList;

    /**
     * Constructor for the RefillsFromListViewHolder
     * @param row the inflated view for each element within the RecyclerView
     */
    public RefillsFromListViewHolder(View row) {
        super(row);

        // Each lookup returns null if the inflated row lacks that id, so the row layout must
        // define all of these views for the binding code to work.
        prescriptionGroupLayout = row.findViewById(R.id.pharmacyRefillGroupHeaderId);
        prescriptionGroupName = row.findViewById(R.id.pharmacyRefillGroupHeaderNameId);
        prescriptionName = row.findViewById(R.id.pharmacyRefillPrescriptionNameId);
        prescriptionNumber = row.findViewById(R.id.pharmacyRefillPrescriptionNumberId);
        prescriptionDate = row.findViewById(R.id.pharmacyRefillPrescriptionLastFilledDateId);
        prescriptionCost = row.findViewById(R.id.pharmacyRefillPrescriptionCostId);
        prescriptionRefillImageLayout = row.findViewById(R.id.pharmacyRefillImageLayoutId);
        prescriptionImage = row.findViewById(R.id.pharmacyRefillImageId);
        prescriptionImageText1 = row.findViewById(R.id.pharmacyRefillAddRemoveText1Id);
        prescriptionImageText2 = row.findViewById(R.id.pharmacyRefillAddRemoveText2Id);
        showInList = row.findViewById(R.id.pharmacyRefillPrescriptionShowInList);
        hideFromList = row.findViewById(R.id.pharmacyRefillPrescriptionHideFromList);
    }

    /**
     * Sets the button beneath the prescription to hide or show the prescription on
     * the prescription list in the Activity.
     * @param hidden true if the prescription needs to be hidden, false otherwise
     */
    public void setHideShowToggle(boolean hidden) {
        // Both buttons are re-enabled on every bind because a recycled holder may carry a button
        // disabled by an earlier row, so callers must not rely on disabled state surviving this
        // call.
        showInList.setEnabled(true);
        hideFromList.setEnabled(true);

        // Exactly one of the two buttons is visible at a time; GONE rather than INVISIBLE lets the
        // visible one take the freed space.
        if (hidden) {
            showInList.setVisibility(View.VISIBLE);
            hideFromList.setVisibility(View.GONE);
        } else {
            showInList.setVisibility(View.GONE);
            hideFromList.setVisibility(View.VISIBLE);
        }
    }
}
