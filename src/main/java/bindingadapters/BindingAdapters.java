package bindingadapters;

import androidx.recyclerview.widget.RecyclerView;

/** List binding adapter: hands a bound adapter to its RecyclerView. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }
}
