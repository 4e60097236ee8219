/*
 * Abstract RecyclerView adapter base whose holders are BaseBindingViewHolder of any binding type.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingViewHolder

abstract class GenericBindingAdapter : RecyclerView.Adapter<BaseBindingViewHolder<*>>()
