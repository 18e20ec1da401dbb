// Stand-in for com.hihonor.ads.identifier.AdvertisingIdClient (Honor ads-identifier SDK), which only
// Honor's own Maven repository serves, not Maven Central. Only the members the project uses. It
// answers as a device without Honor's identifier service: asking for the advertising id throws an
// IOException, as the SDK does when the service cannot be reached.
package com.hihonor.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Honor advertising id service not available");
    }

    public static class Info {
        public String id;
        public boolean isLimit;
    }
}
