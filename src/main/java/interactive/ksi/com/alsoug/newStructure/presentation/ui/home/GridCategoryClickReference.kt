/*
 * Adapts HomeFragment.gridCategoryOnClick into a one-argument callback bound to a fragment, taking
 * a non-null Category from the offline data entities.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GridCategoryClickReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeFragment::class.java, "gridCategoryOnClick", "gridCategoryOnClick(Linteractive/ksi/com/alsoug/newStructure/data/entity/offlineData/Category;)V", 0), Function1<Category, Unit> {
    /**
     * Throws if the bound receiver is not a HomeFragment.
     */
    override fun invoke(category: Category) {
        (receiver as HomeFragment).gridCategoryOnClick(category)
    }
}
