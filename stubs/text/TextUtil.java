// Stand-in for the string helper that Firebase's database client inlines: appends the parts and
// returns the text.
package text;

public class TextUtil {
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
