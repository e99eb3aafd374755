/*
 * Gives typed access to the views of the fragment_store_ordering_time_slot layout, whose root is a
 * FrameLayout. inflate inflates that layout and hands the root to bind. bind looks up sixteen
 * child views by id one after another and throws when one is missing, naming it. When all are
 * found, it passes them and the root to the private constructor. The resulting instance only holds
 * these final, non-null references and changes nothing on the views.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.storeordering.view.R;

public final class FragmentStoreOrderingTimeSlotBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so the layout's top element must be one; this is
   * the view getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView availableTimeTextView;

  @NonNull
  public final KdsDivider bottomDivider;

  @NonNull
  public final TextView chooseTimeTextView;

  /**
   * One of two RecyclerViews held here; this class attaches no adapter to either, so whatever
   * fills them is set up by the code using the binding.
   */
  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingIndicator;

  @NonNull
  public final FrameLayout loadingIndicatorMoreDates;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final Button moreDatesButton;

  @NonNull
  public final TextView nextAvailableTextView;

  /**
   * A ConstraintLayout Group, so its visibility is applied to each view it references rather than
   * only to itself.
   */
  @NonNull
  public final Group selectMoreTimeGroup;

  @NonNull
  public final ImageView selectTimeImage;

  /**
   * This class gives the Spinner no adapter; it is only looked up and stored.
   */
  @NonNull
  public final Spinner selectTimeSpinner;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final CardView timeSlotCard;

  /**
   * A ConstraintLayout inside the layout, looked up by id like any other child; it is a different
   * object from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout timeSlotMainContainer;

  @NonNull
  public final KdsDivider topDivider;

  /**
   * Private: instances come only from bind, which has already checked that none of these arguments
   * is null.
   */
  private FragmentStoreOrderingTimeSlotBinding(@NonNull FrameLayout rootView,
      @NonNull TextView availableTimeTextView, @NonNull KdsDivider bottomDivider,
      @NonNull TextView chooseTimeTextView, @NonNull RecyclerView dayRecyclerView,
      @NonNull KdsLoadingIndicatorCircular loadingIndicator,
      @NonNull FrameLayout loadingIndicatorMoreDates, @NonNull TextView monthTextView,
      @NonNull Button moreDatesButton, @NonNull TextView nextAvailableTextView,
      @NonNull Group selectMoreTimeGroup, @NonNull ImageView selectTimeImage,
      @NonNull Spinner selectTimeSpinner, @NonNull RecyclerView timeRecyclerView,
      @NonNull CardView timeSlotCard, @NonNull ConstraintLayout timeSlotMainContainer,
      @NonNull KdsDivider topDivider) {
    this.rootView = rootView;
    this.availableTimeTextView = availableTimeTextView;
    this.bottomDivider = bottomDivider;
    this.chooseTimeTextView = chooseTimeTextView;
    this.dayRecyclerView = dayRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.loadingIndicatorMoreDates = loadingIndicatorMoreDates;
    this.monthTextView = monthTextView;
    this.moreDatesButton = moreDatesButton;
    this.nextAvailableTextView = nextAvailableTextView;
    this.selectMoreTimeGroup = selectMoreTimeGroup;
    this.selectTimeImage = selectTimeImage;
    this.selectTimeSpinner = selectTimeSpinner;
    this.timeRecyclerView = timeRecyclerView;
    this.timeSlotCard = timeSlotCard;
    this.timeSlotMainContainer = timeSlotMainContainer;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderingTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from a parent at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderingTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root, while attachToRoot
    // false makes it return the new root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_store_ordering_time_slot, parent, false);
    if (attachToParent) {
      // Attaches by hand only when asked; with a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderingTimeSlotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's id; only a
    // run in which all sixteen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.available_time_text_view;
      // The result is cast to the field's type at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than counting as missing.
      TextView availableTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeTextView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      KdsDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.choose_time_text_view;
      TextView chooseTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeTextView == null) {
        break missingId;
      }

      id = R.id.day_recycler_view;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      KdsLoadingIndicatorCircular loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_indicator_more_dates;
      FrameLayout loadingIndicatorMoreDates = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorMoreDates == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.more_dates_button;
      Button moreDatesButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDatesButton == null) {
        break missingId;
      }

      id = R.id.next_available_text_view;
      TextView nextAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextAvailableTextView == null) {
        break missingId;
      }

      id = R.id.select_more_time_group;
      Group selectMoreTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectMoreTimeGroup == null) {
        break missingId;
      }

      id = R.id.select_time_image;
      ImageView selectTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeImage == null) {
        break missingId;
      }

      id = R.id.select_time_spinner;
      Spinner selectTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeSpinner == null) {
        break missingId;
      }

      id = R.id.time_recycler_view;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time_slot_card;
      CardView timeSlotCard = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotCard == null) {
        break missingId;
      }

      id = R.id.time_slot_main_container;
      ConstraintLayout timeSlotMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotMainContainer == null) {
        break missingId;
      }

      id = R.id.top_divider;
      KdsDivider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout comes after all lookups, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentStoreOrderingTimeSlotBinding((FrameLayout) rootView, availableTimeTextView,
          bottomDivider, chooseTimeTextView, dayRecyclerView, loadingIndicator,
          loadingIndicatorMoreDates, monthTextView, moreDatesButton, nextAvailableTextView,
          selectMoreTimeGroup, selectTimeImage, selectTimeSpinner, timeRecyclerView, timeSlotCard,
          timeSlotMainContainer, topDivider);
    }
    // Example: if time_slot_card is absent, every lookup before it succeeded, id holds its id, and
    // getResourceName yields its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the failure points at the layout
    // element that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
