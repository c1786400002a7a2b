/*
 * Shows one card per review in a RecyclerView through ListAdapter. The view holder's bind loads
 * the reviewer's picture with Coil, then fills the name, the star rating, the comment and a
 * reformatted date. Rows are matched by review id and redrawn only when a review's contents
 * change.
 */
package com.norlafen.degla.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.core.getCustomDate
import com.norlafen.degla.databinding.ItemReviewBinding
import com.norlafen.degla.featuremain.domain.models.Review

/** One row per review of a driver: the client's picture and name, the rating, comment and date. */
class ReviewsAdapter : ListAdapter<Review, ReviewsAdapter.ReviewViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
        ReviewViewHolder(ItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ReviewViewHolder(val binding: ItemReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(review: Review) {
            // The picture request is queued on Coil's shared loader and loads asynchronously into
            // userImg, so the text fields below are set without waiting for the image.
            Coil.imageLoader(binding.userImg.context).enqueue(
                ImageRequest.Builder(binding.userImg.context).data(review.userImage).target(binding.userImg).build()
            )
            binding.usernameTv.text = review.userFirstName
            binding.ratingBar.rating = review.rate
            binding.reviewTv.text = review.comment
            // A null or empty comment hides the text view entirely, so the card has no blank line
            // where the comment would be.
            binding.reviewTv.isVisible = !review.comment.isNullOrEmpty()
            // getCustomDate is given the input pattern with a literal T and the output pattern
            // day/month/year.
            binding.dateTv.text = review.createdAt.getCustomDate("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Review>() {
            // Reviews are the same row when their ids match; contents are compared with equals.
            override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean = oldItem == newItem
        }
    }
}
