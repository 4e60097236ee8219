/*
 * Holds a list of title and detail pairs and binds each one to Android's built-in two-line list
 * item layout. submitList swaps the whole list and redraws every row.
 */
package secondpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The entries of a CV tab (education, work experience), one row each: a title line and a line of
 * details.
 */
class CvEntriesAdapter : RecyclerView.Adapter<CvEntriesAdapter.EntryViewHolder>() {

    private var entries: List<Pair<String?, String?>> = emptyList()

    fun submitList(list: List<Pair<String?, String?>>) {
        entries = list
        // There is no diffing, so every row is rebound. The list passed in is stored as given.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder = EntryViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        // The safe call skips a text view the layout lacks. A null first or second value leaves
        // that line empty.
        holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = entries[position].first
        holder.itemView.findViewById<TextView>(android.R.id.text2)?.text = entries[position].second
    }

    class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
