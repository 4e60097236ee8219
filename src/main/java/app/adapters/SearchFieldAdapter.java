/*
 * Shows the selectable values of one search filter, in one of two modes chosen by fieldType. Types
 * 4 and 5 list the values of a SearchCustomField and are built with the first constructor. Other
 * types list plain strings and are built with the second. Each row is highlighted from the current
 * keyword or the values' selected flags. Taps are reported to a FilterChangeListener, which
 * decides what the selection means.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.SearchCustomField;
import interactive.ksi.com.alsoug.model.SearchCustomFieldValue;

import java.util.List;

import app.databinding.SearchItemBinding;

import app.listeners.FilterChangeListener;

public class SearchFieldAdapter extends RecyclerView.Adapter<SearchFieldAdapter.SearchFieldViewHolder> {
    private final int fieldType;
    private List<String> values;
    private String keyword, initialValue;
    /**
     * Last value reported in plain-list mode. It lives on the adapter, so it is shared by all rows
     * and suppresses a repeat report of the same value.
     */
    private String selectedValue = "";
    private final FilterChangeListener presenter;
    private SearchCustomField field;
    /**
     * Passed unchanged to every listener call; the second constructor leaves it at 0.
     */
    private int selectedIndex;


    /**
     * Custom-field mode: values stays null and rows are read from field.
     */
    public SearchFieldAdapter(FilterChangeListener presenter, SearchCustomField values, String keyword, int fieldType, int selectedIndex) {
        this.presenter = presenter;
        this.field = values;
        this.keyword = keyword;
        this.fieldType = fieldType;
        this.selectedIndex = selectedIndex;
    }


    /**
     * Plain-list mode: field stays null and selectedIndex stays 0; initialValue is the label shown
     * on the first row.
     */
    public SearchFieldAdapter(FilterChangeListener presenter, List<String> values, String keyword, int fieldType, String initialValue) {
        this.presenter = presenter;
        this.values = values;
        this.keyword = keyword;
        this.fieldType = fieldType;
        this.initialValue = initialValue;
    }

    @NonNull
    @Override
    public SearchFieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchFieldViewHolder(binding);
    }

    /**
     * No refresh is triggered, so callers must notify the adapter for highlights to follow the new
     * keyword. The keyword must be non-null, since bind calls equals and isEmpty on it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private String getKeyword() {
        return keyword;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchFieldViewHolder holder, int position) {
        // In custom-field mode values is null, so null is passed and bind reads the row from field
        // by adapter position.
        holder.bind(values != null ? values.get(position) : null);
    }

    @Override
    public int getItemCount() {
        // Field types 4 and 5 list the values of a custom field instead of plain strings
        if (fieldType == 4 || fieldType == 5) {
            // The constructor used must match fieldType, because each branch reads only its own
            // data source.
            return field.getSearchCustomFieldValues().size();
        } else {
            return values.size();
        }
    }

    class SearchFieldViewHolder extends RecyclerView.ViewHolder {
        private final SearchItemBinding binding;


        public SearchFieldViewHolder(SearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClick(View v) {
            if (fieldType == 4 || fieldType == 5) {
                // In custom-field mode, a row where getAdapterPosition() is 0 is never reported. It is drawn
                // unstyled and without a selection icon.
                if (getAdapterPosition() != 0)
                    presenter.onCustomFieldValueSelected(field, getAdapterPosition(), selectedIndex, fieldType);
            } else {
                // A tap on the value reported last does nothing. For example, tapping "A" reports
                // it and stores "A", tapping "A" again is ignored, and tapping "B" reports "B".
                if (!selectedValue.equals(values.get(getAdapterPosition()))) {
                    presenter.onValueSelected(values, fieldType, values.get(getAdapterPosition()), getAdapterPosition(), selectedIndex);
                    selectedValue = values.get(getAdapterPosition());
                }

            }
        }

        public void bind(String value) {

            if (fieldType == 4 || fieldType == 5) {
                binding.label.setVisibility(View.GONE);
                // The label is hidden in this mode; only the value text is shown.
                binding.itemName.setText(field.getSearchCustomFieldValues().get(getAdapterPosition()).getValue());
                if (getAdapterPosition() != 0) {

                    // "checklist" shows a tick icon and styles from the value's selected flag.
                    // "dropdown" highlights only when the value both equals the keyword and is
                    // selected. Any other selection type matches no case, and no style is set
                    // here.
                    switch (field.getSelectionType()) {
                        case "checklist":
                            binding.selectionIcon.setVisibility(View.VISIBLE);
                            if (!field.getSearchCustomFieldValues().get(getAdapterPosition()).isSelected()) {
                                binding.selectionIcon.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.item_not_selected, null));
                                binding.itemName.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.corners_drawable_green_bg, null));
                                binding.itemName.setTextColor(binding.getRoot().getResources().getColor(R.color.color_green));
                            } else {
                                binding.selectionIcon.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.ic_selected, null));
                                binding.itemName.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.corners_solid_green_bg, null));
                                binding.itemName.setTextColor(binding.getRoot().getResources().getColor(R.color.color_white));
                            }
                            break;
                        case "dropdown":
                            if (getKeyword().equals(field.getSearchCustomFieldValues().get(getAdapterPosition()).getValue()) && field.getSearchCustomFieldValues().get(getAdapterPosition()).isSelected()) {
                                binding.itemName.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.corners_solid_green_bg, null));
                                binding.itemName.setTextColor(binding.getRoot().getResources().getColor(R.color.color_white));
                            } else {
                                binding.itemName.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.corners_drawable_green_bg, null));
                                binding.itemName.setTextColor(binding.getRoot().getResources().getColor(R.color.color_green));

                            }
                            break;
                    }
                } else {
                    // Row 0 is drawn plain, with a transparent background, black text and no icon.
                    binding.selectionIcon.setVisibility(View.GONE);
                    binding.itemName.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.flag_transparent, null));
                    binding.itemName.setTextColor(binding.getRoot().getResources().getColor(R.color.color_black));
                }

            } else {
                binding.selectionIcon.setVisibility(View.GONE);
                binding.itemName.setText(values.get(getAdapterPosition()));
                // Only the first row carries the label, and its text is initialValue.
                if (getAdapterPosition() == 0) {
                    binding.label.setText(initialValue);
                    binding.label.setVisibility(View.VISIBLE);
                } else {
                    binding.label.setVisibility(View.GONE);
                }
                // With an empty keyword the row where getAdapterPosition() is 0 is highlighted. Otherwise only the
                // row whose text equals the keyword exactly is highlighted (case-sensitive).
                if (getKeyword().isEmpty() ? getAdapterPosition() == 0 : values.get(getAdapterPosition()).equals(getKeyword())) {
                    binding.itemName.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.corners_solid_green_bg, null));
                    binding.itemName.setTextColor(binding.getRoot().getResources().getColor(R.color.color_white));
                } else {
                    binding.itemName.setBackground(ResourcesCompat.getDrawable(binding.getRoot().getResources(), R.drawable.corners_drawable_green_bg, null));
                    binding.itemName.setTextColor(binding.getRoot().getResources().getColor(R.color.color_green));
                }
            }
            // Reassigned on each bind, as the holder moves between positions.
            binding.itemName.setOnClickListener(this::onItemClick);

        }


    }


}
