package app.gallery2;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.gallerySlider.GallerySliderFragment;

/**
 * B() is cast to this in inject, so the component must implement it.
 */
public interface GallerySliderFragmentInjector {
  void injectFragment(GallerySliderFragment fragment);
}
