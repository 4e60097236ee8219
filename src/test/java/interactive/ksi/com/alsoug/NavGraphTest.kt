/*
 * Checks the app's navigation graph on a NavController that shows no screens: the splash route,
 * and every directions factory among the app's compiled classes. controller builds a fresh
 * controller each time and sets the graph, which opens the start destination; the factory test
 * scans class files on disk, calls each factory and navigates from the screen holding its action.
 */
package interactive.ksi.com.alsoug

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        // Registered before setGraph because the graph's destinations use these navigator names.
        navigatorProvider.addNavigator("fragment", StackNavigator("fragment"))
        navigatorProvider.addNavigator("dialog", StackNavigator("dialog"))
        setGraph(R.navigation.design_nav_graph)
    }

    @Test
    fun splashLeadsHomeAndLeavesTheBackStack() {
        val nav = controller()
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        nav.navigate(R.id.action_splashFragment_to_home_bottom_navigation)
        assertEquals(R.id.home_bottom_navigation, nav.currentDestination?.id)
        // Nothing is left to pop, so the splash entry is gone.
        assertFalse(nav.popBackStack())
    }

    /**
     * Every factory of the app's compiled *Directions / *Navigation / *Actions classes: its action
     * sits on one screen of the graph (or is global), leads from there to its target, and passes
     * only arguments the target declares, with every required one present.
     */
    @Test
    fun everyDirectionsActionNavigatesWithDeclaredArguments() {
        // R.class sits in interactive/ksi/com/alsoug, four directories below the class-output
        // root, so climbing four levels reaches the root to scan.
        val classes = File(R::class.java.getResource("R.class")!!.toURI()).parentFile.resolve("../../../..").normalize()
        val graph = controller().graph
        // Class files named like generated directions classes, turned from paths into class names;
        // the androidx and com library packages are skipped.
        classes.walk().filter { it.name.matches(Regex("[A-Z]\\w*(Directions|Navigation|Actions)\\.class")) }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filterNot { it.startsWith("androidx.") || it.startsWith("com.") }.map { Class.forName(it) }
            .flatMap { it.methods.asSequence() }
            .filter { Modifier.isStatic(it.modifiers) && NavDirections::class.java.isAssignableFrom(it.returnType) }
            .forEach { method ->
                val values = method.parameterTypes.map {
                    // Ints get 1, booleans true, strings "x" and every other type null, enough to
                    // build the NavDirections.
                    when (it) { Int::class.java -> 1; Boolean::class.java -> true; String::class.java -> "x"; else -> null }
                }
                val directions = method.invoke(null, *values.toTypedArray()) as NavDirections
                val where = "${method.declaringClass.simpleName}.${method.name}"
                // An action is global when the graph itself holds it; otherwise exactly one direct
                // destination must hold it.
                val global = graph.getAction(directions.actionId) != null
                val holders = graph.filter { it.getAction(directions.actionId) != null }
                assertTrue("$where: action not in the graph", global || holders.size == 1)
                val nav = controller()
                // Start from the holder so the action is reachable from the current destination.
                if (!global) nav.navigate(holders.single().id)
                nav.navigate(directions)
                val target = nav.currentDestination!!
                assertEquals(where, graph.findNode(directions.actionId.let {
                    (holders.firstOrNull() ?: graph).getAction(it)!!.destinationId })?.id, target.id)
                val passed = nav.currentBackStackEntry!!.arguments!!
                directions.arguments.keySet().forEach { assertTrue("$where: $it", it in target.arguments) }
                // Every target argument without a default must have arrived in the back-stack
                // entry's arguments.
                target.arguments.filterValues { !it.isDefaultValuePresent }
                    .forEach { (name, _) -> assertTrue("$where: $name missing", passed.containsKey(name)) }
            }
    }
}
