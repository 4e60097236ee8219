package interactive.ksi.com.alsoug.ui.addAdvert;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import interactive.ksi.com.alsoug.R;

import app.customfields.ImageSelectionListener;

import images.ImageLoader;

import logging.Logger;

import java.util.List;

/**
 * Shows the picked images, with one switch per row that marks the featured image. Position 0 is
 * always the picker card, not an image.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder> {

    private final List<Uri> images;
    private final List<String> featuredFlags;
    private final ImageSelectionListener listener;
    private String selectedUri;

    /**
     * constructor
     *
     * @param images      list of uri images
     * @param featured    list of featured images
     * @param imageAction action of images
     */
    public ImagePickerAdapter(List<Uri> images, List<String> featured,
                              ImageSelectionListener imageAction) {
        // Both lists are kept by reference, so later set calls here change the caller's lists.
        this.images = images;
        this.featuredFlags = featured;
        this.listener = imageAction;
    }

    /**
     * set on check listener for switch
     *
     * @param holder   view holder of image
     * @param position position of images
     */
    private void bindCheckListener(ImageViewHolder holder, int position) {
        holder.featuredSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                onFeaturedChanged(position, buttonView, isChecked));
    }

    /**
     * listener checked listener
     *
     * @param position   its position of image
     * @param buttonView switch button
     * @param isChecked  check is checked or not
     */
    private void onFeaturedChanged(int position, CompoundButton buttonView, boolean isChecked) {
        // Any failure, such as an index outside either list, is only logged. Flags already written
        // before the failure keep their new values.
        try {
            if (isChecked) {
                selectedUri = images.get(position).toString();
                // Rebinding recomputes every switch from selectedUri, so at most one row shows as
                // checked.
                notifyDataSetChanged();
                for (int i = 0; i < featuredFlags.size(); i++) {
                    // Flag index i pairs with adapter position i + 1. Checking the row at position
                    // 3 sets flag 2 to "true" and every other flag to "false".
                    if (position - 1 != i)
                        featuredFlags.set(i, "false");
                    else
                        featuredFlags.set(i, "true");
                }
            } else {
                // Unchecking any row clears every flag, not only the one for this row, and the
                // selection, so a rebind does not show the row checked again.
                selectedUri = null;
                for (int i = 0; i < featuredFlags.size(); i++) {
                    featuredFlags.set(i, "false");
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * load image from url to view
     *
     * @param holder   image holder
     * @param position image position
     */
    private void loadImage(ImageViewHolder holder, int position) {
        if (images.get(position).toString().contains("http") || images.get(position).toString().contains("content")
        || images.get(position).toString().contains("file://")) {

            ImageLoader.load(holder.imageView, images.get(position).toString());
        } else {
            ImageLoader.load(holder.imageView, Uri.parse("file://" + images.get(position).toString()));
        }
    }

    /**
     * get featured fields
     *
     * @return List<String> as featured list
     */
    List<String> getFeaturedFlags() {
        // This returns the same list the caller passed in, including the edits made here.
        return featuredFlags;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        if (position == 0) {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.optionsLayout.setVisibility(View.GONE);
        } else {
            holder.cardView.setVisibility(View.GONE);
            holder.optionsLayout.setVisibility(View.VISIBLE);
            loadImage(holder, position);
            // The listener is attached only after setChecked, so restoring the switch state on a
            // rebind does not reach onFeaturedChanged and clear the flags.
            holder.featuredSwitch.setOnCheckedChangeListener(null);

            Uri selectedImage = images.get(position);
            holder.featuredSwitch.setChecked(selectedImage.toString().equals(selectedUri));
            bindCheckListener(holder, position);
        }

    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_images,
                parent, false);
        return new ImageViewHolder(v);
    }

    /**
     * replace the cropped image with featured flag if image was featured
     *
     * @param croppedUri      cropped image
     * @param croppedPosition position of images
     * @param isFutured       whether the image is featured
     */
    void replaceCroppedImage(Uri croppedUri, int croppedPosition, boolean isFutured) {
        Logger.debug("crop Image %s", "replaceCropImageUri() "
                + "called with: croppedUri = [" + croppedUri + "], croppedPosition = ["
                + croppedPosition + "], isfutured = [" +isFutured + "]");
        images.set(croppedPosition, croppedUri);
        // An image whose own flag is "true" stays featured under its new URI. Flag index i pairs
        // with adapter position i + 1; every other flag is cleared.
        if (isFutured || "true".equals(featuredFlags.get(croppedPosition - 1))) {
            for (int i = 0; i < featuredFlags.size(); i++) {
                featuredFlags.set(i, (croppedPosition - 1) == i ? "true" : "false");
            }
            selectedUri = croppedUri.toString();
        }
        // Every row is rebound, so all switches follow selectedUri.
        notifyDataSetChanged();
    }

    /**
     * Drops the featured flag of a removed image and redraws the grid. The position is the grid
     * position, one above the flag's index.
     */
    void removeAt(int position) {
        if (position - 1 < featuredFlags.size()) featuredFlags.remove(position - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * image view holder pattern
     */
    class ImageViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        private final AppCompatImageView imageView;
        private final SwitchMaterial featuredSwitch;
        private final ConstraintLayout cardView;
        public final LinearLayoutCompat optionsLayout;
        public final LinearLayoutCompat deleteLayout;
        public final LinearLayoutCompat cropLayout;

        /**
         * constructor
         *
         * @param itemView view of holder
         */
        ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_picker);
            featuredSwitch = itemView.findViewById(R.id.switch_featured);
            cardView = itemView.findViewById(R.id.publish_photos_cl);
            cropLayout = itemView.findViewById(R.id.linearcrop);
            deleteLayout = itemView.findViewById(R.id.lineardelete);
            optionsLayout = itemView.findViewById(R.id.images_options_lin);

            cardView.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
            cropLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.publish_photos_cl:
                    listener.onSelectionCleared();
                    break;
                case R.id.linearcrop:
                    listener.onImageRemoved(getAdapterPosition());
                    break;
                case R.id.lineardelete:
                    listener.onImagesSelected(getAdapterPosition(), optionsLayout, images);
                    break;
            }
        }
    }
}
