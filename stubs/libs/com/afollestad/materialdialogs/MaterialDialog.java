/*
 * Collects the builder's settings and turns them into an AppCompat AlertDialog only in show(),
 * which also fills the dialog field that dismiss() uses.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the list dialog of afollestad's material-dialogs 0.9 (its served builds need the
 * old Android support library): a title, a list of items shown with the given gravity, a callback
 * for the tapped item and a negative button, on an AppCompat AlertDialog. Only the builder calls
 * the app makes are here.
 */
public class MaterialDialog {

    private AlertDialog dialog;

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private final List<CharSequence> items = new ArrayList<>();
        private GravityEnum itemsGravity = GravityEnum.START;
        private ListCallback callback;
        private CharSequence negativeText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder items(CharSequence... items) {
            for (CharSequence item : items) this.items.add(item);
            return this;
        }

        public Builder items(Collection<?> items) {
            for (Object item : items) this.items.add(String.valueOf(item));
            return this;
        }

        public Builder itemsGravity(GravityEnum gravity) {
            this.itemsGravity = gravity;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog result = new MaterialDialog();
            int gravity = itemsGravity == GravityEnum.CENTER ? Gravity.CENTER
                    : itemsGravity == GravityEnum.END ? Gravity.END : Gravity.START;
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context,
                    android.R.layout.simple_list_item_1, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setGravity(gravity | Gravity.CENTER_VERTICAL);
                    return view;
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
                    .setAdapter(adapter, (dialogInterface, which) -> {
                        // The item view is passed as null here, while material-dialogs passes the
                        // tapped row's view.
                        if (callback != null) callback.onSelection(result, null, which, items.get(which));
                    });
            if (negativeText != null) builder.setNegativeButton(negativeText, null);
            result.dialog = builder.show();
            return result;
        }
    }
}
