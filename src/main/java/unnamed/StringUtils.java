package unnamed;

/**
 * hashCode and toString steps of the generated data-class methods (ProductItem).
 */
public final class StringUtils {
    /** String concatenation: prefix followed by value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    private StringUtils() {
    }

    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static void appendFields(StringBuilder builder, String name1, Object value1, String name2, Object value2) {
        builder.append(name1).append(value1).append(name2).append(value2);
    }
}
