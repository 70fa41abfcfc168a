package app.parsing;

/**
 * Parses numbers typed by the user.
 */
public final class NumberParser {
    private NumberParser() {
    }

    /** The int value of the text, 0 when it is empty or not a number. */
    public static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
