/*
 * Luhn check with modulus 10: digits at even positions from the right are doubled, minus 9 above
 * 9; "59" gives 10→1 plus 9, total 10, valid.
 */
package checkdigit;

public final class LuhnCheckDigit extends AbstractCheckDigit {
    private static final long serialVersionUID = -2976900113942875999L;
    public static final CheckDigit INSTANCE = new LuhnCheckDigit();
    private static final int[] weights = new int[]{2, 1};

    public LuhnCheckDigit() {
        super(10);
    }

    @Override
    protected int weight(int charValue, int leftPos, int rightPos) {
        int weightedValue = charValue * weights[rightPos % 2];
        return weightedValue > 9 ? weightedValue - 9 : weightedValue;
    }
}
