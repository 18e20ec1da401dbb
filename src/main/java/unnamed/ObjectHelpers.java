/*
 * Static steps for building hashes and strings; each hash step adds one field's hash to the
 * running value and then multiplies by factor.
 */
package unnamed;

/**
 * hashCode and toString steps of the generated data-class methods (OrderItem).
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /**
     * value must not be null; with hash 0, a value whose hashCode is 5 and factor 31, the result
     * is 155.
     */
    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static void appendFields(StringBuilder builder, String name1, Object value1, String name2, Object value2) {
        builder.append(name1).append(value1).append(name2).append(value2);
    }
}
