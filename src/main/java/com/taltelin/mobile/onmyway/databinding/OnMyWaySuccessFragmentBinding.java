/*
 * Binds the five children of the on-my-way success layout to typed fields: the address card, the
 * animation, two buttons and the toolbar. Bindings come only from bind, directly or through
 * inflate. bind stops at the first child it cannot find and throws, so every field of a built
 * binding is non-null. getRoot returns the ConstraintLayout root.
 */
package com.taltelin.mobile.onmyway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.Button;
import com.taltelin.mobile.onmyway.R;
import com.taltelin.mobile.onmyway.view.OnMyWayStoreAddressCard;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the on_my_way_success_fragment layout, whose root is a ConstraintLayout.
 */
public final class OnMyWaySuccessFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnMyWayStoreAddressCard onMyWayAddressContent;

  @NonNull
  public final LottieAnimationView onMyWayAnimation;

  @NonNull
  public final Button onMyWayCancelBtn;

  @NonNull
  public final Button onMyWayImHereBtn;

  @NonNull
  public final Toolbar onMyWayToolbar;

  /**
   * Private, so only bind can build a binding, after all five lookups have succeeded.
   */
  private OnMyWaySuccessFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull OnMyWayStoreAddressCard onMyWayAddressContent, @NonNull LottieAnimationView onMyWayAnimation, @NonNull Button onMyWayCancelBtn, @NonNull Button onMyWayImHereBtn, @NonNull Toolbar onMyWayToolbar) {
    this.rootView = rootView;
    this.onMyWayAddressContent = onMyWayAddressContent;
    this.onMyWayAnimation = onMyWayAnimation;
    this.onMyWayCancelBtn = onMyWayCancelBtn;
    this.onMyWayImHereBtn = onMyWayImHereBtn;
    this.onMyWayToolbar = onMyWayToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnMyWaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnMyWaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always receives the layout's root and not
    // the parent. Passing true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.on_my_way_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnMyWaySuccessFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Lookups
    // after that view do not run.
    missingId: {
      id = R.id.onMyWayAddressContent;
      OnMyWayStoreAddressCard onMyWayAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayAddressContent == null) {
        break missingId;
      }

      id = R.id.onMyWayAnimation;
      // The id alone decides the match; a view with this id that is not a LottieAnimationView
      // fails with ClassCastException at this assignment.
      LottieAnimationView onMyWayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayAnimation == null) {
        break missingId;
      }

      id = R.id.onMyWayCancelBtn;
      Button onMyWayCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayCancelBtn == null) {
        break missingId;
      }

      id = R.id.onMyWayImHereBtn;
      Button onMyWayImHereBtn = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayImHereBtn == null) {
        break missingId;
      }

      id = R.id.onMyWayToolbar;
      Toolbar onMyWayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OnMyWaySuccessFragmentBinding((ConstraintLayout) rootView, onMyWayAddressContent, onMyWayAnimation, onMyWayCancelBtn, onMyWayImHereBtn, onMyWayToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the first missing id, such as
    // package:id/onMyWayImHereBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
