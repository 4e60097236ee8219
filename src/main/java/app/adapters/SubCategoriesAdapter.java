/*
 * Lists subcategories for the edit-advert screen, highlights the row whose id equals the advert's
 * current category id, and opens a custom-fields fragment when a row is tapped. The context must
 * be an EditAdvertsOldActivity, because its editAdsModel decides both the row colors and whether a
 * tap does anything. Binding sets the name and arrow first and then the colors. The click handler
 * uses the holder's current adapter position to pick the child passed on.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity;

import java.util.List;

import app.helpers.AppHelper;

import androidx.preference.PreferenceManager;

public class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.SubCategoryViewHolder> {

    private final Context context;
    private final List<CategoriesModel.CategoriesData.ChildData> subCategories;
    private final EditAdvertsOldActivity activity;

    public SubCategoriesAdapter(Context context, List<CategoriesModel.CategoriesData.ChildData> subCategories) {
        this.context = context;
        this.subCategories = subCategories;
        // The cast throws ClassCastException at construction if the context is any other class.
        activity = (EditAdvertsOldActivity) context;
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_sub_categories, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        bindName(holder, position);

        // With no advert loaded, the row keeps whatever colors the layout or an earlier bind left
        // on the recycled holder.
        if (activity.editAdsModel != null) {
            // The loop index is not used in the test, so the first pass decides the outcome: a
            // match paints the row green with white text and returns, and otherwise the row is
            // painted white with black text, the same on every pass.
            for (int i = 0; i < subCategories.size(); i++) {
                if (activity.editAdsModel.getData().getCategory_id() == subCategories.get(position).getId()) {
                    holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_green));
                    holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                    return;
                } else {
                    holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
                    holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_black));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final MaterialTextView nameView;
        final AppCompatImageView arrowView;
        final ConstraintLayout rowLayout;

        SubCategoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.adapter_sub_category_name);
            arrowView = itemView.findViewById(R.id.select_category_iv);
            rowLayout = itemView.findViewById(R.id.sub_category_row_cl);
            itemView.findViewById(R.id.sub_category_row_cl).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.sub_category_row_cl) {

                // A tap does nothing when no advert is loaded. The fragment receives the tapped
                // child and a mode string: empty when the child is the advert's current category,
                // and "subEdit" when a different child is picked.
                if (activity.editAdsModel != null) {
                    if (activity.editAdsModel.getData().getCategory_id() == subCategories.get(getAdapterPosition()).getId()) {
                        // Both branches show the fragment in the same container with the same
                        // final flag; only the mode string differs.
                        AppHelper.showFragment((Activity) context, CustomFieldsFragment.newInstance(subCategories.get(getAdapterPosition()), ""),
                                R.id.bottom_navigation_fl, false);

                    } else {
                        AppHelper.showFragment((Activity) context, CustomFieldsFragment.newInstance(subCategories.get(getAdapterPosition()), "subEdit"),
                                R.id.bottom_navigation_fl, false);
                    }
                }
            }
        }
    }

    /**
     * Sets the subcategory name and the end-arrow icon on each bind, so recycled rows never show
     * stale text.
     */
    private void bindName(SubCategoryViewHolder holder, int position) {
        holder.nameView.setText(subCategories.get(position).getCategory_name());
        PreferenceManager.getDefaultSharedPreferences(holder.nameView.getContext());
        holder.arrowView.setImageDrawable(
                ContextCompat.getDrawable(holder.arrowView.getContext(), R.drawable.ic_arrow_end)
        );
    }
}
