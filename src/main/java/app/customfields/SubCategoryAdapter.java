/*
 * Lists sub-categories in a RecyclerView and, on a row tap, opens CustomFieldsFragment for that
 * sub-category in the host activity. The adapter reads and writes the subCategory and customFields
 * fields of the hosting AddAdvertsOldActivity, so the activity's selection state drives both the
 * row highlight and what a tap clears. When a sub-category is selected, binding sets each row's
 * name and colours the matching row green with white text and every other row white with black
 * text.
 */
package app.customfields;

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
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;

import java.util.List;

import app.helpers.AppHelper;
import logging.Logger;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    private final Context context;
    private final AddAdvertsOldActivity activity;

    private final List<CategoriesModel.CategoriesData.ChildData> items;

    /**
     * The context must be an AddAdvertsOldActivity, because the constructor casts it and throws
     * ClassCastException otherwise.
     */
    public SubCategoryAdapter(Context context, List<CategoriesModel.CategoriesData.ChildData> items) {
        this.context = context;
        this.items = items;
        activity = (AddAdvertsOldActivity) context;
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_categories, parent, false);

        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        holder.bindCategoryName(position);
        // Rows are recoloured only while the activity has a selected sub-category, and a row
        // counts as selected when its id equals the selection's id.
        if (activity.subCategory !=null) {
            if (activity.subCategory.getId() == items.get(position).getId()) {
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(holder.rowLayout.getContext(), R.color.color_green));
                holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), R.color.color_white));
                Logger.log("devuser");
            }else {
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(holder.rowLayout.getContext(), R.color.color_white));
                holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), R.color.color_black));

            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final MaterialTextView nameView;
        private final ConstraintLayout rowLayout;

        SubCategoryViewHolder(View v) {
            super(v);
            this.nameView = v.findViewById(R.id.adapter_sub_category_name);
            AppCompatImageView selectCategoryIcon = v.findViewById(R.id.select_category_iv);

            rowLayout = v.findViewById(R.id.sub_category_row_cl);
            // The click listener sits on the row layout, and onClick switches on that same view
            // id.
            v.findViewById(R.id.sub_category_row_cl).setOnClickListener(this);
        }

        void bindCategoryName(int position) {

            nameView.setText(items.get(position).getCategory_name());
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sub_category_row_cl: {
                    // Tapping the already-selected row opens the fragment with false and keeps the
                    // activity's subCategory and customFields. Tapping any other row clears both
                    // and passes true. With nothing selected, only customFields is cleared before
                    // passing true. For example, with subCategory id 4, tapping the row with id 4
                    // passes false, while tapping the row with id 7 resets both fields and passes
                    // true.
                    CategoriesModel.CategoriesData.ChildData category=items.get(getAdapterPosition());
                    if (activity.subCategory !=null) {
                        if (activity.subCategory.getId() == items.get(getAdapterPosition()).getId()) {
                            AppHelper.showFragment((Activity) context, CustomFieldsFragment.newInstance(String.valueOf(category.getId()), category,false), R.id.bottom_navigation_fl, false);

                        }

                        else {

                            activity.subCategory =null;
                            activity.customFields = null;
                            AppHelper.showFragment((Activity) context, CustomFieldsFragment.newInstance(String.valueOf(category.getId()), category,true), R.id.bottom_navigation_fl, false);

                        }
                    }
                    else {
                        activity.customFields = null;
                        AppHelper.showFragment((Activity) context, CustomFieldsFragment.newInstance(String.valueOf(category.getId()), category,true), R.id.bottom_navigation_fl, false);

                    }

                    break;
                }

            }
        }
    }


}
