/*
 * Binds the views of R.layout.fragment_registration_location to typed, final fields in the same
 * way as the account-information binding. inflate expands the layout and hands it to bind, which
 * checks each required id in order and only then builds the instance. The root, typed
 * NonFocusingScrollView, is both getRoot() and accountInformationContainer. Unlike the
 * account-information binding, this one casts the root before any lookup, so a root of another
 * class fails at once with ClassCastException.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class FragmentRegistrationLocationBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  /**
   * Same object as the root: bind assigns rootView here without an id lookup.
   */
  @NonNull
  public final NonFocusingScrollView accountInformationContainer;

  @NonNull
  public final ImageView dismissScreenImage;

  @NonNull
  public final Button enterZipButton;

  @NonNull
  public final ImageView exclusiveDealsIcon;

  @NonNull
  public final TextView exclusiveDealsText;

  @NonNull
  public final ImageView locateItemsIcon;

  @NonNull
  public final TextView locateItemsText;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final TextView locationTitle;

  /**
   * Unlike accountInformationContainer, this ConstraintLayout is looked up by id under the root,
   * so it is a descendant, not the root itself.
   */
  @NonNull
  public final ConstraintLayout registrationLocationConstraintContainer;

  @NonNull
  public final Button shareLocationButton;

  @NonNull
  public final ImageView shoppingTripIcon;

  @NonNull
  public final TextView shoppingTripText;

  /**
   * Private and check-free; bind calls it only after every lookup has succeeded, so no argument
   * here is null.
   */
  private FragmentRegistrationLocationBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull NonFocusingScrollView accountInformationContainer,
      @NonNull ImageView dismissScreenImage, @NonNull Button enterZipButton,
      @NonNull ImageView exclusiveDealsIcon, @NonNull TextView exclusiveDealsText,
      @NonNull ImageView locateItemsIcon, @NonNull TextView locateItemsText,
      @NonNull TextView locationDescription, @NonNull TextView locationTitle,
      @NonNull ConstraintLayout registrationLocationConstraintContainer,
      @NonNull Button shareLocationButton, @NonNull ImageView shoppingTripIcon,
      @NonNull TextView shoppingTripText) {
    this.rootView = rootView;
    this.accountInformationContainer = accountInformationContainer;
    this.dismissScreenImage = dismissScreenImage;
    this.enterZipButton = enterZipButton;
    this.exclusiveDealsIcon = exclusiveDealsIcon;
    this.exclusiveDealsText = exclusiveDealsText;
    this.locateItemsIcon = locateItemsIcon;
    this.locateItemsText = locateItemsText;
    this.locationDescription = locationDescription;
    this.locationTitle = locationTitle;
    this.registrationLocationConstraintContainer = registrationLocationConstraintContainer;
    this.shareLocationButton = shareLocationButton;
    this.shoppingTripIcon = shoppingTripIcon;
    this.shoppingTripText = shoppingTripText;
  }

  /**
   * Returns the narrowed NonFocusingScrollView type, the same reference as
   * accountInformationContainer.
   */
  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, by delegating with null and false.
   */
  @NonNull
  public static FragmentRegistrationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so that parent supplies only layout params, then adds the root
   * itself when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentRegistrationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Returns a binding whose fields are all non-null, or throws NullPointerException naming the
   * first id, in lookup order, that has no view under rootView.
   */
  @NonNull
  public static FragmentRegistrationLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries control past the return to the throw below, with id left on the failed
    // lookup.
    missingId: {
      // The root is cast before any lookup, so a root of another class fails here with
      // ClassCastException, and no id is ever reported for it.
      NonFocusingScrollView accountInformationContainer = (NonFocusingScrollView) rootView;

      id = R.id.dismiss_screen_image;
      ImageView dismissScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (dismissScreenImage == null) {
        break missingId;
      }

      // Example: if enter_zip_button is absent but dismiss_screen_image exists, the first check
      // passes, id becomes R.id.enter_zip_button, and that name appears in the exception.
      id = R.id.enter_zip_button;
      Button enterZipButton = ViewBindings.findChildViewById(rootView, id);
      if (enterZipButton == null) {
        break missingId;
      }

      id = R.id.exclusive_deals_icon;
      ImageView exclusiveDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveDealsIcon == null) {
        break missingId;
      }

      id = R.id.exclusive_deals_text;
      TextView exclusiveDealsText = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveDealsText == null) {
        break missingId;
      }

      id = R.id.locate_items_icon;
      ImageView locateItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (locateItemsIcon == null) {
        break missingId;
      }

      id = R.id.locate_items_text;
      TextView locateItemsText = ViewBindings.findChildViewById(rootView, id);
      if (locateItemsText == null) {
        break missingId;
      }

      id = R.id.location_description;
      TextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.registration_location_constraint_container;
      // The type comes from the variable, so a view with this id that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout registrationLocationConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationLocationConstraintContainer == null) {
        break missingId;
      }

      id = R.id.share_location_button;
      Button shareLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationButton == null) {
        break missingId;
      }

      id = R.id.shopping_trip_icon;
      ImageView shoppingTripIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTripIcon == null) {
        break missingId;
      }

      id = R.id.shopping_trip_text;
      TextView shoppingTripText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTripText == null) {
        break missingId;
      }

      // Casts rootView a second time for the rootView field, yielding the same object passed as
      // accountInformationContainer.
      return new FragmentRegistrationLocationBinding((NonFocusingScrollView) rootView,
          accountInformationContainer, dismissScreenImage, enterZipButton, exclusiveDealsIcon,
          exclusiveDealsText, locateItemsIcon, locateItemsText, locationDescription, locationTitle,
          registrationLocationConstraintContainer, shareLocationButton, shoppingTripIcon,
          shoppingTripText);
    }
    // Turns the numeric id into its resource name for a readable message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
