/*
 * Binds the cart prescription row layout, whose root is a CardView, and exposes its cost, delete,
 * date and name views as fields. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then call bind. bind checks each child ID in turn and throws with the resource name
 * of the first one missing. The root itself also fills prescriptionCard, so that field and getRoot
 * refer to the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.views.SuperScriptPrice;

public final class RefillCartItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Group costGroup;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final SuperScriptPrice costValue;

  @NonNull
  public final Guideline deleteGuide;

  @NonNull
  public final ImageView deleteLogo;

  @NonNull
  public final TextView lastFillDate;

  /**
   * The same object as rootView; it is set from the root in bind, not found by an ID lookup.
   */
  @NonNull
  public final CardView prescriptionCard;

  @NonNull
  public final TextView rxName;

  @NonNull
  public final TextView rxNumber;

  private RefillCartItemViewHolderBinding(@NonNull CardView rootView, @NonNull Group costGroup,
      @NonNull TextView costLabel, @NonNull SuperScriptPrice costValue,
      @NonNull Guideline deleteGuide, @NonNull ImageView deleteLogo, @NonNull TextView lastFillDate,
      @NonNull CardView prescriptionCard, @NonNull TextView rxName, @NonNull TextView rxNumber) {
    this.rootView = rootView;
    this.costGroup = costGroup;
    this.costLabel = costLabel;
    this.costValue = costValue;
    this.deleteGuide = deleteGuide;
    this.deleteLogo = deleteLogo;
    this.lastFillDate = lastFillDate;
    this.prescriptionCard = prescriptionCard;
    this.rxName = rxName;
    this.rxNumber = rxNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillCartItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a parent when
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillCartItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the row root rather than the parent view.
    View root = inflater.inflate(R.layout.refill_cart_item_view_holder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillCartItemViewHolderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the code after the labelled block can report it.
    int id;
    missingId: {
      id = R.id.cost_group;
      // Group is a ConstraintLayout helper that sits in the hierarchy with its own ID, so it is
      // looked up like any other child.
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

      id = R.id.delete_guide;
      Guideline deleteGuide = ViewBindings.findChildViewById(rootView, id);
      if (deleteGuide == null) {
        break missingId;
      }

      id = R.id.delete_logo;
      ImageView deleteLogo = ViewBindings.findChildViewById(rootView, id);
      if (deleteLogo == null) {
        break missingId;
      }

      id = R.id.last_fill_date;
      TextView lastFillDate = ViewBindings.findChildViewById(rootView, id);
      if (lastFillDate == null) {
        break missingId;
      }

      // Taken from the root directly, so no missing-ID check applies here; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView prescriptionCard = (CardView) rootView;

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

      // The root is cast to CardView a second time here, for the private rootView field.
      return new RefillCartItemViewHolderBinding((CardView) rootView, costGroup, costLabel,
          costValue, deleteGuide, deleteLogo, lastFillDate, prescriptionCard, rxName, rxNumber);
    }
    // Runs only after a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
