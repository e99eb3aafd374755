/*
 * Gives typed access to the views of the link_physical_card_fragment layout: the card number and
 * last-name inputs, the scan and register buttons, the virtual-card navigation card, and the
 * footer and header texts. Both inflate overloads inflate the layout and pass its root to bind.
 * bind can also take a view inflated elsewhere; it looks up each required child by id and builds
 * the instance through the private constructor. The first lookup that fails ends binding with an
 * exception, so a returned instance has every field filled. The root scroll view also serves as
 * accountInformationContainer.
 */
package com.taltelin.mobile.chooseDestiny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.mobile.chooseDestiny.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

/**
 * Instances never change after construction: every reference is final and set once, and because
 * the constructor is private, bind is the only way to obtain one.
 */
public final class LinkPhysicalCardFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which narrows the ViewBinding return type to the scroll view
   * so callers need no cast.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  /**
   * Not a separate child: bind casts the root view itself into this field, so this and getRoot()
   * are the same object.
   */
  @NonNull
  public final NonFocusingScrollView accountInformationContainer;

  @NonNull
  public final TextView createCardAddressHeader;

  @NonNull
  public final KdsMessage createCardAddressSubhead;

  @NonNull
  public final Button createVirtualCardNavButton;

  @NonNull
  public final TextView createVirtualCardNavHeader;

  @NonNull
  public final CardView createVirtualNavCard;

  @NonNull
  public final TextView footerCustomerServiceHeader;

  @NonNull
  public final TextView footerCustomerServiceText1;

  @NonNull
  public final TextView footerCustomerServiceText2;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view class under these ids, but a
   * view with each id must still exist.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final KdsGenericInput loyaltyCardNumber;

  @NonNull
  public final ImageView loyaltyCardScanButton;

  @NonNull
  public final KdsNameInput physicalCardLastName;

  @NonNull
  public final Button registerCardButton;

  @NonNull
  public final TextView searchOr;

  /**
   * Only stores the references and checks nothing, relying on bind to have found every view first.
   */
  private LinkPhysicalCardFragmentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull NonFocusingScrollView accountInformationContainer,
      @NonNull TextView createCardAddressHeader, @NonNull KdsMessage createCardAddressSubhead,
      @NonNull Button createVirtualCardNavButton, @NonNull TextView createVirtualCardNavHeader,
      @NonNull CardView createVirtualNavCard, @NonNull TextView footerCustomerServiceHeader,
      @NonNull TextView footerCustomerServiceText1, @NonNull TextView footerCustomerServiceText2,
      @NonNull View line1, @NonNull View line2, @NonNull KdsGenericInput loyaltyCardNumber,
      @NonNull ImageView loyaltyCardScanButton, @NonNull KdsNameInput physicalCardLastName,
      @NonNull Button registerCardButton, @NonNull TextView searchOr) {
    this.rootView = rootView;
    this.accountInformationContainer = accountInformationContainer;
    this.createCardAddressHeader = createCardAddressHeader;
    this.createCardAddressSubhead = createCardAddressSubhead;
    this.createVirtualCardNavButton = createVirtualCardNavButton;
    this.createVirtualCardNavHeader = createVirtualCardNavHeader;
    this.createVirtualNavCard = createVirtualNavCard;
    this.footerCustomerServiceHeader = footerCustomerServiceHeader;
    this.footerCustomerServiceText1 = footerCustomerServiceText1;
    this.footerCustomerServiceText2 = footerCustomerServiceText2;
    this.line1 = line1;
    this.line2 = line2;
    this.loyaltyCardNumber = loyaltyCardNumber;
    this.loyaltyCardScanButton = loyaltyCardScanButton;
    this.physicalCardLastName = physicalCardLastName;
    this.registerCardButton = registerCardButton;
    this.searchOr = searchOr;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static LinkPhysicalCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPhysicalCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the call returns the layout's own root
    // rather than parent; parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.link_physical_card_fragment, parent, false);
    // Attaching is done by hand here; parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labeled block. A failed lookup breaks
   * out of the block, which skips the return, so control reaches the throw only on failure.
   * Assigning id before each lookup makes id name the failing view: if the header and subhead are
   * found but create_virtual_card_nav_button is not, the message names that button, and the views
   * after it are never searched.
   */
  @NonNull
  public static LinkPhysicalCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a NonFocusingScrollView fails with
      // ClassCastException instead of the missing-view exception.
      NonFocusingScrollView accountInformationContainer = (NonFocusingScrollView) rootView;

      id = R.id.create_card_address_header;
      TextView createCardAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (createCardAddressHeader == null) {
        break missingId;
      }

      id = R.id.create_card_address_subhead;
      KdsMessage createCardAddressSubhead = ViewBindings.findChildViewById(rootView, id);
      if (createCardAddressSubhead == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_nav_button;
      Button createVirtualCardNavButton = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardNavButton == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_nav_header;
      TextView createVirtualCardNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardNavHeader == null) {
        break missingId;
      }

      id = R.id.create_virtual_nav_card;
      CardView createVirtualNavCard = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualNavCard == null) {
        break missingId;
      }

      id = R.id.footer_customer_service_header;
      TextView footerCustomerServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (footerCustomerServiceHeader == null) {
        break missingId;
      }

      id = R.id.footer_customer_service_text1;
      TextView footerCustomerServiceText1 = ViewBindings.findChildViewById(rootView, id);
      if (footerCustomerServiceText1 == null) {
        break missingId;
      }

      id = R.id.footer_customer_service_text2;
      TextView footerCustomerServiceText2 = ViewBindings.findChildViewById(rootView, id);
      if (footerCustomerServiceText2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loyalty_card_number;
      KdsGenericInput loyaltyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardNumber == null) {
        break missingId;
      }

      id = R.id.loyalty_card_scan_button;
      ImageView loyaltyCardScanButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardScanButton == null) {
        break missingId;
      }

      id = R.id.physical_card_last_name;
      KdsNameInput physicalCardLastName = ViewBindings.findChildViewById(rootView, id);
      if (physicalCardLastName == null) {
        break missingId;
      }

      id = R.id.register_card_button;
      Button registerCardButton = ViewBindings.findChildViewById(rootView, id);
      if (registerCardButton == null) {
        break missingId;
      }

      id = R.id.search_or;
      TextView searchOr = ViewBindings.findChildViewById(rootView, id);
      if (searchOr == null) {
        break missingId;
      }

      return new LinkPhysicalCardFragmentBinding((NonFocusingScrollView) rootView,
          accountInformationContainer, createCardAddressHeader, createCardAddressSubhead,
          createVirtualCardNavButton, createVirtualCardNavHeader, createVirtualNavCard,
          footerCustomerServiceHeader, footerCustomerServiceText1, footerCustomerServiceText2,
          line1, line2, loyaltyCardNumber, loyaltyCardScanButton, physicalCardLastName,
          registerCardButton, searchOr);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable message; only
    // the first missing view is reported, so another may surface once that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it means rootView does not
    // contain a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
