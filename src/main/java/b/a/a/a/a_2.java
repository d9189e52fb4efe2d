package b.a.a.a;

/**
 * String helper.
 */
public class a_2 {
    /**
     * Joins the two strings; a null first string becomes the text "null".
     */
    public static String a(String first, String second) {
        return first + second;
    }
}
