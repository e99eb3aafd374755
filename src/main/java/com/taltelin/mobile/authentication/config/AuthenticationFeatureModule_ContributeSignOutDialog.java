/*
 * Registers injection for SignOutDialog. A fragment-scoped subcomponent built from SignOutModule
 * is declared, and its factory is bound into the class-keyed AndroidInjector factory map under
 * SignOutDialog.
 */
package com.taltelin.mobile.authentication.config;

import com.taltelin.mobile.authentication.ui.SignOutDialog;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AuthenticationFeatureModule_ContributeSignOutDialog.SignOutDialogSubcomponent.class
)
public abstract class AuthenticationFeatureModule_ContributeSignOutDialog {
  private AuthenticationFeatureModule_ContributeSignOutDialog() {}

  @Binds
  @IntoMap
  @ClassKey(SignOutDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignOutDialogSubcomponent.Factory builder);

  /**
   * The dialog takes its dependencies from SignOutModule rather than AuthenticationModule, and
   * fragment scope gives each subcomponent instance its own copies of scoped bindings.
   */
  @Subcomponent(
    modules = SignOutModule.class
  )
  @FragmentScope
  public interface SignOutDialogSubcomponent extends AndroidInjector<SignOutDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignOutDialog> {}
  }
}
