package updatephone;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone.UpdatePhoneFragment;

/**
 * The component returned by generatedComponent() is cast to this in inject().
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdatePhoneEntryPoint {
    void injectFragment(UpdatePhoneFragment fragment);
}
