/*
 * Wires the modify_failed_to_load layout into a binding with a refresh button, a text view and a
 * reference to the root itself; inflate inflates and calls bind, and bind either builds the
 * binding or throws NullPointerException naming the first id not found.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;

// Binding surface for the Modify Failed To Load screen layout.
public final class ModifyFailedToLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnModifyFailedRefresh;

  @NonNull
  public final ConstraintLayout modifyFailedToLoadLayout;

  @NonNull
  public final TextView tvModifyFailedText;

  /**
   * Private, so instances come only from bind, which passes the same root object twice, as
   * rootView and as modifyFailedToLoadLayout, so both fields refer to one view.
   */
  private ModifyFailedToLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnModifyFailedRefresh, @NonNull ConstraintLayout modifyFailedToLoadLayout,
      @NonNull TextView tvModifyFailedText) {
    this.rootView = rootView;
    this.btnModifyFailedRefresh = btnModifyFailedRefresh;
    this.modifyFailedToLoadLayout = modifyFailedToLoadLayout;
    this.tvModifyFailedText = tvModifyFailedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyFailedToLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyFailedToLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so the returned view is the layout's root, not parent;
    // with attachToParent true, parent must be non-null, and the root is attached before bind can
    // throw.
    View root = inflater.inflate(R.layout.modify_failed_to_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyFailedToLoadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in 'id'.
    int id;
    missingId: {
      id = R.id.btnModifyFailedRefresh;
      Button btnModifyFailedRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnModifyFailedRefresh == null) {
        break missingId;
      }

      // The root view itself is the modifyFailedToLoadLayout.
      ConstraintLayout modifyFailedToLoadLayout = (ConstraintLayout) rootView;

      id = R.id.tvModifyFailedText;
      TextView tvModifyFailedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyFailedText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type fails with
      // ClassCastException rather than the missing-view message.
      return new ModifyFailedToLoadBinding((ConstraintLayout) rootView, btnModifyFailedRefresh,
          modifyFailedToLoadLayout, tvModifyFailedText);
    }
    // Only a break reaches here, so id names whichever of btnModifyFailedRefresh or
    // tvModifyFailedText was looked up and not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
