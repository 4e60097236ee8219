/*
 * Modulus-10 check weighting digits 1 at odd and 3 at even positions from the right; "17" gives
 * 7·1+1·3=10, remainder 0, so it is valid.
 */
package checkdigit;

public final class Weighted31CheckDigit extends AbstractCheckDigit {
    private static final long serialVersionUID = 1726347093230424107L;
    public static final CheckDigit INSTANCE = new Weighted31CheckDigit();
    private static final int[] weights = new int[]{3, 1};

    public Weighted31CheckDigit() {
        super(10);
    }

    @Override
    protected int weight(int charValue, int leftPos, int rightPos) {
        int weightingFactor = weights[rightPos % 2];
        return charValue * weightingFactor;
    }
}
