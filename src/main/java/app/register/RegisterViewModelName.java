/*
 * Returns the fully qualified class name of the register view model as a constant string.
 */
package app.register;

public final class RegisterViewModelName {
    public static String getClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.register.RegisterViewModel";
    }
}
