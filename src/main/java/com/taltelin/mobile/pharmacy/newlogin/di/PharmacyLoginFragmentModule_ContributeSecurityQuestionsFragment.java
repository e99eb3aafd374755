/*
 * Makes SecurityQuestionsFragment injectable through dagger.android: its class keys an entry in
 * the injector-factory map whose value creates a fragment-scoped subcomponent.
 */
package com.taltelin.mobile.pharmacy.newlogin.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.pharmacy.newlogin.ui.securityquestions.SecurityQuestionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for fragments in Pharmacy Login
 *
 */
@dagger.Module(subcomponents = PharmacyLoginFragmentModule_ContributeSecurityQuestionsFragment.SecurityQuestionsFragmentSubcomponent.class)
public abstract class PharmacyLoginFragmentModule_ContributeSecurityQuestionsFragment {
  /**
   * Blocks instantiation; the module is read only for its annotations and abstract binding.
   */
  private PharmacyLoginFragmentModule_ContributeSecurityQuestionsFragment() {}
  
  @Binds
  @IntoMap
  @ClassKey(SecurityQuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityQuestionsFragmentSubcomponent.Factory builder);
  
  /**
   * sugar for defining the binding for Security Questions Fragment
   */
  @FragmentScope
  @Subcomponent
  public interface SecurityQuestionsFragmentSubcomponent extends AndroidInjector<SecurityQuestionsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SecurityQuestionsFragment> {}
  }
}
