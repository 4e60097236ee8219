/*
 * Callback for images picked for a numbered field, an image removed from a field, and the
 * selection cleared.
 */
package app.customfields;

import android.net.Uri;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.List;

public interface ImageSelectionListener {
    void onImagesSelected(int fieldId, LinearLayoutCompat parentLayout, List<Uri> imageUrls);
    void onImageRemoved(int fieldId);
    void onSelectionCleared();

}
