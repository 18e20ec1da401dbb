/*
 * Holds HTTP-style headers as a map from lower-cased names to lists of values; equality, hashing
 * and text all come straight from that map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY = new NetworkHeaders(MapUtils.toReadOnly(new LinkedHashMap()));
    public final Map data;

    public NetworkHeaders(Map data) {
        this.data = data;
    }

    public final String contentType() {
        // The lookup only matches if the keys were stored lower-cased. Locale.ROOT keeps the
        // lowering the same whatever the device language is.
        String strToLowerCase = "Content-Type".toLowerCase(Locale.ROOT);
        List l = (List) this.data.get(strToLowerCase);
        if (l != null) {
            return (String) ListUtils.first(l);
        }
        // A header that is absent gives null rather than an empty value.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NetworkHeaders) && this.data.equals(((NetworkHeaders) obj).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.data + ')';
    }
}
