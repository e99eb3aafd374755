/*
 * Gives typed access to the views of the create_virtual_card_fragment layout, whose root must be a
 * NonFocusingScrollView. The inflate methods create the view tree and pass it to bind, which looks
 * up twenty-two child views by id in a fixed order. The first view not found ends the search, and
 * the method throws an exception naming that id. When every lookup succeeds, the views go into
 * public final fields that stay fixed for the life of the binding, and getRoot returns the scroll
 * view.
 */
package com.taltelin.mobile.chooseDestiny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.mobile.chooseDestiny.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

/**
 * A view binding for the create_virtual_card_fragment layout.
 */
public final class CreateVirtualCardFragmentBinding implements ViewBinding {
  /**
   * The scroll view at the layout's root, returned by getRoot; it is the same object bind
   * received, cast to NonFocusingScrollView.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final TextView createCardAddressHeader;

  /**
   * Declared as KdsMessage, not TextView, so the element with id create_card_address_subhead must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final KdsMessage createCardAddressSubhead;

  /**
   * Input component for the view with id create_card_alt_id; unlike the two name fields, it uses
   * the generic input type.
   */
  @NonNull
  public final KdsGenericInput createCardAltId;

  /**
   * The first-name and last-name fields share the KdsNameInput type, and each comes from its own
   * id.
   */
  @NonNull
  public final KdsNameInput createCardFirstName;

  @NonNull
  public final KdsNameInput createCardLastName;

  /**
   * The card and its inner ConstraintLayout are bound separately, from
   * create_virtual_card_address_card and create_virtual_card_address_constraint.
   */
  @NonNull
  public final CardView createVirtualCardAddressCard;

  @NonNull
  public final ConstraintLayout createVirtualCardAddressConstraint;

  @NonNull
  public final TextView createVirtualCardAddressLabel;

  @NonNull
  public final TextView createVirtualCardAddressText;

  @NonNull
  public final TextView createVirtualCardAddressType;

  /**
   * A plain Button; the assignment in bind casts the found view to this type.
   */
  @NonNull
  public final Button createVirtualCardButton;

  @NonNull
  public final TextView createVirtualCardTermsText;

  /**
   * Both toggles use SwitchCompat; this one comes from create_virtual_card_terms_toggle, and
   * loyaltyCcpaToggle comes from loyalty_ccpa_toggle.
   */
  @NonNull
  public final SwitchCompat createVirtualCardTermsToggle;

  /**
   * Container from loyalty_ccpa_choose_destiny_consent; its header, expanded text, toggle and
   * see-more view are separate fields, each looked up from the root rather than from this
   * container.
   */
  @NonNull
  public final ConstraintLayout loyaltyCcpaChooseDestinyConsent;

  @NonNull
  public final TextView loyaltyCcpaExpandedText;

  @NonNull
  public final TextView loyaltyCcpaHeader;

  @NonNull
  public final SwitchCompat loyaltyCcpaToggle;

  /**
   * LinearLayout from no_address_view, bound alongside the address card fields.
   */
  @NonNull
  public final LinearLayout noAddressView;

  @NonNull
  public final ImageView openExternalAddressIcon;

  /**
   * Must be a TextView or a subclass of it, since bind casts the view with id
   * see_more_loyalty_ccpa_button to TextView.
   */
  @NonNull
  public final TextView seeMoreLoyaltyCcpaButton;

  @NonNull
  public final ImageView virtualCardInfoImage;

  @NonNull
  public final TextView virtualCardInfoText;

  /**
   * Private, so bind is the only way in; it takes the views in field order and stores them without
   * checks, relying on bind having found each one.
   */
  private CreateVirtualCardFragmentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull TextView createCardAddressHeader, @NonNull KdsMessage createCardAddressSubhead,
      @NonNull KdsGenericInput createCardAltId, @NonNull KdsNameInput createCardFirstName,
      @NonNull KdsNameInput createCardLastName, @NonNull CardView createVirtualCardAddressCard,
      @NonNull ConstraintLayout createVirtualCardAddressConstraint,
      @NonNull TextView createVirtualCardAddressLabel,
      @NonNull TextView createVirtualCardAddressText,
      @NonNull TextView createVirtualCardAddressType, @NonNull Button createVirtualCardButton,
      @NonNull TextView createVirtualCardTermsText,
      @NonNull SwitchCompat createVirtualCardTermsToggle,
      @NonNull ConstraintLayout loyaltyCcpaChooseDestinyConsent,
      @NonNull TextView loyaltyCcpaExpandedText, @NonNull TextView loyaltyCcpaHeader,
      @NonNull SwitchCompat loyaltyCcpaToggle, @NonNull LinearLayout noAddressView,
      @NonNull ImageView openExternalAddressIcon, @NonNull TextView seeMoreLoyaltyCcpaButton,
      @NonNull ImageView virtualCardInfoImage, @NonNull TextView virtualCardInfoText) {
    this.rootView = rootView;
    this.createCardAddressHeader = createCardAddressHeader;
    this.createCardAddressSubhead = createCardAddressSubhead;
    this.createCardAltId = createCardAltId;
    this.createCardFirstName = createCardFirstName;
    this.createCardLastName = createCardLastName;
    this.createVirtualCardAddressCard = createVirtualCardAddressCard;
    this.createVirtualCardAddressConstraint = createVirtualCardAddressConstraint;
    this.createVirtualCardAddressLabel = createVirtualCardAddressLabel;
    this.createVirtualCardAddressText = createVirtualCardAddressText;
    this.createVirtualCardAddressType = createVirtualCardAddressType;
    this.createVirtualCardButton = createVirtualCardButton;
    this.createVirtualCardTermsText = createVirtualCardTermsText;
    this.createVirtualCardTermsToggle = createVirtualCardTermsToggle;
    this.loyaltyCcpaChooseDestinyConsent = loyaltyCcpaChooseDestinyConsent;
    this.loyaltyCcpaExpandedText = loyaltyCcpaExpandedText;
    this.loyaltyCcpaHeader = loyaltyCcpaHeader;
    this.loyaltyCcpaToggle = loyaltyCcpaToggle;
    this.noAddressView = noAddressView;
    this.openExternalAddressIcon = openExternalAddressIcon;
    this.seeMoreLoyaltyCcpaButton = seeMoreLoyaltyCcpaButton;
    this.virtualCardInfoImage = virtualCardInfoImage;
    this.virtualCardInfoText = virtualCardInfoText;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateVirtualCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root layout parameters in the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateVirtualCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout parameters; the addView below then
    // attaches only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.create_virtual_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this throw, so inflate never returns a half-filled binding.
    return bind(root);
  }

  @NonNull
  public static CreateVirtualCardFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // In this labeled block, every lookup sets id first and breaks out on null, so after the block
    // id names the first missing view and the lookups after it are skipped.
    missingId: {
      id = R.id.create_card_address_header;
      // findChildViewById returns a generic View type, and the assignment to TextView casts it, so
      // a view of another class here throws ClassCastException instead of the missing-view error.
      TextView createCardAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (createCardAddressHeader == null) {
        break missingId;
      }

      id = R.id.create_card_address_subhead;
      // The same check applies to custom components: the found view must be a KdsMessage.
      KdsMessage createCardAddressSubhead = ViewBindings.findChildViewById(rootView, id);
      if (createCardAddressSubhead == null) {
        break missingId;
      }

      id = R.id.create_card_alt_id;
      KdsGenericInput createCardAltId = ViewBindings.findChildViewById(rootView, id);
      if (createCardAltId == null) {
        break missingId;
      }

      id = R.id.create_card_first_name;
      KdsNameInput createCardFirstName = ViewBindings.findChildViewById(rootView, id);
      if (createCardFirstName == null) {
        break missingId;
      }

      id = R.id.create_card_last_name;
      KdsNameInput createCardLastName = ViewBindings.findChildViewById(rootView, id);
      if (createCardLastName == null) {
        break missingId;
      }

      // The order of these checks only decides which missing id is reported first; it matches the
      // constructor's parameter order.
      id = R.id.create_virtual_card_address_card;
      CardView createVirtualCardAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardAddressCard == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_address_constraint;
      ConstraintLayout createVirtualCardAddressConstraint = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardAddressConstraint == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_address_label;
      TextView createVirtualCardAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardAddressLabel == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_address_text;
      TextView createVirtualCardAddressText = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardAddressText == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_address_type;
      TextView createVirtualCardAddressType = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardAddressType == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_button;
      Button createVirtualCardButton = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardButton == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_terms_text;
      TextView createVirtualCardTermsText = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardTermsText == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_terms_toggle;
      SwitchCompat createVirtualCardTermsToggle = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardTermsToggle == null) {
        break missingId;
      }

      // The loyalty consent views follow; if the consent container is absent, its header, text and
      // toggle are never looked up and the message names loyalty_ccpa_choose_destiny_consent.
      id = R.id.loyalty_ccpa_choose_destiny_consent;
      ConstraintLayout loyaltyCcpaChooseDestinyConsent = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCcpaChooseDestinyConsent == null) {
        break missingId;
      }

      id = R.id.loyalty_ccpa_expanded_text;
      TextView loyaltyCcpaExpandedText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCcpaExpandedText == null) {
        break missingId;
      }

      id = R.id.loyalty_ccpa_header;
      TextView loyaltyCcpaHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCcpaHeader == null) {
        break missingId;
      }

      id = R.id.loyalty_ccpa_toggle;
      SwitchCompat loyaltyCcpaToggle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCcpaToggle == null) {
        break missingId;
      }

      // This view is required like every other id, so a layout variant without no_address_view
      // makes bind throw.
      id = R.id.no_address_view;
      LinearLayout noAddressView = ViewBindings.findChildViewById(rootView, id);
      if (noAddressView == null) {
        break missingId;
      }

      id = R.id.open_external_address_icon;
      ImageView openExternalAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (openExternalAddressIcon == null) {
        break missingId;
      }

      id = R.id.see_more_loyalty_ccpa_button;
      TextView seeMoreLoyaltyCcpaButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLoyaltyCcpaButton == null) {
        break missingId;
      }

      id = R.id.virtual_card_info_image;
      ImageView virtualCardInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardInfoImage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two views were found.
      id = R.id.virtual_card_info_text;
      TextView virtualCardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardInfoText == null) {
        break missingId;
      }

      // Casts the root to NonFocusingScrollView, so bind must be given the layout's own root view;
      // another root type throws ClassCastException here.
      return new CreateVirtualCardFragmentBinding((NonFocusingScrollView) rootView,
          createCardAddressHeader, createCardAddressSubhead, createCardAltId, createCardFirstName,
          createCardLastName, createVirtualCardAddressCard, createVirtualCardAddressConstraint,
          createVirtualCardAddressLabel, createVirtualCardAddressText, createVirtualCardAddressType,
          createVirtualCardButton, createVirtualCardTermsText, createVirtualCardTermsToggle,
          loyaltyCcpaChooseDestinyConsent, loyaltyCcpaExpandedText, loyaltyCcpaHeader,
          loyaltyCcpaToggle, noAddressView, openExternalAddressIcon, seeMoreLoyaltyCcpaButton,
          virtualCardInfoImage, virtualCardInfoText);
    }
    // Converts the numeric id to its resource name; for example, a missing virtual_card_info_text
    // yields a message ending in id/virtual_card_info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
