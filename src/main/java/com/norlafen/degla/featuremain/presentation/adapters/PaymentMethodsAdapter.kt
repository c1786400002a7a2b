/*
 * Lists payment methods as cards and tracks which one is selected. A tap rebinds the previous and
 * the new selection through setSelected and then reports the method through OnEvents; the
 * add-balance link reports its own event. Selection is stored in each item's isSelected flag, and
 * bind reads that flag to draw the check mark and the card border.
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
import com.norlafen.degla.databinding.ItemPaymentMethodBinding
import com.norlafen.degla.featuremain.domain.models.PaymentMethod

/**
 * The payment screen's methods: a tap selects one (reported through
 * onPaymentMethodSelectedListener); the wallet row (id 0) also offers the add-balance link.
 */
class PaymentMethodsAdapter(
    private val onEvents: OnEvents
) : ListAdapter<PaymentMethod, PaymentMethodsAdapter.MethodViewHolder>(COMPARATOR) {
    /**
     * Position of the selected row, or -1 while nothing has been tapped.
     */
    private var lastSelected = -1

    companion object {
        /**
         * The method whose id is 0 is the only one that shows the add-balance link.
         */
        private const val WALLET = 0
        private val COMPARATOR = object : DiffUtil.ItemCallback<PaymentMethod>() {
            override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) = oldItem == newItem
        }
    }

    inner class MethodViewHolder(val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(method: PaymentMethod) = with(binding) {
            methodImg.setImageResource(method.methodImage)
            methodTv.text = method.methodName
            addBalanceTv.visibility = if (method.id == WALLET) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the check mark's space, so rows do not shift when
            // the selection moves.
            checkImg.visibility = if (method.isSelected) View.VISIBLE else View.INVISIBLE
            root.strokeColor = ContextCompat.getColor(root.context, if (method.isSelected) R.color.blue else R.color.light_blue)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MethodViewHolder(ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        val method = getItem(position)
        holder.bind(method)
        // Listeners are set again on every bind. The position is read at tap time with
        // bindingAdapterPosition, so a row that has moved since it was bound selects its current
        // position.
        holder.itemView.setOnClickListener {
            setSelected(holder.bindingAdapterPosition)
            onEvents.onPaymentMethodSelectedListener(method)
        }
        holder.binding.addBalanceTv.setOnClickListener { onEvents.onAddBalanceClickListener() }
    }

    /**
     * Selecting row 0 after row 2 clears row 2's flag and redraws it, sets row 0's flag and
     * redraws it, then stores 0. Tapping the selected row again clears and then sets the same
     * flag, so it stays selected.
     */
    private fun setSelected(position: Int) {
        if (lastSelected != -1) {
            currentList[lastSelected].isSelected = false
            notifyItemChanged(lastSelected)
        }
        currentList[position].isSelected = true
        notifyItemChanged(position)
        lastSelected = position
    }

    /**
     * Implemented by the screen that owns the list; both calls come from clicks on a row.
     */
    interface OnEvents {
        fun onPaymentMethodSelectedListener(paymentMethod: PaymentMethod)
        fun onAddBalanceClickListener()
    }
}
