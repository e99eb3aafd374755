/*
 * Wraps a LinearLayout that holds two TextView actions, a primary and a secondary, for onboarding
 * screens. Both inflate methods inflate the layout and then call bind. bind looks up the two
 * children in order and either builds the holder or throws, naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class OnboardingActionsDefaultPrimarySecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingPrimaryButton;

  @NonNull
  public final TextView onboardingSecondaryButton;

  /**
   * Private, so a holder exists only after both lookups have passed.
   */
  private OnboardingActionsDefaultPrimarySecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onboardingPrimaryButton, @NonNull TextView onboardingSecondaryButton) {
    this.rootView = rootView;
    this.onboardingPrimaryButton = onboardingPrimaryButton;
    this.onboardingSecondaryButton = onboardingSecondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActionsDefaultPrimarySecondaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActionsDefaultPrimarySecondaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. parent supplies layout
    // params, must be non-null when attachToParent is true, and then receives the view below.
    View root = inflater.inflate(R.layout.onboarding_actions_default_primary_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActionsDefaultPrimarySecondaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check leaves this block with id holding that lookup, so the error path names it;
    // when both views are missing, only the primary id is reported.
    missingId: {
      // Both ids here come from com.dratetia.mobile.R, not the imported com.taltelin.mobile.R used for
      // the layout. Lookup works only if those ids match the ones inflated into this layout.
      id = com.dratetia.mobile.R.id.onboarding_primary_button;
      TextView onboardingPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPrimaryButton == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.onboarding_secondary_button;
      TextView onboardingSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSecondaryButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OnboardingActionsDefaultPrimarySecondaryBinding((LinearLayout) rootView,
          onboardingPrimaryButton, onboardingSecondaryButton);
    }
    // Turns the failing id into its full package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
