/*
 * Holds the onboarding first layout's root and its two buttons, go_to_next_screen and skip_button.
 * Both inflate overloads end in bind, which finds the buttons in a fixed order and then either
 * returns the filled object or throws, naming the first id it could not find.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.myaccount.R;

public final class FragmentAccountOnboardingInitialScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goToNextScreen;

  @NonNull
  public final Button skipButton;

  private FragmentAccountOnboardingInitialScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button goToNextScreen, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.goToNextScreen = goToNextScreen;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOnboardingInitialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOnboardingInitialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating unattached, so bind always gets the layout
    // root; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_account_onboarding_initial_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOnboardingInitialScreenBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order and stop at the first miss: if both buttons are absent, the message
    // names go_to_next_screen and skip_button is never searched.
    missingId: {
      id = R.id.go_to_next_screen;
      Button goToNextScreen = ViewBindings.findChildViewById(rootView, id);
      if (goToNextScreen == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentAccountOnboardingInitialScreenBinding((ConstraintLayout) rootView, goToNextScreen, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
