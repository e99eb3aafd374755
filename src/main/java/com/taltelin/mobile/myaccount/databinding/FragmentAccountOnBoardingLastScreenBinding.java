/*
 * Wraps the onboarding closing layout: the inflate overloads build the view tree, and bind looks
 * up the single go_to_landing_screen button and keeps it with the root, so callers reach both
 * without findViewById. If the button is absent, bind throws instead of returning a partial
 * object.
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

public final class FragmentAccountOnBoardingLastScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goToLandingScreen;

  private FragmentAccountOnBoardingLastScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button goToLandingScreen) {
    this.rootView = rootView;
    this.goToLandingScreen = goToLandingScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOnBoardingLastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOnBoardingLastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned View is the layout's own root; with true,
    // inflate would return the parent and bind would search the wrong tree. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_account_on_boarding_last_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOnBoardingLastScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break leaves id naming the view that was not found,
    // for the message below.
    missingId: {
      id = R.id.go_to_landing_screen;
      Button goToLandingScreen = ViewBindings.findChildViewById(rootView, id);
      if (goToLandingScreen == null) {
        break missingId;
      }

      return new FragmentAccountOnBoardingLastScreenBinding((ConstraintLayout) rootView, goToLandingScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
