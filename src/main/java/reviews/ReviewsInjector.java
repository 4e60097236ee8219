package reviews;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.reviews.ReviewsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewsInjector {
    /**
     * ReviewsBaseFragment casts its generated component to this type to inject itself.
     */
    void injectFragment(ReviewsFragment reviewsFragment);
}
