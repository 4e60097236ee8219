package app.clientstart;

import interactive.ksi.com.alsoug.R;

public class ClientStartNavigation {

    /**
     * Creates a new action object on every call.
     */
    public static u0.s_2 clientStartToDetailAction() {
        return new u0.a_2(R.id.action_clientStartFragment_to_clientDetailFragment);
    }
}
