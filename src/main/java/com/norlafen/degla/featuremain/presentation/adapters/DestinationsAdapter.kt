/*
 * Shows destination addresses in rows that each have a remove icon. A tap on the address text or
 * on the remove icon reports the row's adapter position through `OnEvent`. The adapter never
 * changes its own list, so a removal is reflected only when the caller submits a new list.
 */
package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.degla.databinding.ItemDestBinding
import com.norlafen.degla.featuremain.domain.models.Destination

class DestinationsAdapter(
    private val onEvent: OnEvent,
) : ListAdapter<Destination, DestinationsAdapter.DestinationsViewHolder>(
    COMPARATOR
) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Destination>() {
            // Two destinations count as the same row whenever their `lat` values are equal; the
            // contents are then compared by full equality.
            override fun areItemsTheSame(oldItem: Destination, newItem: Destination) =
                oldItem.lat == newItem.lat

            override fun areContentsTheSame(oldItem: Destination, newItem: Destination) =
                oldItem == newItem
        }
    }

    class DestinationsViewHolder(val binding: ItemDestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(destination: Destination) {
            with(binding) {
                // Only the address text is shown; no coordinates are displayed.
                destTv.text = destination.address
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationsViewHolder {
        val binding = ItemDestBinding.inflate(
            LayoutInflater.from(parent.context), parent,false
        )
        return DestinationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DestinationsViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it)
            with(holder.binding) {
                destTv.setOnClickListener {
                    // Both listeners report the position captured when this row was bound, not the
                    // position at tap time.
                    onEvent.onLocationClickListener(position)
                }
                removeImg.setOnClickListener {
                    onEvent.onRemoveClickListener(position)
                }
            }
        }

    }

    interface OnEvent {
        fun onLocationClickListener(position: Int)
        fun onRemoveClickListener(position: Int)
    }



}
