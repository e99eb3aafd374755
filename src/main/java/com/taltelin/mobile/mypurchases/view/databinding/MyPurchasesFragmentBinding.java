/*
 * Holds typed references to the views of the My Purchases fragment layout: the root FrameLayout, a
 * swipe-to-refresh container, the list, a loading spinner, a message container, an empty icon, and
 * header and sub-header texts. inflate builds the view tree from R.layout.my_purchases_fragment
 * and hands it to bind. bind looks up each required child by ID and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. Callers use getRoot as the
 * fragment's view and the public fields to drive the screen.
 */
package com.taltelin.mobile.mypurchases.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.mypurchases.view.R;

public final class MyPurchasesFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView myPurchasesEmptyIcon;

  @NonNull
  public final TextView myPurchasesHeader;

  @NonNull
  public final ProgressBar myPurchasesLoadingSpinner;

  @NonNull
  public final LinearLayout myPurchasesMessageContainer;

  @NonNull
  public final RecyclerView myPurchasesRecyclerView;

  @NonNull
  public final TextView myPurchasesSubHeader;

  @NonNull
  public final SwipeRefreshLayout myPurchasesSwipeRefresh;

  private MyPurchasesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView myPurchasesEmptyIcon, @NonNull TextView myPurchasesHeader,
      @NonNull ProgressBar myPurchasesLoadingSpinner,
      @NonNull LinearLayout myPurchasesMessageContainer,
      @NonNull RecyclerView myPurchasesRecyclerView, @NonNull TextView myPurchasesSubHeader,
      @NonNull SwipeRefreshLayout myPurchasesSwipeRefresh) {
    this.rootView = rootView;
    this.myPurchasesEmptyIcon = myPurchasesEmptyIcon;
    this.myPurchasesHeader = myPurchasesHeader;
    this.myPurchasesLoadingSpinner = myPurchasesLoadingSpinner;
    this.myPurchasesMessageContainer = myPurchasesMessageContainer;
    this.myPurchasesRecyclerView = myPurchasesRecyclerView;
    this.myPurchasesSubHeader = myPurchasesSubHeader;
    this.myPurchasesSwipeRefresh = myPurchasesSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and layout params that depend on a parent are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the returned root is the
    // layout's own FrameLayout whatever attachToParent is.
    View root = inflater.inflate(R.layout.my_purchases_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup break to one shared error path, with id still
    // holding the ID that failed. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.my_purchases_empty_icon;
      // findChildViewById searches below the root, so these views may sit at any depth inside it.
      ImageView myPurchasesEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesEmptyIcon == null) {
        break missingId;
      }

      id = R.id.my_purchases_header;
      TextView myPurchasesHeader = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesHeader == null) {
        break missingId;
      }

      id = R.id.my_purchases_loading_spinner;
      ProgressBar myPurchasesLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.my_purchases_message_container;
      LinearLayout myPurchasesMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesMessageContainer == null) {
        break missingId;
      }

      id = R.id.my_purchases_recycler_view;
      RecyclerView myPurchasesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_purchases_sub_header;
      TextView myPurchasesSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesSubHeader == null) {
        break missingId;
      }

      id = R.id.my_purchases_swipe_refresh;
      SwipeRefreshLayout myPurchasesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MyPurchasesFragmentBinding((FrameLayout) rootView, myPurchasesEmptyIcon,
          myPurchasesHeader, myPurchasesLoadingSpinner, myPurchasesMessageContainer,
          myPurchasesRecyclerView, myPurchasesSubHeader, myPurchasesSwipeRefresh);
    }
    // getResourceName turns the failed ID into its full resource name. For example, a missing list
    // gives a message ending in id/my_purchases_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
