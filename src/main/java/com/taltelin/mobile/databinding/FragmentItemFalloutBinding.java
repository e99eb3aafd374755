/*
 * Binds the item fallout layout, whose NestedScrollView root holds an error TextView, a
 * ProgressBar, a RecyclerView and an alert message view. Both inflate overloads reach bind. bind
 * returns an instance only after finding all four children by ID; a missing child stops the search
 * and throws, naming that child's ID. Users read the public fields directly, and getRoot gives the
 * scroll container to hand to the host.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentItemFalloutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView instacartFalloutError;

  @NonNull
  public final ProgressBar instacartFalloutProgress;

  @NonNull
  public final RecyclerView instacartFalloutRecycler;

  /**
   * A custom message view type; the generic result of findChildViewById is assigned to it, so a
   * view of another type under this ID fails with ClassCastException at that assignment.
   */
  @NonNull
  public final KdsMessage itemFalloutAlertMessage;

  private FragmentItemFalloutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView instacartFalloutError, @NonNull ProgressBar instacartFalloutProgress,
      @NonNull RecyclerView instacartFalloutRecycler,
      @NonNull KdsMessage itemFalloutAlertMessage) {
    this.rootView = rootView;
    this.instacartFalloutError = instacartFalloutError;
    this.instacartFalloutProgress = instacartFalloutProgress;
    this.instacartFalloutRecycler = instacartFalloutRecycler;
    this.itemFalloutAlertMessage = itemFalloutAlertMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemFalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemFalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; addView runs below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_fallout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemFalloutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each writes id first; for example, if the recycler and the
    // alert message are both absent, the error and progress views succeed and the message names
    // instacart_fallout_recycler.
    missingId: {
      id = R.id.instacart_fallout_error;
      TextView instacartFalloutError = ViewBindings.findChildViewById(rootView, id);
      if (instacartFalloutError == null) {
        break missingId;
      }

      id = R.id.instacart_fallout_progress;
      ProgressBar instacartFalloutProgress = ViewBindings.findChildViewById(rootView, id);
      if (instacartFalloutProgress == null) {
        break missingId;
      }

      id = R.id.instacart_fallout_recycler;
      RecyclerView instacartFalloutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (instacartFalloutRecycler == null) {
        break missingId;
      }

      id = R.id.item_fallout_alert_message;
      KdsMessage itemFalloutAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemFalloutAlertMessage == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById only looks below rootView.
      return new FragmentItemFalloutBinding((NestedScrollView) rootView, instacartFalloutError,
          instacartFalloutProgress, instacartFalloutRecycler, itemFalloutAlertMessage);
    }
    // Converts the numeric ID to its resource name, so the exception text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
