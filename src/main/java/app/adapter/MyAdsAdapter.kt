/*
 * Pages the user's own adverts through a PagingDataAdapter and wires each row's buttons to five
 * callbacks supplied by the owner. Rows are inflated directly with the generated binding, and null
 * items are left unbound. The sold and status taps change the item in place before the callback
 * runs. The callback also gets the holder's current absolute position, so the owner sees the new
 * value.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyAdItemBinding
import logging.Logger
import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.Data

class MyAdsAdapter(
    val onClick: (Data) -> Unit,
    val featureOnClick: (Data) -> Unit,
    val editAdvertOnClick: (Data) -> Unit,
    val changeSoldOnClick: (Data, Int) -> Unit,
    val changeStatusOnCLick: (Data, Int) -> Unit,
) : PagingDataAdapter<Data, MyAdsAdapter.MyAdsViewHolder>(MyAdsDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAdsViewHolder {
        val binding = MyAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyAdsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyAdsViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet. Such a row keeps
        // whatever it last showed.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class MyAdsViewHolder(private val binding: MyAdItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: Data) {
            binding.apply {
                setData(item)
                executePendingBindings()
            }
            // Only adverts that are not expired and whose status does not start with "Draft" open
            // on tap. Any other row, a null expired value included, drops the listener that a
            // reused row may still hold.
            if (item.expired == false && !item.adsStatus.orEmpty().startsWith("Draft")) {
                binding.root.setOnClickListener { onItemClick(this@MyAdsAdapter, item, it) }
            } else {
                binding.root.setOnClickListener(null)
            }
            // The button named deleteButton routes to featureOnClick.
            binding.deleteButton.setOnClickListener { onFeatureClick(this@MyAdsAdapter, item, it) }
            binding.editButton.setOnClickListener { onEditClick(this@MyAdsAdapter, item, it) }
            binding.soldButton.setOnClickListener { onSoldClick(item, this@MyAdsAdapter, this, it) }
            binding.activeSwitch.setOnClickListener {
                onToggleStatusClick(
                    item,
                    this@MyAdsAdapter,
                    this,
                    it
                )
            }
        }

        private fun onItemClick(adapter: MyAdsAdapter, item: Data, view: View) {
            // Logs whether the advert is unfeatured (adsFeatured 0) or expired, then forwards the
            // item.
            Logger.tree.log((item.adsFeatured == 0 || item.expired == true).toString())
            adapter.onClick.invoke(item)
        }

        private fun onFeatureClick(adapter: MyAdsAdapter, item: Data, view: View) {
            adapter.featureOnClick.invoke(item)
        }

        private fun onEditClick(adapter: MyAdsAdapter, item: Data, view: View) {
            adapter.editAdvertOnClick.invoke(item)
        }

        private fun onSoldClick(item: Data, adapter: MyAdsAdapter, holder: MyAdsViewHolder, view: View) {
            // Only 0 becomes 1, and every other value becomes 0, null included. For example, 0
            // gives 1, while 1 and 2 both give 0.
            item.adsSold = when (item.adsSold) {
                0 -> {
                    1
                }
                else -> {
                    0
                }
            }
            adapter.changeSoldOnClick.invoke(item, holder.absoluteAdapterPosition)
        }

        private fun onToggleStatusClick(item: Data, adapter: MyAdsAdapter, holder: MyAdsViewHolder, view: View) {
            // A null status counts as empty, so it does not start with "Live" and becomes "Live".
            // A status starting with "Live" becomes "Draft". At the next bind the new status also
            // decides whether the row opens on tap.
            if (item.adsStatus.orEmpty().startsWith("Live")) {
                item.adsStatus = "Draft"
            } else {
                item.adsStatus = "Live"
            }
            adapter.changeStatusOnCLick.invoke(item, holder.absoluteAdapterPosition)
        }
    }

    object MyAdsDiffCallback : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
