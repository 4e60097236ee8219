/*
 * Lists saved search links by their labels and reopens a search when one is tapped. The position
 * is stored as a tag on each row's container when it is bound and read back on click. The click
 * then starts NewSearchActivity, passing the link's URL, category slugs, custom fields,
 * dependencies and keyword as extras.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.model.SearchUrls;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;

import java.util.List;

import app.databinding.SearchCategoryItemBinding;

import logging.Logger;

public class SearchUrlsAdapter extends RecyclerView.Adapter<SearchUrlsAdapter.SearchUrlViewHolder> {
    private final Context context;
    private final List<SearchUrls> searchUrls;

    public SearchUrlsAdapter(Context context, List<SearchUrls> searchUrls) {
        this.context = context;
        this.searchUrls = searchUrls;
    }

    @NonNull
    @Override
    public SearchUrlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchCategoryItemBinding binding = SearchCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        SearchUrlViewHolder searchUrlViewHolder = new SearchUrlViewHolder(binding);
        // Registered once per holder; the clicked row is found from the container's tag, not from
        // a captured position.
        searchUrlViewHolder.container.setOnClickListener(v -> onItemClick(searchUrlViewHolder, v));

        return searchUrlViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull SearchUrlViewHolder holder, int position) {
        holder.label.setText(searchUrls.get(position).getLabel());
        // Refreshed on every bind so the tag always holds the position the recycled holder now
        // shows.
        holder.container.setTag(position);

    }

    @Override
    public int getItemCount() {
        return searchUrls.size();
    }

    class SearchUrlViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout container;
        MaterialTextView label;

        public SearchUrlViewHolder(SearchCategoryItemBinding binding) {
            super(binding.getRoot());
            container = binding.layout;
            label = binding.categoryText;

        }

    }


    private void onItemClick(SearchUrlViewHolder holder, View v) {
        // Exceptions from building or starting the Intent are logged and swallowed, so a failed
        // launch leaves the user on this screen.
        int position = Integer.parseInt(holder.container.getTag().toString());
        try {
            openSearch(position);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void openSearch(int position) {
        Intent intent = new Intent(context, NewSearchActivity.class);
        intent.putExtra("deepurl", searchUrls.get(position).getUrl());
        // When the category slug is empty, the sub-category slug is sent as the category and
        // sub_category is sent empty. For example, category "" with sub-category "cars" sends
        // category "cars" and sub_category "".
        if (searchUrls.get(position).getCategorySlug().isEmpty()) {
            intent.putExtra("category", searchUrls.get(position).getSubCategorySlug());
            intent.putExtra("sub_category", "");
        } else {
            intent.putExtra("category", searchUrls.get(position).getCategorySlug());
            intent.putExtra("sub_category", searchUrls.get(position).getSubCategorySlug());
        }
        intent.putExtra("custom", searchUrls.get(position).getCustomFields());
        intent.putExtra("custom_dependency", searchUrls.get(position).getDependencies());
        intent.putExtra("search_word", searchUrls.get(position).getSearchKeyword());

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above any NewSearchActivity already in
        // the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
