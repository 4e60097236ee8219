/*
 * Shows a paged list of ad cards and sends each card's taps to the constructor callbacks.
 * AdDiffCallback matches ads by id. AdViewHolder.bind fills the card through data binding, then
 * reads prefs to decide on the gift button and on the message and report buttons.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdvertCardBinding
import app.helpers.PrefsManager
import bindingadapters.ViewBindingAdapter
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import androidx.paging.PagingDataAdapter

class AdAdapter(
    onClick: (AdX?) -> Unit,
    contactClick: (AdX?) -> Unit,
    giftClick: () -> Unit,
    messageClick: (AdX?) -> Unit,
    favoriteClick: (AdX?, Int) -> Unit,
    reportClick: (AdX?) -> Unit,
    val prefs: PrefsManager
) : PagingDataAdapter<AdX, AdAdapter.AdViewHolder>(AdDiffCallback) {

    val onItemClick = onClick
    val onContactClick = contactClick
    val onGiftClick = giftClick
    val onMessageClick = messageClick
    val onFavoriteClick = favoriteClick
    val onReportClick = reportClick

    /**
     * Rows are matched by id, so an updated ad keeps its row; equals then decides whether the row
     * is rebound.
     */
    object AdDiffCallback : DiffUtil.ItemCallback<AdX>() {
        override fun areItemsTheSame(oldItem: AdX, newItem: AdX): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AdX, newItem: AdX): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        val binding =
            AdvertCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        // getItem returns null for a placeholder that paging has not loaded yet, and such rows are
        // not bound here.
        val ad = getItem(position)
        ad?.let {
            holder.bind(it)
        }
    }

    inner class AdViewHolder(
        private val binding: AdvertCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ad: AdX?) {
            binding.setAdvert(ad)
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onItemClick(ad)
            }
            if (prefs.getBoolean("show_gift_btn")) {
                // Once the stub is inflated, the proxy no longer holds it, so a recycled holder
                // does not inflate it twice.
                binding.bindingHolder.viewStub?.inflate()
            }

            val myUserId = prefs.getString("user_id")?.toInt()
            // The owner is userId when present, else advertUserId; e.g. user_id "42" with userId
            // null and advertUserId 42 hides both buttons.
            val id = if (ad?.userId != null) ad.userId else ad?.advertUserId

            // The signed-in user cannot message or report their own ad
            ViewBindingAdapter.setVisible(binding.messageBtn, myUserId != id)
            ViewBindingAdapter.setVisible(binding.reportBtn, myUserId != id)

            binding.thumbnail.setOnClickListener {
                onContactClick(ad)
            }

            // binding stays null until the stub is inflated, so the gift listener is set only when
            // show_gift_btn is true.
            binding.bindingHolder.binding?.root?.setOnClickListener {
                onGiftClick()
            }

            binding.messageBtn.setOnClickListener {
                onMessageClick(ad)
            }

            binding.reportBtn.setOnClickListener {
                onReportClick(ad)
            }

            binding.badge.setOnClickListener {
                // The favourite flag is only toggled locally for signed-in users
                if (prefs.getString("auth_token") != null && ad != null) {
                    // true and false swap, while a null isFavorite stays null because null?.not()
                    // is null.
                    ad.isFavorite = ad.isFavorite?.not()
                }
                // Runs whether or not the flag was flipped, with the position read at tap time.
                onFavoriteClick(ad, absoluteAdapterPosition)
            }
        }
    }
}
