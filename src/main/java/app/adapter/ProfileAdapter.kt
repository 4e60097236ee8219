/*
 * Binds each ProfileList into its row, applies the binding at once, and resolves taps through the
 * holder's position at the moment of the tap.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import app.databinding.ItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileList

/**
 * Profile menu rows. Tapping a row passes its ProfileList to profileOnClick.
 */
class ProfileAdapter(private val profileOnClick: (ProfileList) -> Unit) :
    BaseBindingAdapter<ProfileList, ItemBinding>(object : DiffUtil.ItemCallback<ProfileList>() {
        /**
         * Rows are matched by type rather than an id. Two entries with equal types count as one
         * item to DiffUtil, and a row whose type changes is removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ProfileList, newItem: ProfileList): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: ProfileList, newItem: ProfileList): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.design_item_profile

    override fun onBindViewHolder(holder: BindingViewHolder<ItemBinding>, position: Int) {
        with(holder.binding) {
            setData(getItem(position))
            executePendingBindings()

            root.setOnClickListener {
                onProfileClicked(holder, it)
            }

        }
    }

    // NO_POSITION means the holder has left the adapter, for example after removal, and the tap is
    // dropped.
    private fun onProfileClicked(holder: BindingViewHolder<ItemBinding>, it: View) {
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        profileOnClick(getItem(position))
    }
}
