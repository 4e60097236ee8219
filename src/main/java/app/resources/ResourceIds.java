/*
 * Both ids are set in a static initializer, so they are not compile-time constants.
 */
package app.resources;

public final class ResourceIds {
  public static final int resourceIdFirst;

  public static final int resourceIdSecond;

  static {
    resourceIdFirst = 2131034877;
    resourceIdSecond = 2131034897;
  }
}
