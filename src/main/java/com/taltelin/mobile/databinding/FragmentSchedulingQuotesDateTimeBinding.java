/*
 * Gives typed access to the views of the fragment_scheduling_quotes_date_time layout, whose root
 * is a ConstraintLayout. inflate builds the layout and passes its root to bind, which finds each
 * required child by ID in a fixed order. bind also wraps three included sub-layouts in their own
 * binding classes: the collapsed quote selection, the quotes error view and the service error
 * retry view. The private constructor then stores every reference in a final field. If any child
 * is absent, bind throws before an instance is built, so callers never see a binding with unset
 * fields.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taltelin.design.components.KdsDivider;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

/**
 * Only bind can create an instance, and getRoot exposes the same ConstraintLayout that
 * quotesDateAndTimeCard holds.
 */
public final class FragmentSchedulingQuotesDateTimeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout; it is the same object as
   * quotesDateAndTimeCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built on the view with ID collapsed_quote_selection_view, not that view
   * itself.
   */
  @NonNull
  public final SelectedQuoteViewBinding collapsedQuoteSelectionView;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final LinearLayout feeView;

  @NonNull
  public final TextView finalFee;

  @NonNull
  public final LinearLayoutCompat membershipContainer;

  @NonNull
  public final TextView membershipDisclaimer;

  @NonNull
  public final AppCompatImageView membershipIcon;

  @NonNull
  public final TextView originalFee;

  @NonNull
  public final TextView quotesAvailableTimesHeader;

  @NonNull
  public final KdsDivider quotesAvailableTimesHeaderDivider;

  /**
   * The layout root itself, so bind assigns it by cast rather than by child lookup.
   */
  @NonNull
  public final ConstraintLayout quotesDateAndTimeCard;

  @NonNull
  public final RecyclerView quotesDateRecyclerView;

  /**
   * Typed as a plain View, so bind accepts any kind of view under this ID.
   */
  @NonNull
  public final View quotesDateTimeDividerBottom;

  @NonNull
  public final CardView quotesErrorCard;

  /**
   * A nested binding over the included error layout, whose own views are reached through this
   * object.
   */
  @NonNull
  public final QuotesErrorViewBinding quotesErrorViewContainer;

  @NonNull
  public final TextView quotesHeaderText;

  /**
   * A CheckoutErrorRetryBinding wrapped around the view with ID
   * quotes_service_error_view_container, rather than that view.
   */
  @NonNull
  public final CheckoutErrorRetryBinding quotesServiceErrorViewContainer;

  @NonNull
  public final LottieAnimationView quotesSlotsProgress;

  @NonNull
  public final RecyclerView quotesTimeRecyclerView;

  @NonNull
  public final CardView quotesTimeSlotCard;

  @NonNull
  public final Button quotesViewMoreTime;

  @NonNull
  public final TextView quotesWarningMessage;

  @NonNull
  public final KdsMessage timeErrorMessage;

  /**
   * Also a plain View, so any view type under its ID is accepted.
   */
  @NonNull
  public final View timeSelectionColorBlocking;

  /**
   * Called only from bind once all lookups have succeeded, so every field is non-null as
   * annotated. The arguments follow the field order.
   */
  private FragmentSchedulingQuotesDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectedQuoteViewBinding collapsedQuoteSelectionView, @NonNull TextView feeLabel,
      @NonNull LinearLayout feeView, @NonNull TextView finalFee,
      @NonNull LinearLayoutCompat membershipContainer, @NonNull TextView membershipDisclaimer,
      @NonNull AppCompatImageView membershipIcon, @NonNull TextView originalFee,
      @NonNull TextView quotesAvailableTimesHeader,
      @NonNull KdsDivider quotesAvailableTimesHeaderDivider,
      @NonNull ConstraintLayout quotesDateAndTimeCard,
      @NonNull RecyclerView quotesDateRecyclerView, @NonNull View quotesDateTimeDividerBottom,
      @NonNull CardView quotesErrorCard, @NonNull QuotesErrorViewBinding quotesErrorViewContainer,
      @NonNull TextView quotesHeaderText,
      @NonNull CheckoutErrorRetryBinding quotesServiceErrorViewContainer,
      @NonNull LottieAnimationView quotesSlotsProgress,
      @NonNull RecyclerView quotesTimeRecyclerView, @NonNull CardView quotesTimeSlotCard,
      @NonNull Button quotesViewMoreTime, @NonNull TextView quotesWarningMessage,
      @NonNull KdsMessage timeErrorMessage, @NonNull View timeSelectionColorBlocking) {
    this.rootView = rootView;
    this.collapsedQuoteSelectionView = collapsedQuoteSelectionView;
    this.feeLabel = feeLabel;
    this.feeView = feeView;
    this.finalFee = finalFee;
    this.membershipContainer = membershipContainer;
    this.membershipDisclaimer = membershipDisclaimer;
    this.membershipIcon = membershipIcon;
    this.originalFee = originalFee;
    this.quotesAvailableTimesHeader = quotesAvailableTimesHeader;
    this.quotesAvailableTimesHeaderDivider = quotesAvailableTimesHeaderDivider;
    this.quotesDateAndTimeCard = quotesDateAndTimeCard;
    this.quotesDateRecyclerView = quotesDateRecyclerView;
    this.quotesDateTimeDividerBottom = quotesDateTimeDividerBottom;
    this.quotesErrorCard = quotesErrorCard;
    this.quotesErrorViewContainer = quotesErrorViewContainer;
    this.quotesHeaderText = quotesHeaderText;
    this.quotesServiceErrorViewContainer = quotesServiceErrorViewContainer;
    this.quotesSlotsProgress = quotesSlotsProgress;
    this.quotesTimeRecyclerView = quotesTimeRecyclerView;
    this.quotesTimeSlotCard = quotesTimeSlotCard;
    this.quotesViewMoreTime = quotesViewMoreTime;
    this.quotesWarningMessage = quotesWarningMessage;
    this.timeErrorMessage = timeErrorMessage;
    this.timeSelectionColorBlocking = timeSelectionColorBlocking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingQuotesDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingQuotesDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. Attaching is left
    // false here and done below when asked, so this call returns the layout root.
    View root = inflater.inflate(R.layout.fragment_scheduling_quotes_date_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent at this point, so if bind throws, it stays added.
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout, since it is cast to one for both rootView and
   * quotesDateAndTimeCard. Each child is found with ViewBindings.findChildViewById, which searches
   * beneath the root.
   */
  @NonNull
  public static FragmentSchedulingQuotesDateTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.collapsed_quote_selection_view;
      // Found as a plain View and wrapped at once in SelectedQuoteViewBinding, so that nested bind
      // runs before any later lookup.
      View collapsedQuoteSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedQuoteSelectionView == null) {
        break missingId;
      }
      SelectedQuoteViewBinding binding_collapsedQuoteSelectionView = SelectedQuoteViewBinding.bind(collapsedQuoteSelectionView);

      id = R.id.fee_label;
      TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.fee_view;
      LinearLayout feeView = ViewBindings.findChildViewById(rootView, id);
      if (feeView == null) {
        break missingId;
      }

      id = R.id.final_fee;
      TextView finalFee = ViewBindings.findChildViewById(rootView, id);
      if (finalFee == null) {
        break missingId;
      }

      id = R.id.membershipContainer;
      LinearLayoutCompat membershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (membershipContainer == null) {
        break missingId;
      }

      id = R.id.membership_disclaimer;
      TextView membershipDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (membershipDisclaimer == null) {
        break missingId;
      }

      id = R.id.membership_icon;
      AppCompatImageView membershipIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipIcon == null) {
        break missingId;
      }

      id = R.id.original_fee;
      TextView originalFee = ViewBindings.findChildViewById(rootView, id);
      if (originalFee == null) {
        break missingId;
      }

      id = R.id.quotes_available_times_header;
      TextView quotesAvailableTimesHeader = ViewBindings.findChildViewById(rootView, id);
      if (quotesAvailableTimesHeader == null) {
        break missingId;
      }

      id = R.id.quotes_available_times_header_divider;
      KdsDivider quotesAvailableTimesHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (quotesAvailableTimesHeaderDivider == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is not among its own children. id keeps its
      // previous value, as this step cannot end in the missing-view error.
      ConstraintLayout quotesDateAndTimeCard = (ConstraintLayout) rootView;

      id = R.id.quotes_date_recycler_view;
      RecyclerView quotesDateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotesDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.quotes_date_time_divider_bottom;
      View quotesDateTimeDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (quotesDateTimeDividerBottom == null) {
        break missingId;
      }

      id = R.id.quotes_error_card;
      CardView quotesErrorCard = ViewBindings.findChildViewById(rootView, id);
      if (quotesErrorCard == null) {
        break missingId;
      }

      id = R.id.quotes_error_view_container;
      // Like collapsed_quote_selection_view, this view is wrapped in its nested binding
      // immediately after the null check.
      View quotesErrorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (quotesErrorViewContainer == null) {
        break missingId;
      }
      QuotesErrorViewBinding binding_quotesErrorViewContainer = QuotesErrorViewBinding.bind(quotesErrorViewContainer);

      id = R.id.quotes_header_text;
      TextView quotesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (quotesHeaderText == null) {
        break missingId;
      }

      id = R.id.quotes_service_error_view_container;
      View quotesServiceErrorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (quotesServiceErrorViewContainer == null) {
        break missingId;
      }
      CheckoutErrorRetryBinding binding_quotesServiceErrorViewContainer = CheckoutErrorRetryBinding.bind(quotesServiceErrorViewContainer);

      id = R.id.quotes_slots_progress;
      LottieAnimationView quotesSlotsProgress = ViewBindings.findChildViewById(rootView, id);
      if (quotesSlotsProgress == null) {
        break missingId;
      }

      id = R.id.quotes_time_recycler_view;
      RecyclerView quotesTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotesTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.quotes_time_slot_card;
      CardView quotesTimeSlotCard = ViewBindings.findChildViewById(rootView, id);
      if (quotesTimeSlotCard == null) {
        break missingId;
      }

      id = R.id.quotes_view_more_time;
      // The lookup's result is cast to the target variable's type, so a view with this ID that is
      // not a Button fails with ClassCastException rather than the missing-view error.
      Button quotesViewMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (quotesViewMoreTime == null) {
        break missingId;
      }

      id = R.id.quotes_warning_message;
      TextView quotesWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (quotesWarningMessage == null) {
        break missingId;
      }

      id = R.id.time_error_message;
      KdsMessage timeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeErrorMessage == null) {
        break missingId;
      }

      id = R.id.time_selection_color_blocking;
      View timeSelectionColorBlocking = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionColorBlocking == null) {
        break missingId;
      }

      // The root is passed both as rootView and as quotesDateAndTimeCard, and the three nested
      // bindings go in place of their raw views.
      return new FragmentSchedulingQuotesDateTimeBinding((ConstraintLayout) rootView,
          binding_collapsedQuoteSelectionView, feeLabel, feeView, finalFee, membershipContainer,
          membershipDisclaimer, membershipIcon, originalFee, quotesAvailableTimesHeader,
          quotesAvailableTimesHeaderDivider, quotesDateAndTimeCard, quotesDateRecyclerView,
          quotesDateTimeDividerBottom, quotesErrorCard, binding_quotesErrorViewContainer,
          quotesHeaderText, binding_quotesServiceErrorViewContainer, quotesSlotsProgress,
          quotesTimeRecyclerView, quotesTimeSlotCard, quotesViewMoreTime, quotesWarningMessage,
          timeErrorMessage, timeSelectionColorBlocking);
    }
    // Example: if quotes_view_more_time is absent, every earlier lookup has passed and id holds
    // R.id.quotes_view_more_time. getResourceName then yields the app package followed by
    // :id/quotes_view_more_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here replaces any return, so a layout lacking even one required view never yields a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
