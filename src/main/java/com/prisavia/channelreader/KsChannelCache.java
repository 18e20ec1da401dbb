package com.prisavia.channelreader;

/**
 * Process-wide cache of the channel read for the Kuaishou platform (tgPlatform 102).
 */
final class KsChannelCache {
    static boolean initialized;
    static String channel;

    private KsChannelCache() {
    }
}
