/*
 * Supplies WeeklyAdCircularRepoActionExecutor objects to Dagger, each wrapping a
 * WeeklyAdCircularsRepo from one provider. The provider is stored at construction and only called
 * inside get, which then hands the repo to newInstance.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.weeklyads.repo.WeeklyAdCircularsRepo;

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
public final class WeeklyAdCircularRepoActionExecutor_Factory implements Factory<WeeklyAdCircularRepoActionExecutor> {
  private final Provider<WeeklyAdCircularsRepo> weeklyAdCircularsRepoProvider;

  public WeeklyAdCircularRepoActionExecutor_Factory(
      Provider<WeeklyAdCircularsRepo> weeklyAdCircularsRepoProvider) {
    this.weeklyAdCircularsRepoProvider = weeklyAdCircularsRepoProvider;
  }

  @Override
  public WeeklyAdCircularRepoActionExecutor get() {
    // A new executor is built per call.
    return newInstance(weeklyAdCircularsRepoProvider.get());
  }

  public static WeeklyAdCircularRepoActionExecutor_Factory create(
      Provider<WeeklyAdCircularsRepo> weeklyAdCircularsRepoProvider) {
    return new WeeklyAdCircularRepoActionExecutor_Factory(weeklyAdCircularsRepoProvider);
  }

  // Lets callers that already hold a WeeklyAdCircularsRepo build the executor directly, with the
  // same result get would give for that repo.
  public static WeeklyAdCircularRepoActionExecutor newInstance(
      WeeklyAdCircularsRepo weeklyAdCircularsRepo) {
    return new WeeklyAdCircularRepoActionExecutor(weeklyAdCircularsRepo);
  }
}
