package com.prisavia.channelreader;

/**
 * Process-wide cache of the channel read for the Tencent platform (tgPlatform 100).
 */
final class TencentChannelCache {
    static String channel;

    private TencentChannelCache() {
    }
}
