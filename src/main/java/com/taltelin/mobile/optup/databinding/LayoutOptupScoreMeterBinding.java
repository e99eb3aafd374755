/*
 * Binds the score meter layout's root and its three children so callers reach them as typed
 * fields. Both inflate overloads end in bind, which looks each child up by id in a fixed order and
 * returns a binding only when all are present; otherwise it throws, naming the first id it could
 * not find.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.optup.R;
import com.taltelin.mobile.optup.ui.customview.OptUPScoreView;

/**
 * Binds layout_optup_score_meter: the score meter and the goal and average score labels under it.
 */
public final class LayoutOptupScoreMeterBinding implements ViewBinding {
  /**
   * The inflated root; the cast in bind requires the layout's top view to be a ConstraintLayout,
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageScore;

  @NonNull
  public final TextView goalScore;

  @NonNull
  public final OptUPScoreView optupScoreView;

  private LayoutOptupScoreMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageScore, @NonNull TextView goalScore,
      @NonNull OptUPScoreView optupScoreView) {
    this.rootView = rootView;
    this.averageScore = averageScore;
    this.goalScore = goalScore;
    this.optupScoreView = optupScoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptupScoreMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptupScoreMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater still builds layout params
    // from it; the view is then added here only when asked, so one path serves both cases.
    View root = inflater.inflate(R.layout.layout_optup_score_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptupScoreMeterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view: with average_score
    // found but goal_score absent, the message carries the full resource name of goal_score.
    int id;
    missingId: {
      id = R.id.average_score;
      TextView averageScore = ViewBindings.findChildViewById(rootView, id);
      if (averageScore == null) {
        break missingId;
      }

      id = R.id.goal_score;
      TextView goalScore = ViewBindings.findChildViewById(rootView, id);
      if (goalScore == null) {
        break missingId;
      }

      id = R.id.optup_score_view;
      OptUPScoreView optupScoreView = ViewBindings.findChildViewById(rootView, id);
      if (optupScoreView == null) {
        break missingId;
      }

      return new LayoutOptupScoreMeterBinding((ConstraintLayout) rootView, averageScore, goalScore,
          optupScoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
