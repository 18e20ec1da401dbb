/*
 * An edit command that sets fields d and e of the given buffer to -1; every instance equals every
 * other.
 */
package unnamed;

public final class FinishComposingTextCommand implements an0 {
    @Override
    public final void applyTo(iq editBuffer) {
        editBuffer.d = -1;
        editBuffer.e = -1;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // Depends only on the class, consistent with equals.
        return xx2.a(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
