/*
 * Wraps BaseSearchActivityBinding.inflate in a singleton function object, passable wherever a
 * (LayoutInflater) -> BaseSearchActivityBinding lambda is expected.
 */
package com.taltelin.mobile.search.view.searchresult

import android.view.LayoutInflater
import com.taltelin.mobile.search.view.databinding.BaseSearchActivityBinding

internal object BaseSearchActivityBindingInflater :
    (LayoutInflater) -> BaseSearchActivityBinding {

    override fun invoke(inflater: LayoutInflater): BaseSearchActivityBinding =
        BaseSearchActivityBinding.inflate(inflater)
}
