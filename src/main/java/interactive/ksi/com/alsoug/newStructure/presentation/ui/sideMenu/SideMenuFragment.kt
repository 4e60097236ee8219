/*
 * Side menu screen that only inflates its view binding, leaving the base fragment's toolbar, view,
 * listener and observer hooks empty.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.sideMenu

import base.BaseFragment
import app.databinding.SideMenuBinding

class SideMenuFragment  : BaseFragment<SideMenuBinding>() {
    override fun setupToolbar() {

    }

    override fun setupViews() {

    }

    override fun setupListeners() {
    }

    override fun observeData() {
    }

    override fun createBinding() = SideMenuBinding.inflate(layoutInflater)

}
