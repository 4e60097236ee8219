package listeners;

/**
 * Told when the host has loaded another page of the list.
 */
public interface PageListener {
    void onPageLoaded();
}
