/*
 * Shows the children of one category, looked up by id in offline data, under a header with the
 * category image and name. For real-estate categories it also shows a sell/rent toggle that
 * filters the children by markers in their names. onViewCreated reads a preference flag and calls
 * bindViews, which finds the views and sets up the list. bindViews then calls readArguments, which
 * fills the children, reads the slug and binds the header, and last configureSection, which
 * chooses titles, hints and list contents from the host activity's categoryName and subCategory.
 * The host must be AddAdvertsOldActivity: its sellOrRent field is both read and written here, and
 * tab taps also notify the SubCategoryListener.
 */
package interactive.ksi.com.alsoug.ui.addAdvert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;

import app.ui.BaseFragment;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.EditAdsModel;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;

import java.util.ArrayList;
import java.util.List;

import app.customfields.SubCategoryAdapter;

import app.category.ContactTeamDialogFragment;

import app.helpers.AppHelper;

/**
 * The select button pops the back stack, and the sell and rent cards switch the filter. All three
 * are routed through onClick.
 */
public class SubCategoryFragment extends BaseFragment implements View.OnClickListener {

    private SubCategoryListener listener;
    private RecyclerView recyclerView;

    private ShapeableImageView imageView;
    private MaterialTextView nameText;
    private MaterialTextView titleText;
    private MaterialTextView hintText;
    private MaterialTextView sellTitle;
    private MaterialTextView rentTitle;
    private MaterialCardView sellCard;
    private MaterialCardView rentCard;
    private MaterialTextView selectButton;
    private MaterialCardView detailsCard;

    /**
     * Cached in onAttach; every color lookup and adapter uses it, and it is cast to
     * AddAdvertsOldActivity to reach the shared sell/rent state.
     */
    private Activity activity;
    /**
     * Kept so showContactDialog can tell whether a dialog it created is still showing.
     */
    private DialogFragment contactDialog;

    /**
     * Full child list of the chosen category; the sell and rent lists are always rebuilt from it
     * or from the list passed to filterChildren.
     */
    private List<CategoriesModel.CategoriesData.ChildData> subCategories;
    private List<CategoriesModel.CategoriesData.ChildData> sellItems = new ArrayList<>();
    private List<CategoriesModel.CategoriesData.ChildData> rentItems = new ArrayList<>();


    /**
     * Read from preferences before the views are bound, because bindHeader checks it while
     * arguments are read.
     */
    private boolean hideContactUs;
    /**
     * Slug of the category found in readArguments; stays null when no id was passed or none
     * matched.
     */
    private String categorySlug;

    /**
     * setup recycler view
     */
    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,
                RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
                linearLayoutManager.getOrientation());

        recyclerView.setLayoutManager(linearLayoutManager);
        // Runs once per view creation on a freshly inflated list, so one divider decoration is
        // attached per list.
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    /**
     * bind views
     *
     * @param view fragment view
     */
    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.adapter_sub_category_rv);
        imageView = view.findViewById(R.id.adapter_sub_category_iv);
        nameText = view.findViewById(R.id.adapter_sub_category_name_tv);
        titleText = view.findViewById(R.id.adapter_sub_category_title);
        hintText = view.findViewById(R.id.adapter_sub_category_hint);

        sellTitle = view.findViewById(R.id.sell_title_tv);
        rentTitle = view.findViewById(R.id.rent_title_tv);

        sellCard = view.findViewById(R.id.sell_layout);
        rentCard = view.findViewById(R.id.rent_layout);
        selectButton = view.findViewById(R.id.adapter_sub_category_select);
        detailsCard = view.findViewById(R.id.category_details);

        view.findViewById(R.id.adapter_sub_category_select).setOnClickListener(this);
        sellCard.setOnClickListener(this);
        rentCard.setOnClickListener(this);

        // The list is configured first, readArguments must fill subCategories before
        // configureSection uses it, and readArguments also sets categorySlug before bindHeader
        // tests it.
        setupRecycler();
        readArguments();
        configureSection();
    }

    /**
     * filter children by the current sell or rent mode of the activity
     */
    private void filterChildren(List<CategoriesModel.CategoriesData.ChildData> childrenData,
                                String parent_name) {
        List<CategoriesModel.CategoriesData.ChildData> filteredList;
        // Any sellOrRent value other than "sell" is treated as rent. The tab colors are set to
        // match, but unlike the tab handlers this neither notifies the listener nor writes
        // sellOrRent.
        if (((AddAdvertsOldActivity) activity).sellOrRent.equals("sell")) {
            sellTitle.setTextColor(ContextCompat.getColor(activity,
                    R.color.color_white));
            rentTitle.setTextColor(ContextCompat.getColor(activity,
                    R.color.color_black));
            sellCard.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.color_green));
            rentCard.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.color_white));

            sellItems = new ArrayList<>();
            for (int i = 0; i < childrenData.size(); i++) {
                // Sell mode drops names containing "Rent" or the Arabic marker checked here. For
                // example, from "Villas for Rent", "Land for Sale" and "Offices" it keeps "Land
                // for Sale" and "Offices".
                if (!childrenData.get(i).getCategory_name().contains("Rent")
                        && !childrenData.get(i).getCategory_name().contains("للايجار")) {
                    sellItems.add(childrenData.get(i));
                }
            }
            filteredList = sellItems;
        } else {
            sellTitle.setTextColor(ContextCompat.getColor(activity,
                    R.color.color_black));
            rentTitle.setTextColor(ContextCompat.getColor(activity,
                    R.color.color_white));
            rentCard.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.color_green));
            sellCard.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.color_white));

            rentItems = new ArrayList<>();
            for (int i = 0; i < childrenData.size(); i++) {
                // Rent mode drops names containing "Sale" or its Arabic marker. From the same
                // three names it keeps "Villas for Rent" and "Offices", so a name with neither
                // marker appears in both modes.
                if (!childrenData.get(i).getCategory_name().contains("Sale")
                        && !childrenData.get(i).getCategory_name().contains("للبيع")) {
                    rentItems.add(childrenData.get(i));
                }
            }

            filteredList = rentItems;

        }
        setAdapterItems(filteredList);

    }

    /**
     * on create view
     *
     * @param layoutInflater     layout inflater
     * @param viewGroup          container view group
     * @param savedInstanceState bundle of saved instance
     * @return view
     */
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater layoutInflater,
                             @Nullable
                                     @org.jetbrains.annotations.Nullable ViewGroup viewGroup,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_sub_categories,
                viewGroup, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * on view created
     *
     * @param view               fragment view
     * @param savedInstanceState bundle of saved instance
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag defaults to false, so the contact dialog can appear until the preference is set
        // to true.
        hideContactUs = getPreferences().getBoolean("hide_contact_us_dialog", false);
        bindViews(view);
    }

    /**
     * bind header views
     *
     * @param title_key        title header key
     * @param image_key        image header key
     * @param categorySwitcher hides the category details when true
     */
    private void bindHeader(String title_key, String image_key,
                            boolean categorySwitcher) {

        // bind the image
        if (isAdded())
            AppHelper.loadImage(imageView, R.drawable.alsoug_place_holder, image_key);

        // True hides the details card; newInstance stores this flag from its radio_selection
        // argument.
        if (categorySwitcher) {
            detailsCard.setVisibility(View.GONE);
        } else {
            detailsCard.setVisibility(View.VISIBLE);

        }
        // bind the title
        nameText.setText(title_key);

        // show the contact dialog for real estate unless it was hidden
        if ("عقارات".equals(categorySlug) && !hideContactUs) {
            // Shown only when the slug equals the literal tested above and the preference has not
            // hidden the dialog.
            showContactDialog();
        }
    }

    /**
     * click on child view
     *
     * @param view view of child
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adapter_sub_category_select:
                // getFragmentManager is null when the fragment is not attached; then the tap does
                // nothing.
                if (getFragmentManager() != null)
                    getFragmentManager().popBackStack();
                break;
            case R.id.sell_layout:
                selectSellTab();

                break;

            case R.id.rent_layout:
                selectRentTab();
                break;


        }
    }

    /**
     * get instance of sub category fragment
     *
     * @param sub_category_key  id of category
     * @param category_id_key   image of category
     * @param category_name_key name of category
     * @param radio_selection   hides the category details when true
     * @return fragment
     */
    public static SubCategoryFragment newInstance(int sub_category_key,
                                                  String category_id_key, String category_name_key, boolean radio_selection) {
        // The category id is stored under "sub_category_key" and looked up later in readArguments;
        // the image and name go straight to the header.
        Bundle args = new Bundle();
        args.putString("image_key", category_id_key);
        args.putString("category_name_key", category_name_key);
        args.putBoolean("category_switcher", radio_selection);
        args.putInt("sub_category_key", sub_category_key);
        SubCategoryFragment fragment = new SubCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * show contact team dialog
     */
    private void showContactDialog() {
        // Without an activity there is no fragment manager, so no dialog is shown.
        if (getActivity() != null) {
            Fragment prev = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("contact_us_dialog");
            FragmentTransaction ft = getActivity()
                    .getSupportFragmentManager().beginTransaction();

            // Removal of an earlier dialog with the same tag joins this transaction, so it takes
            // effect only if the transaction is committed below.
            if (prev != null) {
                ft.remove(prev);
            }

            // The && binds tighter than ||, so a new dialog is made when none exists, when it has
            // no Dialog, or when its Dialog is not showing; a visible dialog is left alone.
            if (contactDialog == null || contactDialog.getDialog() == null
                    || contactDialog.getDialog() != null &&
                    !contactDialog.getDialog().isShowing()) {

                contactDialog = ContactTeamDialogFragment.newInstance();
                ft.add(contactDialog, "contact_us_dialog");
                ft.commit();

                // Request code 1111 links the dialog back to this fragment, where it can reach it
                // through getTargetFragment.
                contactDialog.setTargetFragment(this, 1111);
                getChildFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * read arguments from bundle
     */
    private void readArguments() {
        if (getArguments() != null) {
            // Cleared on every read, so a missing or unmatched id leaves an empty list rather than
            // stale children.
            subCategories = new ArrayList<>();

            // -1 is the "no id" default, which skips the lookup entirely.
            int sub_category_id = getArguments().getInt("sub_category_key", -1);

            if (sub_category_id != -1) {
                CategoriesModel categories = OfflineDataHandler.getCategoriesModel();
                // Linear search over the top-level categories; the first id match supplies the
                // slug and all its children, and the loop stops there.
                for (int i = 0; i < categories.getData().size(); i++) {
                    if (categories.getData().get(i).getId() == sub_category_id) {
                        categorySlug = categories.getData().get(i).getCategory_slug();
                        subCategories.addAll(categories.getData().get(i).getChilds());
                        break;
                    }
                }
            }

            int position = getArguments().getInt("category_position");
            int Advert_id = getArguments().getInt("Advert_id");
            EditAdsModel editModel = getArguments().getParcelable("edit_model");
            boolean categorySwitcher = getArguments().getBoolean("category_switcher", false);

            // Called after the lookup so categorySlug is already set for the contact dialog check
            // inside bindHeader.
            bindHeader(getArguments().getString("category_name_key"),
                    getArguments().getString("image_key"), categorySwitcher);
        }
    }

    private void selectRentTab() {
        sellTitle.setTextColor(ContextCompat.getColor(activity,
                R.color.color_black));
        rentTitle.setTextColor(ContextCompat.getColor(activity,
                R.color.color_white));
        rentCard.setBackgroundColor(ContextCompat.getColor(activity,
                R.color.color_green));
        sellCard.setBackgroundColor(ContextCompat.getColor(activity,
                R.color.color_white));

        // Rebuilt from the full child list on each tap, excluding names that carry a sale marker.
        rentItems = new ArrayList<>();
        for (int i = 0; i < subCategories.size(); i++) {
            if (!subCategories.get(i).getCategory_name().contains("Sale")
                    && !subCategories.get(i).getCategory_name().contains("للبيع")) {
                rentItems.add(subCategories.get(i));
            }
        }

        setAdapterItems(rentItems);
        // The listener is told first, then the host's sellOrRent is set, so later filterChildren
        // or configureSection calls see rent mode.
        listener.onModeSelected("rent");
        ((AddAdvertsOldActivity) activity).sellOrRent = "rent";

    }

    private void selectSellTab() {

        sellTitle.setTextColor(ContextCompat.getColor(activity,
                R.color.color_white));
        rentTitle.setTextColor(ContextCompat.getColor(activity,
                R.color.color_black));
        sellCard.setBackgroundColor(ContextCompat.getColor(activity,
                R.color.color_green));
        rentCard.setBackgroundColor(ContextCompat.getColor(activity,
                R.color.color_white));


        // Rebuilt from the full child list on each tap, excluding names that carry a rent marker.
        sellItems = new ArrayList<>();
        for (int i = 0; i < subCategories.size(); i++) {
            if (!subCategories.get(i).getCategory_name().contains("Rent")
                    && !subCategories.get(i).getCategory_name().contains("للايجار")) {
                sellItems.add(subCategories.get(i));
            }
        }
        setAdapterItems(sellItems);
        setAdapterItems(sellItems);
        // Reports sell mode and stores it on the host, mirroring selectRentTab.
        listener.onModeSelected("sell");
        ((AddAdvertsOldActivity) activity).sellOrRent = "sell";

    }

    /**
     * select layout
     */
    private void configureSection() {

        // Two paths follow. When the host already has a subCategory, real estate is filtered by
        // filterChildren without notifying the listener. Otherwise the tab handlers run, which
        // also report and store the mode.
        if (((AddAdvertsOldActivity) activity).subCategory != null) {

            // A null or empty categoryName skips all setup, leaving the titles unchanged and the
            // list without an adapter.
            if(((AddAdvertsOldActivity) activity).categoryName != null && ((AddAdvertsOldActivity) activity).categoryName.length() >0) {

                switch (((AddAdvertsOldActivity) activity).categoryName) {

                    case "عقارات":
                    case "Real Estate":
                        hintText.setVisibility(View.GONE);
                        sellCard.setVisibility(View.VISIBLE);
                        rentCard.setVisibility(View.VISIBLE);
                        titleText.setText(getString(R.string.sub_category_select));
                        // The mode comes from the host's sellOrRent inside filterChildren.
                        filterChildren(subCategories, ((AddAdvertsOldActivity) activity).subCategory.getCategory_name());
                        break;
                    case "وظائف":
                    case "Jobs":
                        hintText.setVisibility(View.VISIBLE);

                        titleText.setText(getString(R.string.add_job_label));
                        hintText.setText(getString(R.string.add_job_role_hint));
                        // Jobs categories show every child unfiltered, with their own title and
                        // hint.
                        setAdapterItems(subCategories);
                        break;


                    default:
                        hintText.setVisibility(View.GONE);
                        setAdapterItems(subCategories);
                        titleText.setText(getString(R.string.sub_category_select));
                        break;
                }
            }

        } else {
            // Same empty-name rule as the branch above: nothing is configured.
            if(((AddAdvertsOldActivity) activity).categoryName != null && ((AddAdvertsOldActivity) activity).categoryName.length() >0) {

            switch (((AddAdvertsOldActivity) activity).categoryName) {

                case "عقارات":
                case "Real Estate":

                    hintText.setVisibility(View.GONE);
                    sellCard.setVisibility(View.VISIBLE);
                    rentCard.setVisibility(View.VISIBLE);

                    titleText.setText(getString(R.string.sub_category_select));
                    // Only the exact value "sell" picks the sell tab; anything else, including an
                    // empty string, picks rent.
                    if (((AddAdvertsOldActivity) activity).sellOrRent.equals("sell")) {
                        selectSellTab();

                    } else {
                        selectRentTab();
                    }
                    break;
                case "وظائف":
                case "Jobs":
                    hintText.setVisibility(View.VISIBLE);

                    titleText.setText(getString(R.string.add_job_label));
                    hintText.setText(getString(R.string.add_job_role_hint));

                    setAdapterItems(subCategories);
                    break;

                default:

                    hintText.setVisibility(View.GONE);

                    titleText.setText(getString(R.string.sub_category_select));

                    setAdapterItems(subCategories);
                    break;
            }
        }
        }
    }

    /**
     * set items for adapter
     *
     * @param data data of adapter
     */
    private void setAdapterItems(List<CategoriesModel.CategoriesData.ChildData> data) {
        // A new adapter replaces the previous one on every call, so the list always shows exactly
        // the given items.
        SubCategoryAdapter adapter = new SubCategoryAdapter(activity, data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * on attach to context
     *
     * @param context context of activity
     */
    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Only activity contexts are cached; any other context leaves activity and listener
            // null.
            activity = (Activity) context;
            try {
                // A failed cast is swallowed, so the listener stays null.
                listener = (SubCategoryListener) activity;
            } catch (ClassCastException e) {
            }
        }
    }

    /**
     * Implemented by the host activity; onModeSelected receives "sell" or "rent" when a tab is
     * tapped.
     */
    public interface SubCategoryListener {
        void onModeSelected(String location);
    }
}
