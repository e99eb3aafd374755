package com.taltelin.mobile.components.mvp

/**
 * Base of the MVP presenters: holds the attached view between [attachView] and [detachView] and
 * tells the subclass through [onViewAttached] and [onViewDetached].
 */
abstract class AbstractPresenter<V> {

    /**
     * The attached view, or null while none is attached.
     */
    var view: V? = null
        protected set

    open fun attachView(view: V) {
        this.view = view
        onViewAttached()
    }

    fun detachView() {
        onViewDetached()
        view = null
    }

    /**
     * The attached view; throws IllegalStateException when none is attached.
     */
    fun requireView(): V = view ?: throw IllegalStateException("No view attached to $this")

    val viewOrThrow: V get() = requireView()

    open fun onViewAttached() {}

    open fun onViewDetached() {}
}
