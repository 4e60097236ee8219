package app.clientpay;

import dagger.internal.Factory;

public final class CmwProductsViewModelKeyProvider implements Factory {
  public static String getKey() {
    return pd.d_2.d(CmwProductsViewModelClassName.getClassName());
  }
}
