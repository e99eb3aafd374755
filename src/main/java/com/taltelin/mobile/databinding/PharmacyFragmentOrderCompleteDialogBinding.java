/*
 * Wraps the inflated order-complete layout, whose root is a ScrollView, and keeps direct
 * references to ten of its child views so callers read fields instead of looking views up
 * themselves. Either inflate overload creates the view tree and hands it to bind. bind finds each
 * required child by resource ID and passes them all to the private constructor. Because bind
 * throws on the first ID it cannot find, an instance exists only when every field is non-null. All
 * fields are final and set once, and the class holds no other state.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyFragmentOrderCompleteDialogBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the passed view to ScrollView, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView pharmacyOrderCompBackToHomeButton;

  /**
   * Both Group fields are ConstraintLayout helpers that act on the views they reference, for
   * example by changing their visibility together, rather than parents that contain those views.
   */
  @NonNull
  public final Group pharmacyOrderCompContainer;

  @NonNull
  public final ImageView pharmacyOrderCompFulfillmentLogo;

  @NonNull
  public final TextView pharmacyOrderCompFulfillmentTitle;

  @NonNull
  public final TextView pharmacyOrderCompNotifyBody;

  @NonNull
  public final TextView pharmacyOrderCompNotifyLabel;

  @NonNull
  public final TextView pharmacyOrderCompOrderPaymentAmount;

  @NonNull
  public final TextView pharmacyOrderCompPaymentLabel;

  @NonNull
  public final Group pharmacyOrderCompSuccessContainer;

  @NonNull
  public final TextView pharmacyOrderEnrollInNotifsButton;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private PharmacyFragmentOrderCompleteDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView pharmacyOrderCompBackToHomeButton,
      @NonNull Group pharmacyOrderCompContainer,
      @NonNull ImageView pharmacyOrderCompFulfillmentLogo,
      @NonNull TextView pharmacyOrderCompFulfillmentTitle,
      @NonNull TextView pharmacyOrderCompNotifyBody, @NonNull TextView pharmacyOrderCompNotifyLabel,
      @NonNull TextView pharmacyOrderCompOrderPaymentAmount,
      @NonNull TextView pharmacyOrderCompPaymentLabel,
      @NonNull Group pharmacyOrderCompSuccessContainer,
      @NonNull TextView pharmacyOrderEnrollInNotifsButton) {
    this.rootView = rootView;
    this.pharmacyOrderCompBackToHomeButton = pharmacyOrderCompBackToHomeButton;
    this.pharmacyOrderCompContainer = pharmacyOrderCompContainer;
    this.pharmacyOrderCompFulfillmentLogo = pharmacyOrderCompFulfillmentLogo;
    this.pharmacyOrderCompFulfillmentTitle = pharmacyOrderCompFulfillmentTitle;
    this.pharmacyOrderCompNotifyBody = pharmacyOrderCompNotifyBody;
    this.pharmacyOrderCompNotifyLabel = pharmacyOrderCompNotifyLabel;
    this.pharmacyOrderCompOrderPaymentAmount = pharmacyOrderCompOrderPaymentAmount;
    this.pharmacyOrderCompPaymentLabel = pharmacyOrderCompPaymentLabel;
    this.pharmacyOrderCompSuccessContainer = pharmacyOrderCompSuccessContainer;
    this.pharmacyOrderEnrollInNotifsButton = pharmacyOrderEnrollInNotifsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyFragmentOrderCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the inflater has no parent to build
    // the root's layout params from and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyFragmentOrderCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params for the root; attaching happens through addView below, so the returned view is
    // the layout root and not parent. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.pharmacy_fragment_order_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyFragmentOrderCompleteDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the steps run in this order, so when several
      // views are missing only the first is reported; e.g. if the back-to-home button is found but
      // the container Group is not, the break leaves id equal to
      // R.id.pharmacy_order_comp_container.
      id = R.id.pharmacy_order_comp_back_to_home_button;
      TextView pharmacyOrderCompBackToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompBackToHomeButton == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_comp_container;
      Group pharmacyOrderCompContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompContainer == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_comp_fulfillment_logo;
      ImageView pharmacyOrderCompFulfillmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompFulfillmentLogo == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_comp_fulfillment_title;
      TextView pharmacyOrderCompFulfillmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompFulfillmentTitle == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_comp_notify_body;
      TextView pharmacyOrderCompNotifyBody = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompNotifyBody == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_comp_notify_label;
      TextView pharmacyOrderCompNotifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompNotifyLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_comp_order_payment_amount;
      TextView pharmacyOrderCompOrderPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompOrderPaymentAmount == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_comp_payment_label;
      TextView pharmacyOrderCompPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompPaymentLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_comp_success_container;
      Group pharmacyOrderCompSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderCompSuccessContainer == null) {
        break missingId;
      }

      id = R.id.pharmacy_order_enroll_in_notifs_button;
      TextView pharmacyOrderEnrollInNotifsButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderEnrollInNotifsButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new PharmacyFragmentOrderCompleteDialogBinding((ScrollView) rootView,
          pharmacyOrderCompBackToHomeButton, pharmacyOrderCompContainer,
          pharmacyOrderCompFulfillmentLogo, pharmacyOrderCompFulfillmentTitle,
          pharmacyOrderCompNotifyBody, pharmacyOrderCompNotifyLabel,
          pharmacyOrderCompOrderPaymentAmount, pharmacyOrderCompPaymentLabel,
          pharmacyOrderCompSuccessContainer, pharmacyOrderEnrollInNotifsButton);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so a layout that lacks a required ID reaches the caller as a
    // NullPointerException naming that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
