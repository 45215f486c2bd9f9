// Stand-in for Kotlin's isBlank.
package unnamed;

public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return text.chars().allMatch(Character::isWhitespace);
    }
}
