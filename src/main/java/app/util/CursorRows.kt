package app.util

import android.database.Cursor
import app.gallery.Media

 class CursorRows{
     companion object RowsQuery{
     // Yields the cursor while rows remain, then null to end the sequence
     class NextRowProvider(private val cursor: Cursor) : () -> Cursor? {
        override operator fun invoke(): Cursor? = if (cursor.moveToNext()) cursor else null
    }

     /**
      * Reads only the row the cursor is on; NextRowProvider advances it first.
      */
     class RowMapper(private val args: RowsQueryArgs) : (Cursor) -> Media {
        override operator fun invoke(cursor: Cursor): Media = toMedia(cursor, args)
    }
 }
}
