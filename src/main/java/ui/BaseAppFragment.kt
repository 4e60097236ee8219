package ui

import androidx.databinding.ViewDataBinding
import base.BaseFragment

/** A screen shown before the app's own bars, such as the splash. */
abstract class BaseAppFragment<VB : ViewDataBinding> : BaseFragment<VB>() {

    /** The screen alone: no bottom bar and no add-advert button. */
    fun prepareScreen() = hideBottomBarAndFab()

    /** No toolbar and app bar above the screen. */
    fun prepareWindow() = hideToolbarAndAppBar()
}
