/*
 * Binds the multi_pack_nutritional_info_wrapper layout. Only one view, a FrameLayout container, is
 * looked up by id; the wrapper field is simply the root itself. inflate builds the layout and
 * passes its root to bind, which throws a NullPointerException naming the container id if that
 * view is missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class MultiPackNutritionalInfoWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout multiPackNutritionalInfoContainer;

  /**
   * Refers to the same object as rootView and getRoot, since bind assigns the root to it instead
   * of looking it up.
   */
  @NonNull
  public final ConstraintLayout multiPackNutritionalInfoWrapper;

  private MultiPackNutritionalInfoWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout multiPackNutritionalInfoContainer,
      @NonNull ConstraintLayout multiPackNutritionalInfoWrapper) {
    this.rootView = rootView;
    this.multiPackNutritionalInfoContainer = multiPackNutritionalInfoContainer;
    this.multiPackNutritionalInfoWrapper = multiPackNutritionalInfoWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPackNutritionalInfoWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPackNutritionalInfoWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.multi_pack_nutritional_info_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPackNutritionalInfoWrapperBinding bind(@NonNull View rootView) {
    int id;
    // The container is the only view this block can fail on; id holds its id when the break
    // happens.
    missingId: {
      id = R.id.multi_pack_nutritional_info_container;
      FrameLayout multiPackNutritionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiPackNutritionalInfoContainer == null) {
        break missingId;
      }

      // No lookup is needed here: the wrapper is the root view, so this cast and the one below act
      // on the same object.
      ConstraintLayout multiPackNutritionalInfoWrapper = (ConstraintLayout) rootView;

      return new MultiPackNutritionalInfoWrapperBinding((ConstraintLayout) rootView,
          multiPackNutritionalInfoContainer, multiPackNutritionalInfoWrapper);
    }
    // Turns the container's id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
