/*
 * The id is assigned in a static block, so it is read at run time, not inlined.
 */
package app.resources;

public final class DrawableIds {
  public static final int resourceIdOnly;

  static {
    resourceIdOnly = 2131100521;
  }
}
