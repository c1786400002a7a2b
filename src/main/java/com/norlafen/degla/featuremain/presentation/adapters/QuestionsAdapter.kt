/*
 * Lists help questions whose answers expand and collapse. Each row shows the question text and,
 * when its isExpand flag is set, the answer. A tap flips that flag on the Question object itself
 * and rebinds the row. Because the state lives on the item, it follows the question when views are
 * recycled.
 */
package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.degla.databinding.ItemQuestionBinding
import com.norlafen.degla.featuremain.domain.models.Question

/** The help questions; a tap on one shows or hides its answer. */
class QuestionsAdapter : ListAdapter<Question, QuestionsAdapter.QuestionViewHolder>(COMPARATOR) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Question>() {
            // Identity is the question id; any field change, including isExpand, counts as new
            // content.
            override fun areItemsTheSame(oldItem: Question, newItem: Question) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Question, newItem: Question) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuestionViewHolder(ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = getItem(position)
        holder.binding.questionTv.text = question.question
        holder.binding.answerTv.text = question.answer
        // GONE removes the answer's space, so a collapsed row shrinks to the question alone.
        holder.binding.answerTv.visibility = if (question.isExpand) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            // The flag is flipped on the item before the row is redrawn, so the rebind reads the
            // new state; bindingAdapterPosition is taken at tap time.
            question.isExpand = !question.isExpand
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    class QuestionViewHolder(val binding: ItemQuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
