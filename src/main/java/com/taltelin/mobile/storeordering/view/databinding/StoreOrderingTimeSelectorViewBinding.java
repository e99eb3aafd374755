/*
 * Binds store_ordering_time_selector_view, a LinearLayout holding a time label and a radio button.
 * inflate builds the tree and hands the root to bind. bind finds the label and then the button by
 * ID and keeps both with the root. A missing child ends bind with an exception that names the
 * first absent ID, so a returned binding always has both views.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

/**
 * Holds the views of store_ordering_time_selector_view under a LinearLayout root; all of them are required.
 */
public final class StoreOrderingTimeSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final RadioButton timeSelectedBox;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private StoreOrderingTimeSelectorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView time, @NonNull RadioButton timeSelectedBox) {
    this.rootView = rootView;
    this.time = time;
    this.timeSelectedBox = timeSelectedBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingTimeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout_ attributes are then ignored, which matters when
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingTimeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.store_ordering_time_selector_view, parent, false);
    // The root is appended to the parent only when asked, after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingTimeSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    // The label is looked up before the button. A failed lookup breaks out with id still set, so
    // the throw below names that view.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_selected_box;
      RadioButton timeSelectedBox = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectedBox == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails with a ClassCastException.
      return new StoreOrderingTimeSelectorViewBinding((LinearLayout) rootView, time, timeSelectedBox);
    }
    // Builds the message from the full resource name of the failed ID, for example
    // "<package>:id/time_selected_box".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
