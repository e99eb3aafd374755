/*
 * Sets the emojiInterpreter field of a ProductSearchBarView from one provider. The provider is
 * stored when the injector is built. Each injectMembers call takes one EmojiInterpreter from it
 * and assigns it through the static injectEmojiInterpreter method.
 */
package com.taltelin.mobile.search.view.component;

import com.taltelin.mobile.search.view.util.EmojiInterpreter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSearchBarView_MembersInjector implements MembersInjector<ProductSearchBarView> {
  private final Provider<EmojiInterpreter> emojiInterpreterProvider;

  public ProductSearchBarView_MembersInjector(
      Provider<EmojiInterpreter> emojiInterpreterProvider) {
    this.emojiInterpreterProvider = emojiInterpreterProvider;
  }

  public static MembersInjector<ProductSearchBarView> create(
      Provider<EmojiInterpreter> emojiInterpreterProvider) {
    return new ProductSearchBarView_MembersInjector(emojiInterpreterProvider);
  }

  @Override
  public void injectMembers(ProductSearchBarView instance) {
    // The provider is asked on each call, so whether views share one interpreter depends on the
    // provider's scope.
    injectEmojiInterpreter(instance, emojiInterpreterProvider.get());
  }

  // Assigns the field directly, so emojiInterpreter must be visible from this package.
  @InjectedFieldSignature("com.taltelin.mobile.search.view.component.ProductSearchBarView.emojiInterpreter")
  public static void injectEmojiInterpreter(ProductSearchBarView instance,
      EmojiInterpreter emojiInterpreter) {
    instance.emojiInterpreter = emojiInterpreter;
  }
}
