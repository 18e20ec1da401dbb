/*
 * Writes the first three entries of the visit result, indices 0, 1 and 2, in that order through
 * writeValues; bounds, options and cursor are ignored.
 */
package unnamed;

public final class IndexedWriter extends BaseWriter {

    public static final IndexedWriter DEFAULT = new IndexedWriter(3, 0, 2);

    public IndexedWriter(final int i, final int i2, final int i3) {
        super(i, i2, i3);
    }

    @Override
    public void write(final Context2 visitResult, final Writer writer, final Bounds bounds, final Options options, final Cursor2 cursor) {
        writer.writeValues(
                visitResult.get(0),
                visitResult.get(1),
                visitResult.get(2)
        );
    }

}
