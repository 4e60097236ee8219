package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import interactive.ksi.com.alsoug.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /** An activity with the app theme (the manifest's). */
    private val context = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
    private val inflater = LayoutInflater.from(context)

    /**
     * Every layout inflates with the app theme, and every view binding finds all the views it
     * looks up (its bind throws on a missing one, and binds its included layouts the same way).
     */
    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        val failures = mutableListOf<String>()
        // The main layout's navigation host creates the graph's first screen: MainActivity's launch
        // inflates it.
        for (file in File("src/main/res/layout").listFiles()!!.sorted()) {
            val name = file.name.removeSuffix(".xml")
            if (name == "design_activity_main") continue
            runCatching { inflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(context), false) }
                .onFailure { failures += "$name: $it" }
        }
        val classes = File(javaClass.classLoader!!.getResource("app/databinding")!!.toURI()).list()!!
            .filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName("app.databinding." + it.removeSuffix(".class")) }
        for (type in classes.filter { !Modifier.isAbstract(it.modifiers) && androidx.databinding.ViewDataBinding::class.java.isAssignableFrom(it).not() }) {
            val inflate = runCatching {
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            }.getOrNull() ?: continue
            runCatching { inflate.invoke(null, inflater, FrameLayout(context), false) }
                .onFailure { failures += "${type.simpleName}: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
