/*
 * Binds the card details layout, a scroll view, to fifteen typed child-view fields. inflate
 * creates the view tree and passes its root to bind. bind resolves each child in a fixed order,
 * stops at the first absent one, and throws with that view's resource name. A successful bind
 * yields a holder with final fields that all point into the same tree that getRoot returns, so
 * callers reach these views through the fields instead of searching again.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class BannerLoyaltyCardDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addEditAltIdIcon;

  @NonNull
  public final ImageView addEditNameIcon;

  @NonNull
  public final ConstraintLayout alternateIdField;

  @NonNull
  public final TextView alternateIdLabel;

  @NonNull
  public final TextView alternateIdTv;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final ConstraintLayout loyaltyCardHolderAddressField;

  @NonNull
  public final TextView loyaltyCardHolderAddressLabel;

  @NonNull
  public final TextView loyaltyCardHolderAddressTv;

  @NonNull
  public final ConstraintLayout loyaltyCardHolderNameField;

  @NonNull
  public final TextView loyaltyCardHolderNameLabel;

  @NonNull
  public final TextView loyaltyCardHolderNameTv;

  @NonNull
  public final LinearLayout loyaltyCardNumberField;

  @NonNull
  public final TextView loyaltyCardNumberLabel;

  @NonNull
  public final ImageView openExternalAddressIcon;

  /**
   * Private, so bind is the only way to build an instance, and its null checks guarantee every
   * field is set.
   */
  private BannerLoyaltyCardDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addEditAltIdIcon, @NonNull ImageView addEditNameIcon,
      @NonNull ConstraintLayout alternateIdField, @NonNull TextView alternateIdLabel,
      @NonNull TextView alternateIdTv, @NonNull TextView cardNumberTv,
      @NonNull ConstraintLayout loyaltyCardHolderAddressField,
      @NonNull TextView loyaltyCardHolderAddressLabel,
      @NonNull TextView loyaltyCardHolderAddressTv,
      @NonNull ConstraintLayout loyaltyCardHolderNameField,
      @NonNull TextView loyaltyCardHolderNameLabel, @NonNull TextView loyaltyCardHolderNameTv,
      @NonNull LinearLayout loyaltyCardNumberField, @NonNull TextView loyaltyCardNumberLabel,
      @NonNull ImageView openExternalAddressIcon) {
    this.rootView = rootView;
    this.addEditAltIdIcon = addEditAltIdIcon;
    this.addEditNameIcon = addEditNameIcon;
    this.alternateIdField = alternateIdField;
    this.alternateIdLabel = alternateIdLabel;
    this.alternateIdTv = alternateIdTv;
    this.cardNumberTv = cardNumberTv;
    this.loyaltyCardHolderAddressField = loyaltyCardHolderAddressField;
    this.loyaltyCardHolderAddressLabel = loyaltyCardHolderAddressLabel;
    this.loyaltyCardHolderAddressTv = loyaltyCardHolderAddressTv;
    this.loyaltyCardHolderNameField = loyaltyCardHolderNameField;
    this.loyaltyCardHolderNameLabel = loyaltyCardHolderNameLabel;
    this.loyaltyCardHolderNameTv = loyaltyCardHolderNameTv;
    this.loyaltyCardNumberField = loyaltyCardNumberField;
    this.loyaltyCardNumberLabel = loyaltyCardNumberLabel;
    this.openExternalAddressIcon = openExternalAddressIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLoyaltyCardDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLoyaltyCardDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.banner_loyalty_card_details_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the layout's own root. If the inflater attached
      // it instead, it would return parent, and the ScrollView cast in bind would then apply to
      // the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLoyaltyCardDetailsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // IDs here mix com.dratetia.mobile.R and com.taltelin.mobile.R; renaming a view in the layout
      // means updating the matching reference or bind throws at runtime.
      id = com.dratetia.mobile.R.id.add_edit_alt_id_icon;
      // Lookups run in the constructor's argument order, and the first null ends the block. Later
      // views are then never checked, so only one missing ID is reported even when several are
      // absent.
      ImageView addEditAltIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (addEditAltIdIcon == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.add_edit_name_icon;
      ImageView addEditNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (addEditNameIcon == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.alternate_id_field;
      ConstraintLayout alternateIdField = ViewBindings.findChildViewById(rootView, id);
      if (alternateIdField == null) {
        break missingId;
      }

      // The label IDs come from com.taltelin.mobile.R while the neighbouring fields use
      // com.dratetia.mobile.R.
      id = R.id.alternate_id_label;
      TextView alternateIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (alternateIdLabel == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.alternate_id_tv;
      TextView alternateIdTv = ViewBindings.findChildViewById(rootView, id);
      if (alternateIdTv == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.card_number_tv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.loyalty_card_holder_address_field;
      // findChildViewById is generic in the assigned type, so a view whose ID matches but whose
      // class differs fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout loyaltyCardHolderAddressField = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardHolderAddressField == null) {
        break missingId;
      }

      id = R.id.loyalty_card_holder_address_label;
      TextView loyaltyCardHolderAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardHolderAddressLabel == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.loyalty_card_holder_address_tv;
      TextView loyaltyCardHolderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardHolderAddressTv == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.loyalty_card_holder_name_field;
      ConstraintLayout loyaltyCardHolderNameField = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardHolderNameField == null) {
        break missingId;
      }

      id = R.id.loyalty_card_holder_name_label;
      TextView loyaltyCardHolderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardHolderNameLabel == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.loyalty_card_holder_name_tv;
      TextView loyaltyCardHolderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardHolderNameTv == null) {
        break missingId;
      }

      id = R.id.loyalty_card_number_field;
      LinearLayout loyaltyCardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardNumberField == null) {
        break missingId;
      }

      id = R.id.loyalty_card_number_label;
      TextView loyaltyCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardNumberLabel == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.open_external_address_icon;
      ImageView openExternalAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (openExternalAddressIcon == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all fifteen views were found, so a wrong root
      // type shows up after a full set of successful lookups.
      return new BannerLoyaltyCardDetailsFragmentBinding((ScrollView) rootView, addEditAltIdIcon,
          addEditNameIcon, alternateIdField, alternateIdLabel, alternateIdTv, cardNumberTv,
          loyaltyCardHolderAddressField, loyaltyCardHolderAddressLabel, loyaltyCardHolderAddressTv,
          loyaltyCardHolderNameField, loyaltyCardHolderNameLabel, loyaltyCardHolderNameTv,
          loyaltyCardNumberField, loyaltyCardNumberLabel, openExternalAddressIcon);
    }
    // id is the ID of the lookup that broke out. Example: if the name label is missing but every
    // earlier view exists, the message ends with <package>:id/loyalty_card_holder_name_label.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so code that handles a failed bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
