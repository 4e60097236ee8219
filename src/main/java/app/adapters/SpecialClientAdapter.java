/*
 * Lists special clients with their names and logos, and opens a client's page when the row is
 * tapped. Binding builds each logo URL from the localized base URL plus the client's logo path. A
 * tap goes from the holder to openClientPage, which starts ClientPageActivity with a URI and the
 * client's rate.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.SpecialClient;
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity;

import java.util.List;

import app.helpers.AppConfig;
import app.helpers.AppHelper;

public class SpecialClientAdapter extends RecyclerView.Adapter<SpecialClientAdapter.SpecialClientViewHolder> {
    private final Activity activity;
    private final List<SpecialClient> specialClients;

    public SpecialClientAdapter(Activity activity, List<SpecialClient> specialClients) {
        this.activity = activity;
        this.specialClients = specialClients;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialClientViewHolder holder, int position) {
        holder.clientNameView.setText(specialClients.get(position).getName());
        AppHelper.loadImage(holder.clientLogo, R.drawable.alsoug_place_holder, AppConfig.getLocalizedBaseUrl(activity) + specialClients.get(position).getLogo());
    }

    @NonNull
    @Override
    public SpecialClientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_client, parent, false);
        return new SpecialClientViewHolder(view);
    }

    private void openClientPage(int pos) {
        final Intent intent = new Intent(activity, ClientPageActivity.class);
        // Same fixed Arabic segment and advertiser_id query as the other client-page launches,
        // using the client's id. Unlike FavoriteAdsAdapter, no chat flag, category name or advert
        // id is sent, only the URI and the rate.
        intent.putExtra("uri", "adverts/" + "السودان" + "?advertiser_id=" + specialClients.get(pos).getId());
        intent.putExtra("client_rate", specialClients.get(pos).getRate());
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return specialClients.size();
    }

    public class SpecialClientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final MaterialTextView clientNameView;
        final AppCompatImageView clientLogo;

        public SpecialClientViewHolder(@NonNull View itemView) {
            super(itemView);
            clientNameView = itemView.findViewById(R.id.client_name);
            clientLogo = itemView.findViewById(R.id.client_logo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The row's current position is used without checking for NO_POSITION.
            openClientPage(getAdapterPosition());
        }
    }
}
