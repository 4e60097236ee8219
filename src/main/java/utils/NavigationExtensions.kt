package utils

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only while the current destination is the given one, so a second tap, or a result
 * that comes after the user has moved on, does not navigate twice or from the wrong screen.
 */
fun NavController.navigate(@IdRes currentDestId: Int, action: NavDirections) {
    if (currentDestination?.id == currentDestId) navigate(action)
}

fun NavController.navigateSafe(@IdRes currentDestId: Int, action: NavDirections) = navigate(currentDestId, action)
fun NavController.safeNavigate(@IdRes currentDestId: Int, action: NavDirections) = navigate(currentDestId, action)
fun NavController.navigateSafely(@IdRes currentDestId: Int, action: NavDirections) = navigate(currentDestId, action)
fun NavController.navigateWithAction(@IdRes currentDestId: Int, action: NavDirections) = navigate(currentDestId, action)
fun NavController.navigateToLogin(@IdRes currentDestId: Int, action: NavDirections) = navigate(currentDestId, action)
fun NavController.safeNavigateByIdFromFragment(@IdRes currentDestId: Int, action: NavDirections) =
    navigate(currentDestId, action)
fun NavController.directionsNavigateFromTo(@IdRes fromTo: Int, direction: NavDirections) = navigate(fromTo, direction)

@JvmName("navigateFrom")
fun navigate(safe: NavController, @IdRes currentDestination: Int, directions: NavDirections) =
    safe.navigate(currentDestination, directions)

/** The guarded navigation of NavigationExtensions.kt, reached through an object. */
object NavigationUtils {
    fun navigate(navController: NavController, @IdRes currentDestId: Int, action: NavDirections) =
        navController.navigate(currentDestId, action)

    fun safeNavigate(navController: NavController, @IdRes currentDestId: Int, action: NavDirections) =
        navController.navigate(currentDestId, action)

    fun navigateSafely(navController: NavController, @IdRes currentDestId: Int, action: NavDirections) =
        navController.navigate(currentDestId, action)
}
