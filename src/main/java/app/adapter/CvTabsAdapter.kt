/*
 * Supplies four CV pages to a ViewPager2. createFragment builds a new instance for each position,
 * while the fragments list supplies only the count and the exception message.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.personaldata.PersonalDataFragment
import app.ui.base.BaseNavFragment
import fourthpage.CvWorkExperienceFragment
import language.ui.LanguageFragment
import secondpage.CvEducationFragment

class CvTabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Page order is fixed: positions 0 to 3 map to these four fragments in order.
     */
    private val fragments: List<BaseNavFragment<out ViewDataBinding>> = listOf(
        PersonalDataFragment(),
        CvEducationFragment(),
        LanguageFragment(),
        CvWorkExperienceFragment(),
    )


    override fun createFragment(position: Int): Fragment {
        // A position outside 0 to 3 throws IndexOutOfBoundsException.
        return when (position) {
            // New instances are returned rather than the ones held in fragments, so
            // FragmentStateAdapter can recreate any page on its own.
            0 -> PersonalDataFragment()
            1 -> CvEducationFragment()
            2 -> LanguageFragment()
            3 -> CvWorkExperienceFragment()
            else -> throw IndexOutOfBoundsException("Index: $position, Size: ${fragments.size}")
        }
    }

    /**
     * Adding a page means growing both the list and the when branches, or the count and the pages
     * disagree.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }


}
