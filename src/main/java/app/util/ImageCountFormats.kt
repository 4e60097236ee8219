/*
 * Puts a thousands-grouped count into a format string, e.g. 12345 becomes 12,345.
 */
package app.util

import java.text.DecimalFormat

 class ImageCountFormats {
    companion object ImageCountFormatter {
         @JvmStatic
         fun formatImageCount(imageCountFormat: String, count: Int): String = String.format(imageCountFormat, DecimalFormat("#,###").format(count))
    }
}
