package unnamed;

/**
 * Last toString step of the generated data-class methods: the final value and the closing text.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
