/*
 * Supplies the fully qualified view model class name as a string.
 */
package app.clientpay;

public final class CmwProductsViewModelClassName {
  public static String getClassName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.four_pay.CmwProductsViewModel";
  }
}
