/*
 * Feeds AbstractNavigationActivity a view binding's root as its content, plus three injected
 * collaborators that its onCreate reads through the accessor methods. The inflate function passed
 * to the constructor builds the binding lazily, and the result is cached, so every caller of
 * getBinding gets the same instance.
 */
package com.taltelin.mobile.ui.navigation;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

/**
 * A navigation activity whose content is a view binding, made with {@code inflate} (a Binding's
 * inflate method) the first time {@link #getBinding()} is read, at the latest in onCreate.
 */
public abstract class ViewBindingNavigationActivity<T extends ViewBinding> extends AbstractNavigationActivity {

    @Inject
    BootstrapNotifier bootstrapNotifier;

    @Inject
    NavigationMenuAction navigationMenuAction;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @NonNull
    private final Function1<? super LayoutInflater, ? extends T> inflate;

    @Nullable
    private T binding;

    protected ViewBindingNavigationActivity(@NonNull Function1<? super LayoutInflater, ? extends T> inflate) {
        this.inflate = inflate;
    }

    @NonNull
    public T getBinding() {
        // Inflates only on the first read; a binding read before setUpContentView is reused there
        // instead of being inflated a second time.
        if (binding == null) {
            binding = inflate.invoke(getLayoutInflater());
        }
        return binding;
    }

    @Override
    void setUpContentView() {
        // Sets the cached root as content, so the views reached through getBinding are the ones on
        // screen.
        setContentView(getBinding().getRoot());
    }

    @Nullable
    @Override
    BootstrapNotifier bootstrapNotifier() {
        return bootstrapNotifier;
    }

    @Nullable
    @Override
    NavigationMenuAction navigationMenuAction() {
        return navigationMenuAction;
    }

    @Nullable
    @Override
    ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }
}
