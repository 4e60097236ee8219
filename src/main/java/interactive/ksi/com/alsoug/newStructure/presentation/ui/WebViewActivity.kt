package interactive.ksi.com.alsoug.newStructure.presentation.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDeepLinkBuilder
import app.databinding.ActivityWebViewBinding
import utils.hideView
import utils.show
import app.helpers.AppConfig
import interactive.ksi.com.alsoug.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber
import app.resid.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class WebViewActivity : BaseHiltWebViewActivity() {
    /**
     * Starts as the "url" extra and gets the query parameter appended. Afterwards onPageFinished
     * replaces it with each finished page URL.
     */
    private var url: String? = null
    /**
     * Decides the title and the deep-link target: "FROM_CMW" blanks the title and leads to the
     * client pay screen.
     */
    private var from: String? = null
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener(this@WebViewActivity::onNavigationClick)

        if (intent.extras != null) {
            url = intent.extras?.getString("url", "")
            from = intent.extras?.getString("from", "").toString()
            // The title shows the "from" value itself, except that "FROM_CMW" gives an empty
            // title.
            supportActionBar?.setTitle(if (from != "FROM_CMW") from else "")
        }

        url =
            if (url?.contains("?") == true) {
                url + "&" + AppConfig.webViewParam
            } else {
                url + "?" + AppConfig.webViewParam
            }
        // Set before loadUrl below, so the custom user agent is already in place when the first
        // page load starts.
        binding.webView.settings.userAgentString = "android-webview"

        // The string concatenation above always yields a non-null string, so the !! cannot throw
        // here.
        binding.webView.loadUrl(this.url!!)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.allowContentAccess = false
        binding.webView.settings.useWideViewPort = false
        // The client handles every navigation inside the WebView, as well as page start, finish
        // and error events.
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // For wallet history links, "FROM_CMW" first starts MainActivity and then
                    // targets clientPayFragment, while any other origin targets
                    // myWalletHistoryFragment. Returning true keeps the WebView from loading the
                    // link itself.
                    if (request?.url?.toString()?.contains("wallet/my-history") == true) {
                        val deepLink =
                            if (from == "FROM_CMW") {
                                startActivity(Intent(this@WebViewActivity, MainActivity::class.java))
                                NavDeepLinkBuilder(this@WebViewActivity.applicationContext)
                                    .setGraph(R.navigation.design_nav_graph)
                                    .setDestination(R.id.clientPayFragment)
                                    .createPendingIntent()
                            } else {
                                NavDeepLinkBuilder(this@WebViewActivity.applicationContext)
                                    .setGraph(R.navigation.design_nav_graph)
                                    .setDestination(R.id.myWalletHistoryFragment)
                                    .createPendingIntent()
                            }
                        // If send fails, the exception goes to Timber.e and the activity still
                        // finishes.
                        try {
                            deepLink.send()
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                        finish()

                        return true
                    }
                    // Saves the moment of the visit in "yyyy-MM-dd HH:mm:ss" format in the default
                    // locale, plus the full URL. Unlike the history branch, it falls through to
                    // return false, so the page still loads.
                    if (request?.url?.toString()?.contains("wallet/services/") == true) {
                        val simpleDateFormat =
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault(),
                            )
                        val currentTime = simpleDateFormat.format(Date())
                        preferences.putString(
                            "last_saved_date",
                            currentTime,
                        )
                        preferences.putString(
                            "last_cashi_url",
                            request.url?.toString(),
                        )
                    }
                    // false lets the WebView load every other URL by itself.
                    return false
                }

                override fun onPageFinished(
                    view: WebView,
                    url: String,
                ) {
                    // Skips view updates once finish() has been called, for example after the
                    // deep-link branch.
                    if (!isFinishing) {
                        // Steps back off tel: and mailto pages that finished loading, since
                        // onPageStarted has already handed them to an outside app.
                        if (url.startsWith("tel:")) {
                            binding.webView.goBack()
                        }
                        if (url.startsWith("mailto")) {
                            binding.webView.goBack()
                        }
                        Timber.d(url)
                        // Remembers the last finished page, which the WhatsApp branch reloads
                        // after leaving the app.
                        this@WebViewActivity.url = url
                        binding.progressBar.hideView()
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    super.onPageStarted(view, url, favicon)
                    if (!isFinishing) {
                        Timber.d(url)
                        // Opens the dialer with the same tel: URI, while goBack and stopLoading
                        // keep the WebView on the previous page.
                        if (url?.startsWith("tel:") == true) {
                            binding.webView.goBack()
                            binding.webView.stopLoading()
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        }
                        if (url?.startsWith("mailto") == true) {
                            binding.webView.goBack()
                            binding.webView.stopLoading()
                            Timber.d("mail to ")
                            // The address in the mailto link is ignored: the ACTION_SEND intent
                            // always uses the fixed recipient and subject below.
                            val emailIntent = Intent(Intent.ACTION_SEND)
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("help@classifieds.example"))
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact classifieds.example")
                            emailIntent.type = "plain/text"
                            startActivity(emailIntent)
                        }
                        if (url?.startsWith("whatsapp://") == true) {
                            binding.webView.stopLoading()
                            if (isPackageInstalled()) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                binding.webView.loadUrl(this@WebViewActivity.url!!)
                            } else {
                                ToastUtils.error(
                                    this@WebViewActivity,
                                    getString(R.string.not_have_whats_app),
                                    Toast.LENGTH_SHORT,
                                    true,
                                ).show()
                            }
                        }
                        // Mobile Facebook links are stopped and opened in an outside app, with no
                        // goBack here, unlike tel: and mailto.
                        if (url?.startsWith("https://m.facebook.com/") == true) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            binding.webView.stopLoading()
                            startActivity(intent)
                        }
                        // The share button appears only on blog or currency pages. Its listener is
                        // replaced at every such page start and shares that page's URL, with the
                        // WebView's title read at click time.
                        if (url?.contains("https://www.classifieds.example/blog") == true ||
                            url?.contains("https://www.classifieds.example/currency") == true
                        ) {
                            binding.shareBtn.show()
                            binding.shareBtn.setOnClickListener {
                                val shareIntent = Intent(Intent.ACTION_SEND)
                                shareIntent.type = "text/plain"
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, view?.title)
                                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                                startActivity(Intent.createChooser(shareIntent, "Share via"))
                            }
                        } else {
                            binding.shareBtn.hideView()
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    super.onReceivedError(view, request, error)
                    // Hides the progress bar on load errors too, because onPageFinished is
                    // otherwise the only place that hides it.
                    binding.progressBar.hideView()
                }
            }
    }

    /**
     * Compares the intent extra directly with the string resource, not the from field, so the
     * check still works after onDestroy clears that field.
     */
    override fun onBackPressed() {
        if (intent?.extras?.getString("from") == getString(R.string.online_payment_service)) {
            showExitConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both fields are cleared once the activity is destroyed.
        url = null
        from = null
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, which gives
     * false. Without an argument it checks "com.whatsapp".
     */
    fun isPackageInstalled(uri: String = "com.whatsapp"): Boolean {
        return try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Cancel only closes the dialog, while OK finishes the activity.
     */
    private fun showExitConfirmDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.close))
            .setMessage(getString(R.string.confirm_exit_cashi))
            .setNegativeButton(getString(R.string.cancel), this::dismissDialog)
            .setPositiveButton(getString(R.string.ok), this::finishOnConfirm)
            .show()
    }

    private fun dismissDialog(
        dialog: android.content.DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
    }

    private fun finishOnConfirm(
        dialog: android.content.DialogInterface,
        which: Int,
    ) {
        finish()
    }

    /**
     * The toolbar up button uses the same confirmation rule as back, but otherwise calls finish()
     * instead of the default back handling.
     */
    private fun onNavigationClick(view: View) {
        if (intent?.extras?.getString("from") == getString(R.string.online_payment_service)) {
            showExitConfirmDialog()
        } else {
            finish()
        }
    }
}
