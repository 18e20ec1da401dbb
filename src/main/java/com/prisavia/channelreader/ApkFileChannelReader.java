package com.prisavia.channelreader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Channel for the Kuaishou platform (tgPlatform 102). The layout of the Kuaishou payload is not
 * known from this SDK, so the channel is read as the plain text of the zip archive comment.
 */
final class ApkFileChannelReader {
    private ApkFileChannelReader() {
    }

    /**
     * The trimmed UTF-8 comment, or null when the APK has no comment.
     */
    static String readChannel(File apkFile) throws IOException {
        String comment = new String(ZipCommentReader.readComment(apkFile), StandardCharsets.UTF_8).trim();
        return comment.isEmpty() ? null : comment;
    }
}
