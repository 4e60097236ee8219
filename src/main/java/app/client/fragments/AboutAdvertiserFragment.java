package app.client.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.ClientDataModel;

import app.ui.BaseFragment;

public class AboutAdvertiserFragment extends BaseFragment {

    /**
     * Views
     */
    private MaterialTextView bioText;


    /**
     * Creates a new instance with the client data stored in its arguments
     *
     * @param page client data shown by this fragment
     * @return AboutAdvertiserFragment
     */
    public static AboutAdvertiserFragment newInstance(ClientDataModel page) {
        Bundle args = new Bundle();
        // This key must match the one read back in showBio.
        args.putParcelable("client_about_advertiser", page);
        AboutAdvertiserFragment fragment = new AboutAdvertiserFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Initialize views
     *
     * @param view fragment root view
     */
    private void initViews(View view) {
        // init Views
        bioText = view.findViewById(R.id.client_bio_data_tv);
    }

    /**
     * Show bio value
     */
    private void showBio() {
        // With no arguments or no stored model, the text view keeps its layout default.
        if (getArguments() != null) {
            ClientDataModel page = getArguments().getParcelable("client_about_advertiser");
            if (page != null) {
                // The bio is parsed as HTML, so any markup in it is rendered rather than shown as
                // text.
                bioText.setText(Html.fromHtml(page.getAdvertiser_details().getBio()));
            }
        }
    }


    //********************************************************
    //******************** Life Cycle ************************
    //********************************************************


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_advertiser, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so bioText is already bound by initViews.
        showBio();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }


}
