/*
 * Binds the fragment_scheduling_delivery_additional_steps layout, whose root is a LinearLayout, to
 * three nested binding objects instead of plain views. For each id, bind finds the view and hands
 * it to the matching binding class's own bind before it looks up the next id. Both inflate methods
 * follow the same path and end in bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentSchedulingDeliveryAdditionalStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds a binding object built from an included sub-layout rather than a view, so the
   * views inside it are reached through that object.
   */
  @NonNull
  public final DeliveryLeaveAtMyDoorViewBinding deliveryContactlessView;

  @NonNull
  public final DeliveryInstructionsViewBinding deliveryInstructionsView;

  @NonNull
  public final DeliveryTermsCheckboxViewBinding deliveryTermsView;

  private FragmentSchedulingDeliveryAdditionalStepsBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryLeaveAtMyDoorViewBinding deliveryContactlessView,
      @NonNull DeliveryInstructionsViewBinding deliveryInstructionsView,
      @NonNull DeliveryTermsCheckboxViewBinding deliveryTermsView) {
    this.rootView = rootView;
    this.deliveryContactlessView = deliveryContactlessView;
    this.deliveryInstructionsView = deliveryInstructionsView;
    this.deliveryTermsView = deliveryTermsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingDeliveryAdditionalStepsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingDeliveryAdditionalStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // so the returned binding wraps the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_scheduling_delivery_additional_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingDeliveryAdditionalStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_contactless_view;
      // Looked up as a plain View, because the concrete types inside it belong to the nested
      // binding.
      View deliveryContactlessView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContactlessView == null) {
        break missingId;
      }
      // Runs before the next lookup, so if this nested bind throws, delivery_instructions_view and
      // delivery_terms_view are never looked up.
      DeliveryLeaveAtMyDoorViewBinding binding_deliveryContactlessView = DeliveryLeaveAtMyDoorViewBinding.bind(deliveryContactlessView);

      id = R.id.delivery_instructions_view;
      View deliveryInstructionsView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructionsView == null) {
        break missingId;
      }
      DeliveryInstructionsViewBinding binding_deliveryInstructionsView = DeliveryInstructionsViewBinding.bind(deliveryInstructionsView);

      id = R.id.delivery_terms_view;
      View deliveryTermsView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTermsView == null) {
        break missingId;
      }
      DeliveryTermsCheckboxViewBinding binding_deliveryTermsView = DeliveryTermsCheckboxViewBinding.bind(deliveryTermsView);

      return new FragmentSchedulingDeliveryAdditionalStepsBinding((LinearLayout) rootView,
          binding_deliveryContactlessView, binding_deliveryInstructionsView, binding_deliveryTermsView);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
