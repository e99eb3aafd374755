/*
 * Supplies rows for a list of prescription refills. getView reuses or inflates the refill row
 * layout, then looks up each child view of that row into the protected fields below.
 * setDataSection fills those fields from one PrescriptionRefill and builds the row's spoken
 * description. The fields hold only the views of the row most recently passed to getView, so
 * setDataSection must run after getView has resolved that same row.
 */
package com.taltelin.mobile.pharmacy.refillslist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltelin.mobile.R;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.util.app.FormatUtil;

import java.text.NumberFormat;
import java.util.List;

/**
 * Adapter that handles things needed to show each prescription in the list
 **/
public class BaseRefillsListViewAdpater extends ArrayAdapter<PrescriptionRefill> {

	/**
	 * Same list object handed to the ArrayAdapter constructor; getCount and getItem read it
	 * directly, so they follow whatever that list holds at the time of each call.
	 */
	List<PrescriptionRefill> refillsList;

	//Images
	protected ImageView addToCartImage;
	protected ImageView readyImage;
	protected ImageView inProgressImage;
	protected ImageView tooSoonImage;
	protected ImageView inReviewImage;
	protected ImageView expiredImage;

	//Text fields
	protected TextView prescriptionName;
	protected TextView prescriptionNumber;
	protected TextView lastRefillDate;
	protected TextView refillPrice;
	protected TextView prescriptionSectionHeaderTextView;

	//Section layouts
	protected LinearLayout layoutPrescriptionMessages;
	protected LinearLayout prescriptionSectionHeaderLayout;

	//Dividers
	protected View itemDivider;
	protected View sectionDivider;

	//Row data container, carries the content description
	protected ViewGroup refillData;

	/**
	 * The resource id goes only to ArrayAdapter; getView below always inflates its own fixed row
	 * layout instead.
	 */
	public BaseRefillsListViewAdpater(Context context, int resource,
									  List<PrescriptionRefill> objects) {
		super(context, resource, objects);
		refillsList = objects;
	}

	@Override
	public int getCount() {
		return refillsList.size();
	}

	@Override
	public PrescriptionRefill getItem(int position) {
		// A position outside 0 to getCount() - 1 makes List.get throw IndexOutOfBoundsException.
		return refillsList.get(position);
	}

	@Override
	@NonNull
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, so only a null convertView costs an inflation;
		// attachToRoot is false so the list itself attaches the row.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.pharmacy_refills_listview_row, parent, false);
		}

		// Rebinds every view field to this row's children; without it, setDataSection would write
		// into whichever row was resolved last.
		getCellControls(convertView);

		return convertView;
	}

	private void getCellControls(View refillCell) {
		refillData = (ViewGroup) refillCell.findViewById(R.id.layout_pharmacy_refill_data);
		prescriptionSectionHeaderLayout = (LinearLayout) refillCell.findViewById(R.id.textview_pharmacy_refills_section_header_layout);
		prescriptionSectionHeaderTextView = (TextView) refillCell.findViewById(R.id.textview_pharmacy_refills_section_header);
		addToCartImage = (ImageView) refillCell.findViewById(R.id.imageview_pharmacy_add_prescription);
		readyImage = (ImageView) refillCell.findViewById(R.id.imageview_pharmacy_ready);
		inProgressImage = (ImageView) refillCell.findViewById(R.id.imageview_pharmacy_in_progress);
		tooSoonImage = (ImageView) refillCell.findViewById(R.id.imageview_pharmacy_too_soon);
		inReviewImage = (ImageView) refillCell.findViewById(R.id.imageview_pharmacy_review);
		expiredImage = (ImageView) refillCell.findViewById(R.id.imageview_pharmacy_expired);
		prescriptionName = (TextView) refillCell.findViewById(R.id.textview_pharmacy_prescription_name);
		prescriptionNumber = (TextView) refillCell.findViewById(R.id.textview_pharmacy_prescription_number);
		lastRefillDate = (TextView) refillCell.findViewById(R.id.textview_pharmacy_last_refilled_date);
		refillPrice = (TextView) refillCell.findViewById(R.id.textview_pharmacy_refill_price);
		layoutPrescriptionMessages = (LinearLayout) refillCell.findViewById(R.id.prescriptionsMessagesParentLayoutId);
		itemDivider = refillCell.findViewById(R.id.pharmacy_item_divider);
		sectionDivider = refillCell.findViewById(R.id.pharmacy_section_divider);
	}

	/**
	 * Sets the data (prescription name, price, number, etc.) into the current cell
	 * Also sets the content description for the entire cell
	 */
	protected void setDataSection(PrescriptionRefill drug) {
		// Uses the device's default locale, so the same patient pay prints with that locale's
		// currency symbol and separators, e.g. $12.50 in a US locale.
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

		StringBuilder contentDescription = new StringBuilder();

		// Each part ends in ". " so the description reads as separate sentences.
		contentDescription.append(drug.getDrugName() + " " + drug.getDisplayableRefillStatus() + ". ");
		contentDescription.append("Prescription number " + FormatUtil.formatNumberForAccessibility(drug.getPrescriptionNumber()) + ". ");
		contentDescription.append("Last filled " + drug.getLastFilledAccessibleDateString() + ". ");
		// Cost is spoken only when the price view is already visible, so its visibility must be
		// set before this call; when hidden, the description ends after the last-filled date.
		if(refillPrice.getVisibility() == View.VISIBLE) {
			contentDescription.append("Cost is " + currencyFormat.format(drug.getPatientPay()));
		}

		// The description goes on the data container rather than on each text view, so the row's
		// data is announced as one unit.
		refillData.setContentDescription(contentDescription.toString());

		prescriptionName.setText(drug.getDrugName());
		// Visible text shows the raw prescription number, while the description above uses the
		// accessibility-formatted one.
		prescriptionNumber.setText("Rx: " + drug.getPrescriptionNumber());
		lastRefillDate.setText("Last Filled: " + drug.getLastFilledDateString());
		refillPrice.setText(currencyFormat.format(drug.getPatientPay()));
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returns false for every position, so the list treats no row as clickable or selectable.
		return false;
	}
}
