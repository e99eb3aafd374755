package com.taltelin.mobile.context;

import android.content.Context;

/**
 * This class serves as a wrapper for a parent TaltelinContexts getters. This should be used when ever TaltelinContext is
 * created so that TaltelinContexts can be chained together.
 */
public class TaltelinContextWrapper implements TaltelinContext {

	/**
	 * The TaltelinContext to get data from.
	 */
	protected TaltelinContext mParentContext;

	/**
	 * Constructor that takes a parent TaltelinContext.
	 * @param parent This contexts parent context.
	 */
	public TaltelinContextWrapper(TaltelinContext parent) {
		// The parent is not null-checked here, so a null parent only fails when a getter that
		// delegates to it is first called.
		mParentContext = parent;
	}

	@Override
	public TaltelinContext getParentContext() {
		return mParentContext;
	}

	@Override
	public Context getApplicationContext() {
		return mParentContext.getApplicationContext();
	}

	@Override
	public TaltelinPreferencesManager getPreferencesManager() {
		// Goes through getParentContext() so a subclass that overrides it changes where
		// preferences come from.
		return getParentContext().getPreferencesManager();
	}

	@Override
	public TaltelinComponentManager getComponentManager() {
		return getParentContext().getComponentManager();
	}

	@Override
	public <T extends TaltelinComponent> T getComponent(Class<T> componentClass) {
		// Resolves components through the parent's manager, so wrapped contexts share one
		// component registry.
		return getParentContext().getComponentManager().getComponent(componentClass);
	}

}
