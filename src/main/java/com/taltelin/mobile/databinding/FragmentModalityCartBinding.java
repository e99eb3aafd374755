/*
 * Binds the cart screen layout so callers can use its views without searching the hierarchy. Both
 * inflate overloads build the view tree from the layout resource and end in bind. bind looks up
 * each required child by ID and passes the results to the private constructor, which stores them
 * in final fields. getRoot returns the outer ConstraintLayout. Every instance therefore holds
 * non-null references to all six children, and a layout missing any of the IDs fails with an
 * exception at bind time.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.storeindicator.StoreIndicatorView;

/**
 * View binding for the fragment_modality_cart.xml
 */
public final class FragmentModalityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cartEmptyView;

  @NonNull
  public final FrameLayout checkoutAlertFragment;

  @NonNull
  public final RecyclerView modalityCartRecyclerview;

  @NonNull
  public final NestedScrollView modalityCartScrollview;

  @NonNull
  public final StoreIndicatorView storeRow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * is null.
   */
  private FragmentModalityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cartEmptyView, @NonNull FrameLayout checkoutAlertFragment,
      @NonNull RecyclerView modalityCartRecyclerview,
      @NonNull NestedScrollView modalityCartScrollview, @NonNull StoreIndicatorView storeRow,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cartEmptyView = cartEmptyView;
    this.checkoutAlertFragment = checkoutAlertFragment;
    this.modalityCartRecyclerview = modalityCartRecyclerview;
    this.modalityCartScrollview = modalityCartScrollview;
    this.storeRow = storeRow;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root, and the inflater supplies no parent layout
    // parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the same root view. When
    // attachToParent is true, the root is added afterward with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_modality_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalityCartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to a single error path. Because id keeps
    // the ID tried last, the message names the first missing view. For example, if cart_empty_view
    // is found but checkout_alert_fragment is not, id holds R.id.checkout_alert_fragment when the
    // block exits.
    missingId: {
      id = R.id.cart_empty_view;
      LinearLayout cartEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyView == null) {
        break missingId;
      }

      id = R.id.checkout_alert_fragment;
      FrameLayout checkoutAlertFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAlertFragment == null) {
        break missingId;
      }

      id = R.id.modality_cart_recyclerview;
      RecyclerView modalityCartRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (modalityCartRecyclerview == null) {
        break missingId;
      }

      id = R.id.modality_cart_scrollview;
      NestedScrollView modalityCartScrollview = ViewBindings.findChildViewById(rootView, id);
      if (modalityCartScrollview == null) {
        break missingId;
      }

      id = R.id.store_row;
      StoreIndicatorView storeRow = ViewBindings.findChildViewById(rootView, id);
      if (storeRow == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentModalityCartBinding((ConstraintLayout) rootView, cartEmptyView,
          checkoutAlertFragment, modalityCartRecyclerview, modalityCartScrollview, storeRow,
          swipeRefreshLayout);
    }
    // This line is reached only through a break, and it turns the numeric ID into its resource
    // name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
