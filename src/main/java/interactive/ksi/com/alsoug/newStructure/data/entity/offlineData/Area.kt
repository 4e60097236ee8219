package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Locale

@JsonClass(generateAdapter = true)
@Parcelize
data class Area(
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "name_en")
        val nameEn: String? = null
) : Parcelable {
    /**
     * A default locale in English (en, en_US) picks nameEn. Every other language gets name.
     */
    val localizedName: String?
        get() = if (Locale.getDefault().language == Locale.ENGLISH.language) nameEn else name
}
