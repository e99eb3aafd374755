/*
 * Gives typed access to the savings education layout: a ConstraintLayout root with one required
 * FrameLayout child, savingsEducationContent. inflate builds the tree from
 * R.layout.fragment_savings_education and passes its root to bind, which looks up that child and
 * throws a NullPointerException naming its id if it is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentSavingsEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout savingsEducationContent;

  private FragmentSavingsEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout savingsEducationContent) {
    this.rootView = rootView;
    this.savingsEducationContent = savingsEducationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root, not parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_savings_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsEducationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.savings_education_content;
      FrameLayout savingsEducationContent = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationContent == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException even after the child was found.
      return new FragmentSavingsEducationBinding((ConstraintLayout) rootView,
          savingsEducationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
