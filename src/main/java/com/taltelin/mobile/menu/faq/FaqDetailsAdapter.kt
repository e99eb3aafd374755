/*
 * Builds each row in code: a vertical LinearLayout with a bold question over its answer, 16dp
 * padding around the row and 8dp between the two. Binding resolves the item's title and details
 * string resources and passes the details through BannerizeHelper.bannerize with the banner before
 * showing them.
 */
package com.taltelin.mobile.menu.faq

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.menu.faq.domain.FaqContents
import com.taltelin.mobile.modality.data.LAFSelectors

/**
 * The questions of one FAQ topic, each followed by its answer; the banner's names and addresses
 * are filled into the answer text.
 */
class FaqDetailsAdapter(
    private val contents: List<FaqContents>,
    private val context: Context,
    private val banner: TaltelinBanner,
    lafSelectors: LAFSelectors
) : RecyclerView.Adapter<FaqDetailsAdapter.QuestionViewHolder>() {

    class QuestionViewHolder(row: LinearLayout, val question: TextView, val answer: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        /**
         * 16dp in pixels; at density 2.0 that is 32px, and the answer's top padding is half of it,
         * 16px.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        /**
         * Passing the current typeface keeps its family and only adds bold.
         */
        val question = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val answer = TextView(context).apply { setPadding(0, padding / 2, 0, 0) }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Rows are the RecyclerView's direct children, so they need its LayoutParams; full
            // width, height from content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            addView(question)
            addView(answer)
        }
        return QuestionViewHolder(row, question, answer)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = contents[position]
        // The item's title and details are string resource ids resolved here.
        holder.question.text = context.getString(item.title)
        holder.answer.text = BannerizeHelper.bannerize(context.getString(item.details), banner)
    }

    override fun getItemCount(): Int = contents.size
}
