/*
 * Binds the address-entry screen, whose root is a NestedScrollView, to eighteen typed child views.
 * These include text inputs for two address lines, city and ZIP code, a spinner for state or
 * province, a mailing-address switch and several buttons. inflate builds the layout without
 * attaching it, adds it to a parent when asked, and then defers to bind. bind resolves every child
 * by ID and returns an instance only when all of them are present; otherwise it throws with the
 * resource name of the missing ID. Fields are final and checked once, so code that uses the
 * binding can dereference any of them without null checks.
 */
package com.taltelin.mobile.profilecompletion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.profilecompletion.R;

public final class FragmentProfileCompletionAddressBinding implements ViewBinding {
  /**
   * This is the scrolling root returned by getRoot; the screen's content sits beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final KdsGenericInput addressEntryAddressOne;

  @NonNull
  public final KdsGenericInput addressEntryAddressTwo;

  @NonNull
  public final KdsGenericInput addressEntryCity;

  /**
   * This is a SwitchCompat, so its checked state is read and set through the CompoundButton API.
   */
  @NonNull
  public final SwitchCompat addressEntryMailingAddressSwitch;

  @NonNull
  public final Button addressEntrySaveButton;

  /**
   * This field is a KdsSpinner while the other address fields are KdsGenericInput. If the layout
   * swaps these classes, bind throws ClassCastException.
   */
  @NonNull
  public final KdsSpinner addressEntryStateOrProvince;

  @NonNull
  public final KdsGenericInput addressEntryZipcode;

  /**
   * This ConstraintLayout is found beneath the root and is not the root itself; getRoot returns
   * the NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout addressFragmentContainer;

  @NonNull
  public final TextView bodyText1;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final TextView enterYourAddressTitle;

  /**
   * Although named as a button, this is declared as a TextView, so without a cast only the
   * TextView and View APIs are available, including click listeners.
   */
  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView mailingAddressDesc;

  @NonNull
  public final Button ocadoAddressEntryContinueButton;

  @NonNull
  public final AppCompatImageView profileCompletionBannerLogo;

  @NonNull
  public final CardView profileCompletionInitialCardView;

  @NonNull
  public final Button skipThisStepButton;

  @NonNull
  public final TextView stepNumber;

  /**
   * Only bind calls this constructor, passing the views in the order it found them. Several
   * parameters share a type, so an argument put in the wrong position still compiles.
   */
  private FragmentProfileCompletionAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull KdsGenericInput addressEntryAddressOne,
      @NonNull KdsGenericInput addressEntryAddressTwo, @NonNull KdsGenericInput addressEntryCity,
      @NonNull SwitchCompat addressEntryMailingAddressSwitch, @NonNull Button addressEntrySaveButton,
      @NonNull KdsSpinner addressEntryStateOrProvince, @NonNull KdsGenericInput addressEntryZipcode,
      @NonNull ConstraintLayout addressFragmentContainer, @NonNull TextView bodyText1,
      @NonNull AppCompatImageView buttonClose, @NonNull TextView enterYourAddressTitle,
      @NonNull TextView learnMoreButton, @NonNull TextView mailingAddressDesc,
      @NonNull Button ocadoAddressEntryContinueButton,
      @NonNull AppCompatImageView profileCompletionBannerLogo,
      @NonNull CardView profileCompletionInitialCardView, @NonNull Button skipThisStepButton,
      @NonNull TextView stepNumber) {
    this.rootView = rootView;
    this.addressEntryAddressOne = addressEntryAddressOne;
    this.addressEntryAddressTwo = addressEntryAddressTwo;
    this.addressEntryCity = addressEntryCity;
    this.addressEntryMailingAddressSwitch = addressEntryMailingAddressSwitch;
    this.addressEntrySaveButton = addressEntrySaveButton;
    this.addressEntryStateOrProvince = addressEntryStateOrProvince;
    this.addressEntryZipcode = addressEntryZipcode;
    this.addressFragmentContainer = addressFragmentContainer;
    this.bodyText1 = bodyText1;
    this.buttonClose = buttonClose;
    this.enterYourAddressTitle = enterYourAddressTitle;
    this.learnMoreButton = learnMoreButton;
    this.mailingAddressDesc = mailingAddressDesc;
    this.ocadoAddressEntryContinueButton = ocadoAddressEntryContinueButton;
    this.profileCompletionBannerLogo = profileCompletionBannerLogo;
    this.profileCompletionInitialCardView = profileCompletionInitialCardView;
    this.skipThisStepButton = skipThisStepButton;
    this.stepNumber = stepNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the XML root's layout params are not resolved against
   * a container.
   */
  @NonNull
  public static FragmentProfileCompletionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompletionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is this layout's own root view; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_profile_completion_address, parent, false);
    // A true value requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every child even on a freshly inflated layout, so a layout edited to drop or
    // rename an ID fails here, when the binding is created, rather than later when a field is
    // used.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompletionAddressBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the code after the labeled block can name it.
    int id;
    // The first null result breaks out of this block, and code falls past it only on failure. The
    // eighteen lookups run in ID-name order, so if both city and zipcode are absent, only
    // address_entry_city is reported.
    missingId: {
      id = R.id.address_entry_address_one;
      KdsGenericInput addressEntryAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryAddressOne == null) {
        break missingId;
      }

      id = R.id.address_entry_address_two;
      KdsGenericInput addressEntryAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryAddressTwo == null) {
        break missingId;
      }

      id = R.id.address_entry_city;
      KdsGenericInput addressEntryCity = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryCity == null) {
        break missingId;
      }

      id = R.id.address_entry_mailing_address_switch;
      SwitchCompat addressEntryMailingAddressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryMailingAddressSwitch == null) {
        break missingId;
      }

      id = R.id.address_entry_save_button;
      Button addressEntrySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (addressEntrySaveButton == null) {
        break missingId;
      }

      id = R.id.address_entry_state_or_province;
      KdsSpinner addressEntryStateOrProvince = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryStateOrProvince == null) {
        break missingId;
      }

      id = R.id.address_entry_zipcode;
      KdsGenericInput addressEntryZipcode = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryZipcode == null) {
        break missingId;
      }

      id = R.id.address_fragment_container;
      ConstraintLayout addressFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressFragmentContainer == null) {
        break missingId;
      }

      id = R.id.body_text_1;
      TextView bodyText1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText1 == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.enter_your_address_title;
      TextView enterYourAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterYourAddressTitle == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.mailing_address_desc;
      TextView mailingAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressDesc == null) {
        break missingId;
      }

      id = R.id.ocado_address_entry_continue_button;
      Button ocadoAddressEntryContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (ocadoAddressEntryContinueButton == null) {
        break missingId;
      }

      id = R.id.profile_completion_banner_logo;
      AppCompatImageView profileCompletionBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionBannerLogo == null) {
        break missingId;
      }

      id = R.id.profile_completion_initial_card_view;
      CardView profileCompletionInitialCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionInitialCardView == null) {
        break missingId;
      }

      id = R.id.skip_this_step_button;
      Button skipThisStepButton = ViewBindings.findChildViewById(rootView, id);
      if (skipThisStepButton == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs after every lookup succeeds; a root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentProfileCompletionAddressBinding((NestedScrollView) rootView,
          addressEntryAddressOne, addressEntryAddressTwo, addressEntryCity,
          addressEntryMailingAddressSwitch, addressEntrySaveButton, addressEntryStateOrProvince,
          addressEntryZipcode, addressFragmentContainer, bodyText1, buttonClose,
          enterYourAddressTitle, learnMoreButton, mailingAddressDesc,
          ocadoAddressEntryContinueButton, profileCompletionBannerLogo,
          profileCompletionInitialCardView, skipThisStepButton, stepNumber);
    }
    // This resolves the numeric ID to "package:id/name". An ID the resources do not know would
    // make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
