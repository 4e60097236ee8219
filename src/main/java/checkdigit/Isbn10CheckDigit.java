/*
 * ISBN-10 style check with modulus 11, each digit weighted by its position from the right and 'X'
 * worth 10 only as the last character; "19" gives 1·2+9·1=11, which is valid.
 */
package checkdigit;

public final class Isbn10CheckDigit extends AbstractCheckDigit {
    private static final long serialVersionUID = 8000855044504864964L;
    public static final CheckDigit INSTANCE = new Isbn10CheckDigit();

    public Isbn10CheckDigit() {
        super(11);
    }

    @Override
    protected int digitValue(char character, int leftPos, int rightPos) throws ValidationException {
        return rightPos == 1 && character == 'X' ? 10 : super.digitValue(character, leftPos, rightPos);
    }

    @Override
    protected int weight(int charValue, int leftPos, int rightPos) {
        return charValue * rightPos;
    }
}
