/*
 * Base for modulus check-digit schemes: isValid runs checksum over the whole code and accepts it
 * only when the weighted sum leaves remainder 0. checksum walks characters left to right, passing
 * each subclass hook the 1-based index from the left and the position from the right; digitValue
 * maps characters and weight scales them. Null, empty, non-digit or zero-sum codes are rejected.
 */
package checkdigit;

import java.io.Serializable;

public abstract class AbstractCheckDigit implements CheckDigit, Serializable {
    private static final long serialVersionUID = 2948962251251528941L;
    private final int modulus;

    public AbstractCheckDigit(int modulus) {
        this.modulus = modulus;
    }

    @Override
    public boolean isValid(String code) {
        boolean valid = false;
        if (code != null && code.length() != 0) {
            try {
                int i = this.checksum(code, true);
                valid = i == 0;
            } catch (ValidationException ignored) {
            }
        }

        return valid;
    }

    protected int checksum(String code, boolean isTotal) throws ValidationException {
        int total = 0;

        int rightPos;
        int leftPos;
        for(rightPos = 0; rightPos < code.length(); ++rightPos) {
            int inc = !isTotal ? 1 : 0;
            // With isTotal false, each position from the right is one higher, leaving position 1
            // for a check digit still to be appended.
            leftPos = code.length() + inc - rightPos;
            int charValue = this.digitValue(code.charAt(rightPos), rightPos + 1, leftPos);
            total += this.weight(charValue, rightPos + 1, leftPos);
        }

        if (total == 0) {
            throw new ValidationException("Invalid code, sum is zero");
        } else {
            // Remainder computed by hand: a total of 132 with modulus 11 gives 132 - 12·11 = 0.
            rightPos = total / this.modulus;
            leftPos = rightPos * this.modulus;
            return total - leftPos;
        }
    }

    protected int digitValue(char character, int leftPos, int rightPos) throws ValidationException {
        if (!Character.isDigit(character)) {
            throw new ValidationException("Invalid Character[" + leftPos + "] = '" + character + "'");
        } else {
            return Character.getNumericValue(character);
        }
    }

    protected abstract int weight(int charValue, int leftPos, int rightPos);
}
