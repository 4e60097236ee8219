package dorsaTo.navigation;

import pd.d_2;
import zi.a_2;

public final class DeleteCommentViewModelKey implements a_2 {
  public static String getKey() {
   // The key is derived from the class name string above, so editing that string changes the input
   // here.
   return d_2.d(DeleteCommentViewModelClass.getClassName());
  }
}
