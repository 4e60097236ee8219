/*
 * Pins valid and invalid codes for the Luhn, ISBN-10 and Weighted31 check digits, plus null input.
 * For ISBN-10, weights 10 down to 1 over 080442957X, with X as 10, sum to 209, a multiple of 11; a
 * final 1 gives 200.
 */
package checkdigit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckDigitTest {

    @Test
    public void validCodesPassAndWrongCheckDigitsFail() {
        assertTrue(LuhnCheckDigit.INSTANCE.isValid("79927398713"));
        assertFalse(LuhnCheckDigit.INSTANCE.isValid("79927398710"));
        assertTrue(Isbn10CheckDigit.INSTANCE.isValid("080442957X"));
        assertFalse(Isbn10CheckDigit.INSTANCE.isValid("0804429571"));
        assertFalse(Isbn10CheckDigit.INSTANCE.isValid("08044X9571"));
        assertTrue(Weighted31CheckDigit.INSTANCE.isValid("4006381333931"));
        assertFalse(Weighted31CheckDigit.INSTANCE.isValid("4006381333932"));
        assertFalse(Weighted31CheckDigit.INSTANCE.isValid("0000000000000"));
        assertFalse(LuhnCheckDigit.INSTANCE.isValid(null));
    }
}
