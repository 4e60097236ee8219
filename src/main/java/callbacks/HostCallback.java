package callbacks;

/**
 * The home screen's host, told how many adverts wait unsent.
 */
public interface HostCallback {
    void setPendingAdvertsCount(int count);
}
