package unnamed;

/**
 * Holds a value together with the context taken from its scope.
 */
public final class ValueHolder implements ValueContainer {
    public final Object value;
    public ScopeContext context;

    /**
     * The scope's context is captured once here; the scope itself is not kept.
     */
    public ValueHolder(Object value, ValueScope scope) {
        this.value = value;
        context = scope.context;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final ScopeContext getContext() {
        return context;
    }
}
