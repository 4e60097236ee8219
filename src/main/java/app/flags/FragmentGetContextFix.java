package app.flags;

import android.content.Context;

import dagger.hilt.EntryPoints;

import java.util.Set;

import dagger.hilt.internal.Preconditions;

public final class FragmentGetContextFix {

  /** Returns the value of the DisableFragmentGetContextFix flag, or true when it is not bound. */
  public static boolean isFragmentGetContextFixDisabled(Context context) {
    Set<Boolean> values =
        EntryPoints.get(context, DisableFragmentGetContextFixFlag.class).values();
    // At most one binding is allowed. Two or more bound values fail this check rather than having
    // one picked at random.
    Preconditions.checkState(
        values.size() <= 1,
        "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

    // With no binding, the fix is reported as disabled (true).
    return values.isEmpty() ? true : values.iterator().next();
  }

  /** Supplies the bound values of the DisableFragmentGetContextFix flag. */
  public interface DisableFragmentGetContextFixFlag {
    Set<Boolean> values();
  }
}
