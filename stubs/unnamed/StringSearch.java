// Stand-in for Kotlin's StringsKt.substringAfterLast.
package unnamed;

public final class StringSearch {
    /**
     * Takes the delimiter first; Kotlin's compiled form takes the text first.
     */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }
}
