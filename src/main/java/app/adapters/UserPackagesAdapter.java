/*
 * Lists the user's packages, and each row's action button opens either the screen for featuring
 * ads in that package or a web page to continue payment. bind stores the UserPackages object as
 * the button's tag. The single click listener set at creation reads that tag back, so the handler
 * always acts on whichever package the recycled row currently shows.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPackageBinding;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.new_packages.UserPackages;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity;
import interactive.ksi.com.alsoug.ui.activity.FeatureAdsActivity;

import java.util.List;

import images.ImageLoader;

public class UserPackagesAdapter extends RecyclerView.Adapter<UserPackagesAdapter.PackageViewHolder> {

    private final List<UserPackages> packages;
    private final Activity activity;

    class PackageViewHolder extends RecyclerView.ViewHolder {
        private final ItemPackageBinding binding;

        public PackageViewHolder(ItemPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UserPackages packages) {
            // Expired packages hide the button entirely; otherwise an empty continue-payment URL
            // labels it for featuring ads and a non-empty one labels it for continuing payment.
            binding.markAds.setVisibility(packages.isExpired() ? View.GONE : View.VISIBLE);
            binding.markAds.setText(packages.getContinuePayment().isEmpty() ? binding.getRoot().getResources().getString(R.string.feature_your_ads)
                : binding.getRoot().getResources().getString(R.string.continue_payment));
            ImageLoader.load(binding.categoryImage, packages.getCategoryImg());
            // For example, category Cars with sub-category Sedans shows "Cars - Sedans", while an
            // empty sub-category shows only "Cars".
            String packageNameDisplay = packages.getSub_category_name().isEmpty() ? packages.getCategory_name() : packages.getCategory_name() + " - " + packages.getSub_category_name();
            binding.title.setText(packageNameDisplay);
            // Shows remaining days over the total period, for example "12 / 30".
            binding.daysCount.setText(packages.getRemainingDays() + " / " + packages.getPeriod());
            binding.endDate.setText(packages.getValidTo());
            binding.startDate.setText(packages.getValidFrom());
            binding.markAds.setTag(packages);
        }
    }

    public UserPackagesAdapter(Activity activity, List<UserPackages> packages) {
        this.activity = activity;
        this.packages = packages;
    }

    private void onPackageClick(ItemPackageBinding view, View itemView) {
        UserPackages p = (UserPackages) view.markAds.getTag();
        // Chooses the same way as the button label: an empty continue-payment URL opens
        // FeatureAdsActivity with the package under "category", and otherwise the web view opens
        // with the URL and a "from" label. The distinct request codes 111 and 1001 let the
        // activity tell the two results apart.
        if (p.getContinuePayment().isEmpty()) {
            Intent in = new Intent(activity, FeatureAdsActivity.class);
            in.putExtra("category",p);
            activity.startActivityForResult(in, 111);
        } else {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url",p.getContinuePayment());
            intent.putExtra("from", view.getRoot().getResources().getString(R.string.continue_payment));
            activity.startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        holder.bind(packages.get(position));
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPackageBinding view = ItemPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        PackageViewHolder holder = new PackageViewHolder(view);
        view.markAds.setOnClickListener(v -> onPackageClick(view, v));
        return holder;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

}
