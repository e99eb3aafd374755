/*
 * Binds the address_book_card layout to typed view fields. inflate() builds the view tree and
 * passes its root to bind(). bind() looks up five required children by id and either returns a
 * binding holding them or throws with the name of the first missing id. The root itself is a
 * CardView exposed through getRoot().
 */
package com.taltelin.mobile.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.addressbook.R;

public final class AddressBookCardBinding implements ViewBinding {
  /**
   * Not looked up by id. bind() casts the root view it was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressLineOne;

  @NonNull
  public final ConstraintLayout addressView;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView mailingAddressIndicator;

  @NonNull
  public final TextView menuOptions;

  private AddressBookCardBinding(@NonNull CardView rootView, @NonNull TextView addressLineOne,
      @NonNull ConstraintLayout addressView, @NonNull TextView cityStateZip,
      @NonNull TextView mailingAddressIndicator, @NonNull TextView menuOptions) {
    this.rootView = rootView;
    this.addressLineOne = addressLineOne;
    this.addressView = addressView;
    this.cityStateZip = cityStateZip;
    this.mailingAddressIndicator = mailingAddressIndicator;
    this.menuOptions = menuOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_ attributes on the card's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The parent is only used to produce fitting
    // layout params, and attaching happens below when requested, so bind() always receives the
    // card root.
    View root = inflater.inflate(R.layout.address_book_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookCardBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the throw after the block reports the right view.
    int id;
    // Lookups run in a fixed order, and the first null breaks straight to the throw. If several
    // views are missing, only the earliest is reported, e.g. address_line_one before menu_options.
    missingId: {
      id = R.id.address_line_one;
      TextView addressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOne == null) {
        break missingId;
      }

      id = R.id.address_view;
      ConstraintLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.city_state_zip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.mailing_address_indicator;
      TextView mailingAddressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressIndicator == null) {
        break missingId;
      }

      id = R.id.menu_options;
      TextView menuOptions = ViewBindings.findChildViewById(rootView, id);
      if (menuOptions == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView. Any other type throws
      // ClassCastException even if all five children were found.
      return new AddressBookCardBinding((CardView) rootView, addressLineOne, addressView,
          cityStateZip, mailingAddressIndicator, menuOptions);
    }
    // Converts the numeric id into its full resource name, such as one ending in
    // id/city_state_zip, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
