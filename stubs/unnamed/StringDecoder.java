/*
 * Stand-in for the app's hidden-string decoder.
 * It decodes nothing: it returns its argument as it is, so a blank string stays blank.
 */
package unnamed;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
