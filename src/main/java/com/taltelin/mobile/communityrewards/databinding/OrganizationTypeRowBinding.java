/*
 * Gives typed access to the organization_type_row layout: a LinearLayout root holding a
 * RelativeLayout child container and a CheckBox. Both inflate overloads inflate the layout and
 * hand its root to bind. bind requires both ids and otherwise throws a NullPointerException naming
 * the first one missing.
 */
package com.taltelin.mobile.communityrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.communityrewards.R;

public final class OrganizationTypeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final CheckBox orgTypeCheckbox;

  private OrganizationTypeRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout childContainer, @NonNull CheckBox orgTypeCheckbox) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.orgTypeCheckbox = orgTypeCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent adds the row through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.organization_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationTypeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // child_container is checked before org_type_checkbox, so a layout lacking both reports
    // child_container.
    missingId: {
      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.org_type_checkbox;
      CheckBox orgTypeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (orgTypeCheckbox == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after both
      // lookups succeed.
      return new OrganizationTypeRowBinding((LinearLayout) rootView, childContainer,
          orgTypeCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
