/*
 * Binds the pharmacy notifications screen layout, rooted at a FrameLayout, to an empty-state text,
 * the notifications list and a progress bar. The inflate overloads create the view tree and pass
 * its root to bind. bind requires all three children and throws a NullPointerException naming the
 * first one missing, so a returned binding never holds a null view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyNotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationsEmptyText;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private PharmacyNotificationsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationsEmptyText,
      @NonNull RecyclerView notificationsRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.notificationsEmptyText = notificationsEmptyText;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than the parent;
    // attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyNotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id and then breaks out on null. For example, if the text
    // and list exist but the progress bar does not, id holds progress_bar's ID and the message
    // ends with that resource's name.
    missingId: {
      id = R.id.notifications_empty_text;
      TextView notificationsEmptyText = ViewBindings.findChildViewById(rootView, R.id.notifications_empty_text);
      if (notificationsEmptyText == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.notifications_recycler_view);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all lookups have succeeded.
      return new PharmacyNotificationsFragmentBinding((FrameLayout) rootView,
          notificationsEmptyText, notificationsRecyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
