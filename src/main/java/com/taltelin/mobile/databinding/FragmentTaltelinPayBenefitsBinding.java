/*
 * Wraps fragment_taltelin_pay_benefits in a binding whose fields are filled in one pass. inflate
 * builds the view hierarchy and hands the root to bind, which checks eleven IDs in a fixed order
 * and builds the object only if every one resolves. The first missing ID ends the lookup with a
 * NullPointerException that names it.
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
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

/**
 * Holds one typed, non-null reference for each required view in fragment_taltelin_pay_benefits,
 * rooted at a ConstraintLayout.
 */
public final class FragmentTaltelinPayBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benefitImage1;

  @NonNull
  public final ImageView benefitImage2;

  @NonNull
  public final ImageView benefitImage3;

  @NonNull
  public final TextView benefitText1;

  @NonNull
  public final TextView benefitText2;

  @NonNull
  public final TextView benefitText3;

  @NonNull
  public final Button taltelinPayBottomToolbarButton;

  /**
   * Typed as the app's BottomBar, so the layout must declare that class at this ID, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BottomBar taltelinPayGetStartedButtonContainer;

  @NonNull
  public final ImageView taltelinPayImage;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView termsOfService;

  /**
   * Private; only bind creates instances, after checking all eleven views for null.
   */
  private FragmentTaltelinPayBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitImage1, @NonNull ImageView benefitImage2,
      @NonNull ImageView benefitImage3, @NonNull TextView benefitText1,
      @NonNull TextView benefitText2, @NonNull TextView benefitText3,
      @NonNull Button taltelinPayBottomToolbarButton,
      @NonNull BottomBar taltelinPayGetStartedButtonContainer, @NonNull ImageView taltelinPayImage,
      @NonNull TextView subHeading, @NonNull TextView termsOfService) {
    this.rootView = rootView;
    this.benefitImage1 = benefitImage1;
    this.benefitImage2 = benefitImage2;
    this.benefitImage3 = benefitImage3;
    this.benefitText1 = benefitText1;
    this.benefitText2 = benefitText2;
    this.benefitText3 = benefitText3;
    this.taltelinPayBottomToolbarButton = taltelinPayBottomToolbarButton;
    this.taltelinPayGetStartedButtonContainer = taltelinPayGetStartedButtonContainer;
    this.taltelinPayImage = taltelinPayImage;
    this.subHeading = subHeading;
    this.termsOfService = termsOfService;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed concretely so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are dropped, and the caller must place
   * getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentTaltelinPayBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaltelinPayBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_taltelin_pay_benefits, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view must be a ConstraintLayout, since it is cast when the binding is built.
   */
  @NonNull
  public static FragmentTaltelinPayBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this block to the error path with id left at the failed ID.
    // For example, if only benefit_text_2 is missing, the first four lookups succeed, id stays
    // R.id.benefit_text_2, and the remaining six are skipped.
    missingId: {
      id = R.id.benefit_image_1;
      ImageView benefitImage1 = ViewBindings.findChildViewById(rootView, id);
      if (benefitImage1 == null) {
        break missingId;
      }

      id = R.id.benefit_image_2;
      ImageView benefitImage2 = ViewBindings.findChildViewById(rootView, id);
      if (benefitImage2 == null) {
        break missingId;
      }

      id = R.id.benefit_image_3;
      ImageView benefitImage3 = ViewBindings.findChildViewById(rootView, id);
      if (benefitImage3 == null) {
        break missingId;
      }

      id = R.id.benefit_text_1;
      TextView benefitText1 = ViewBindings.findChildViewById(rootView, id);
      if (benefitText1 == null) {
        break missingId;
      }

      id = R.id.benefit_text_2;
      TextView benefitText2 = ViewBindings.findChildViewById(rootView, id);
      if (benefitText2 == null) {
        break missingId;
      }

      id = R.id.benefit_text_3;
      TextView benefitText3 = ViewBindings.findChildViewById(rootView, id);
      if (benefitText3 == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_bottom_toolbar_button;
      Button taltelinPayBottomToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayBottomToolbarButton == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_get_started_button_container;
      BottomBar taltelinPayGetStartedButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayGetStartedButtonContainer == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_image;
      ImageView taltelinPayImage = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayImage == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new FragmentTaltelinPayBenefitsBinding((ConstraintLayout) rootView, benefitImage1,
          benefitImage2, benefitImage3, benefitText1, benefitText2, benefitText3,
          taltelinPayBottomToolbarButton, taltelinPayGetStartedButtonContainer, taltelinPayImage,
          subHeading, termsOfService);
    }
    // Converts the failing ID to its resource name, so the message identifies the view by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
