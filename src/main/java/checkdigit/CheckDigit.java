package checkdigit;

/**
 * A check-digit routine: tells whether a code's last character is the right check digit for the
 * rest of it.
 */
public interface CheckDigit {

    boolean isValid(String code);
}
