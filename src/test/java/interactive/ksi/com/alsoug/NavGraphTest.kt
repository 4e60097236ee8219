package interactive.ksi.com.alsoug

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavGraphTest {
    /** Keeps the back stack as the fragment and dialog navigators would, without showing screens. */
    private class StackNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }

    private fun controller() = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator("fragment", StackNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", StackNavigator("dialog"))
        setGraph(R.navigation.design_nav_graph)
    }

    @Test
    fun graphStartsOnSplash() {
        val nav = controller()
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        nav.navigate(R.id.action_splashFragment_to_home_bottom_navigation)
        assertEquals(R.id.home_bottom_navigation, nav.currentDestination?.id)
    }
}
