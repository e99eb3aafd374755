/*
 * Binds the views of fragment_about_locker_pickup, a ConstraintLayout holding four icon and text
 * pairs, to typed fields. inflate builds the view tree and calls bind. bind looks up each icon and
 * then its info text, stopping at the first id that returns null and raising a
 * NullPointerException that names it. When every lookup succeeds, the private constructor stores
 * all eight views together with the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Nine final fields: the private ConstraintLayout root and eight public children, four ImageViews
 * and four TextViews in icon and info pairs.
 */
public final class FragmentAboutLockerPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodPickupIcon;

  @NonNull
  public final TextView foodPickupInfo;

  @NonNull
  public final ImageView grabGroceriesIcon;

  @NonNull
  public final TextView grabGroceriesInfo;

  @NonNull
  public final ImageView multipleLockersIcon;

  @NonNull
  public final TextView multipleLockersInfo;

  @NonNull
  public final ImageView specialCodeIcon;

  @NonNull
  public final TextView specialCodeInfo;

  /**
   * Private; bind calls it only once all eight lookups have returned non-null views.
   */
  private FragmentAboutLockerPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodPickupIcon, @NonNull TextView foodPickupInfo,
      @NonNull ImageView grabGroceriesIcon, @NonNull TextView grabGroceriesInfo,
      @NonNull ImageView multipleLockersIcon, @NonNull TextView multipleLockersInfo,
      @NonNull ImageView specialCodeIcon, @NonNull TextView specialCodeInfo) {
    this.rootView = rootView;
    this.foodPickupIcon = foodPickupIcon;
    this.foodPickupInfo = foodPickupInfo;
    this.grabGroceriesIcon = grabGroceriesIcon;
    this.grabGroceriesInfo = grabGroceriesInfo;
    this.multipleLockersIcon = multipleLockersIcon;
    this.multipleLockersInfo = multipleLockersInfo;
    this.specialCodeIcon = specialCodeIcon;
    this.specialCodeInfo = specialCodeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutLockerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutLockerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_about_locker_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutLockerPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Leaving this block by break skips the return; id then still holds the id whose lookup
    // failed.
    missingId: {
      // Lookups run in pair order, icon before info, so if several views are missing, the first
      // one in this order is reported.
      id = R.id.food_pickup_icon;
      ImageView foodPickupIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodPickupIcon == null) {
        break missingId;
      }

      id = R.id.food_pickup_info;
      TextView foodPickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (foodPickupInfo == null) {
        break missingId;
      }

      id = R.id.grab_groceries_icon;
      ImageView grabGroceriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (grabGroceriesIcon == null) {
        break missingId;
      }

      id = R.id.grab_groceries_info;
      TextView grabGroceriesInfo = ViewBindings.findChildViewById(rootView, id);
      if (grabGroceriesInfo == null) {
        break missingId;
      }

      id = R.id.multiple_lockers_icon;
      ImageView multipleLockersIcon = ViewBindings.findChildViewById(rootView, id);
      if (multipleLockersIcon == null) {
        break missingId;
      }

      id = R.id.multiple_lockers_info;
      TextView multipleLockersInfo = ViewBindings.findChildViewById(rootView, id);
      if (multipleLockersInfo == null) {
        break missingId;
      }

      id = R.id.special_code_icon;
      ImageView specialCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialCodeIcon == null) {
        break missingId;
      }

      id = R.id.special_code_info;
      TextView specialCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (specialCodeInfo == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentAboutLockerPickupBinding((ConstraintLayout) rootView, foodPickupIcon,
          foodPickupInfo, grabGroceriesIcon, grabGroceriesInfo, multipleLockersIcon,
          multipleLockersInfo, specialCodeIcon, specialCodeInfo);
    }
    // Builds the error message from the resource name of the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
