package base

import androidx.databinding.ViewDataBinding

/** A screen built in named steps, as BaseFragment describes. */
abstract class SubCategoryFragment<VB : ViewDataBinding> : BaseFragment<VB>()
