/**
 * Checked exception with a message, thrown by the sorter's sortData.
 */
public class KWICException extends Exception {

    public KWICException(String message) {
        super(message);
    }
}
