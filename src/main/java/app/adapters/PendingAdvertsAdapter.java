/*
 * Shows locally stored pending adverts, each with a title, an image, a city and a category. The
 * publish and remove buttons report the pressed view and the row position to an
 * AdItemActionListener, so both actions share one callback and differ only by view. The edit
 * button rebuilds the category and custom-field models the advert form expects from the stored
 * pending advert. It then opens AddAdvertsOldActivity with those models and the advert's ids, so
 * editing resumes where it stopped.
 */
package app.adapters;

import helpers.CategoryNames;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.DataBean;
import interactive.ksi.com.alsoug.model.main_models.PendingAdvert;
import interactive.ksi.com.alsoug.model.main_models.PendingCustomField;
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PendingAdvertItemBinding;

import app.helpers.AppHelper;

import listeners.AdItemActionListener;

public class PendingAdvertsAdapter extends RecyclerView.Adapter<PendingAdvertsAdapter.PendingAdvertViewHolder> {
    private final Activity activity;
    /**
     * The caller's RealmList, read by position; its size is the item count.
     */
    private final RealmList<PendingAdvert> adverts;
    private final AdItemActionListener listener;

    public PendingAdvertsAdapter(Activity activity, RealmList<PendingAdvert> adverts, AdItemActionListener listener) {
        this.activity = activity;
        this.adverts = adverts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PendingAdvertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PendingAdvertItemBinding binding = PendingAdvertItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PendingAdvertViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingAdvertViewHolder holder, int position) {
        PendingAdvert currentAdvert = adverts.get(position);
        holder.bind(adverts.get(position));
    }

    @Override
    public int getItemCount() {
        return adverts.size();
    }

    public class PendingAdvertViewHolder extends RecyclerView.ViewHolder {
        private final PendingAdvertItemBinding binding;

        public PendingAdvertViewHolder(PendingAdvertItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        private void onEditClick(View view) {
            // The listener gets the publish button view and the current position; onDeleteClick
            // sends removeButton instead, so the view argument tells the two actions apart.
            listener.onItemAction(binding.publishButton, getAdapterPosition());
        }

        private void onDeleteClick(View view) {
            listener.onItemAction(binding.removeButton, getAdapterPosition());
        }

        /**
         * The edit button comes here and opens the advert form rather than notifying the listener.
         */
        private void onItemClick(PendingAdvert advert, View view) {
            startEditActivity(advert);
        }

        public void bind(final PendingAdvert advert) {
            binding.advertTitle.setText(advert.getPendingAdTitle());

            // Uses the advert's own image when it is non-null and non-empty. Otherwise it uses the
            // parent category image of the pending sub-category, so an advert saved without photos
            // still shows its category picture.
            String imageUrl = "";
            if (advert.getAdvertImage() != null && !advert.getAdvertImage().isEmpty()) {
                imageUrl = advert.getAdvertImage();
            } else {
                imageUrl = advert.getPendingSubCategory().getParentCategoryImageUrl();
            }

            // The placeholder drawable is shown while loading and stands in when no image is
            // available.
            AppHelper.loadImage(binding.advertImage, R.drawable.alsoug_place_holder, imageUrl);
            binding.cityName.setText(advert.getAdvertCity());
            binding.categoryName.setText(advert.getAdvertCategory());

            binding.publishButton.setOnClickListener(this::onEditClick);
            binding.removeButton.setOnClickListener(this::onDeleteClick);
            // The lambda captures the advert bound here, so a tap edits that object rather than
            // re-reading adverts by position.
            binding.editButton.setOnClickListener(view -> onItemClick(advert, view));
        }
    }

    /**
     * Copies each field of the stored sub-category into a fresh ChildData, the form's category
     * type. The name comes from CategoryNames in localized form instead of a raw stored name.
     */
    private CategoriesModel.CategoriesData.ChildData buildChildCategory(PendingAdvert pendingAdvert) {
        CategoriesModel.CategoriesData.ChildData childData = new CategoriesModel.CategoriesData.ChildData();
        childData.setCategory_name(CategoryNames.getLocalizedSubCategoryName(pendingAdvert.getPendingSubCategory()));
        childData.setCategory_slug(pendingAdvert.getPendingSubCategory().getCategorySlug());
        childData.setCategory_type(pendingAdvert.getPendingSubCategory().getCategoryType());
        childData.setId(pendingAdvert.getPendingSubCategory().getId());
        childData.setMax_price(pendingAdvert.getPendingSubCategory().getMaxPrice());
        childData.setMin_price(pendingAdvert.getPendingSubCategory().getMinPrice());
        childData.setParent(pendingAdvert.getPendingSubCategory().getParent());
        childData.setParentCategoryImageUrl(pendingAdvert.getPendingSubCategory().getParentCategoryImageUrl());
        childData.setParentCategoryName(pendingAdvert.getPendingSubCategory().getParentCategoryName());
        childData.setPhoto_required(pendingAdvert.getPendingSubCategory().isPhotoRequired());
        return childData;
    }

    /**
     * Converts every PendingCustomField into a DataBean in the same order; an advert with no
     * custom fields yields a model with an empty data list.
     */
    private CustomFieldsModel buildCustomFields(PendingAdvert pendingAdvert) {
        CustomFieldsModel customFieldsModel = new CustomFieldsModel();
        List<DataBean> dataBeans = new ArrayList<>();
        for (int i = 0; i < pendingAdvert.getPendingCustomFields().size(); i++) {
            PendingCustomField pcField = pendingAdvert.getPendingCustomFields().get(i);
            DataBean dataBean = new DataBean();
            // A new RealmList receives the checkbox values, so the DataBean holds its own list
            // object rather than the pending field's list.
            RealmList<String> checkList = new RealmList<>();
            checkList.addAll(pcField.getCheckBoxValuesList());
            dataBean.setCheckBoxValuesList(checkList);
            dataBean.setDataInput(pcField.getDataInput());
            dataBean.setDisplay_name(pcField.getDisplay_name());
            dataBean.setField_type_id(pcField.getField_type_id());
            dataBean.setHint(pcField.getHint());
            dataBean.setId(pcField.getId());
            dataBean.setName(pcField.getName());
            dataBean.setOptions(pcField.getOptions());
            dataBean.setHas_dependency(pcField.isHasDependency());
            dataBean.setPosition(pcField.getPosition());
            dataBean.setRequired(pcField.isRequired());
            dataBean.setSearchable(pcField.isSearchable());
            dataBean.setTextSelected(pcField.getTextSelected());
            dataBean.setType(pcField.getType());
            // The stored field's getPareintID value becomes the bean's parent id, linking
            // dependent fields to their parent.
            dataBean.setParentID(pcField.getPareintID());
            dataBean.setDependency(pcField.isDependency());
            dataBeans.add(dataBean);
        }
        customFieldsModel.setData(dataBeans);
        return customFieldsModel;
    }

    private void startEditActivity(PendingAdvert pendingAdvert) {
        CustomFieldsModel customFields = buildCustomFields(pendingAdvert);
        CategoriesModel.CategoriesData.ChildData childCategory = buildChildCategory(pendingAdvert);
        Intent intent = new Intent(activity, AddAdvertsOldActivity.class);

        // Both models travel as Intent extras, so their types must be Serializable or Parcelable
        // for these putExtra overloads to compile.
        intent.putExtra("advert_custom_field", customFields);
        intent.putExtra("child_category", childCategory);
        intent.putExtra("category_id", pendingAdvert.getCategoryId());
        intent.putExtra("pending_advert_id", pendingAdvert.getId());
        // Together with pending_advert_id, this flag tells the opened form that it is editing a
        // pending advert and which one.
        intent.putExtra("from_pending_advert", true);
        intent.putExtra("sell_or_rent", pendingAdvert.getSellOrRent());

        activity.startActivity(intent);
    }
}
