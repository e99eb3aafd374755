/*
 * Sets the LAFSelectors field of an AisleFeedbackFragment from its provider when injectMembers
 * runs. The fragment reads that field in onCreateView for the customer name and in handleSubmitTap
 * for the division and store numbers, so injection must happen before the view is built.
 */
package com.taltelin.mobile.aislefeedback;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AisleFeedbackFragment_MembersInjector implements MembersInjector<AisleFeedbackFragment> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public AisleFeedbackFragment_MembersInjector(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<AisleFeedbackFragment> create(
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new AisleFeedbackFragment_MembersInjector(lafSelectorsProvider);
  }

  @Override
  public void injectMembers(AisleFeedbackFragment instance) {
    // The provider is queried once for each fragment instance injected.
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.aislefeedback.AisleFeedbackFragment.lafSelectors")
  public static void injectLafSelectors(AisleFeedbackFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
