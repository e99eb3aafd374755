/*
 * Wraps a FrameLayout layout whose one required child is an image view. Both inflate methods
 * inflate the layout and then call bind. bind either returns the holder or throws, naming the
 * missing image id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class OnboardingSlidingContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's children, never as the root itself, since the lookup does not match the
   * root view.
   */
  @NonNull
  public final AppCompatImageView onboardingImage;

  private OnboardingSlidingContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView onboardingImage) {
    this.rootView = rootView;
    this.onboardingImage = onboardingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSlidingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSlidingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root FrameLayout is returned. parent, required when
    // attachToParent is true, supplies layout params before the explicit addView.
    View root = inflater.inflate(R.layout.onboarding_sliding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSlidingContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, reaching the code after this block means onboarding_image was absent.
    missingId: {
      id = R.id.onboarding_image;
      AppCompatImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException.
      return new OnboardingSlidingContentBinding((FrameLayout) rootView, onboardingImage);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
