/*
 * Works the filter bottom sheet opened from the paged advert list. Tests reach the list through
 * showMoreAdsBtn and open the sheet with filterBtn. They pick dropdown entries through choose,
 * type into the price field, and press resetButton, which returns to landingPageFragment with a
 * rebuilt list. sheet() looks the sheet up afresh in the nav host's child fragments each time, so
 * every step reads the live instance. Results are checked by which advert titles show, or by the
 * filter view model's selectedFilters map.
 */
package interactive.ksi.com.alsoug.home

import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet.FilterBottomSheet
import interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet.FilterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filter sheet of a list: choosing a category and a sub-category rebuilds the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FilterSheetTest : HomeScreens() {
    /**
     * single() fails the test if no FilterBottomSheet is attached, or if more than one is.
     */
    private fun sheet() = (launcher.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()

    private fun choose(field: AutoCompleteTextView, position: Int) {
        // The listener is called directly with [position], in place of a tap on the dropdown, with
        // no parent view or row; the brand test below passes a ListView for a listener that reads
        // its parent's adapter.
        field.onItemClickListener.onItemClick(null, null, position, 0)
        // The fixed 1500 ms wait lets the sheet load any choices that depend on the one just made.
        waitFor(1500) { false }
    }

    @Test
    fun choosingASubCategoryRebuildsTheList() {
        val seller = signIn()
        postAdvert(seller, "Blue sedan")
        postAdvert(seller, "Red truck", sub = 12)
        postAdvert(seller, "Big house", category = 2, sub = 21)
        launcher.launch()
        assertTrue(waitFor { shows("Blue sedan") })
        // The paged list opened here holds every advert, which is why Big house shows before any
        // filter is set.
        tap(R.id.showMoreAdsBtn)
        assertTrue(waitFor { shows("Big house") })
        tap(R.id.filterBtn)
        assertTrue(at(R.id.filterBottomSheet))
        // Waiting the full 1500 ms lets the sheet's first dropdown options arrive before any
        // choice is made.
        waitFor(1500) { false }

        // Position 1 in the first dropdown, then position 2 in the second, leaves only the advert
        // posted with sub = 12, as the assertions below check.
        choose(sheet().binding.emailLayout.editText as AutoCompleteTextView, 1)
        choose(sheet().binding.searchLayout.editText as AutoCompleteTextView, 2)
        // resetButton applies the choices and returns to the list, as the next assertion checks.
        sheet().binding.resetButton.performClick()
        assertTrue(at(R.id.landingPageFragment))
        assertTrue(waitFor { shows("Red truck") })
        assertFalse(shows("Blue sedan"))
        assertFalse(shows("Big house"))
    }

    @Test
    fun aBrandPickedFromTheNarrowedListIsTheOneFiltered() {
        val seller = signIn()
        postAdvert(seller, "Blue sedan")
        launcher.launch()
        assertTrue(waitFor { shows("Blue sedan") })
        tap(R.id.showMoreAdsBtn)
        tap(R.id.filterBtn)
        assertTrue(at(R.id.filterBottomSheet))
        waitFor(1500) { false }
        choose(sheet().binding.emailLayout.editText as AutoCompleteTextView, 1)
        choose(sheet().binding.searchLayout.editText as AutoCompleteTextView, 1)
        // The two choices make the sheet fill filterList with custom-field rows; the first row's
        // field is the brand dropdown used below.
        assertTrue(waitFor { sheet().binding.filterList.childCount > 0 })

        val brand = sheet().binding.filterList.getChildAt(0).findViewById<TextInputLayout>(R.id.customFieldInputLayout)!!.editText as AutoCompleteTextView
        (brand.adapter as Filterable).filter.filter("Ki")
        assertTrue(waitFor { brand.adapter.count == 1 })
        // The tapped row's list shows the narrowed options, as the dropdown does.
        brand.onItemClickListener.onItemClick(ListView(brand.context).apply { adapter = brand.adapter }, null, 0, 0)
        // selectedFilters stores the brand under brand-car; Kia is expected only if position 0 was
        // read from the narrowed adapter rather than from the full option list.
        assertEquals("Kia", ViewModelProvider(sheet())[FilterViewModel::class.java].selectedFilters["brand-car"])
    }

    @Test
    fun aCityAreaAndLowestPriceNarrowTheList() {
        val seller = signIn()
        postAdvert(seller, "Cheap sedan", price = 10)
        postAdvert(seller, "Dear sedan", price = 90)
        // This advert is moved to area 2 after posting, while postAdvert gives the others area 1.
        state.find("adverts", postAdvert(seller, "Omdurman sedan", price = 90))!!["area_id"] = 2
        launcher.launch()
        assertTrue(waitFor { shows("Dear sedan") })
        tap(R.id.showMoreAdsBtn)
        assertTrue(waitFor { shows("Omdurman sedan") })
        tap(R.id.filterBtn)
        assertTrue(at(R.id.filterBottomSheet))
        waitFor(1500) { false }

        // Position 1 in the city and area dropdowns, with a lowest price of 50, should leave only
        // Dear sedan. Cheap sedan at 10 falls under 50, and Omdurman sedan is in area 2.
        choose(sheet().binding.phoneLayout.editText as AutoCompleteTextView, 1)
        choose(sheet().binding.titleLayout.editText as AutoCompleteTextView, 1)
        sheet().binding.priceLayout.editText!!.setText("50")
        sheet().binding.resetButton.performClick()
        assertTrue(at(R.id.landingPageFragment))
        assertTrue(waitFor { shows("Dear sedan") })
        assertFalse(shows("Cheap sedan"))
        assertFalse(shows("Omdurman sedan"))
    }

    @Test
    fun anErasedLowestPriceNoLongerNarrowsTheList() {
        val seller = signIn()
        postAdvert(seller, "Cheap sedan", price = 10)
        postAdvert(seller, "Dear sedan", price = 90)
        launcher.launch()
        assertTrue(waitFor { shows("Dear sedan") })
        tap(R.id.showMoreAdsBtn)
        assertTrue(waitFor { shows("Cheap sedan") })
        tap(R.id.filterBtn)
        assertTrue(at(R.id.filterBottomSheet))
        waitFor(1500) { false }

        // Typing 50 and then clearing it checks that an empty field drops the lowest-price bound
        // rather than keeping 50, so Cheap sedan at 10 still shows.
        sheet().binding.priceLayout.editText!!.setText("50")
        sheet().binding.priceLayout.editText!!.setText("")
        sheet().binding.resetButton.performClick()
        assertTrue(at(R.id.landingPageFragment))
        assertTrue(waitFor { shows("Dear sedan") })
        assertTrue(shows("Cheap sedan"))
    }
}
