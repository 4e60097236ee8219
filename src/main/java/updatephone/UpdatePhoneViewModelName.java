package updatephone;

/**
 * Holds one fixed, fully qualified class name, which getClassName returns unchanged.
 */
public final class UpdatePhoneViewModelName {
    public static String getClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone.UpdatePhoneViewModel";
    }
}
