/*
 * Binds the cart review layout under a ConstraintLayout root, exposing the list, loading
 * indicators, empty and error views, and a nested binding for the order-placing overlay. bind
 * checks seven child IDs and then the included overlay in a fixed order inside a labeled block.
 * The first null lookup breaks out and becomes a NullPointerException naming that ID. The overlay
 * is found as a plain View and passed to PlacingOrderLoadingViewBinding.bind for its own checks,
 * so a binding is returned only when every lookup succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class NewCartReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartReviewRecyclerView;

  @NonNull
  public final ProgressBar defaultLoading;

  /**
   * This is a ConstraintLayout Group, which drives the visibility of the views it references
   * rather than holding them as children.
   */
  @NonNull
  public final Group emptyView;

  @NonNull
  public final TextView emptyViewDescription;

  @NonNull
  public final TextView emptyViewHeader;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final FrameLayout loadingAnimationView;

  /**
   * This is the same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * This is a nested binding, so the overlay's children are reached through its fields rather than
   * as direct Views here.
   */
  @NonNull
  public final PlacingOrderLoadingViewBinding placeOrderLoadingView;

  private NewCartReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartReviewRecyclerView, @NonNull ProgressBar defaultLoading,
      @NonNull Group emptyView, @NonNull TextView emptyViewDescription,
      @NonNull TextView emptyViewHeader, @NonNull FrameLayout errorView,
      @NonNull FrameLayout loadingAnimationView, @NonNull ConstraintLayout mainContainer,
      @NonNull PlacingOrderLoadingViewBinding placeOrderLoadingView) {
    this.rootView = rootView;
    this.cartReviewRecyclerView = cartReviewRecyclerView;
    this.defaultLoading = defaultLoading;
    this.emptyView = emptyView;
    this.emptyViewDescription = emptyViewDescription;
    this.emptyViewHeader = emptyViewHeader;
    this.errorView = errorView;
    this.loadingAnimationView = loadingAnimationView;
    this.mainContainer = mainContainer;
    this.placeOrderLoadingView = placeOrderLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the layout root is what gets bound. Attaching happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_cart_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartReviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cart_review_recycler_view;
      RecyclerView cartReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartReviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.default_loading;
      ProgressBar defaultLoading = ViewBindings.findChildViewById(rootView, id);
      if (defaultLoading == null) {
        break missingId;
      }

      id = R.id.emptyView;
      Group emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_description;
      TextView emptyViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDescription == null) {
        break missingId;
      }

      id = R.id.empty_view_header;
      TextView emptyViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewHeader == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      FrameLayout loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      // The root is reused as mainContainer without a lookup, and a non-ConstraintLayout root
      // throws ClassCastException. id still holds R.id.loading_animation_view here, which does no
      // harm because id is reassigned before the next break.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.place_order_loading_view;
      // It is looked up as a generic View because it is the root of an included layout; its typed
      // children are resolved by the nested bind call.
      View placeOrderLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderLoadingView == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here, so they bypass the missing-ID message
      // below.
      PlacingOrderLoadingViewBinding binding_placeOrderLoadingView = PlacingOrderLoadingViewBinding.bind(placeOrderLoadingView);

      return new NewCartReviewFragmentBinding((ConstraintLayout) rootView, cartReviewRecyclerView,
          defaultLoading, emptyView, emptyViewDescription, emptyViewHeader, errorView,
          loadingAnimationView, mainContainer, binding_placeOrderLoadingView);
    }
    // id names the first failing lookup. For example, if error_view is missing, the five lookups
    // before it pass and the message names error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
