/*
 * Checked error raised by checksum and digitValue for a non-digit character or a zero sum.
 */
package checkdigit;

public class ValidationException extends Exception {
    private static final long serialVersionUID = -3519894732624685477L;

    public ValidationException(String message) {
        super(message);
    }
}
