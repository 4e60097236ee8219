package interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of the profile menu: what it opens, its title, a line under it and its icon. */
data class ProfileList(
    val type: ProfileItemType,
    @StringRes val titleRes: Int,
    val description: String?,
    @DrawableRes val iconRes: Int?,
    val showBadge: Boolean = false
)
