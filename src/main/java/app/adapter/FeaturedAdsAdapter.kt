/*
 * Shows ad-feature packages, each with a day counter that the user can step up and down before
 * featuring the advert. The counter is held only in the oldPriceText text: binding sets it, the
 * plus and minus buttons rewrite it, and the feature button sends it to the callback as the day
 * string. After each change updateButtonStates recomputes all three buttons from the count and
 * remainingDays, which is shared by every row.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.BaseBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.AdsItem
import app.databinding.AdsPackageBinding

class FeaturedAdsAdapter(
    private val onClick: (item: AdsItem) -> Unit,
    private val featureAdvertOnnClick: (item: AdsItem, day: String) -> Unit,
    private val remainingDays: Int?
): BaseBindingAdapter<AdsItem, AdsPackageBinding>(object : DiffUtil.ItemCallback<AdsItem>() {
    override fun areItemsTheSame(oldItem: AdsItem, newItem: AdsItem): Boolean =
        oldItem.categoryId == newItem.categoryId

    override fun areContentsTheSame(oldItem: AdsItem, newItem: AdsItem): Boolean =
        oldItem == newItem
}) {

    // Decrementing is not allowed at one day, past the remaining days, or with no days left
    private fun isDayOptionEnabled(dayCount: Int?): Boolean {
        // With remainingDays 5: count 1 gives false, count 6 gives false, counts 2 to 5 give true;
        // with remainingDays 0 every count gives false.
        return when {
            dayCount == 1 -> false
            // When remainingDays is null, plus gives null, which never equals an Int count, so
            // only the one-day check applies.
            dayCount == remainingDays?.plus(1) -> false
            remainingDays == 0 -> false
            else -> true
        }
    }

    private fun updateButtonStates(
        incrementBtn: MaterialCardView,
        decrementBtn: MaterialCardView,
        featureAdvertBtn: MaterialButton,
        count: Int
    ) {
        // Reads as (remainingDays ?: 0) > count: with 5 days, a count of 5 disables increment;
        // null days disable it for any count of zero or more.
        incrementBtn.isEnabled = remainingDays?: 0 > count
        featureAdvertBtn.isEnabled = remainingDays?: 0 > 0
        decrementBtn.isEnabled = isDayOptionEnabled(count)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<AdsPackageBinding>,
        position: Int
    ) = with(holder.binding) {
        // Items are matched by categoryId, so two packages in the same category are treated as one
        // row when the list is diffed.
        val item = currentList[position]
        adsItem = item
        executePendingBindings()
        root.setOnClickListener {
            onClick(item)
        }
        featureAdvertBtn.setOnClickListener {
            // Sends the counter's current text, not a number, as the chosen days.
            featureAdvertOnnClick(item, oldPriceText.text.toString())
        }
        // Sets the button states for the count the binding has just written, before any tap.
        val btnCount = oldPriceText.text.toString().toInt()
        updateButtonStates(incrementBtn, decrementBtn, featureAdvertBtn, btnCount)
        incrementBtn.setOnClickListener {
            // Example with 3 remaining days: count 2 becomes 3, increment turns off because 3 > 3
            // is false, and decrement stays on.
            val incrementedCount = oldPriceText.text.toString().toInt() + 1
            oldPriceText.text = "$incrementedCount"
            updateButtonStates(incrementBtn, decrementBtn, featureAdvertBtn, oldPriceText.text.toString().toInt())
        }
        decrementBtn.setOnClickListener {
            val decrementedCount = oldPriceText.text.toString().toInt() - 1
            oldPriceText.text = "$decrementedCount"
            updateButtonStates(incrementBtn, decrementBtn, featureAdvertBtn, oldPriceText.text.toString().toInt())
        }
    }

    override fun getLayoutRes(viewType: Int): Int =
        R.layout.design_item_featured_ads
}
