package app.contactlist;

import pd.d_2;

import zi.a_2;

public final class SyncContactViewModelKey implements a_2 {
  public static String getSyncContactViewModelKey() {
    // The key is derived from the class name string, so renaming the class changes the key.
    return d_2.d(SyncContactViewModelNames.getSyncContactViewModelClassName());
  }
}
