/*
 * Lists myPackages Package items one per row. Only the row's action button passes the package to
 * onClick. Rows match by id and are redrawn only when the packages differ.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseBindingAdapter.BindingViewHolder
import app.databinding.PackageItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package

class MyPackagesAdapter(private val onClick: (Package) -> Unit) :
    BaseBindingAdapter<Package, PackageItemBinding>(object : DiffUtil.ItemCallback<Package>() {
        override fun areItemsTheSame(oldItem: Package, newItem: Package): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Package, newItem: Package): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun getLayoutRes(viewType: Int) = R.layout.design_item_my_package

    override fun onBindViewHolder(holder: BindingViewHolder<PackageItemBinding>, position: Int) {
        with(holder.binding) {
            setPackageInfo(getItem(position))
            executePendingBindings()

            // The listener sits on actionButton, so taps elsewhere on the row do nothing in this
            // adapter.
            actionButton.setOnClickListener {
                onPackageClicked(holder, it)
            }
        }
    }

    // Looking the position up at tap time keeps the callback on the package now in that row. A
    // holder without a position ignores the tap.
    private fun onPackageClicked(holder: BindingViewHolder<PackageItemBinding>, it: View) {
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onClick(getItem(position))
    }
}
