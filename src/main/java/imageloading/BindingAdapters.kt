/*
 * Exposes static entry points that set images, backgrounds and RecyclerView items on views. Each
 * one forwards its arguments unchanged to the nested Helpers object, which does the work.
 */
package imageloading

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import baseadapter.BaseRecyclerViewAdapter
import com.bumptech.glide.Glide

object BindingAdapters {
    private val helpers = Helpers

    /**
     * JvmStatic lets Java and generated binding code call these as plain static methods, without
     * going through the object instance.
     */
    @JvmStatic
    fun loadImage(view: ImageView, uri: Uri) {
        helpers.loadImage(view, uri)
    }

    @JvmStatic
    fun <D> bindItems(view: RecyclerView, list: List<D>?,isDiffUtil:Boolean) {
        helpers.bindItems(view, list,isDiffUtil)
    }

    @JvmStatic
    fun setBackground(view: View, resId: Int?) {
        helpers.setBackground(view,resId)
    }

    @JvmStatic
    fun setImage(view: ImageView, resId: Int?) {
        helpers.setImage(view,resId)
    }

    object Helpers {
        fun loadImage(imageView: ImageView, uri: Uri) {
            Glide.with(imageView.context).load(uri).L0(0.1f).h().into(imageView)
        }

        fun <D> bindItems(recyclerView: RecyclerView,list: List<D>?,isDiffUtil:Boolean){
            // A null list leaves the adapter's current items in place. An adapter that is not a
            // BaseRecyclerViewAdapter is also left untouched, because the safe cast yields null.
            if(list != null) {
                (recyclerView.adapter as? BaseRecyclerViewAdapter<*,D>)?.updateItems(list,isDiffUtil)
            }
        }

        fun setBackground(view: View, resId: Int?) {
            // A null id leaves the existing background unchanged.
            if (resId != null) {
                try {
                    view.setBackgroundResource(resId)
                } catch (e: Exception) {
                    // Invalid resource ids are ignored
                }
            }
        }

        fun setImage(imageView: ImageView, resId: Int?) {
            // Likewise, a null id keeps the current image.
            if (resId != null) {
                try {
                    imageView.setImageResource(resId)
                } catch (e: Exception) {
                    // Invalid resource ids are ignored
                }
            }
        }
    }
}
