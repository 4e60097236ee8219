package updatephone;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone.UpdatePhoneFragment;

/**
 * The component returned by B() is cast to this in inject().
 */
public interface UpdatePhoneEntryPoint {
    void injectFragment(UpdatePhoneFragment fragment);
}
