/*
 * Recomputes the total from a per-day price on each edit of daysCount and writes it into
 * secondLabel. The fragment's daysCount is updated along the way.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FormCardBinding
import interactive.ksi.com.alsoug.R

/**
 * Keeps the fragment's day count and the total price label in step with every edit of daysCount.
 */
class PriceTextWatcher(
    private val binding: FormCardBinding,
    private val fragment: AdvertDetailsFragment,
    private val price: Float?
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // Empty or "0" text is reset to "1". setText re-enters this method, so both the nested
        // pass and this one go on to read 1.
        if (sequence.toString().isEmpty() || sequence.toString() == "0") {
            binding.daysCount.setText("1")
        }
        fragment.daysCount = binding.daysCount.text.toString().toInt()
        // With a price of 250.0 and 3 days, the product 750.0 is passed as text to the
        // bind_sdg_currency string.
        binding.secondLabel.text =
            fragment.getString(R.string.bind_sdg_currency, (price!! * fragment.daysCount).toString())
    }
}
