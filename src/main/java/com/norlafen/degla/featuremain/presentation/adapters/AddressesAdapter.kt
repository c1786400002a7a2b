/*
 * Shows a list of addresses, each with its name and an icon that depends on whether the address
 * came from local storage. Assigning `addresses` replaces the data and redraws every row. Row
 * clicks are sent to the `OnItemClick` passed in the constructor, together with the address for
 * that row.
 */
package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.databinding.ItemLocationBinding
import com.norlafen.degla.featuremain.domain.models.Address

class AddressesAdapter(
    private val onItemClick: OnItemClick,
) : RecyclerView.Adapter<AddressesAdapter.AddressViewHolder>() {

    /**
     * No diffing is done: every assignment rebinds all rows, even when only one address changed.
     */
    var addresses: List<Address> = listOf()
        set(value) {
                field = value
                notifyDataSetChanged()
            }

    class AddressViewHolder(val binding: ItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(address: Address) {
            binding.nameTv.text = address.name

            // Coil loads a local drawable into the image: the history icon for addresses with
            // `isFromLocal` set, and the GPS icon for the rest.
            binding.addressImg.let {
                Coil.imageLoader(it.context)
                    .enqueue(
                        ImageRequest.Builder(it.context)
                            .data(
                                if (address.isFromLocal)
                                    R.drawable.ic_history
                                else
                                    R.drawable.ic_src_gps
                            )
                            .target(it)
                            .build()
                    )
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(ItemLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addresses[position])
        // The listener is set again on each bind; at click time it reads `addresses` at the
        // position the row was bound with.
        holder.itemView.setOnClickListener {
            onItemClick.onItemClickListener(addresses[position])
        }
    }



    override fun getItemCount(): Int = addresses.size

    interface OnItemClick {
        fun onItemClickListener(address: Address)
    }

}
