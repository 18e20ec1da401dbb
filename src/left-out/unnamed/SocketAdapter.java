/*
 * Tests whether an SSL socket is supported and creates its platform adapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean isSupported(SSLSocket sslSocket);

    PlatformSocketAdapter create(SSLSocket sslSocket) throws NoSuchMethodException;
}
