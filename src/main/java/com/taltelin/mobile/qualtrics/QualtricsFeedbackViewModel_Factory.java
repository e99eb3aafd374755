/*
 * Creates QualtricsFeedbackViewModel instances, each built with a FeedbackUrlBuilder taken from
 * the stored provider.
 */
package com.taltelin.mobile.qualtrics;

import com.taltelin.mobile.customerfeedback.util.FeedbackUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QualtricsFeedbackViewModel_Factory implements Factory<QualtricsFeedbackViewModel> {
  private final Provider<FeedbackUrlBuilder> feedbackUrlBuilderProvider;

  public QualtricsFeedbackViewModel_Factory(
      Provider<FeedbackUrlBuilder> feedbackUrlBuilderProvider) {
    this.feedbackUrlBuilderProvider = feedbackUrlBuilderProvider;
  }

  @Override
  public QualtricsFeedbackViewModel get() {
    // The provider is read on every get, so whether view models share one builder depends on how
    // that binding is scoped.
    return newInstance(feedbackUrlBuilderProvider.get());
  }

  public static QualtricsFeedbackViewModel_Factory create(
      Provider<FeedbackUrlBuilder> feedbackUrlBuilderProvider) {
    // Each call to create returns a new factory wrapping the given provider.
    return new QualtricsFeedbackViewModel_Factory(feedbackUrlBuilderProvider);
  }

  // Skips the provider and lets a caller pass a builder directly.
  public static QualtricsFeedbackViewModel newInstance(FeedbackUrlBuilder feedbackUrlBuilder) {
    return new QualtricsFeedbackViewModel(feedbackUrlBuilder);
  }
}
