/*
 * Binds the prescriptions summary card on the refill review screen: pharmacy name, two address
 * lines and phone number, the prescription count, the promise time, an estimated total shown with
 * the KdsPrice component and a view-prescriptions text. inflate creates the views and passes the
 * root to bind, which checks eight child ids in order and fails on the first one missing. The
 * CardView root doubles as contentCard, so the object has nine public views but only eight
 * lookups.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.R;

public final class RefillReviewPrescriptionsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView contentCard;

  /**
   * estimatedTotal is a KdsPrice, so the layout must declare that component at this id for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final KdsPrice estimatedTotal;

  @NonNull
  public final TextView pharmacyAddressLine;

  @NonNull
  public final TextView pharmacyAddressLine2;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyPhoneNumber;

  @NonNull
  public final TextView prescriptionCount;

  @NonNull
  public final TextView promiseTime;

  @NonNull
  public final TextView viewPrescriptionsBtn;

  private RefillReviewPrescriptionsCardBinding(@NonNull CardView rootView,
      @NonNull CardView contentCard, @NonNull KdsPrice estimatedTotal,
      @NonNull TextView pharmacyAddressLine, @NonNull TextView pharmacyAddressLine2,
      @NonNull TextView pharmacyName, @NonNull TextView pharmacyPhoneNumber,
      @NonNull TextView prescriptionCount, @NonNull TextView promiseTime,
      @NonNull TextView viewPrescriptionsBtn) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.estimatedTotal = estimatedTotal;
    this.pharmacyAddressLine = pharmacyAddressLine;
    this.pharmacyAddressLine2 = pharmacyAddressLine2;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhoneNumber = pharmacyPhoneNumber;
    this.prescriptionCount = prescriptionCount;
    this.promiseTime = promiseTime;
    this.viewPrescriptionsBtn = viewPrescriptionsBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillReviewPrescriptionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillReviewPrescriptionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this card; attaching afterwards through
    // addView keeps that result and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refill_review_prescriptions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillReviewPrescriptionsCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast comes first and sits outside any id check: a root that is not a CardView throws
      // ClassCastException before any lookup, while id is still unassigned; each break below
      // follows an assignment, so the error path always has an id to name.
      CardView contentCard = (CardView) rootView;

      // With estimated_total absent, the block exits at once and the error names estimated_total
      // even if every pharmacy view is present.
      id = R.id.estimated_total;
      KdsPrice estimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotal == null) {
        break missingId;
      }

      id = R.id.pharmacy_address_line;
      TextView pharmacyAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressLine == null) {
        break missingId;
      }

      id = R.id.pharmacy_address_line2;
      TextView pharmacyAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressLine2 == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_number;
      TextView pharmacyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.prescription_count;
      TextView prescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCount == null) {
        break missingId;
      }

      id = R.id.promise_time;
      TextView promiseTime = ViewBindings.findChildViewById(rootView, id);
      if (promiseTime == null) {
        break missingId;
      }

      id = R.id.view_prescriptions_btn;
      TextView viewPrescriptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPrescriptionsBtn == null) {
        break missingId;
      }

      // contentCard and the first argument are the same CardView, so getRoot() and contentCard
      // return one instance.
      return new RefillReviewPrescriptionsCardBinding((CardView) rootView, contentCard,
          estimatedTotal, pharmacyAddressLine, pharmacyAddressLine2, pharmacyName,
          pharmacyPhoneNumber, prescriptionCount, promiseTime, viewPrescriptionsBtn);
    }
    // getResourceName expands the numeric id into its full resource name for the message; no
    // binding is built on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
