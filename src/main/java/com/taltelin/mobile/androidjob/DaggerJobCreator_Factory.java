/*
 * Builds DaggerJobCreator for Dagger from a provider of a map from string keys to Job providers.
 * get() fetches the map and hands it to the constructor through newInstance.
 */
package com.taltelin.mobile.androidjob;

import com.evernote.android.job.Job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerJobCreator_Factory implements Factory<DaggerJobCreator> {
  private final Provider<Map<String, Provider<Job>>> creatorsProvider;

  public DaggerJobCreator_Factory(Provider<Map<String, Provider<Job>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DaggerJobCreator get() {
    // The map's values are providers, so fetching the map builds no Job; jobs are made only when a
    // value's get() is called.
    return newInstance(creatorsProvider.get());
  }

  public static DaggerJobCreator_Factory create(
      Provider<Map<String, Provider<Job>>> creatorsProvider) {
    return new DaggerJobCreator_Factory(creatorsProvider);
  }

  public static DaggerJobCreator newInstance(Map<String, Provider<Job>> creators) {
    return new DaggerJobCreator(creators);
  }
}
