/*
 * Shows one image per URL, using a data-bound item layout for each. Each holder keeps its binding
 * and loads the URL into the binding's image view when bound. The label passed to the constructor
 * is stored but not read by any shown code.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ItemEndPageViewPagerBinding;

import images.ImageLoader;

public class ImageUrlAdapter extends RecyclerView.Adapter<ImageUrlAdapter.ImageViewHolder> {
    final ArrayList<String> imageUrls;
    final String label;

    public ImageUrlAdapter(ArrayList<String> imageUrls, String label) {
        this.imageUrls = imageUrls;
        this.label = label;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The holder does the loading. The adapter only passes the URL at this position.
        holder.bindImage(imageUrls.get(position));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView requires; the holder
        // keeps the binding instead of calling findViewById.
        final ItemEndPageViewPagerBinding binding = ItemEndPageViewPagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ItemEndPageViewPagerBinding binding;

        public ImageViewHolder(ItemEndPageViewPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindImage(String url) {
            ImageLoader.load(binding.imageView, url);
        }
    }
}
