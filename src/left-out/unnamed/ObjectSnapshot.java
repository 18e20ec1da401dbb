package unnamed;

/**
 * Holds one object value tagged with the id of the snapshot it belongs to.
 */
public final class ObjectSnapshot extends SnapshotRecord {
    public Object value;

    public ObjectSnapshot(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override // unnamed.SnapshotRecord
    public final void copyFrom(SnapshotRecord record) {
        // The record must be an ObjectSnapshot; any other subclass throws ClassCastException here.
        this.value = ((ObjectSnapshot) record).value;
    }

    @Override // unnamed.SnapshotRecord
    public final SnapshotRecord copy(long snapshotId) {
        // The new record takes the id of the current snapshot, not the given one.
        return new ObjectSnapshot(
            Snapshots.current().id(),
            this.value);
    }
}
