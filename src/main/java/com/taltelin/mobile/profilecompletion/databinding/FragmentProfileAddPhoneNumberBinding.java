/*
 * Wraps the add-phone-number screen's view tree and exposes its root ConstraintLayout and nine
 * child views as typed, non-null fields. A caller gets an instance in one of two ways: inflate
 * builds the layout and passes it to bind, or bind is called directly on a view that is already
 * inflated. bind looks up each child by ID in a fixed order. It either returns a binding with
 * every field set or throws, so no instance ever holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.mobile.profilecompletion.R;

public final class FragmentProfileAddPhoneNumberBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, kept under its concrete type so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText2;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final CardView cardProfileCompletion;

  @NonNull
  public final TextView headerStepCount;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final AppCompatImageView imageProfileBanner;

  /**
   * bind assigns whatever view carries this ID to this type, so a layout that declares a view of
   * another class here makes bind throw ClassCastException.
   */
  @NonNull
  public final KdsPhoneInput inputMobileNumber;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument against null.
   */
  private FragmentProfileAddPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText2, @NonNull AppCompatImageView buttonClose,
      @NonNull Button buttonSkip, @NonNull Button buttonVerify, @NonNull CardView cardProfileCompletion,
      @NonNull TextView headerStepCount, @NonNull TextView headerText1,
      @NonNull AppCompatImageView imageProfileBanner, @NonNull KdsPhoneInput inputMobileNumber) {
    this.rootView = rootView;
    this.bodyText2 = bodyText2;
    this.buttonClose = buttonClose;
    this.buttonSkip = buttonSkip;
    this.buttonVerify = buttonVerify;
    this.cardProfileCompletion = cardProfileCompletion;
    this.headerStepCount = headerStepCount;
    this.headerText1 = headerText1;
    this.imageProfileBanner = imageProfileBanner;
    this.inputMobileNumber = inputMobileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent, so nothing is attached and the layout params on the XML
   * root are not resolved against any container.
   */
  @NonNull
  public static FragmentProfileAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's own root and not the
    // parent. A parent that is given here still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_add_phone_number, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddPhoneNumberBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried; after a break it still names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it. Lookups run in ID-name order, so when several views are absent only the
    // first alphabetically is reported.
    missingId: {
      id = R.id.body_text_2;
      TextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText2 == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_verify;
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.card_profile_completion;
      CardView cardProfileCompletion = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileCompletion == null) {
        break missingId;
      }

      id = R.id.header_step_count;
      TextView headerStepCount = ViewBindings.findChildViewById(rootView, id);
      if (headerStepCount == null) {
        break missingId;
      }

      id = R.id.header_text_1;
      TextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.image_profile_banner;
      AppCompatImageView imageProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileBanner == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      KdsPhoneInput inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all nine lookups pass.
      return new FragmentProfileAddPhoneNumberBinding((ConstraintLayout) rootView, bodyText2,
          buttonClose, buttonSkip, buttonVerify, cardProfileCompletion, headerStepCount, headerText1,
          imageProfileBanner, inputMobileNumber);
    }
    // getResourceName gives the full "package:id/name" form; for example, the name ends in
    // id/button_skip when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
