/*
 * Renders purchase packages into rows built with AdPackageBinding, one per CategoryPackages entry.
 * bind sets the title, a formatted price and the period. For discounted packages it also shows an
 * old price, computed back from the current total and the discount percentage.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.new_packages.CategoryPackages;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.databinding.AdPackageBinding;

public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.PackageViewHolder> {

    private final List<CategoryPackages> packages;

    public PackagesAdapter(List<CategoryPackages> packages) {
        this.packages = packages;
    }


    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AdPackageBinding binding = AdPackageBinding.inflate(inflater, parent, false);
        return new PackageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
        holder.bind(packages.get(position));
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {

        private final AdPackageBinding binding;

        public PackageViewHolder(AdPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CategoryPackages categoryPackages) {

            // The indicator is hidden on every bind, so no row shows it.
            binding.indicator.setVisibility(View.GONE);

            binding.packageInfo.setText(categoryPackages.getTitle());

            // An empty total is replaced with "0", so both the shown price and parseFloat below
            // receive a number string. A total that isn't numeric makes parseFloat throw
            // NumberFormatException.
            String totalPrice = categoryPackages.getTotal_price();
            if (totalPrice.isEmpty())
                totalPrice = "0";

            binding.priceCostTv.setText(binding.getRoot().getResources().getString(R.string.bind_sdg_currency, totalPrice.isEmpty() ? "0" : totalPrice));
            // A discount of 0 hides the old price and the line drawn across it; any other value
            // shows and fills both.
            if (categoryPackages.getDiscount() == 0) {
                binding.oldPrice.setVisibility(View.GONE);
                binding.middleLine.setVisibility(View.GONE);
            } else {
                binding.oldPrice.setVisibility(View.VISIBLE);
                binding.middleLine.setVisibility(View.VISIBLE);

                // the price before the discount is shown struck through
                float newPrice = Float.parseFloat(totalPrice);
                // The discount is treated as a percentage of the current total and added back: a
                // total of 90 with a discount of 10 gives 9, so the old price is 99.
                float discount = Float.parseFloat(totalPrice) * categoryPackages.getDiscount() / 100.0F;
                float oldPrice = newPrice + discount;

                // The "0.##" pattern prints at most two decimals and drops trailing zeros. US
                // symbols keep the decimal separator a dot whatever the device locale, so 99.0
                // prints as 99 and 49.5 as 49.5.
                DecimalFormat formatter = new DecimalFormat(
                        "0.##",
                        new DecimalFormatSymbols(Locale.US));

                String oldPriceFormatted = formatter.format(Float.parseFloat(String.valueOf(oldPrice)));

                binding.oldPrice.setText(binding.getRoot().getResources().getString(R.string.bind_sdg_currency, oldPriceFormatted));

            }

            // String.valueOf turns the period into text before it is shown.
            binding.periodEditText.setText(String.valueOf(categoryPackages.getPeriod()));

        }
    }

}
