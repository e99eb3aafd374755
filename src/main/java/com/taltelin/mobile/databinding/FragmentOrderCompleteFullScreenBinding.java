/*
 * Holds typed references to the views of the full-screen order-complete layout, so callers reach
 * them through fields instead of repeated lookups. Instances come only from bind, which inflate
 * calls after inflating R.layout.fragment_order_complete_full_screen. bind looks up nine required
 * children by id and wraps the five included sub-layouts in their own binding objects. It throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the NestedScrollView
 * that every lookup searched from, and because all fields are final, the references stay fixed to
 * the views found when bind ran.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentOrderCompleteFullScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout orderCompSuccessContainer;

  /**
   * Holds the binding object of an included sub-layout rather than its root view, so the inner
   * views are reached through that binding's own fields; the other fields typed as a Binding class
   * follow the same pattern.
   */
  @NonNull
  public final OrderCompleteAdditionalInformationBinding orderCompleteAdditionalInformationView;

  @NonNull
  public final OrderCompleteGoogleOnMyWayCardBinding orderCompleteGoogleOnMyWayView;

  @NonNull
  public final ProgressBar orderCompleteLoadingIndicator;

  @NonNull
  public final OrderCompleteOrderDetailsCardBinding orderCompleteOrderDetailsView;

  @NonNull
  public final OrderCompleteOrderWarningCardBinding orderCompleteOrderWarningView;

  @NonNull
  public final CardView orderCompleteSamplerIo;

  @NonNull
  public final OrderCompleteSurveyLinkCardBinding orderCompleteSurveyLinkView;

  /**
   * Found by searching from the root, not from inside orderCompleteSamplerIo, so the lookup
   * succeeds wherever the image sits beneath the root.
   */
  @NonNull
  public final ImageView samplerIoImage;

  /**
   * Private so that every instance passes through bind, which has already null-checked each
   * argument before calling it.
   */
  private FragmentOrderCompleteFullScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout orderCompSuccessContainer,
      @NonNull OrderCompleteAdditionalInformationBinding orderCompleteAdditionalInformationView,
      @NonNull OrderCompleteGoogleOnMyWayCardBinding orderCompleteGoogleOnMyWayView,
      @NonNull ProgressBar orderCompleteLoadingIndicator,
      @NonNull OrderCompleteOrderDetailsCardBinding orderCompleteOrderDetailsView,
      @NonNull OrderCompleteOrderWarningCardBinding orderCompleteOrderWarningView,
      @NonNull CardView orderCompleteSamplerIo,
      @NonNull OrderCompleteSurveyLinkCardBinding orderCompleteSurveyLinkView,
      @NonNull ImageView samplerIoImage) {
    this.rootView = rootView;
    this.orderCompSuccessContainer = orderCompSuccessContainer;
    this.orderCompleteAdditionalInformationView = orderCompleteAdditionalInformationView;
    this.orderCompleteGoogleOnMyWayView = orderCompleteGoogleOnMyWayView;
    this.orderCompleteLoadingIndicator = orderCompleteLoadingIndicator;
    this.orderCompleteOrderDetailsView = orderCompleteOrderDetailsView;
    this.orderCompleteOrderWarningView = orderCompleteOrderWarningView;
    this.orderCompleteSamplerIo = orderCompleteSamplerIo;
    this.orderCompleteSurveyLinkView = orderCompleteSurveyLinkView;
    this.samplerIoImage = samplerIoImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCompleteFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is left unattached,
    // so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompleteFullScreenBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies
    // LayoutParams while the returned view stays the inflated root; inflating with true would
    // return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_complete_full_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCompleteFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. id always holds the last id tried, so the error names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.order_comp_success_container;
      // findChildViewById is generic, so the cast to LinearLayout happens on assignment. A view
      // with this id but of another type throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout orderCompSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCompSuccessContainer == null) {
        break missingId;
      }

      id = R.id.order_complete_additional_information_view;
      View orderCompleteAdditionalInformationView = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteAdditionalInformationView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; the raw
      // View is dropped and only the wrapping binding is kept for the constructor.
      OrderCompleteAdditionalInformationBinding binding_orderCompleteAdditionalInformationView = OrderCompleteAdditionalInformationBinding.bind(orderCompleteAdditionalInformationView);

      id = R.id.order_complete_google_on_my_way_view;
      View orderCompleteGoogleOnMyWayView = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteGoogleOnMyWayView == null) {
        break missingId;
      }
      OrderCompleteGoogleOnMyWayCardBinding binding_orderCompleteGoogleOnMyWayView = OrderCompleteGoogleOnMyWayCardBinding.bind(orderCompleteGoogleOnMyWayView);

      id = R.id.order_complete_loading_indicator;
      ProgressBar orderCompleteLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.order_complete_order_details_view;
      View orderCompleteOrderDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderDetailsView == null) {
        break missingId;
      }
      OrderCompleteOrderDetailsCardBinding binding_orderCompleteOrderDetailsView = OrderCompleteOrderDetailsCardBinding.bind(orderCompleteOrderDetailsView);

      id = R.id.order_complete_order_warning_view;
      View orderCompleteOrderWarningView = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderWarningView == null) {
        break missingId;
      }
      OrderCompleteOrderWarningCardBinding binding_orderCompleteOrderWarningView = OrderCompleteOrderWarningCardBinding.bind(orderCompleteOrderWarningView);

      id = R.id.order_complete_sampler_io;
      CardView orderCompleteSamplerIo = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteSamplerIo == null) {
        break missingId;
      }

      id = R.id.order_complete_survey_link_view;
      View orderCompleteSurveyLinkView = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteSurveyLinkView == null) {
        break missingId;
      }
      OrderCompleteSurveyLinkCardBinding binding_orderCompleteSurveyLinkView = OrderCompleteSurveyLinkCardBinding.bind(orderCompleteSurveyLinkView);

      id = R.id.sampler_io_image;
      ImageView samplerIoImage = ViewBindings.findChildViewById(rootView, id);
      if (samplerIoImage == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // NestedScrollView fails with ClassCastException, not with the missing-view message.
      return new FragmentOrderCompleteFullScreenBinding((NestedScrollView) rootView,
          orderCompSuccessContainer, binding_orderCompleteAdditionalInformationView,
          binding_orderCompleteGoogleOnMyWayView, orderCompleteLoadingIndicator,
          binding_orderCompleteOrderDetailsView, binding_orderCompleteOrderWarningView,
          orderCompleteSamplerIo, binding_orderCompleteSurveyLinkView, samplerIoImage);
    }
    // For example, if the order-details view is absent, the first four lookups pass and id holds
    // R.id.order_complete_order_details_view. getResourceName then yields a name ending in
    // id/order_complete_order_details_view, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
