/*
 * View binding for a layout made of a single ProgressBar with no children. bind needs no id
 * lookups and only wraps the root, and inflate creates the bar and binds it.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.optup.R;

public final class LayoutDetermineProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LayoutDetermineProgressBarBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetermineProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetermineProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that the ProgressBar itself reaches bind; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_determine_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetermineProgressBarBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup happens that could fail first; a null root gives
    // a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDetermineProgressBarBinding((ProgressBar) rootView);
  }
}
