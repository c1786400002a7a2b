/*
 * Shows a list of Trip rows in a RecyclerView and reports row taps through the OnClick callback
 * passed to the constructor. New lists go through ListAdapter, which uses COMPARATOR to diff old
 * and new lists so only changed rows are rebound. Each bind fills one ItemRideBinding row from a
 * single Trip and attaches a click listener for that same trip.
 */
package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.degla.R
import com.norlafen.degla.core.getCustomDate
import com.norlafen.degla.databinding.ItemRideBinding
import com.norlafen.degla.featuremain.domain.models.Trip

class RidesAdapter(private val onClick: OnClick) :
    ListAdapter<Trip, RidesAdapter.RideViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideViewHolder {
        val binding = ItemRideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RideViewHolder(binding)
    }

    /**
     * The click listener is set again on every bind, replacing the previous one, so a recycled row
     * always reports the trip it currently shows.
     */
    override fun onBindViewHolder(holder: RideViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            holder.binding.containerCl.setOnClickListener {
                onClick.onItemClickListener(item)
            }
        }
    }

    inner class RideViewHolder(val binding: ItemRideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(trip: Trip) {
            val context = binding.root.context
            binding.rideNumTv.text = "#" + trip.id
            // createdAt is parsed with a 'T' between date and time, while tripEndTime below is
            // parsed with a space, so the two fields need different input patterns.
            binding.dateTv.text =
                trip.createdAt.getCustomDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd/MM/yyyy"
                )
            binding.timeTv.text = trip.createdAt.getCustomDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                "hh:mm a"
            )
            // A null end time is replaced with an empty string so the text can still be set; the
            // visibility rule below hides these views in that case.
            binding.endDateTv.text =
                (trip.tripEndTime ?: "").getCustomDate(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd/MM/yyyy"
                )
            binding.endTimeTv.text =
                (trip.tripEndTime ?: "").getCustomDate(
                    "yyyy-MM-dd HH:mm:ss",
                    "hh:mm a"
                )
            // The end date and time are shown only when an end time exists and the trip is marked
            // finished; otherwise they are removed from layout with GONE.
            binding.endDateTv.visibility =
                if (trip.tripEndTime != null && trip.finished == 1) View.VISIBLE else View.GONE
            binding.endTimeTv.visibility =
                if (trip.tripEndTime != null && trip.finished == 1) View.VISIBLE else View.GONE
            binding.fromTv.text = trip.srcAddress
            binding.toTv.text = trip.destAddress
            // Cancellation is checked first, so a trip with canceled == 1 and finished == 1 reads
            // as cancelled, not finished; any other values read as current.
            binding.statusTv.text =
                if (trip.canceled == 1) context.getString(R.string.cancelled)
                else if (trip.finished == 1) context.getString(R.string.finished)
                else context.getString(R.string.current)
            // Cancelled and finished trips both get black text; only current trips are blue.
            binding.statusTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (trip.canceled == 1) R.color.black
                    else if (trip.finished == 1) R.color.black
                    else R.color.blue
                )
            )
        }
    }

    interface OnClick {
        fun onItemClickListener(trip: Trip)
    }

    companion object {
        /**
         * Rows are matched by trip id. A matched row is rebound only when Trip.equals reports a
         * change.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Trip>() {
            override fun areItemsTheSame(oldItem: Trip, newItem: Trip): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Trip, newItem: Trip): Boolean =
                oldItem == newItem
        }
    }
}
