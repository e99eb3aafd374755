/*
 * Binds the modify_order_review_header layout: a LinearLayout root with a modifiable-until text, a
 * price-change alert card and two included sections that get their own binding objects. bind looks
 * up each child by id in a fixed order and wraps the two included roots in their nested bindings
 * as soon as they are found. It throws naming the first absent id. inflate only creates the
 * hierarchy and defers to bind.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;

public final class ModifyOrderReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllowSubstitutionsModificationHeaderBinding allowSubsSection;

  @NonNull
  public final TextView modifiableUntilText;

  @NonNull
  public final ModifyPriceChangeAlertBinding modifyPriceChangeAlert;

  @NonNull
  public final CardView priceChangeAlertContainer;

  private ModifyOrderReviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AllowSubstitutionsModificationHeaderBinding allowSubsSection,
      @NonNull TextView modifiableUntilText,
      @NonNull ModifyPriceChangeAlertBinding modifyPriceChangeAlert,
      @NonNull CardView priceChangeAlertContainer) {
    this.rootView = rootView;
    this.allowSubsSection = allowSubsSection;
    this.modifiableUntilText = modifiableUntilText;
    this.modifyPriceChangeAlert = modifyPriceChangeAlert;
    this.priceChangeAlertContainer = priceChangeAlertContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyOrderReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyOrderReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.modify_order_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyOrderReviewHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // A break leaves id at the failed lookup. Checks run allow_subs_section,
    // modifiable_until_text, modify_price_change_alert, price_change_alert_container, so if the
    // first two exist but the alert is missing, the message names modify_price_change_alert.
    missingId: {
      id = R.id.allow_subs_section;
      View allowSubsSection = ViewBindings.findChildViewById(rootView, id);
      if (allowSubsSection == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding's bind, and the resulting binding,
      // not the raw View, is what this class stores and exposes.
      AllowSubstitutionsModificationHeaderBinding binding_allowSubsSection = AllowSubstitutionsModificationHeaderBinding.bind(allowSubsSection);

      id = R.id.modifiable_until_text;
      TextView modifiableUntilText = ViewBindings.findChildViewById(rootView, id);
      if (modifiableUntilText == null) {
        break missingId;
      }

      id = R.id.modify_price_change_alert;
      View modifyPriceChangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (modifyPriceChangeAlert == null) {
        break missingId;
      }
      // Same nesting as above: the alert's root View becomes a ModifyPriceChangeAlertBinding
      // before the container lookup runs.
      ModifyPriceChangeAlertBinding binding_modifyPriceChangeAlert = ModifyPriceChangeAlertBinding.bind(modifyPriceChangeAlert);

      id = R.id.price_change_alert_container;
      CardView priceChangeAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeAlertContainer == null) {
        break missingId;
      }

      return new ModifyOrderReviewHeaderBinding((LinearLayout) rootView, binding_allowSubsSection,
          modifiableUntilText, binding_modifyPriceChangeAlert, priceChangeAlertContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
