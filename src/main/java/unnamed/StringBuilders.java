/*
 * Helpers that build toString text piece by piece; builderOf returns the builder so callers can
 * keep appending.
 */
package unnamed;

/**
 * toString steps of the generated data-class methods (QueryPayment*, SubmitOrderRequest).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String prefix, Object value1, String name2, Object value2, String name3) {
        // Example: builderOf("A(x=", 1, ", y=", 2, ", z=") holds "A(x=1, y=2, z="; a null value
        // appears as null.
        return new StringBuilder(prefix).append(value1).append(name2).append(value2).append(name3);
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void appendPairs(StringBuilder builder, String name1, Object value1, String name2, Object value2) {
        builder.append(name1).append(value1).append(name2).append(value2);
    }
}
