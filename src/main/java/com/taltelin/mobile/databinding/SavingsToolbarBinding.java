/*
 * Holds the views of the savings toolbar layout, whose root is itself a Toolbar containing an info
 * ImageButton. bind takes the root as the toolbar field and looks up only the info button,
 * throwing NullPointerException with its resource name when the button is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SavingsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarInfo;

  private SavingsToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarInfo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarInfo = toolbarInfo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches on request and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.savings_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsToolbarBinding bind(@NonNull View rootView) {
    // The root cast comes first, so a non-Toolbar root fails with ClassCastException before the
    // button is searched. After this, toolbar and rootView hold the same object.
    Toolbar toolbar = (Toolbar) rootView;

    ImageButton toolbarInfo = ViewBindings.findChildViewById(rootView, R.id.toolbar_info);
    if (toolbarInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SavingsToolbarBinding((Toolbar) rootView, toolbar, toolbarInfo);
  }
}
