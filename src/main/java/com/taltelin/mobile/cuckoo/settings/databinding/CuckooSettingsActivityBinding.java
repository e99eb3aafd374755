/*
 * Binds the views of the cuckoo settings layout to typed fields so the activity can use them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each of the seven
 * required children by id in a fixed order. It constructs the binding only if every one is found.
 * The first missing view stops the search and causes a NullPointerException naming that view's
 * resource.
 */
package com.taltelin.mobile.cuckoo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.cuckoo.settings.R;

public final class CuckooSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton cuckooClearConditonals;

  @NonNull
  public final KdsGenericInput cuckooConditionalMocks;

  @NonNull
  public final TextView cuckooConditionalMocksLabel;

  @NonNull
  public final TextView cuckooDescription;

  @NonNull
  public final SwitchCompat cuckooEnabledSwitch;

  @NonNull
  public final SwitchCompat cuckooErrorToastsEnabledSwitch;

  @NonNull
  public final SwitchCompat cuckooToastsEnabledSwitch;

  private CuckooSettingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton cuckooClearConditonals, @NonNull KdsGenericInput cuckooConditionalMocks,
      @NonNull TextView cuckooConditionalMocksLabel, @NonNull TextView cuckooDescription,
      @NonNull SwitchCompat cuckooEnabledSwitch,
      @NonNull SwitchCompat cuckooErrorToastsEnabledSwitch,
      @NonNull SwitchCompat cuckooToastsEnabledSwitch) {
    this.rootView = rootView;
    this.cuckooClearConditonals = cuckooClearConditonals;
    this.cuckooConditionalMocks = cuckooConditionalMocks;
    this.cuckooConditionalMocksLabel = cuckooConditionalMocksLabel;
    this.cuckooDescription = cuckooDescription;
    this.cuckooEnabledSwitch = cuckooEnabledSwitch;
    this.cuckooErrorToastsEnabledSwitch = cuckooErrorToastsEnabledSwitch;
    this.cuckooToastsEnabledSwitch = cuckooToastsEnabledSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuckooSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes are not turned into LayoutParams, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuckooSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can generate LayoutParams for the root, but attach is false
    // because inflating with attach set to true would return the parent instead of the inflated
    // root.
    View root = inflater.inflate(R.layout.cuckoo_settings_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuckooSettingsActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported
    int id;
    // Any lookup that returns null leaves the labelled block through break, skipping the
    // constructor. Falling out of the block reaches the error path with id still holding the view
    // that failed.
    missingId: {
      id = R.id.cuckoo_clear_conditonals;
      // findChildViewById searches only the descendants of rootView, so each id must belong to a
      // child of the layout root.
      ImageButton cuckooClearConditonals = ViewBindings.findChildViewById(rootView, id);
      if (cuckooClearConditonals == null) {
        break missingId;
      }

      id = R.id.cuckoo_conditional_mocks;
      KdsGenericInput cuckooConditionalMocks = ViewBindings.findChildViewById(rootView, id);
      if (cuckooConditionalMocks == null) {
        break missingId;
      }

      id = R.id.cuckoo_conditional_mocks_label;
      TextView cuckooConditionalMocksLabel = ViewBindings.findChildViewById(rootView, id);
      if (cuckooConditionalMocksLabel == null) {
        break missingId;
      }

      id = R.id.cuckoo_description;
      TextView cuckooDescription = ViewBindings.findChildViewById(rootView, id);
      if (cuckooDescription == null) {
        break missingId;
      }

      id = R.id.cuckoo_enabled_switch;
      SwitchCompat cuckooEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cuckooEnabledSwitch == null) {
        break missingId;
      }

      id = R.id.cuckoo_error_toasts_enabled_switch;
      SwitchCompat cuckooErrorToastsEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cuckooErrorToastsEnabledSwitch == null) {
        break missingId;
      }

      id = R.id.cuckoo_toasts_enabled_switch;
      SwitchCompat cuckooToastsEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cuckooToastsEnabledSwitch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new CuckooSettingsActivityBinding((CoordinatorLayout) rootView,
          cuckooClearConditonals, cuckooConditionalMocks, cuckooConditionalMocksLabel,
          cuckooDescription, cuckooEnabledSwitch, cuckooErrorToastsEnabledSwitch,
          cuckooToastsEnabledSwitch);
    }
    // getResourceName returns the full package:type/entry name for the id, for example one ending
    // in id/cuckoo_description, so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
