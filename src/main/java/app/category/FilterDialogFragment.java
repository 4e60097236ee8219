/*
 * Shows a dialog that fills the window over a transparent background and cannot be cancelled with
 * the back key, so it stays open until dismissed in code, as the close button does. Yes and no
 * only call the listener and do not dismiss the dialog here. A fragment re-created by the system
 * has a null listener, so those two buttons then do nothing.
 */
package app.category;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.databinding.DialogAddImageBinding;
import app.listeners.ProfileActionListener;

/**
 * Yes/no dialog that reports its answer through ProfileActionListener; the close button calls dismiss()
 * instead of answering.
 */
public class FilterDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; setupClickListeners runs in between.
     */
    private DialogAddImageBinding binding;

    private final ProfileActionListener listener;


    /**
     * Private: callers create instances through newInstance. The listener is held only in this field, not
     * in arguments.
     */
    private FilterDialogFragment(ProfileActionListener listener) {
        this.listener = listener;
    }

    /**
     * Used by the system when it re-creates the fragment; the listener is then null.
     */
    public FilterDialogFragment() {
        this(null);
    }

    public static FilterDialogFragment newInstance(ProfileActionListener listener){
        return new FilterDialogFragment(listener);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = DialogAddImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null){
                // A match-parent layout with a transparent background lets the inflated layout
                // draw the whole window instead of a default dialog frame.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Set on the Dialog itself in onStart, after the dialog has been created.
                dialog.setCancelable(false);
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupClickListeners();
    }

    private void setupClickListeners(){
        binding.toggleButton.setOnClickListener(this::onCloseClicked);
        binding.primaryButton.setOnClickListener(this::onYesClicked);
        binding.secondaryButton.setOnClickListener(this::onNoClicked);
    }

    private void onCloseClicked(View view) {
        // Closes without calling the listener, so no answer is reported.
        super.dismiss();
    }

    private void onYesClicked(View view){
        // Null after system re-creation, and the tap is then ignored.
        if (listener != null) listener.onAnswer(true);
    }

    private void onNoClicked(View view){
        if (listener != null) listener.onAnswer(false);
    }

}
