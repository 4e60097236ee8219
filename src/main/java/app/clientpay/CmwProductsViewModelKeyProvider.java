package app.clientpay;

import zi.a_2;

public final class CmwProductsViewModelKeyProvider implements a_2 {
  public static String getKey() {
    return pd.d_2.d(CmwProductsViewModelClassName.getClassName());
  }
}
