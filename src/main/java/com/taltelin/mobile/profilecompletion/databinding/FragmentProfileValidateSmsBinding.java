/*
 * Binds the eight views of the fragment_profile_validate_sms layout to typed public fields. These
 * include a close image, a button labelled for re-entering the mobile number, a FrameLayout
 * container and the header texts. A call to inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves each child by id in a fixed order and builds the binding only
 * when all eight exist; otherwise it throws with the resource name of the missing id. getRoot
 * returns the top-level ConstraintLayout as the fragment's content view.
 */
package com.taltelin.mobile.profilecompletion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.profilecompletion.R;

public final class FragmentProfileValidateSmsBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the incoming root to ConstraintLayout, so this type
   * is guaranteed once construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText2;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final Button buttonReEnterMobileNumber;

  @NonNull
  public final CardView cardProfileCompletion;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final TextView headerStepCount;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final AppCompatImageView imageProfileBanner;

  /**
   * Private and called only from bind, after every lookup has returned a view, so none of the
   * public fields can be null.
   */
  private FragmentProfileValidateSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText2, @NonNull AppCompatImageView buttonClose,
      @NonNull Button buttonReEnterMobileNumber, @NonNull CardView cardProfileCompletion,
      @NonNull FrameLayout childFragmentContainer, @NonNull TextView headerStepCount,
      @NonNull TextView headerText1, @NonNull AppCompatImageView imageProfileBanner) {
    this.rootView = rootView;
    this.bodyText2 = bodyText2;
    this.buttonClose = buttonClose;
    this.buttonReEnterMobileNumber = buttonReEnterMobileNumber;
    this.cardProfileCompletion = cardProfileCompletion;
    this.childFragmentContainer = childFragmentContainer;
    this.headerStepCount = headerStepCount;
    this.headerText1 = headerText1;
    this.imageProfileBanner = imageProfileBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileValidateSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against a container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileValidateSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; adding the view by hand returns the same inflated
    // root whichever flag is passed, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_validate_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileValidateSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for failures. The id variable always holds the id
    // of the lookup currently running, so breaking out after a null result carries exactly that id
    // to the message below. For example, a layout lacking child_fragment_container fails at the
    // fifth lookup, and the message names that id even if later ones are also absent.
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

      id = R.id.button_re_enter_mobile_number;
      Button buttonReEnterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonReEnterMobileNumber == null) {
        break missingId;
      }

      id = R.id.card_profile_completion;
      CardView cardProfileCompletion = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileCompletion == null) {
        break missingId;
      }

      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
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

      // The cast to ConstraintLayout throws ClassCastException if the caller passed a root of
      // another type, even though all eight children were found.
      return new FragmentProfileValidateSmsBinding((ConstraintLayout) rootView, bodyText2,
          buttonClose, buttonReEnterMobileNumber, cardProfileCompletion, childFragmentContainer,
          headerStepCount, headerText1, imageProfileBanner);
    }
    // Converts the failing numeric id back to its resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
