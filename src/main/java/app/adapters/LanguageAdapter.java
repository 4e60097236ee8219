/*
 * Shows a list of language names, one per row, with a divider between rows. Each row has a delete
 * button that reports taps to an AdItemActionListener set through setListener. Binding fills only
 * the title and the divider. The delete button is wired, and hidden or shown, once when the holder
 * is created.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.mycv.Languages;
import listeners.AdItemActionListener;
import app.helpers.PrefsHelper.SessionPrefs;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private final List<Languages> languages;
    private AdItemActionListener listener;

    public LanguageAdapter(List<Languages> languages) {
        this.languages = languages;
    }

    public void setListener(AdItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_tab_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Languages languages1 = languages.get(position);
        holder.languageTitle.setText(languages1.getLanguage_title());
        // Only the last row hides its divider, so a single language shows none. Both states are
        // set because rows are reused.
        if (position == getItemCount() - 1)
            holder.divider.setVisibility(View.GONE);
        else
            holder.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        private final MaterialTextView languageTitle;
        private final AppCompatImageView deleteButton;
        private final View divider;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            languageTitle = itemView.findViewById(R.id.tv_lang);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            divider = itemView.findViewById(R.id.viewLine);

            // Reads the "editable" flag, defaulting to true, through the application context. When
            // it is false the delete button is hidden, but its click handler is still attached.
            if (!SessionPrefs.Companion.get(divider.getContext().getApplicationContext()).getBoolean(
                    "editable", true)
            ) {
                deleteButton.setVisibility(View.GONE);
            }

            deleteButton.setOnClickListener(this::onDeleteClick);
        }

        /**
         * Passes the tapped view and the row's position at tap time; setListener must have been
         * called before the first tap.
         */
        private void onDeleteClick(View v) {
            listener.onItemAction(v, getAdapterPosition());
        }
    }
}
