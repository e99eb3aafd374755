/*
 * Binds the pay-now refill layout, a RelativeLayout root whose nine children are found by ID: a
 * Button, a FrameLayout, a LinearLayout, a ProgressBar, an ImageView and four TextViews. Either
 * inflate overload creates the tree and calls bind. bind checks the nine child IDs in a fixed
 * order and only then calls the private constructor, so no field is ever null. The root is stored
 * twice, as rootView and as constraintLayout. On the first absent ID, bind throws a
 * NullPointerException that names that ID, and no instance is created.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyFragmentRefillPayNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root RelativeLayout itself, the same object that getRoot returns, not a child found
   * by ID.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final Button pharmacyCheckoutPaymentAddCardButton;

  @NonNull
  public final FrameLayout pharmacyCheckoutPaymentCardContainer;

  @NonNull
  public final TextView pharmacyCheckoutPaymentCardExpires;

  @NonNull
  public final LinearLayout pharmacyCheckoutPaymentCardInformation;

  @NonNull
  public final TextView pharmacyCheckoutPaymentCardLastFour;

  @NonNull
  public final ProgressBar pharmacyCheckoutPaymentCardLoading;

  @NonNull
  public final ImageView pharmacyCheckoutPaymentCardLogo;

  @NonNull
  public final TextView pharmacyCheckoutPaymentCardName;

  @NonNull
  public final TextView pharmacyCheckoutPaymentSelectedCardHeader;

  /**
   * Private; bind has already null-checked every argument, and the first two arguments are the
   * same RelativeLayout.
   */
  private PharmacyFragmentRefillPayNowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout,
      @NonNull Button pharmacyCheckoutPaymentAddCardButton,
      @NonNull FrameLayout pharmacyCheckoutPaymentCardContainer,
      @NonNull TextView pharmacyCheckoutPaymentCardExpires,
      @NonNull LinearLayout pharmacyCheckoutPaymentCardInformation,
      @NonNull TextView pharmacyCheckoutPaymentCardLastFour,
      @NonNull ProgressBar pharmacyCheckoutPaymentCardLoading,
      @NonNull ImageView pharmacyCheckoutPaymentCardLogo,
      @NonNull TextView pharmacyCheckoutPaymentCardName,
      @NonNull TextView pharmacyCheckoutPaymentSelectedCardHeader) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.pharmacyCheckoutPaymentAddCardButton = pharmacyCheckoutPaymentAddCardButton;
    this.pharmacyCheckoutPaymentCardContainer = pharmacyCheckoutPaymentCardContainer;
    this.pharmacyCheckoutPaymentCardExpires = pharmacyCheckoutPaymentCardExpires;
    this.pharmacyCheckoutPaymentCardInformation = pharmacyCheckoutPaymentCardInformation;
    this.pharmacyCheckoutPaymentCardLastFour = pharmacyCheckoutPaymentCardLastFour;
    this.pharmacyCheckoutPaymentCardLoading = pharmacyCheckoutPaymentCardLoading;
    this.pharmacyCheckoutPaymentCardLogo = pharmacyCheckoutPaymentCardLogo;
    this.pharmacyCheckoutPaymentCardName = pharmacyCheckoutPaymentCardName;
    this.pharmacyCheckoutPaymentSelectedCardHeader = pharmacyCheckoutPaymentSelectedCardHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyFragmentRefillPayNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere and the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyFragmentRefillPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root; parent only supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.pharmacy_fragment_refill_pay_now, parent, false);
    // Attaching is done here by hand, so a true attachToParent with a null parent fails at
    // addView; callers that want attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyFragmentRefillPayNowBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the ID of the failed lookup is still available after
    // a break.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById does not search the root itself; a
      // root of another type throws a ClassCastException here.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      // Each step assigns id first, then looks it up; e.g. if the add-card button and card
      // container are found but the expires TextView is not, id is
      // R.id.pharmacy_checkout_payment_card_expires at the break.
      id = R.id.pharmacy_checkout_payment_add_card_button;
      Button pharmacyCheckoutPaymentAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentAddCardButton == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_payment_card_container;
      FrameLayout pharmacyCheckoutPaymentCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentCardContainer == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_payment_card_expires;
      TextView pharmacyCheckoutPaymentCardExpires = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentCardExpires == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_payment_card_information;
      LinearLayout pharmacyCheckoutPaymentCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentCardInformation == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_payment_card_last_four;
      TextView pharmacyCheckoutPaymentCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentCardLastFour == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_payment_card_loading;
      ProgressBar pharmacyCheckoutPaymentCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentCardLoading == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_payment_card_logo;
      ImageView pharmacyCheckoutPaymentCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentCardLogo == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_payment_card_name;
      TextView pharmacyCheckoutPaymentCardName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentCardName == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_payment_selected_card_header;
      TextView pharmacyCheckoutPaymentSelectedCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentSelectedCardHeader == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; the root is cast again, so both of the
      // first two arguments are the same object.
      return new PharmacyFragmentRefillPayNowBinding((RelativeLayout) rootView, constraintLayout,
          pharmacyCheckoutPaymentAddCardButton, pharmacyCheckoutPaymentCardContainer,
          pharmacyCheckoutPaymentCardExpires, pharmacyCheckoutPaymentCardInformation,
          pharmacyCheckoutPaymentCardLastFour, pharmacyCheckoutPaymentCardLoading,
          pharmacyCheckoutPaymentCardLogo, pharmacyCheckoutPaymentCardName,
          pharmacyCheckoutPaymentSelectedCardHeader);
    }
    // Resolves the failed id to its resource name for the exception message; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
