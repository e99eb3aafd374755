package com.taltelin.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * A [BaseActivity] whose content is a view binding, made with [inflate] (a Binding's inflate
 * method) the first time [binding] is read, and set as the content view in onCreate.
 */
abstract class ViewBindingActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : BaseActivity() {

    val binding: VB by lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
