package interactive.ksi.com.alsoug.start

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn -B test -Dtest=StartScreen): launches the app, lets it settle,
 * prints the texts on the screen and writes its picture to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun start() = Launcher().use { launcher ->
        launcher.keepAppLanguage()
        launcher.launch()
        val screen = launcher.activity.window.decorView
        println("Screen texts:\n" + launcher.visibleTexts().joinToString("\n") { "  $it" })
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        val file = File("target/start-screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
