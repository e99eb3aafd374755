package com.taltelin.mobile.search.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView
import com.taltelin.mobile.search.view.util.EmojiInterpreter
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The product search bar of the toolbar. It is injected through the app's Dagger graph when it is
 * attached, and a submitted query passes through the [EmojiInterpreter], so an emoji search reads
 * as the words it stands for.
 */
class ProductSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var emojiInterpreter: EmojiInterpreter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode && !this::emojiInterpreter.isInitialized) {
            (context.applicationContext as? HasAndroidInjector)?.androidInjector()?.inject(this)
        }
    }

    override fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        super.setOnQueryTextListener(
            listener?.let { delegate ->
                object : OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean =
                        delegate.onQueryTextSubmit(interpret(query))

                    override fun onQueryTextChange(newText: String): Boolean =
                        delegate.onQueryTextChange(newText)
                }
            }
        )
    }

    private fun interpret(query: String): String =
        if (this::emojiInterpreter.isInitialized) emojiInterpreter.interpret(query) else query
}
