package app.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import interactive.ksi.com.alsoug.model.main_models.SubCategory
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Small app-wide helpers: request headers, fragments, images, amounts, files and web pages. */
object AppHelper {

    /** The in-app browser; it is opened by name so this helper does not depend on the screen. */
    private const val WEB_VIEW_ACTIVITY =
        "interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity"

    /** The headers of the older requests: the API key and the stored auth token. */
    @JvmStatic
    fun getApiHeaders(context: Context): HashMap<String, String> {
        val token = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getString("auth_token", "") ?: ""
        return hashMapOf("ApiKey" to "YOUR_API_KEY", "Authorization" to token)
    }

    @JvmStatic
    fun getHeaders(context: Context) = getApiHeaders(context)

    @JvmStatic
    fun getRequestHeaders(context: Context) = getApiHeaders(context)

    /** Puts the fragment in the container, on the back stack when asked. */
    @JvmStatic
    fun showFragment(activity: Activity, fragment: Fragment, @IdRes container: Int, addToBackStack: Boolean) {
        val transaction = (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(container, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    @JvmStatic
    fun replaceFragment(activity: Activity, fragment: Fragment, @IdRes container: Int) =
        showFragment(activity, fragment, container, false)

    @JvmStatic
    fun showDialogFragment(arguments: Bundle?, context: Context, dialog: DialogFragment) {
        dialog.arguments = arguments
        dialog.show((context as FragmentActivity).supportFragmentManager, dialog.javaClass.simpleName)
    }

    /** Loads the image at url, showing the placeholder (a drawable or a colour) until it comes. */
    @JvmStatic
    fun loadImage(view: ImageView, @DrawableRes placeholder: Int, url: String?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** A JPEG copy of the image at most 1280 pixels wide or high, in the cache folder. */
    @JvmStatic
    fun compressImage(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val out = File(context.cacheDir, "compressed_" + file.nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it) }
        return out
    }

    /** Puts thousands separators in the typed amount; the watcher is off while the text is set. */
    @JvmStatic
    fun formatAmountInput(editText: EditText, watcher: TextWatcher) {
        editText.removeTextChangedListener(watcher)
        val formatted = formatAmount(editText.text.toString())
        if (formatted != editText.text.toString()) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
        editText.addTextChangedListener(watcher)
    }

    @JvmStatic
    fun formatAmountText(textView: TextView) {
        textView.text = formatAmount(textView.text.toString())
    }

    private fun formatAmount(text: String): String {
        val amount = text.replace(",", "").toLongOrNull() ?: return text
        return DecimalFormat("#,###", DecimalFormatSymbols(Locale.ENGLISH)).format(amount)
    }

    /** The file behind the uri; content is copied into the cache folder first. */
    @JvmStatic
    fun getFilePathFromUri(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: getCurrentTimestamp())
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file.path
    }

    /** "ar" or "en", the language the app runs in. */
    @JvmStatic
    fun getLanguageCode(): String = Locale.getDefault().language

    @JvmStatic
    fun getCurrentTimestamp(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())

    /** The online payment page that the server named (online_payment_url). */
    @JvmStatic
    fun openOnlinePayment(activity: Activity) {
        openWebPage(activity, preference(activity, "online_payment_url"))
    }

    @JvmStatic
    fun openOnlineService(activity: Activity) = openOnlinePayment(activity)

    /** The wallet: the last wallet service page opened, else the online payment page. */
    @JvmStatic
    fun openCashi(activity: Activity) {
        val last = preference(activity, "last_cashi_url")
        if (last.isEmpty()) openOnlinePayment(activity) else openWebPage(activity, last)
    }

    private fun preference(context: Context, key: String): String =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).getString(key, "") ?: ""

    private fun openWebPage(activity: Activity, url: String) {
        activity.startActivity(Intent().setClassName(activity, WEB_VIEW_ACTIVITY).putExtra("url", url))
    }

    /** The payment page for featuring an advert for a number of days. */
    @JvmStatic
    fun buildPaymentMethodsUrl(context: Context, userId: String?, advertId: String?, days: String?): String =
        AppConfig.getBaseUrl(context) + "wallet/payment-methods?user_id=$userId&advert_id=$advertId&days=$days"

    @JvmStatic
    fun isTablet(resources: Resources): Boolean =
        (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    /** The sub-category's name in the app's language. */
    @JvmStatic
    fun getLocalizedSubCategoryName(subCategory: SubCategory): String? =
        if (getLanguageCode() == "ar") subCategory.categoryName else subCategory.categoryNameEn

    /** The SIM's country, e.g. "sd". */
    @JvmStatic
    fun getSimCountryCode(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso.lowercase()
}

fun buildPaymentMethodsUrl(context: Context, userId: String?, advertId: String?, days: String?): String =
    AppHelper.buildPaymentMethodsUrl(context, userId, advertId, days)
