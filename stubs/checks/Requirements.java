// Stand-in for the Preconditions of Firebase's common library (not served by Maven).
package checks;

public class Requirements {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
