/*
 * Holds a float in a chain of snapshot records. Reads go through SnapshotRecords.readable. A write
 * first skips equal values. It then takes SnapshotRecords.lock, gets an overwritable record for
 * the current snapshot and stores the value in it. After leaving the lock it reports the write for
 * that same snapshot. The boxed getValue and setValue pair converts through Number. merge settles
 * a conflict only when both records hold the same float.
 */
package unnamed;

public abstract class FloatStateImpl extends StateObjectBase implements FloatStateValue, ValueState, PolicyState {
    public FloatRecord state;

    @Override
    public final MutationPolicy getPolicy() {
        return StatePolicies.defaultPolicy;
    }

    public final float getFloatValue() {
        return ((FloatRecord) SnapshotRecords.readable(this.state, this)).value;
    }

    public final void setFloatValue(float f) {
        FloatRecord current = (FloatRecord) SnapshotRecords.current(this.state);
        // The comparison uses ==, so writing NaN always goes through, while writing -0.0f over
        // 0.0f is skipped without reporting a write.
        if (current.value == f) {
            return;
        }
        FloatRecord first = this.state;
        SnapshotHandle snapshot;
        synchronized (SnapshotRecords.lock) {
            snapshot = SnapshotRecords.currentSnapshot();
            ((FloatRecord) SnapshotRecords.overwritableRecord(first, this, snapshot, current)).value = f;
        }
        SnapshotRecords.notifyWrite(snapshot, this);
    }

    @Override
    public final StateRecordBase getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is narrowed, so a Double 1.5 becomes 1.5f. A value that is not a Number
        // throws ClassCastException.
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) SnapshotRecords.current(this.state)).value + ")@" + hashCode();
    }

    // Records holding the same value merge to the current one; otherwise there is no merge
    @Override
    public final StateRecordBase merge(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        FloatRecord currentRecord = (FloatRecord) current;
        FloatRecord appliedRecord = (FloatRecord) applied;
        // With ==, two NaN records never merge, while 0.0f and -0.0f do.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void assign(StateRecordBase record) {
        this.state = (FloatRecord) record;
    }
}
