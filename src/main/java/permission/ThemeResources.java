package permission;

/**
 * Compile-time constant: readers inline the value, so changing it needs them recompiled.
 */
public final class ThemeResources {

    //region [ PROPERTIES ]

    public static final int themeRes = 2132017760;

    //endregion
}
