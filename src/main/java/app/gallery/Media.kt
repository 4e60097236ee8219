/*
 * Models gallery items as a closed set of images and videos that share an album name, a content
 * URI and an added time in seconds. Videos also carry a millisecond duration and turn it into
 * display text once, when the object is built.
 */
package app.gallery

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

sealed class Media(open val albumName: String, open val uri: Uri, open val dateAddedSecond: Long) {
    data class Image(
        override val albumName: String, override val uri: Uri, override val dateAddedSecond: Long
    ) : Media(albumName = albumName, uri = uri, dateAddedSecond = dateAddedSecond)

    data class Video(
        override val albumName: String,
        override val uri: Uri,
        override val dateAddedSecond: Long,
        val duration: Long
    ) : Media(albumName = albumName, uri = uri, dateAddedSecond = dateAddedSecond) {

        /**
         * An hour or more adds an hours field: 3,725,000 ms prints 01:02:05, while 125,000 ms
         * prints 02:05.
         */
        val formattedDuration = if (TimeUnit.MILLISECONDS.toHours(duration) > 0)
            SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
                // GMT stops the device's zone offset from shifting the epoch-based Date, so the
                // text shows pure elapsed time.
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(Date(duration)) else
            SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(Date(duration))
    }

}
