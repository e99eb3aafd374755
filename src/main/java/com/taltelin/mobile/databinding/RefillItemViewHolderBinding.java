/*
 * Binds the refill list prescription row, a CardView root holding a checkbox, a more-menu icon,
 * cost views, fill date and prescription name and number. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and return the result of bind. bind checks
 * the eight child IDs in a fixed order and builds the holder only when every one is found.
 * Otherwise it throws, naming the first ID in that order that failed.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.views.SuperScriptPrice;

public final class RefillItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group helper found by ID like the other children.
   */
  @NonNull
  public final Group costGroup;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final SuperScriptPrice costValue;

  @NonNull
  public final TextView lastFillDate;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final CheckBox rxCheckbox;

  @NonNull
  public final TextView rxName;

  @NonNull
  public final TextView rxNumber;

  /**
   * Private; bind is the only caller, and it passes only views already checked for null.
   */
  private RefillItemViewHolderBinding(@NonNull CardView rootView, @NonNull Group costGroup,
      @NonNull TextView costLabel, @NonNull SuperScriptPrice costValue,
      @NonNull TextView lastFillDate, @NonNull ImageView moreMenu, @NonNull CheckBox rxCheckbox,
      @NonNull TextView rxName, @NonNull TextView rxNumber) {
    this.rootView = rootView;
    this.costGroup = costGroup;
    this.costLabel = costLabel;
    this.costValue = costValue;
    this.lastFillDate = lastFillDate;
    this.moreMenu = moreMenu;
    this.rxCheckbox = rxCheckbox;
    this.rxName = rxName;
    this.rxNumber = rxNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no parent layout params apply at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row root that bind needs.
    View root = inflater.inflate(R.layout.refill_item_view_holder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillItemViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; for example, if both more_menu and rx_name are missing, the
    // break happens at more_menu, so that is the ID reported.
    int id;
    // Each failed lookup breaks out of this block to the throw that follows it.
    missingId: {
      id = R.id.cost_group;
      Group costGroup = ViewBindings.findChildViewById(rootView, id);
      if (costGroup == null) {
        break missingId;
      }

      id = R.id.cost_label;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.cost_value;
      SuperScriptPrice costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.last_fill_date;
      TextView lastFillDate = ViewBindings.findChildViewById(rootView, id);
      if (lastFillDate == null) {
        break missingId;
      }

      id = R.id.more_menu;
      ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.rx_checkbox;
      CheckBox rxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rxCheckbox == null) {
        break missingId;
      }

      id = R.id.rx_name;
      TextView rxName = ViewBindings.findChildViewById(rootView, id);
      if (rxName == null) {
        break missingId;
      }

      id = R.id.rx_number;
      TextView rxNumber = ViewBindings.findChildViewById(rootView, id);
      if (rxNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new RefillItemViewHolderBinding((CardView) rootView, costGroup, costLabel, costValue,
          lastFillDate, moreMenu, rxCheckbox, rxName, rxNumber);
    }
    // Runs only after a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
