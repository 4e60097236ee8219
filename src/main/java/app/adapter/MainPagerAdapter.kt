/*
 * Provides three pages to a ViewPager2 in a fixed order: category, advert shop page and rate shop
 * page. The page count comes from the list, while createFragment makes a fresh fragment for each
 * position and throws for any other index.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseNavFragment
import app.shoppage.AdvertShopPageFragment
import shop.RateShopPageFragment
import category.CategoryFragment

class MainPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * List order is page order; createFragment builds a new instance for each position.
     */
    private val fragments = listOf<BaseNavFragment<out ViewDataBinding>>(
        CategoryFragment(),
        AdvertShopPageFragment(),
        RateShopPageFragment()
    )

    /**
     * Equals three; adding a page means changing both the list and the when below, or positions
     * past 2 will throw.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CategoryFragment()
            1 -> AdvertShopPageFragment()
            2 -> RateShopPageFragment()
            else -> throw IndexOutOfBoundsException("Index: $position, Size: ${fragments.size}")
        }
    }
}
