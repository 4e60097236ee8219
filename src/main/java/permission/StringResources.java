package permission;

/**
 * These ids are passed to Context.getString, so they must match this app's string resources.
 */
public final class StringResources {

    //region [ PROPERTIES ]

    public static final int deniedCloseTextRes = 2131952520;
    public static final int rationaleConfirmTextRes = 2131952521;
    public static final int settingButtonTextRes = 2131952522;

    //endregion
}
