package ui

import androidx.databinding.ViewDataBinding
import updatephone.HiltUpdatePhoneFragment

/** The change-phone dialog's base: the sheet whose Hilt base injects UpdatePhoneFragment. */
abstract class BaseDialogFragment<VB : ViewDataBinding> : HiltUpdatePhoneFragment<VB>()
