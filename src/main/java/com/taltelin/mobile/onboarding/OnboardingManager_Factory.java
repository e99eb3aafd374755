/*
 * Supplies OnboardingManager instances, each built around an OnboardingQueue taken from a stored
 * Provider when get is called; newInstance builds one from a queue the caller already has.
 */
package com.taltelin.mobile.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingManager_Factory implements Factory<OnboardingManager> {
  private final Provider<OnboardingQueue> onboardingQueueProvider;

  public OnboardingManager_Factory(Provider<OnboardingQueue> onboardingQueueProvider) {
    this.onboardingQueueProvider = onboardingQueueProvider;
  }

  @Override
  public OnboardingManager get() {
    // The queue is requested on every call, not when the factory is constructed.
    return newInstance(onboardingQueueProvider.get());
  }

  public static OnboardingManager_Factory create(
      Provider<OnboardingQueue> onboardingQueueProvider) {
    return new OnboardingManager_Factory(onboardingQueueProvider);
  }

  public static OnboardingManager newInstance(OnboardingQueue onboardingQueue) {
    return new OnboardingManager(onboardingQueue);
  }
}
