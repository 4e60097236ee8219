/*
 * Binds each advert in the shared list to a card and forwards taps to the lambdas passed in by the
 * owner. Two stored preferences steer binding: a boolean flag decides whether the gift stub is
 * inflated, and the stored user id decides the message and report buttons. A favorite tap may flip
 * the advert's favorite flag in place. The owner's callback then gets the advert and its current
 * adapter position.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.databinding.AdvertCardBinding
import utils.setVisibility
import app.helpers.PrefsManager
import app.ui.base.BaseBindingAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX

class AdCardAdapter(
    private val onClick: (AdX) -> Unit,
    private val contactClick: (AdX) -> Unit,
    private val giftClick: () -> Unit,
    private val messageClick: (AdX) -> Unit,
    private val favoriteClick: (AdX, Int) -> Unit,
    private val reportClick: (AdX) -> Unit,
    private val preferencesUtils: PrefsManager
) : BaseBindingAdapter<AdX, AdvertCardBinding>(
    object :
        DiffUtil.ItemCallback<AdX>() {
        override fun areItemsTheSame(
            oldItem: AdX,
            newItem: AdX
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AdX,
            newItem: AdX
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.design_item_advert_card
    }

    override fun onBindViewHolder(holder: BindingViewHolder<AdvertCardBinding>, position: Int) {
        // The position given at bind time picks the model, and each listener below captures that
        // model, so a tap reports the advert the row was last bound to.
        val model = currentList[position]
        holder.binding.apply {
            setAdvert(model)
            executePendingBindings()

            root.setOnClickListener { onItemClick(model, it) }

            thumbnail.setOnClickListener { onContactClick(model, it) }

            // The gift stub is inflated only when the stored flag is true. Otherwise the safe call
            // on the gift binding further down leaves the gift button without a listener.
            val enabled: Boolean = preferencesUtils.getBoolean("show_gift_btn")
            if (enabled) {
                bindingHolder.viewStub?.inflate()
            }

            // The owner of the advert gets no message or report buttons
            val id = preferencesUtils.getString("user_id")?.toInt()
            // The poster id falls back to advertUserId when userId is null. A null stored id
            // compares unequal to any non-null poster id, so the check then passes true.
            messageBtn.setVisibility(id != (model.userId ?: model.advertUserId))
            reportBtn.setVisibility(id != (model.userId ?: model.advertUserId))

            bindingHolder.binding?.root?.setOnClickListener { onGiftClick(it) }
            messageBtn.setOnClickListener { onMessageClick(model, it) }
            reportBtn.setOnClickListener { onReportClick(model, it) }
            badge.setOnClickListener { onFavoriteClick(model, holder, it) }
        }

    }

    private fun onItemClick(
        adX: AdX, view: View,
    ) {
        onClick.invoke(adX)
    }

    private fun onContactClick(
        adX: AdX, view: View,
    ) {
        contactClick.invoke(adX)
    }

    private fun onGiftClick(
        view: View,
    ) {
        giftClick.invoke()
    }

    private fun onMessageClick(
        adX: AdX,
        view: View
    ) {
        messageClick.invoke(adX)
    }

    private fun onReportClick(
        adX: AdX,
        view: View
    ) {
        reportClick.invoke(adX)
    }

    private fun onFavoriteClick(
        adX: AdX,
        holder: BindingViewHolder<AdvertCardBinding>,
        view: View
    ) {
        // Only a signed-in user toggles the favorite state locally
        if (preferencesUtils.getString("auth_token") != null) {
            // True and false swap, and a null favorite stays null. Without a token the advert is
            // passed on unchanged.
            adX.favorite = adX.favorite?.not()
        }
        favoriteClick.invoke(adX, holder.absoluteAdapterPosition)
    }
}
