package verification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The verification destination's arguments: reSend asks for a new code when the screen opens,
 * updatePhone tells that the number was just changed. Both are required by the graph.
 */
public class VerificationFragmentArgs implements NavArgs {
    private final boolean reSend;
    private final boolean updatePhone;

    private VerificationFragmentArgs(boolean reSend, boolean updatePhone) {
        this.reSend = reSend;
        this.updatePhone = updatePhone;
    }

    @NonNull
    public static VerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("reSend")) {
            throw new IllegalArgumentException("Required argument \"reSend\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("updatePhone")) {
            throw new IllegalArgumentException("Required argument \"updatePhone\" is missing and does not have an android:defaultValue");
        }
        return new VerificationFragmentArgs(bundle.getBoolean("reSend"), bundle.getBoolean("updatePhone"));
    }

    public boolean getReSend() {
        return reSend;
    }

    public boolean getUpdatePhone() {
        return updatePhone;
    }
}
