/*
 * Binds the order_complete_accordion_view layout, whose FrameLayout root holds one required text
 * view. inflate builds the tree from that layout and hands the root to bind, which finds the text
 * view by id and keeps both in one holder. A layout without that id makes bind throw with the id's
 * resource name rather than return a holder with a null field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class OrderCompleteAccordionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView orderCompleteAccordionText;

  private OrderCompleteAccordionViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView orderCompleteAccordionText) {
    this.rootView = rootView;
    this.orderCompleteAccordionText = orderCompleteAccordionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteAccordionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteAccordionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is this
    // layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.order_complete_accordion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteAccordionViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a break here always means order_complete_accordion_text was not
    // found.
    missingId: {
      id = R.id.order_complete_accordion_text;
      TextView orderCompleteAccordionText = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteAccordionText == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new OrderCompleteAccordionViewBinding((FrameLayout) rootView,
          orderCompleteAccordionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
