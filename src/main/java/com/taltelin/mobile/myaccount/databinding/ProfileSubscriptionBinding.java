/*
 * Binds the email subscriptions layout, whose root is a NonFocusingScrollView, to its RecyclerView
 * list and its save button. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up the list first and the button second, and throws with the resource name of the
 * first id that is missing.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.myaccount.R;

public final class ProfileSubscriptionBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final RecyclerView emailSubscriptionsList;

  @NonNull
  public final Button saveEmailSubscriptionsBtn;

  /**
   * The constructor is private, so an instance exists only once both lookups in bind have
   * succeeded.
   */
  private ProfileSubscriptionBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull RecyclerView emailSubscriptionsList,
      @NonNull Button saveEmailSubscriptionsBtn) {
    this.rootView = rootView;
    this.emailSubscriptionsList = emailSubscriptionsList;
    this.saveEmailSubscriptionsBtn = saveEmailSubscriptionsBtn;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the NonFocusingScrollView root that bind
    // casts. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.profile_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubscriptionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Either failed lookup breaks out with id naming the missing view. Success returns inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.email_subscriptions_list;
      RecyclerView emailSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptionsList == null) {
        break missingId;
      }

      id = R.id.save_email_subscriptions_btn;
      Button saveEmailSubscriptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailSubscriptionsBtn == null) {
        break missingId;
      }

      // The root cast is not guarded by the labeled block. A layout rooted in another view type
      // throws ClassCastException here.
      return new ProfileSubscriptionBinding((NonFocusingScrollView) rootView,
          emailSubscriptionsList, saveEmailSubscriptionsBtn);
    }
    // For example, if the list is present but save_email_subscriptions_btn is not, id still holds
    // the button's id when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
