/*
 * Logs each fragment's runtime class name on creation and lazily exposes the default shared
 * preferences.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.helpers.PrefsManager
import logging.Logger

open class BaseFragment : Fragment() {

    init {
        Logger.e("CurrentFragment ${this::class.java.simpleName}")
    }
    /**
     * Built on first use; requireContext throws if that happens before the fragment is attached.
     */
    val preferences: PrefsManager by lazy {
        PrefsManager(PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext))//Share Preference Every Where Accessable
    }
}
