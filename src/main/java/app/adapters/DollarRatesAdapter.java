/*
 * Shows currency rate cards, each with a title, a rate and an up or down arrow drawable chosen
 * from the Rate's arrow text. onBindViewHolder also sets every item's width from getScreenWidth,
 * measured through the activity passed to the constructor. The cards therefore size themselves to
 * the device rather than to the layout.
 */
package app.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.Rate;

import java.util.List;

public class DollarRatesAdapter extends RecyclerView.Adapter<DollarRatesAdapter.DollarRateViewHolder> {
    private final Activity activity;

    private final List<Rate> rates;

    public DollarRatesAdapter(Activity context, List<Rate> rates) {
        this.activity = context;
        this.rates = rates;
    }

    /**
     * Reads the default display's full width in pixels through the window service and is called
     * again on every bind; a 1080 px screen gives items 360 px, with any remainder dropped by
     * integer division.
     */
    public static int getScreenWidth(Activity context) {
        WindowManager wm = (WindowManager)context.getSystemService("window");
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    @Override
    public void onBindViewHolder(DollarRatesAdapter.DollarRateViewHolder holder, int position) {
        holder.titleView.setText(this.rates.get(position).getTitle());
        // Each Rate's arrow must be non-null, as equals is called on it below.
        holder.rateView.setText(this.rates.get(position).getRate());
        // An arrow value other than "up" or "down" shows no arrow background.
        if (this.rates.get(position).getArrow().equals("up")) {
            holder.arrowView.setBackground(ResourcesCompat.getDrawable(holder.arrowView.getContext().getResources(), R.drawable.ic_agreen_arrow, null));
        } else if (this.rates.get(position).getArrow().equals("down")) {
            holder.arrowView.setBackground(ResourcesCompat.getDrawable(holder.arrowView.getContext().getResources(), R.drawable.ic_red_arrow, null));
        } else {
            // Clearing the background matters because a recycled holder may still carry the
            // previous item's arrow.
            holder.arrowView.setBackground(null);
        }

        // Each item takes a third of the screen width.
        holder.itemView.getLayoutParams().width = getScreenWidth(this.activity) / 3;
    }

    @Override
    public DollarRatesAdapter.DollarRateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dollar_rate, parent, false);
        return new DollarRatesAdapter.DollarRateViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.rates.size();
    }

    public class DollarRateViewHolder extends RecyclerView.ViewHolder {
        final MaterialTextView titleView;
        final MaterialTextView rateView;
        final AppCompatImageView arrowView;

        public DollarRateViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title);
            this.rateView = itemView.findViewById(R.id.rate);
            this.arrowView = itemView.findViewById(R.id.arrow);
        }
    }
}
