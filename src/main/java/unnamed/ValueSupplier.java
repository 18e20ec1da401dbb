package unnamed;

/**
 * A value provider that supplies itself as its value.
 */
public final class ValueSupplier implements ValueProvider {
    public final ValueSource source;

    public ValueSupplier(ValueSource source) {
        this.source = source;
    }

    /**
     * The value is this object, so callers get the ValueSupplier together with its source.
     */
    @Override
    public final Object getValue() {
        return this;
    }
}
