/*
 * Shows picked images in a RecyclerView list where position 0 shows only a container view and
 * every later position shows an image with crop, delete and featured-switch options. The adapter
 * keeps a list of URIs, a list of "true"/"false" featured flags in which flag i is paired with row
 * i + 1, and the URI string of the featured row. Checking a switch or calling replaceImageUri with
 * isfutured set rewrites the flags and selectedUri together, so only one flag is "true"
 * afterwards. Taps are handed to the ImageSelectionListener, and callers read state back through
 * getFeaturedFlags, getImageUris or getHttpPhotosAndFlags.
 */
package app.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;

import java.util.ArrayList;
import java.util.List;

import app.customfields.ImageSelectionListener;
import images.ImageLoader;
import logging.Logger;

public class PickerImagesAdapter extends RecyclerView.Adapter<PickerImagesAdapter.ImageViewHolder> {

    /**
     * Rows shown by the adapter, with index 0 being the container-only row; the list is held by
     * reference, so the caller's list sees every set made here.
     */
    private final List<Uri> imageUris;
    /**
     * Featured flags stored as strings; when a switch is checked or a cropped image is featured,
     * row position p maps to flag index p - 1.
     */
    private final List<String> featuredFlags;
    private final ImageSelectionListener listener;
    /**
     * Copy taken once in the constructor, so later sets on imageUris do not reach it.
     */
    public final List<Uri> originalUris;
    /**
     * URI string of the featured row; a row's switch is shown checked only when its URI string
     * equals this value.
     */
    private String selectedUri; // store the selected URI

    public PickerImagesAdapter(List<Uri> imageUris, List<String> featuredFlags, String selectedUri, ImageSelectionListener listener) {
        this.imageUris = imageUris;
        this.featuredFlags = featuredFlags;
        this.listener = listener;
        this.selectedUri = selectedUri;
        this.originalUris = new ArrayList<>(imageUris);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_picker_images, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (position == 0) {
            // the first item only shows the container, without image options
            holder.container.setVisibility(View.VISIBLE);
            holder.optionsLayout.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.GONE);
            holder.optionsLayout.setVisibility(View.VISIBLE);

            loadImage(holder, position);
            // The old listener is cleared before setChecked so that binding a recycled holder does
            // not fire onFeaturedChecked for the position it showed before.
            holder.featuredSwitch.setOnCheckedChangeListener(null);
            Uri currentUri = imageUris.get(position);
            holder.featuredSwitch.setChecked(currentUri.toString().equals(selectedUri));
            // The listener is attached only after the checked state is restored, so drawing a row
            // never rewrites the flags.
            bindFeaturedSwitch(holder, position);
        }
    }

    private void loadImage(ImageViewHolder holder, int position) {
        Uri uri;

        if (imageUris.get(position).toString().contains("http")) {
            ImageLoader.load(holder.image, imageUris.get(position).toString());
        } else if (imageUris.get(position).toString().contains("file://")) {
            uri = Uri.parse(imageUris.get(position).toString());
            if (uri == null) return;
            ImageLoader.load(holder.image, uri);
        } else {
            uri = Uri.parse("file://" + imageUris.get(position).toString());
            if (uri == null) return;
            ImageLoader.load(holder.image, uri);
        }
    }

    private void bindFeaturedSwitch(ImageViewHolder holder, int position) {
        // The lambda captures the position from this bind, so the row keeps that index until it is
        // bound again.
        holder.featuredSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onFeaturedChecked(position, buttonView, isChecked);
        });
    }

    /**
     * Checking a switch makes its row the only featured one: selectedUri is set, all rows are
     * redrawn so the other switches turn off, and flag position - 1 becomes "true" while every
     * other flag becomes "false". For example, checking row 3 with four flags gives false, false,
     * true, false. Unchecking sets every flag to "false" and leaves selectedUri as it was.
     */
    private void onFeaturedChecked(int position, CompoundButton buttonView, boolean isChecked) {
        try {
            if (isChecked) {
                Uri currentUri = imageUris.get(position);
                selectedUri = currentUri.toString();
                notifyDataSetChanged(); // Update all views to reflect the change

                for (int i = 0; i < featuredFlags.size(); i++) {
                    if ((position - 1) != i) {
                        featuredFlags.set(i, "false");
                    } else {
                        featuredFlags.set(i, "true");
                    }
                }

            } else {
                for (int i = 0; i < featuredFlags.size(); i++) {
                    featuredFlags.set(i, "false");
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public int getItemCount() {
        return imageUris.size();
    }

    /**
     * Returns the live list rather than a copy, so a caller's edits change the adapter's state.
     */
    public List<String> getFeaturedFlags() {
        return featuredFlags;
    }

    /**
     * Collects the remote images (URI text containing "http") in list order, each paired with the
     * flag at the index that indexOf returns for it in imageUris, so a repeated URI reuses its
     * first index. When featuredFlags is empty no image is added and both lists come back empty.
     */
    public Pair<ArrayList<String>, ArrayList<String>> getHttpPhotosAndFlags() {
        ArrayList<String> mFlags = new ArrayList<>();
        ArrayList<String> mPhotos = new ArrayList<>();

        for (Uri image : imageUris) {
            if (image.toString().contains("http")) {

                if (featuredFlags.size() > 0) {
                    mFlags.add(featuredFlags.get(imageUris.indexOf(image)));
                    mPhotos.add(image.toString());
                }


            }

        }
        // Pair.first holds the photo strings and Pair.second holds their flags, at matching
        // indexes.
        return new Pair<>(mPhotos, mFlags);

    }

    /**
     * Drops the featured flag of a removed image and redraws the grid.
     */
    public void removeItem(int position) {
        // Positions at or past the end of the flag list are ignored instead of throwing; imageUris
        // is not changed by this method.
        if (position < featuredFlags.size()) featuredFlags.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The same list object that was passed to the constructor.
     */
    public List<Uri> getImageUris() {
        return imageUris;
    }

    /**
     * Puts the cropped URI at croppedPosition. When isfutured is true, it also makes flag
     * croppedPosition - 1 the only "true" one, as onFeaturedChecked does, and points selectedUri
     * at the new URI. Only that row is redrawn, so a switch still checked on another row keeps its
     * look until that row is bound again.
     */
    public void replaceImageUri(Uri croppedUri, int croppedPosition, boolean isfutured) {
        Logger.debug("replceCropImageUri() called with: croppedUri = [" + croppedUri + "], croppedPosition = [" + croppedPosition + "], isfutured = [" + isfutured + "]");
        imageUris.set(croppedPosition, croppedUri);
        if (isfutured) {
            for (int i = 0; i < featuredFlags.size(); i++) {
                featuredFlags.set(i, (croppedPosition - 1) == i ? "true" : "false");
            }
            selectedUri = croppedUri.toString();
        }
        notifyItemChanged(croppedPosition);
    }

    /**
     * Holds one row's views and sends taps on the container, delete and crop views to the
     * listener, switching on the view id and using the holder's current adapter position.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatImageView image;
        private final SwitchCompat featuredSwitch;
        private final ConstraintLayout container;

        public final LinearLayoutCompat cropButton, deleteButton, optionsLayout;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_picker);
            featuredSwitch = itemView.findViewById(R.id.switch_featured);
            container = itemView.findViewById(R.id.publish_photos_cl);
            container.setOnClickListener(this);
            cropButton = itemView.findViewById(R.id.linearcrop);
            deleteButton = itemView.findViewById(R.id.lineardelete);
            optionsLayout = itemView.findViewById(R.id.images_options_lin);
            deleteButton.setOnClickListener(this);
            cropButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.publish_photos_cl:
                    listener.onSelectionCleared();
                    break;
                case R.id.lineardelete:
                    listener.onImagesSelected(getAdapterPosition(), optionsLayout, imageUris);
                    break;
                case R.id.linearcrop:
                    listener.onImageRemoved(getAdapterPosition());
                    break;
            }
        }
    }

}
