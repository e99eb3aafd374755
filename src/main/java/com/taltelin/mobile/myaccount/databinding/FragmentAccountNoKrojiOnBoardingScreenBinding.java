/*
 * Binds the fragment_account_no_kroji_on_boarding_screen layout to typed fields: the
 * goToLandingScreen button, three Guideline views, a title, a detail text and an ImageView.
 * inflate produces the tree and passes it to bind, which checks each of the seven children by id
 * in field order and throws on the first one that is absent. getRoot returns the ConstraintLayout
 * root for attaching to the screen. The guidelines count as required views, so removing one from
 * the layout makes bind fail.
 */
package com.taltelin.mobile.myaccount.databinding;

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

import com.taltelin.mobile.myaccount.R;

public final class FragmentAccountNoKrojiOnBoardingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goToLandingScreen;

  /**
   * The guideline fields are typed as Guideline, so the layout must declare views of that class
   * under these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline guideline25Vertical;

  @NonNull
  public final Guideline guideline45Horizontal;

  @NonNull
  public final Guideline guideline50Vertical;

  @NonNull
  public final TextView onboardingDetail;

  @NonNull
  public final ImageView onboardingInitialScreen;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * Private; bind is the only path that calls it, and only after confirming each argument is
   * non-null.
   */
  private FragmentAccountNoKrojiOnBoardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goToLandingScreen, @NonNull Guideline guideline25Vertical,
      @NonNull Guideline guideline45Horizontal, @NonNull Guideline guideline50Vertical,
      @NonNull TextView onboardingDetail, @NonNull ImageView onboardingInitialScreen,
      @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.goToLandingScreen = goToLandingScreen;
    this.guideline25Vertical = guideline25Vertical;
    this.guideline45Horizontal = guideline45Horizontal;
    this.guideline50Vertical = guideline50Vertical;
    this.onboardingDetail = onboardingDetail;
    this.onboardingInitialScreen = onboardingInitialScreen;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNoKrojiOnBoardingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNoKrojiOnBoardingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The view is added to parent by hand only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_account_no_kroji_on_boarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNoKrojiOnBoardingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to that view. With seven checks, a layout missing both onboarding_detail and
    // onboarding_title reports onboarding_detail, because it is checked first.
    missingId: {
      id = R.id.go_to_landing_screen;
      Button goToLandingScreen = ViewBindings.findChildViewById(rootView, id);
      if (goToLandingScreen == null) {
        break missingId;
      }

      id = R.id.guideline_25_vertical;
      Guideline guideline25Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideline25Vertical == null) {
        break missingId;
      }

      id = R.id.guideline_45_horizontal;
      Guideline guideline45Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideline45Horizontal == null) {
        break missingId;
      }

      id = R.id.guideline_50_vertical;
      Guideline guideline50Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideline50Vertical == null) {
        break missingId;
      }

      id = R.id.onboarding_detail;
      TextView onboardingDetail = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDetail == null) {
        break missingId;
      }

      id = R.id.onboarding_initial_screen;
      ImageView onboardingInitialScreen = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInitialScreen == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root cast assumes the layout
      // root is a ConstraintLayout.
      return new FragmentAccountNoKrojiOnBoardingScreenBinding((ConstraintLayout) rootView,
          goToLandingScreen, guideline25Vertical, guideline45Horizontal, guideline50Vertical,
          onboardingDetail, onboardingInitialScreen, onboardingTitle);
    }
    // The name is read from the root's Resources, so the message shows the resource name instead
    // of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
