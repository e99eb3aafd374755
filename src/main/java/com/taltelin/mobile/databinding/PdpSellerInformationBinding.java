/*
 * Binds the pdp_seller_information layout: four children found by id, plus the root
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind checks each child in
 * turn and either returns the binding or throws naming the first id with no matching view. The
 * root is exposed twice, through getRoot and through the public pdpSellerInformation field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsAccordion;
import com.taltelin.mobile.R;

public final class PdpSellerInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerMiddle;

  /**
   * Same object as rootView, assigned from the same cast of the root.
   */
  @NonNull
  public final ConstraintLayout pdpSellerInformation;

  @NonNull
  public final TextView sellerInformationDynamicText;

  @NonNull
  public final TextView sellerInformationTextLabel;

  @NonNull
  public final KdsAccordion shippingAccordion;

  private PdpSellerInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerMiddle, @NonNull ConstraintLayout pdpSellerInformation,
      @NonNull TextView sellerInformationDynamicText,
      @NonNull TextView sellerInformationTextLabel, @NonNull KdsAccordion shippingAccordion) {
    this.rootView = rootView;
    this.dividerMiddle = dividerMiddle;
    this.pdpSellerInformation = pdpSellerInformation;
    this.sellerInformationDynamicText = sellerInformationDynamicText;
    this.sellerInformationTextLabel = sellerInformationTextLabel;
    this.shippingAccordion = shippingAccordion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpSellerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSellerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes layout parameters. When attaching, addView is
    // called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pdp_seller_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpSellerInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider_middle;
      // Searched as a plain View, so any view type carrying this id satisfies the check.
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      // The cast runs right after the divider lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before the text and accordion lookups run.
      ConstraintLayout pdpSellerInformation = (ConstraintLayout) rootView;

      id = R.id.seller_information_dynamic_text;
      TextView sellerInformationDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (sellerInformationDynamicText == null) {
        break missingId;
      }

      id = R.id.seller_information_text_label;
      TextView sellerInformationTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellerInformationTextLabel == null) {
        break missingId;
      }

      id = R.id.shipping_accordion;
      // findChildViewById returns the view cast to the declared type, so a view with this id that
      // is not a KdsAccordion fails on the cast instead of taking the null path.
      KdsAccordion shippingAccordion = ViewBindings.findChildViewById(rootView, id);
      if (shippingAccordion == null) {
        break missingId;
      }

      return new PdpSellerInformationBinding((ConstraintLayout) rootView, dividerMiddle,
          pdpSellerInformation, sellerInformationDynamicText, sellerInformationTextLabel,
          shippingAccordion);
    }
    // getResourceName turns the id left by the failing step into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
