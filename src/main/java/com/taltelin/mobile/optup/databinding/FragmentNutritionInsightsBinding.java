/*
 * View binding for the nutrition insights fragment layout, whose root is a SwipeRefreshLayout.
 * bind checks nine child ids in a fixed order. Six of them are included layouts, and each is
 * handed to its own binding class's bind, so a failure inside a nested layout surfaces from that
 * class with its own id. The result holds nested bindings and plain views side by side, letting
 * callers reach, say, the month section's chevrons through monthSection.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.optup.R;

public final class FragmentNutritionInsightsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Binding for the included about section, built from the view found under about_optup_container.
   */
  @NonNull
  public final LayoutAboutOptupSectionBinding aboutOptupContainer;

  @NonNull
  public final LayoutNutritionInsightActionButtonsBinding actionButtonContainer;

  @NonNull
  public final LayoutOptupUserFeedbackBinding feedbackContainer;

  @NonNull
  public final TextView labelNutritionFacts;

  @NonNull
  public final LayoutMonthSectionBinding monthSection;

  /**
   * A Compose host view, so its content is supplied through Compose rather than as child views in
   * this layout.
   */
  @NonNull
  public final ComposeView orderDetailComposeView;

  @NonNull
  public final LayoutPurchasesBreakdownBinding purchasesBreakdownContainer;

  @NonNull
  public final LayoutOptupScoreMeterBinding scoreMeterContainer;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Same object as the root, exposed under its own name as well as through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentNutritionInsightsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutAboutOptupSectionBinding aboutOptupContainer,
      @NonNull LayoutNutritionInsightActionButtonsBinding actionButtonContainer,
      @NonNull LayoutOptupUserFeedbackBinding feedbackContainer,
      @NonNull TextView labelNutritionFacts, @NonNull LayoutMonthSectionBinding monthSection,
      @NonNull ComposeView orderDetailComposeView,
      @NonNull LayoutPurchasesBreakdownBinding purchasesBreakdownContainer,
      @NonNull LayoutOptupScoreMeterBinding scoreMeterContainer,
      @NonNull NestedScrollView scrollview, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.aboutOptupContainer = aboutOptupContainer;
    this.actionButtonContainer = actionButtonContainer;
    this.feedbackContainer = feedbackContainer;
    this.labelNutritionFacts = labelNutritionFacts;
    this.monthSection = monthSection;
    this.orderDetailComposeView = orderDetailComposeView;
    this.purchasesBreakdownContainer = purchasesBreakdownContainer;
    this.scoreMeterContainer = scoreMeterContainer;
    this.scrollview = scrollview;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens below so that the inflated
    // root, not parent, reaches bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nutrition_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionInsightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_optup_container;
      View aboutOptupContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutOptupContainer == null) {
        break missingId;
      }
      // Each included layout is bound as soon as it is found, so a missing view inside it throws
      // from the nested bind before any later id here is checked.
      LayoutAboutOptupSectionBinding binding_aboutOptupContainer = LayoutAboutOptupSectionBinding.bind(aboutOptupContainer);

      id = R.id.action_button_container;
      View actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }
      LayoutNutritionInsightActionButtonsBinding binding_actionButtonContainer = LayoutNutritionInsightActionButtonsBinding.bind(actionButtonContainer);

      id = R.id.feedback_container;
      View feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }
      LayoutOptupUserFeedbackBinding binding_feedbackContainer = LayoutOptupUserFeedbackBinding.bind(feedbackContainer);

      // Plain views such as this TextView are kept as found, with no nested bind.
      id = R.id.label_nutrition_facts;
      TextView labelNutritionFacts = ViewBindings.findChildViewById(rootView, id);
      if (labelNutritionFacts == null) {
        break missingId;
      }

      id = R.id.month_section;
      View monthSection = ViewBindings.findChildViewById(rootView, id);
      if (monthSection == null) {
        break missingId;
      }
      LayoutMonthSectionBinding binding_monthSection = LayoutMonthSectionBinding.bind(monthSection);

      id = R.id.order_detail_compose_view;
      ComposeView orderDetailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailComposeView == null) {
        break missingId;
      }

      id = R.id.purchases_breakdown_container;
      View purchasesBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchasesBreakdownContainer == null) {
        break missingId;
      }
      LayoutPurchasesBreakdownBinding binding_purchasesBreakdownContainer = LayoutPurchasesBreakdownBinding.bind(purchasesBreakdownContainer);

      id = R.id.score_meter_container;
      View scoreMeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreMeterContainer == null) {
        break missingId;
      }
      LayoutOptupScoreMeterBinding binding_scoreMeterContainer = LayoutOptupScoreMeterBinding.bind(scoreMeterContainer);

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it comes from a cast, not a lookup; calling bind
      // on a root of another type throws ClassCastException.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentNutritionInsightsBinding((SwipeRefreshLayout) rootView,
          binding_aboutOptupContainer, binding_actionButtonContainer, binding_feedbackContainer,
          labelNutritionFacts, binding_monthSection, orderDetailComposeView,
          binding_purchasesBreakdownContainer, binding_scoreMeterContainer, scrollview,
          swipeToRefresh);
    }
    // Reached only through a break; id holds the first absent view, e.g. score_meter_container if
    // every earlier lookup and nested bind succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
