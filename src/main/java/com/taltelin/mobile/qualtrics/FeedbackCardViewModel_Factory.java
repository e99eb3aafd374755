/*
 * Builds FeedbackCardViewModel, which takes no dependencies, through one shared factory instance.
 */
package com.taltelin.mobile.qualtrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackCardViewModel_Factory implements Factory<FeedbackCardViewModel> {
  @Override
  public FeedbackCardViewModel get() {
    return newInstance();
  }

  public static FeedbackCardViewModel_Factory create() {
    // Returns the same instance on every call; it is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackCardViewModel newInstance() {
    // Every call, including each get, creates a new view model.
    return new FeedbackCardViewModel();
  }

  private static final class InstanceHolder {
    private static final FeedbackCardViewModel_Factory INSTANCE = new FeedbackCardViewModel_Factory();
  }
}
