package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.degla.databinding.ItemMessageBinding
import com.norlafen.degla.featuremain.domain.models.Message

/**
 * The messages of one chat, in order. The user's own messages (userIsSender == 1) show in msg2_tv
 * at the end side, the other side's in msg1_tv at the start side.
 */
class MessagesAdapter : ListAdapter<Message, MessagesAdapter.MessageViewHolder>(COMPARATOR) {

    companion object {
        // Messages carry no id: a message is the same item when all its fields are equal.
        private val COMPARATOR = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem == newItem
        }
    }

    /**
     * The screens keep adding to and removing from the list they submitted; a copy is kept, so each
     * submit is compared with what is drawn and a removal shows too.
     */
    override fun submitList(list: List<Message>?) = super.submitList(list?.toList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MessageViewHolder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: Message) {
            val mine = message.userIsSender == 1
            binding.msg2Tv.isVisible = mine
            binding.msg1Tv.isVisible = !mine
            (if (mine) binding.msg2Tv else binding.msg1Tv).text = message.message
        }
    }
}
