/*
 * Full-screen search that hosts `SearchAutoCompleteFragment` and uses it as the
 * `SearchController`. Each text change restarts a 1500 ms timer. Only when typing pauses does the
 * controller's `search` run, with the current text, -1 and a callback that ignores its result. The
 * close button hides the keyboard and finishes.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.category.SearchAutoCompleteFragment;
import app.databinding.ActivitySearchAutoCompleteBinding;
import app.helpers.AppHelper;
import app.helpers.KeyboardHelper;
import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.R;

import java.util.Timer;
import java.util.TimerTask;

import interfaces.SearchController;

public class SearchAutoCompleteActivity extends ToolbarActivity {

    private SearchController searchController;
    SearchAutoCompleteFragment searchFragment;
    private ActivitySearchAutoCompleteBinding binding;
    /**
     * Replaced on every keystroke, because a cancelled `java.util.Timer` cannot schedule new
     * tasks.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchAutoCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchFragment = new SearchAutoCompleteFragment();
        AppHelper.replaceFragment(this, searchFragment, R.id.container);
        // The fragment receives the searches; until this is set, the timer task skips the call.
        setSearchController(searchFragment);
        binding.searchInput.setHint(getString(R.string.search_for_home));
        binding.searchInput.requestFocus();
        binding.closeButton.setOnClickListener(this::onBackClicked);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard on the field that just took focus.
        imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
        binding.searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // restart the delay so the search runs only after typing pauses
                timer.cancel();
                timer = new Timer();
                // Runs on the `Timer`'s own thread, not the main thread. Typing "car" quickly
                // cancels the tasks for "c" and "ca", so only "car" is searched, 1.5 s after the
                // last key.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (getSearchController() != null)
                            getSearchController().search(SearchAutoCompleteActivity.this, charSequence.toString(), -1, SearchAutoCompleteActivity::onSearchDone);
                    }
                }, 1500);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private static void onSearchDone(boolean success) {
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending search so none runs after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    private void onBackClicked(View view) {
        KeyboardHelper.INSTANCE.hideKeyboard(this);
        finish();
    }

    public void setSearchController(SearchController controller) {
        searchController = controller;
    }

    SearchController getSearchController() {
        return searchController;
    }
}
