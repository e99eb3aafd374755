/*
 * Binds the close icon, header, body and horizontal rule of the fragment_fuel_pay_closed_dialog
 * layout to typed fields. The inflate overloads create the layout and pass its root to bind, which
 * looks up four children by ID in a fixed order and throws on the first one not found. bind can
 * also wrap an already inflated root. Fields are final and set only through the private
 * constructor, so every instance holds all four views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentFuelPayClosedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fuelPayClosedClose;

  @NonNull
  public final TextView fuelPayUnavailableBody;

  @NonNull
  public final TextView fuelPayUnavailableHeader;

  /**
   * Typed as plain View, so whatever view class carries this ID binds without a narrower type.
   */
  @NonNull
  public final View fuelPayUnavailableHorizontalRule;

  private FragmentFuelPayClosedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fuelPayClosedClose, @NonNull TextView fuelPayUnavailableBody,
      @NonNull TextView fuelPayUnavailableHeader,
      @NonNull View fuelPayUnavailableHorizontalRule) {
    this.rootView = rootView;
    this.fuelPayClosedClose = fuelPayClosedClose;
    this.fuelPayUnavailableBody = fuelPayUnavailableBody;
    this.fuelPayUnavailableHeader = fuelPayUnavailableHeader;
    this.fuelPayUnavailableHorizontalRule = fuelPayUnavailableHorizontalRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelPayClosedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelPayClosedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, while the
    // parent still supplies layout params; attaching is done next by addView.
    View root = inflater.inflate(R.layout.fragment_fuel_pay_closed_dialog, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelPayClosedDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fuel_pay_closed_close;
      ImageView fuelPayClosedClose = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayClosedClose == null) {
        break missingId;
      }

      id = R.id.fuel_pay_unavailable_body;
      TextView fuelPayUnavailableBody = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayUnavailableBody == null) {
        break missingId;
      }

      id = R.id.fuel_pay_unavailable_header;
      TextView fuelPayUnavailableHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayUnavailableHeader == null) {
        break missingId;
      }

      id = R.id.fuel_pay_unavailable_horizontal_rule;
      View fuelPayUnavailableHorizontalRule = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayUnavailableHorizontalRule == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentFuelPayClosedDialogBinding((ConstraintLayout) rootView, fuelPayClosedClose,
          fuelPayUnavailableBody, fuelPayUnavailableHeader, fuelPayUnavailableHorizontalRule);
    }
    // id holds the ID of the first view not found. For example, a layout lacking both the header
    // and the rule reports the header's ID, since the rule is looked up later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
