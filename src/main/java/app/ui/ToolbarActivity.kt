/*
 * Base activity that wraps its context through LocaleHelper and lazily exposes preferences. It
 * also sets up a shared toolbar with a back arrow and logo, and hides the Connection progress
 * dialog when destroyed.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.helpers.LocaleHelper
import app.helpers.PrefsManager
import logging.Logger
import images.ImageLoader
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.projectMate.webService.Connection

open class ToolbarActivity : AppCompatActivity() {


    val preferences: PrefsManager by lazy {
        PrefsManager(PreferenceManager.getDefaultSharedPreferences(this))
    }
    init {
        Logger.e(javaClass.simpleName)
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleHelper.wrap(newBase)
        )
    }

    /**
     * Call this after setContentView with a layout that contains R.id.toolbar and R.id.toolbar_iv.
     * If either is missing, the not-null assertion throws a NullPointerException.
     */
    fun setupToolbar(title: String) {
        val toolbar = findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)

            this.title = title
        }
        val imgLink: ImageView = findViewById(R.id.toolbar_iv)!!
        ImageLoader.load(imgLink,R.drawable.alsoug_logo_horizontal)

        // The navigation (up) icon behaves like the system back button.
        toolbar.setNavigationOnClickListener {

            navigateBack(it)

        }
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, hiding any progress dialog the Connection singleton still shows.
        Connection.getInstance().hideProgressDialog()
    }


}
