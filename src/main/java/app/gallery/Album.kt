/*
 * Groups an album's name, thumbnail URI and media items, counting the items once when built.
 */
package app.gallery

import android.net.Uri

data class Album(val name: String, val thumbnailUri: Uri, val mediaUris: List<Media>) {
    val mediaCount = mediaUris.size

}
