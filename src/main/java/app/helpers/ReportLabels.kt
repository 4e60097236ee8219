package app.helpers

import android.content.res.Resources
import interactive.ksi.com.alsoug.R

/** The report choices on an advert, in the order the screens act on: user first, then advert. */
fun Resources.getAdvertActionLabels(): Array<String> = arrayOf(
    getString(R.string.report_user), getString(R.string.block_user),
    getString(R.string.report_advert), getString(R.string.block_advert)
)

/** The report choices on a user: report, then block. */
fun Resources.getUserActionLabels(): Array<String> = arrayOf(getString(R.string.report_user), getString(R.string.block_user))

@JvmName("userActionLabelsOf")
fun getUserActionLabels(resources: Resources) = resources.getUserActionLabels()

fun getReportList(resources: Resources) = resources.getAdvertActionLabels()
