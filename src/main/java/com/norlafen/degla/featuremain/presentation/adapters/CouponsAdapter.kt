/*
 * Shows coupons with their discount percent and code. Tapping the apply control on a row sends
 * that row's coupon to `OnEvents`. The adapter keeps no selection or other state beyond the
 * submitted list.
 */
package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.degla.databinding.ItemCouponBinding
import com.norlafen.degla.featuremain.domain.models.Coupon

class CouponsAdapter(
    private val onEvents: OnEvents
) : ListAdapter<Coupon, CouponsAdapter.CouponViewHolder>(COMPARATOR) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Coupon>() {
            // Coupons are matched by `id`; a matched coupon is rebound only when it is unequal to
            // the old one.
            override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponViewHolder {
        val binding = ItemCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        getItem(position)?.let { coupon ->
            holder.bind(coupon)
            // Only `applyTv` responds to taps, not the whole row; the listener captures the coupon
            // from this bind.
            holder.binding.applyTv.setOnClickListener {
                onEvents.onApplyClickListener(coupon)
            }
        }

    }

    inner class CouponViewHolder(val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: Coupon) {
            // `stripTrailingZeros` drops zeros such as 12.50 → "12.5%", and `toPlainString` turns
            // the resulting 1E+1 for 10.0 into "10%".
            binding.discountPercentTv.text = "${coupon.percent.toBigDecimal().stripTrailingZeros().toPlainString()}%"
            // The code is placed in an editable field with `setText`, rather than shown as plain
            // text.
            binding.discountCodeEt.setText(coupon.code)
        }
    }

    interface OnEvents {
        fun onApplyClickListener(coupon: Coupon)
    }

}
