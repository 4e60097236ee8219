package listeners;

import android.view.View;

/**
 * Told when a control of a list row is tapped: the view and the row's position.
 */
public interface AdItemActionListener {
    void onItemAction(View view, int position);
}
