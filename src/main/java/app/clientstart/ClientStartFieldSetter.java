/*
 * Writes the given PrefsManager directly into ClientStartFragment's preferencesUtils field; the
 * helper keeps no state and checks nothing.
 */
package app.clientstart;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.one_start.ClientStartFragment;

import app.helpers.PrefsManager;

public final class ClientStartFieldSetter {

    public static void injectDependency(ClientStartFragment target, PrefsManager preferencesUtils) {
        target.preferencesUtils = preferencesUtils;
    }
}
