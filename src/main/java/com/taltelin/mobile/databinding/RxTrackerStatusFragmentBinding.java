/*
 * Binds the status fragment layout, a ConstraintLayout root containing a recycler view, a
 * pay-online footer with its button, and a no-prescription container. That container is wrapped in
 * a nested RxTrackerStatusNoPrescriptionBinding. Both inflate overloads inflate
 * R.layout.rx_tracker_status_fragment and feed the root to bind, which resolves the four children
 * by id in a fixed order. The nested container is bound as soon as its view is found, before the
 * remaining lookups run.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxTrackerStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button rxTrackerStatusFooterPayOnlineBtn;

  /**
   * Holds the nested binding built from the view found under rx_tracker_status_no_rx_container,
   * not that view itself.
   */
  @NonNull
  public final RxTrackerStatusNoPrescriptionBinding rxTrackerStatusNoRxContainer;

  @NonNull
  public final FrameLayout rxTrackerStatusPayOnlineFooter;

  @NonNull
  public final RecyclerView rxTrackerStatusRecyclerView;

  private RxTrackerStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button rxTrackerStatusFooterPayOnlineBtn,
      @NonNull RxTrackerStatusNoPrescriptionBinding rxTrackerStatusNoRxContainer,
      @NonNull FrameLayout rxTrackerStatusPayOnlineFooter,
      @NonNull RecyclerView rxTrackerStatusRecyclerView) {
    this.rootView = rootView;
    this.rxTrackerStatusFooterPayOnlineBtn = rxTrackerStatusFooterPayOnlineBtn;
    this.rxTrackerStatusNoRxContainer = rxTrackerStatusNoRxContainer;
    this.rxTrackerStatusPayOnlineFooter = rxTrackerStatusPayOnlineFooter;
    this.rxTrackerStatusRecyclerView = rxTrackerStatusRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxTrackerStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.rx_tracker_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxTrackerStatusFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rx_tracker_status_footer_pay_online_btn;
      Button rxTrackerStatusFooterPayOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusFooterPayOnlineBtn == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding is kept; any exception thrown
      // inside the nested bind call propagates as is and does not go through the missingId message
      // below.
      id = R.id.rx_tracker_status_no_rx_container;
      View rxTrackerStatusNoRxContainer = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusNoRxContainer == null) {
        break missingId;
      }
      RxTrackerStatusNoPrescriptionBinding binding_rxTrackerStatusNoRxContainer = RxTrackerStatusNoPrescriptionBinding.bind(rxTrackerStatusNoRxContainer);

      id = R.id.rx_tracker_status_pay_online_footer;
      FrameLayout rxTrackerStatusPayOnlineFooter = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPayOnlineFooter == null) {
        break missingId;
      }

      // Last lookup: if only the recycler view is missing, the button, the nested container
      // binding and the footer have already been resolved, but the exception discards them all.
      id = R.id.rx_tracker_status_recycler_view;
      RecyclerView rxTrackerStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusRecyclerView == null) {
        break missingId;
      }

      return new RxTrackerStatusFragmentBinding((ConstraintLayout) rootView,
          rxTrackerStatusFooterPayOnlineBtn, binding_rxTrackerStatusNoRxContainer,
          rxTrackerStatusPayOnlineFooter, rxTrackerStatusRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
