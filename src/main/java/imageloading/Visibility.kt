/*
 * Maps true to View.VISIBLE and false to View.GONE, freeing layout space.
 */
package imageloading

import android.view.View

object Visibility {
    @JvmStatic
    fun toVisibility(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.GONE
    }
}
