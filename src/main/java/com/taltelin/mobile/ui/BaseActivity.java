package com.taltelin.mobile.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.taltelin.mobile.util.log.Log;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Base activity of the app: injects itself before it is created and offers its injector to its
 * fragments.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate, so restored fragments find the injected fields set.
        try {
            AndroidInjection.inject(this);
        } catch (IllegalArgumentException e) {
            Log.d("Android Injection", "Failed to find a component for "
                    + getClass().getSimpleName() + ". This is only a problem if you "
                    + "wanted it to be injected.");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Prefers the activity's own injector, else the application's.
        return instance -> {
            if (androidInjector != null) {
                androidInjector.inject(instance);
            } else {
                ((HasAndroidInjector) getApplication()).androidInjector().inject(instance);
            }
        };
    }
}
