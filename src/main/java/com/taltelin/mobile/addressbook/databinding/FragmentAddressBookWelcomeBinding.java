/*
 * Binds the four child views of the address book welcome layout, whose root is a
 * NonFocusingScrollView. Both inflate overloads end in bind, which looks up each child ID and
 * throws a NullPointerException naming the first one absent. If all are found, bind builds the
 * instance through the private constructor.
 */
package com.taltelin.mobile.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.addressbook.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class FragmentAddressBookWelcomeBinding implements ViewBinding {
  /**
   * getRoot returns this as its own type, so callers reach NonFocusingScrollView members without a
   * cast.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final TextView addressBookOnboardingMailingAddressDescription;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView fuelIcon;

  @NonNull
  public final ImageView saveIcon;

  private FragmentAddressBookWelcomeBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull TextView addressBookOnboardingMailingAddressDescription,
      @NonNull Button continueButton, @NonNull ImageView fuelIcon, @NonNull ImageView saveIcon) {
    this.rootView = rootView;
    this.addressBookOnboardingMailingAddressDescription = addressBookOnboardingMailingAddressDescription;
    this.continueButton = continueButton;
    this.fuelIcon = fuelIcon;
    this.saveIcon = saveIcon;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent afterwards only when attachToParent is true;
   * that case needs a non-null parent, or addView throws.
   */
  @NonNull
  public static FragmentAddressBookWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_book_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a NonFocusingScrollView, or the cast in the final return throws a
   * ClassCastException.
   */
  @NonNull
  public static FragmentAddressBookWelcomeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.address_book_onboarding_mailing_address_description;
      TextView addressBookOnboardingMailingAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressBookOnboardingMailingAddressDescription == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fuel_icon;
      ImageView fuelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelIcon == null) {
        break missingId;
      }

      // If save_icon is the only missing view, the three earlier lookups succeed and id is left at
      // R.id.save_icon when the block is exited, so its resource name ends up in the exception
      // message.
      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      return new FragmentAddressBookWelcomeBinding((NonFocusingScrollView) rootView,
          addressBookOnboardingMailingAddressDescription, continueButton, fuelIcon, saveIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
