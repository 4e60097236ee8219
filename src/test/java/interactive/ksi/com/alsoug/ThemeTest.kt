/*
 * Checks that Material components can be built under R.style.AppTheme; their constructors
 * themselves fail when the theme lacks the Material attributes, and the assertions then only read
 * one value from each.
 */
package interactive.ksi.com.alsoug

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @Test
    fun materialViewsInflateWithTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val button = MaterialButton(context)
        val layout = TextInputLayout(context)
        assertTrue(button.cornerRadius >= 0)
        assertTrue(LayoutInflater.from(context) != null && layout.boxBackgroundMode >= 0)
    }
}
