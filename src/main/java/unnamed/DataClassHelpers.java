package unnamed;

/**
 * hashCode and toString steps of the generated data-class methods (LoginRequest).
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashCombine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static StringBuilder startBuilder(String prefix, Object value1, String name2, Object value2, String name3) {
        return new StringBuilder(prefix).append(value1).append(name2).append(value2).append(name3);
    }
}
