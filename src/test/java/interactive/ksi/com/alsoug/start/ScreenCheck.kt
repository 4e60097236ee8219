package interactive.ksi.com.alsoug.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.io.File

/**
 * What a user on a 360 by 740 dp phone meets on a screen: the shown controls and texts that are
 * 0 px, off the screen or under another view. `-Dwalk.dump=true` also prints each view's place
 * and writes the screen's picture to target/walk/.
 */
object ScreenCheck {
    private fun name(v: View) = v.javaClass.simpleName + (if (v.id > 0) "#" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString()) else "") +
        ((v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"" + it.toString().take(30).replace('\n', ' ') + "\"" } ?: "")

    /** [v] and its descendants that are shown, in layout order. */
    fun shown(v: View): List<View> = if (!v.isShown) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView ||
        v is AbsListView || v is ViewPager || v is ViewPager2

    private fun ancestors(v: View) = generateSequence(v.parent as? View) { it.parent as? View }

    private fun rect(v: View) = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The view that a touch at (x, y) of [v] reaches first, as ViewGroup hands touches to the topmost child. */
    private fun consumer(v: View, x: Int, y: Int): View? {
        if (!v.isShown || !rect(v).contains(x, y)) return null
        if (v is ViewGroup) {
            val order = (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }
            for (child in order.reversed()) consumer(child, x, y)?.let { return it }
        }
        return v.takeIf { it.isClickable || it.isLongClickable || it is EditText }
    }

    /** The topmost view that draws at (x, y): a leaf, or a view with a background. */
    private fun topDrawn(v: View, x: Int, y: Int): View? {
        if (!v.isShown || !rect(v).contains(x, y)) return null
        if (v is ViewGroup) {
            val order = (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }
            for (child in order.reversed()) topDrawn(child, x, y)?.let { return it }
            return v.takeIf { it.background != null }
        }
        return v
    }

    /** A list or scroll view moves [v] out from under [cover], as content scrolls under a floating button. */
    private fun scrollsFrom(v: View, cover: View) = ancestors(v).any { scrolls(it) && !within(cover, it) }

    private fun within(inner: View, outer: View) = inner === outer || ancestors(inner).any { it === outer }

    /** The faults of the screen [activity] shows. */
    fun faults(activity: Activity, screen: String = "screen"): List<String> {
        val root = activity.window.decorView
        val frame = rect(root)
        val views = shown(root)
        if (System.getProperty("walk.dump") == "true") dump(root, views, screen)
        return views.filter { v ->
            (v is TextView && v.text.isNotBlank()) || (v.isClickable && v !is ViewGroup) || v is EditText
        }.filter { v -> ancestors(v).none { it is RecyclerView || it is AbsListView } || v.isClickable }.mapNotNull { v ->
            val r = rect(v)
            val scrolled = ancestors(v).any { scrolls(it) }
            val seen = Rect()
            val visible = v.getGlobalVisibleRect(seen)
            when {
                v.width == 0 || v.height == 0 -> "0 px"
                !scrolled && (!Rect(frame).contains(r) || !visible) -> "off the screen at $r"
                !visible || seen != r -> null
                v.isClickable -> consumer(root, r.centerX(), r.centerY()).let { c ->
                    if (c == null || !within(c, v) && !within(v, c) && !scrollsFrom(v, c)) "not reached by a touch (${c?.let(::name)} takes it)" else null
                }
                else -> topDrawn(root, r.centerX(), r.centerY()).let { c ->
                    if (c != null && !within(c, v) && !within(v, c) && !scrollsFrom(v, c)) "under ${name(c)}" else null
                }
            }?.let { "$screen: ${name(v)} $it" }
        }
    }

    private fun dump(root: View, views: List<View>, screen: String) {
        println("== $screen")
        views.forEach { v -> println("  ".repeat(ancestors(v).count()) + name(v) + " " + rect(v)) }
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/walk").mkdirs()
        File("target/walk/$screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
