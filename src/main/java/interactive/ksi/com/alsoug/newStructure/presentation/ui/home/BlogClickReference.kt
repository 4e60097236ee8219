/*
 * Adapts HomeFragment.blogOnClick into a one-argument callback bound to a fragment. Unlike the ad
 * callbacks, it takes a non-null Blog.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Blog
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BlogClickReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeFragment::class.java, "blogOnClick", "blogOnClick(Linteractive/ksi/com/alsoug/newStructure/data/entity/mobileHome/Blog;)V", 0), Function1<Blog, Unit> {
    override fun invoke(blog: Blog) {
        (receiver as HomeFragment).blogOnClick(blog)
    }
}
