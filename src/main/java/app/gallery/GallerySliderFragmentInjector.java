package app.gallery;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.gallerySlider.GallerySliderFragment;

/**
 * generatedComponent() is cast to this in inject, so the component must implement it.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface GallerySliderFragmentInjector {
  void injectFragment(GallerySliderFragment fragment);
}
