package app.listeners;

/**
 * Gets the answer of a yes/no dialog.
 */
public interface ProfileActionListener {
    void onAnswer(boolean answer);
}
