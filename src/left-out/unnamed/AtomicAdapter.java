/*
 * Converts JSON values for four shapes, chosen by kind, each built on a delegate adapter. Kind 0
 * turns a Date read by the delegate into a java.sql.Timestamp. Kind 1 wraps a number in an
 * AtomicLong, and kind 2 reads an array of numbers into an AtomicLongArray. Any other kind adds
 * null handling around the delegate. read and write switch on the same kind, so both directions of
 * one instance use the same mapping.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);
    public final int kind;
    public final ValueAdapter delegate;

    public AtomicAdapter(ValueAdapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // unnamed.ValueAdapter
    public final Object read(JsonInput input) throws MalformedURLException, UnknownHostException, JsonFormatException {
        int kind = this.kind;
        Object result = null;
        ValueAdapter valueAdapter = this.delegate;
        switch (kind) {
            case 0: {
                Date date = (Date) valueAdapter.read(input);
                // A null Date from the delegate gives null, not a Timestamp.
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
            }
            case 1:
                // The delegate must return a non-null Number. longValue truncates its value to a
                // long, so a Double of 2.9 becomes 2.
                return new AtomicLong(((Number) valueAdapter.read(input)).longValue());
            case 2: {
                // Elements are first collected in a list because the AtomicLongArray length must
                // be known before it is created. For input [3, 5] the list holds 3 and 5, and the
                // result is a length-2 array with those values.
                ArrayList arrayList = new ArrayList();
                input.beginArray();
                while (input.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) valueAdapter.read(input)).longValue()));
                }
                input.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int index = 0; index < size; index++) {
                    atomicLongArray.set(index, ((Long) arrayList.get(index)).longValue());
                }
                return atomicLongArray;
            }
            default:
                // Token code 9 is consumed with nextNull and read returns null, so the delegate is
                // only called for other tokens.
                if (input.peekToken() == 9) {
                    input.nextNull();
                } else {
                    result = valueAdapter.read(input);
                }
                return result;
        }
    }

    @Override // unnamed.ValueAdapter
    public final void write(JsonOutput output, Object obj) throws IOException {
        int kind = this.kind;
        ValueAdapter valueAdapter = this.delegate;
        switch (kind) {
            case 0:
                // The value is cast to Timestamp, so any other type throws ClassCastException
                // before the delegate runs.
                valueAdapter.write(output, (Timestamp) obj);
                return;
            case 1:
                valueAdapter.write(output, Long.valueOf(((AtomicLong) obj).get()));
                return;
            case 2: {
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                output.beginArray();
                int length = atomicLongArray.length();
                for (int index = 0; index < length; index++) {
                    valueAdapter.write(output, Long.valueOf(atomicLongArray.get(index)));
                }
                output.endArray();
                return;
            }
            default:
                if (obj == null) {
                    output.nullValue();
                    return;
                } else {
                    valueAdapter.write(output, obj);
                    return;
                }
        }
    }
}
