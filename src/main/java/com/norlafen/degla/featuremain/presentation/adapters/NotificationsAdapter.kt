/*
 * Shows notifications in a RecyclerView through ListAdapter, which diffs each submitted list on
 * its own and rebinds only the rows that changed. Each row fills the notification card's three
 * text views from one Notification.
 */
package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.degla.databinding.ItemNotificationBinding
import com.norlafen.degla.featuremain.domain.models.Notification

/** The user's notifications: title, body and when it came ("yyyy-MM-dd HH:mm"). */
class NotificationsAdapter : ListAdapter<Notification, NotificationsAdapter.NotificationViewHolder>(COMPARATOR) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Notification>() {
            // Rows count as the same notification when their ids match, and they are redrawn only
            // when the whole object differs.
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NotificationViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = getItem(position)
        holder.binding.titleTv.text = notification.title
        holder.binding.bodyTv.text = notification.body
        // The 'T' between date and time becomes a space and only the first 16 characters are kept,
        // which drops the seconds and anything after them; a shorter string is shown whole.
        holder.binding.dateTv.text = notification.createdAt.replace('T', ' ').take(16)
    }

    class NotificationViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)
}
