/*
 * Binds the preferred_subs_sheet layout: three buttons inside a LinearLayout root. The
 * preferredSubList field is the root itself rather than a child, so it is set without a lookup and
 * shares its object with getRoot. Only the buttons can trigger the missing-view exception.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PreferredSubsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bestMatchBtn;

  @NonNull
  public final Button chooseNowBtn;

  @NonNull
  public final Button noSubBtn;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout preferredSubList;

  private PreferredSubsSheetBinding(@NonNull LinearLayout rootView, @NonNull Button bestMatchBtn,
      @NonNull Button chooseNowBtn, @NonNull Button noSubBtn,
      @NonNull LinearLayout preferredSubList) {
    this.rootView = rootView;
    this.bestMatchBtn = bestMatchBtn;
    this.chooseNowBtn = chooseNowBtn;
    this.noSubBtn = noSubBtn;
    this.preferredSubList = preferredSubList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredSubsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredSubsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preferred_subs_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredSubsSheetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Buttons are checked best match, then choose now, then no sub. The first one absent is the
    // one named in the exception.
    missingId: {
      id = R.id.best_match_btn;
      Button bestMatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (bestMatchBtn == null) {
        break missingId;
      }

      id = R.id.choose_now_btn;
      Button chooseNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseNowBtn == null) {
        break missingId;
      }

      id = R.id.no_sub_btn;
      Button noSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (noSubBtn == null) {
        break missingId;
      }

      // Taken straight from the root with no null check, since the root cannot be missing. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout preferredSubList = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as preferredSubList.
      return new PreferredSubsSheetBinding((LinearLayout) rootView, bestMatchBtn, chooseNowBtn,
          noSubBtn, preferredSubList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example naming no_sub_btn when
    // only that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
