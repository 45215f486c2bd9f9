// Stand-in for Kotlin's StringBuilder helpers.
package unnamed;

class StringBuilders {
    static String appendAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
