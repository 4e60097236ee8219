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
     * Only a default locale equal to Locale.ENGLISH (language en, no country) picks nameEn. en_US
     * and every other locale get name.
     */
    val localizedName: String?
        get() = if (Locale.getDefault() == Locale.ENGLISH) nameEn else name
}
