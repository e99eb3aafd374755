/*
 * Binds one subscription row: a LinearLayout root holding a RelativeLayout container, a divider
 * view and a CheckBox kept in subscriptionSwitch. Both inflate overloads inflate the row and hand
 * its root to bind. bind resolves the three children in a fixed order and throws with the resource
 * name of the first id it cannot find.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

public final class ProfileSubscriptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout childContainer;

  /**
   * Held as a plain View, so any view type under child_divider is accepted and no cast can fail
   * for this field.
   */
  @NonNull
  public final View childDivider;

  @NonNull
  public final CheckBox subscriptionSwitch;

  /**
   * The constructor is private, so instances come only from bind with all three children already
   * found.
   */
  private ProfileSubscriptionRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout childContainer, @NonNull View childDivider,
      @NonNull CheckBox subscriptionSwitch) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.childDivider = childDivider;
    this.subscriptionSwitch = subscriptionSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSubscriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubscriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes the returned view the row's LinearLayout
    // root, which bind requires. attachToParent set to true needs a non-null parent, because the
    // view is added by hand.
    View root = inflater.inflate(R.layout.profile_subscription_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubscriptionRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id holding the missing view's id. The block ends in a
    // return, so the lines after it run only on failure.
    missingId: {
      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.child_divider;
      View childDivider = ViewBindings.findChildViewById(rootView, id);
      if (childDivider == null) {
        break missingId;
      }

      id = R.id.subscription_switch;
      CheckBox subscriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSwitch == null) {
        break missingId;
      }

      // Only the root cast is unguarded here. A row layout with a root other than LinearLayout
      // throws ClassCastException.
      return new ProfileSubscriptionRowBinding((LinearLayout) rootView, childContainer, childDivider,
          subscriptionSwitch);
    }
    // For example, if child_container exists but child_divider does not, id is R.id.child_divider,
    // and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
