/*
 * Holds references to the views of the add_all_result_activity layout: a CoordinatorLayout root
 * plus eleven children (six text views, a list, a container, a fragment host and two buttons).
 * inflate builds the layout detached, attaches it to the parent only when asked, and hands it to
 * bind. bind looks up every child by ID and constructs the binding only once all of them are
 * found. Callers read the public final fields directly; they are set once in the private
 * constructor.
 */
package com.taltelin.mobile.purchasehistory.addall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.addall.R;

public final class AddAllResultActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind obtains it by casting the view it is given, so a
   * layout whose root is not a CoordinatorLayout fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addAllResultItemsAdded;

  @NonNull
  public final TextView addAllResultLeftoverItems;

  @NonNull
  public final TextView addAllResultReview;

  @NonNull
  public final TextView addAllResultSuccess;

  @NonNull
  public final TextView addAllResultUnavailableCallout;

  @NonNull
  public final TextView addAllResultUnavailableHeader;

  @NonNull
  public final RecyclerView addAllResultUnavailableItems;

  @NonNull
  public final LinearLayout addedProductsReviewContainer;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final Button okayGotItButton;

  @NonNull
  public final Button viewCartButton;

  /**
   * Private, so a binding exists only after bind has found every child view, which is what the
   * non-null field annotations rely on.
   */
  private AddAllResultActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addAllResultItemsAdded, @NonNull TextView addAllResultLeftoverItems,
      @NonNull TextView addAllResultReview, @NonNull TextView addAllResultSuccess,
      @NonNull TextView addAllResultUnavailableCallout,
      @NonNull TextView addAllResultUnavailableHeader,
      @NonNull RecyclerView addAllResultUnavailableItems,
      @NonNull LinearLayout addedProductsReviewContainer,
      @NonNull FragmentContainerView networkNotificationFragment, @NonNull Button okayGotItButton,
      @NonNull Button viewCartButton) {
    this.rootView = rootView;
    this.addAllResultItemsAdded = addAllResultItemsAdded;
    this.addAllResultLeftoverItems = addAllResultLeftoverItems;
    this.addAllResultReview = addAllResultReview;
    this.addAllResultSuccess = addAllResultSuccess;
    this.addAllResultUnavailableCallout = addAllResultUnavailableCallout;
    this.addAllResultUnavailableHeader = addAllResultUnavailableHeader;
    this.addAllResultUnavailableItems = addAllResultUnavailableItems;
    this.addedProductsReviewContainer = addedProductsReviewContainer;
    this.networkNotificationFragment = networkNotificationFragment;
    this.okayGotItButton = okayGotItButton;
    this.viewCartButton = viewCartButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAllResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAllResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the returned root
    // is always the inflated layout and not the parent; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.add_all_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAllResultActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that when one fails the code after the block can
    // name that view in the error.
    int id;
    // Each lookup breaks out of this labelled block at the first missing view, and reaching the
    // return means all eleven were found. Because the order is fixed, only the first missing view
    // is reported: with both button IDs absent, the message names okay_got_it_button.
    missingId: {
      id = R.id.add_all_result_items_added;
      TextView addAllResultItemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (addAllResultItemsAdded == null) {
        break missingId;
      }

      id = R.id.add_all_result_leftover_items;
      TextView addAllResultLeftoverItems = ViewBindings.findChildViewById(rootView, id);
      if (addAllResultLeftoverItems == null) {
        break missingId;
      }

      id = R.id.add_all_result_review;
      TextView addAllResultReview = ViewBindings.findChildViewById(rootView, id);
      if (addAllResultReview == null) {
        break missingId;
      }

      id = R.id.add_all_result_success;
      TextView addAllResultSuccess = ViewBindings.findChildViewById(rootView, id);
      if (addAllResultSuccess == null) {
        break missingId;
      }

      id = R.id.add_all_result_unavailable_callout;
      TextView addAllResultUnavailableCallout = ViewBindings.findChildViewById(rootView, id);
      if (addAllResultUnavailableCallout == null) {
        break missingId;
      }

      id = R.id.add_all_result_unavailable_header;
      TextView addAllResultUnavailableHeader = ViewBindings.findChildViewById(rootView, id);
      if (addAllResultUnavailableHeader == null) {
        break missingId;
      }

      id = R.id.add_all_result_unavailable_items;
      RecyclerView addAllResultUnavailableItems = ViewBindings.findChildViewById(rootView, id);
      if (addAllResultUnavailableItems == null) {
        break missingId;
      }

      id = R.id.added_products_review_container;
      LinearLayout addedProductsReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedProductsReviewContainer == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.okay_got_it_button;
      Button okayGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (okayGotItButton == null) {
        break missingId;
      }

      id = R.id.view_cart_button;
      Button viewCartButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCartButton == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new AddAllResultActivityBinding((CoordinatorLayout) rootView, addAllResultItemsAdded,
          addAllResultLeftoverItems, addAllResultReview, addAllResultSuccess,
          addAllResultUnavailableCallout, addAllResultUnavailableHeader,
          addAllResultUnavailableItems, addedProductsReviewContainer, networkNotificationFragment,
          okayGotItButton, viewCartButton);
    }
    // Reached only through a break; getResourceName turns the failing ID into a name of the form
    // package:type/entry, ending in id/view_cart_button when the last lookup is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
