/*
 * Gives typed access to the fragment_rewards_details layout: its scroll-view root and its next
 * button. Either inflate overload builds the view tree and passes it to bind, which looks up the
 * button once and keeps it in a final field. Callers can also use bind on a tree they inflated
 * themselves.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class FragmentRewardsDetailsBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final Button welcomeRewardsNextButton;

  private FragmentRewardsDetailsBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull Button welcomeRewardsNextButton) {
    this.rootView = rootView;
    this.welcomeRewardsNextButton = welcomeRewardsNextButton;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout parameters, and attach is
    // forced to false. Attaching happens in the next step instead, so attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rewards_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.welcome_rewards_next_button;
      Button welcomeRewardsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRewardsNextButton == null) {
        break missingId;
      }

      // The root must be a NonFocusingScrollView; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentRewardsDetailsBinding((NonFocusingScrollView) rootView,
          welcomeRewardsNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
