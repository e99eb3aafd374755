/*
 * Binds the toolbar_accounts layout, whose root is itself a Toolbar, and exposes that toolbar
 * together with one required text view. inflate ends in bind, which throws a NullPointerException
 * naming tv_action when that child is absent.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

public final class ToolbarAccountsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAction;

  private ToolbarAccountsBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here and the view is attached separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView and toolbar are the same object. The cast runs before the lookup, so a root that is
   * not a Toolbar fails with ClassCastException even when tv_action exists.
   */
  @NonNull
  public static ToolbarAccountsBinding bind(@NonNull View rootView) {
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tv_action;
    TextView tvAction = ViewBindings.findChildViewById(rootView, id);
    if (tvAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarAccountsBinding((Toolbar) rootView, toolbar, tvAction);
  }
}
