/*
 * Binds the fragment_cart_listonboarding layout, rooted at a ConstraintLayout, to final fields.
 * These are an image view, two text views, three buttons, a guideline and a second reference to
 * the root. inflate builds the tree and passes its root to bind. bind checks each required child
 * id in order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentCartListonboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageOne;

  @NonNull
  public final Button continueToCartButton;

  @NonNull
  public final Button goToListButton;

  @NonNull
  public final Guideline guideline35Horizontal;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup, so it never
   * differs from getRoot().
   */
  @NonNull
  public final ConstraintLayout modalityFullContainer;

  @NonNull
  public final TextView onboardingDetail;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final Button skipButton;

  private FragmentCartListonboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageOne, @NonNull Button continueToCartButton,
      @NonNull Button goToListButton, @NonNull Guideline guideline35Horizontal,
      @NonNull ConstraintLayout modalityFullContainer, @NonNull TextView onboardingDetail,
      @NonNull TextView onboardingTitle, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.backgroundImageOne = backgroundImageOne;
    this.continueToCartButton = continueToCartButton;
    this.goToListButton = goToListButton;
    this.guideline35Horizontal = guideline35Horizontal;
    this.modalityFullContainer = modalityFullContainer;
    this.onboardingDetail = onboardingDetail;
    this.onboardingTitle = onboardingTitle;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartListonboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartListonboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the container's layout params without attaching, so only
    // the addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_cart_listonboarding, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartListonboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so after a break it names the first missing view. If
    // go_to_list_button is absent, the message names it, and the lookups that follow never run.
    missingId: {
      id = R.id.background_image_one;
      ImageView backgroundImageOne = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageOne == null) {
        break missingId;
      }

      // These button IDs come from com.dratetia.mobile.R, while most other IDs here come from
      // com.taltelin.mobile.R.
      id = com.dratetia.mobile.R.id.continue_to_cart_button;
      Button continueToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (continueToCartButton == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.go_to_list_button;
      Button goToListButton = ViewBindings.findChildViewById(rootView, id);
      if (goToListButton == null) {
        break missingId;
      }

      id = R.id.guideline_35_horizontal;
      Guideline guideline35Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline35Horizontal == null) {
        break missingId;
      }

      // Needs no null check because it is the root. Sitting between lookups, the cast throws
      // ClassCastException before the text views are searched if the root is not a
      // ConstraintLayout.
      ConstraintLayout modalityFullContainer = (ConstraintLayout) rootView;

      id = R.id.onboarding_detail;
      TextView onboardingDetail = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDetail == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only after all seven child lookups returned non-null views.
      return new FragmentCartListonboardingBinding((ConstraintLayout) rootView,
          backgroundImageOne, continueToCartButton, goToListButton, guideline35Horizontal,
          modalityFullContainer, onboardingDetail, onboardingTitle, skipButton);
    }
    // getResourceName converts the numeric id left by the break into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
