/*
 * Lists `Cat` options with an image, name and price, and highlights one selected row.
 * `setDistance` stores a distance and rebinds every row, because `bind` works out each price from
 * the cat's `distanceCosts` tiers using that distance. A click calls `setSelected`, which clears
 * the previous row's `isSelected` flag on the `Cat` object itself, sets the new one and refreshes
 * both rows, then reports the cat to `OnEvents`. `onCurrentListChanged` finds the selected index
 * again after each submitted list, so `lastSelected` stays an index into `currentList`.
 */
package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.databinding.ItemCatBinding
import com.norlafen.degla.featuremain.domain.models.Cat
import java.math.BigDecimal
import java.math.RoundingMode

class CatsAdapter(
    private val onEvents: OnEvents
) : ListAdapter<Cat, CatsAdapter.CatViewHolder>(COMPARATOR) {
    /**
     * Until `setDistance` is called, prices come from the tier that covers 0.
     */
    private var distance = 0f
    /**
     * A value of -1 means no row is selected.
     */
    private var lastSelected = -1

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Cat>() {
            // Rows are matched by `id`, and a matched row is redrawn only when the whole `Cat`
            // differs by equality.
            override fun areItemsTheSame(oldItem: Cat, newItem: Cat): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Cat, newItem: Cat): Boolean =
                oldItem == newItem
        }
    }

    fun setDistance(mDistance: Float) {
        distance = mDistance
        // A full refresh is needed because every row's price depends on this value.
        this.notifyDataSetChanged()
    }

    inner class CatViewHolder(val binding: ItemCatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cat: Cat) {
            with(binding) {
                val context = root.context
                Coil.imageLoader(catImg.context)
                    .enqueue(
                        ImageRequest.Builder(catImg.context)
                            .data(cat.image)
                            .error(R.drawable.logo1)
                            .target(catImg)
                            .build()
                    )

                carNameTv.text = cat.name
                // The cost stays zero when no tier matches, for example with an empty tier list or
                // a distance below the first `from`.
                var cost: BigDecimal = BigDecimal.ZERO

                // looping through the distance cost
                cat.distanceCosts.forEachIndexed { index, distanceCost ->

                    //if the distance between src and dest is matched
                    if (distance >= distanceCost.from && distance < distanceCost.to)
                    // assign the cost from this distance cost
                        cost = distanceCost.cost

                    // if it didn't match any distance cost and reached to last one
                    // and distance has reached its end or passed it
                    // then assign the cost for it
                    else if (index == (cat.distanceCosts.size - 1) &&
                        distance >= distanceCost.to
                    )
                        // Example: with tiers [0,5)→10 and [5,10)→15, a distance of 7 gives 15; a
                        // distance of 12 matches no range, but the last tier has 12 ≥ 10, so it
                        // also gives 15. When ranges overlap, the later matching tier wins.
                        cost = distanceCost.cost
                }

                // One decimal place with half-up rounding, so 12.25 becomes 12.3 and 15 becomes
                // 15.0.
                priceTv.text =
                    "${cost.setScale(1, RoundingMode.HALF_UP)} ${context.getString(R.string.currency)}"

                // A selected cat gets blue for both the stroke and the text; other cats get a
                // light blue stroke and black text.
                carNameCard.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        if (cat.isSelected) R.color.blue else R.color.light_blue
                    )
                )
                carNameTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (cat.isSelected) R.color.blue else R.color.black
                    )
                )
            }
        }
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CatViewHolder {
        val binding = ItemCatBinding.inflate(
            LayoutInflater.from(parent.context),
        parent,
        false
        )
        return CatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CatViewHolder, position: Int) {
        getItem(position)?.let { cat ->
            holder.bind(cat)
            holder.itemView.setOnClickListener {
                // The row's position now: rows the list moves keep the one they were bound with.
                setSelected(holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener)
                onEvents.onCatSelectedListener(
                    cat
                )
            }
        }


    }

    /**
     * `position` must be a valid index in `currentList`; both the old row and the new row are
     * notified, so both redraw their colours.
     */
    private fun setSelected(position: Int) {
        if (lastSelected != -1) {
            currentList[lastSelected].isSelected = false
            this.notifyItemChanged(lastSelected)
        }
        currentList[position].isSelected = true
        this.notifyItemChanged(position)
        lastSelected = position
    }

    // A new list has its own indexes: the selected row is found in it again.
    override fun onCurrentListChanged(previousList: MutableList<Cat>, currentList: MutableList<Cat>) {
        // If no cat is flagged, this returns -1, which `setSelected` treats as "nothing to clear".
        lastSelected = currentList.indexOfFirst { it.isSelected }
    }

    interface OnEvents {
        fun onCatSelectedListener(cat: Cat)
    }

}
