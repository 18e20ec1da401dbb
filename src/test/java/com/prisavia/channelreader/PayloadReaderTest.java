/*
 * Checks the lower-level readers under ChannelReader, using files built by TestApk. PayloadReader
 * looks up one id-value pair of the APK Signing Block. ApkSigningBlockReader finds the block and
 * splits it into a map of ByteBuffers. ZipCommentReader reads a channel from the archive comment.
 * Plain JUnit runs these tests, without the Robolectric runner.
 */
package com.prisavia.channelreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PayloadReaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsEachPayloadOfTheSigningBlockById() throws Exception {
        File apk = new TestApk()
                .put(0x7109871a, "v2 signature")
                .put(TestApk.WALLE_CHANNEL_ID, "{\"channel\":\"huawei\"}")
                .comment("a comment".getBytes(StandardCharsets.UTF_8))
                .write(tmp.newFile("app.apk"));

        assertEquals("{\"channel\":\"huawei\"}", PayloadReader.getString(apk, TestApk.WALLE_CHANNEL_ID));
        assertEquals("v2 signature", new String(PayloadReader.get(apk, 0x7109871a), StandardCharsets.UTF_8));
        // An id that is not in the block gives null.
        assertNull(PayloadReader.get(apk, 0x12345678));
    }

    @Test
    public void anApkWithoutSigningBlockHasNoPayload() throws Exception {
        File apk = new TestApk().write(tmp.newFile("plain.apk"));
        // With no block, PayloadReader gives null, while ApkSigningBlockReader.findApkSigningBlock
        // throws MissingApkSignatureBlockException for the same file.
        assertNull(PayloadReader.getString(apk, TestApk.WALLE_CHANNEL_ID));
    }

    @Test(expected = MissingApkSignatureBlockException.class)
    public void theFileReaderReportsAMissingSigningBlock() throws Exception {
        ApkSigningBlockReader.findApkSigningBlock(new TestApk().write(tmp.newFile("plain.apk")));
    }

    @Test
    public void theFileReaderFindsTheTencentPayload() throws Exception {
        File apk = new TestApk().put(TestApk.VASDOLLY_CHANNEL_ID, "tencent").write(tmp.newFile("app.apk"));
        Map<Integer, ByteBuffer> values =
                ApkSigningBlockReader.findIdValues(ApkSigningBlockReader.findApkSigningBlock(apk));
        ByteBuffer value = values.get(TestApk.VASDOLLY_CHANNEL_ID);
        // The value buffer can be a view into a larger array, so the bytes are read from
        // arrayOffset plus position for remaining bytes, not from the whole array.
        assertEquals("tencent", new String(value.array(), value.arrayOffset() + value.position(),
                value.remaining(), StandardCharsets.UTF_8));
    }

    @Test
    public void zipCommentChannelNeedsTheMagicAndLength() throws Exception {
        File apk = new TestApk().comment(TestApk.vasDollyComment("渠道-7")).write(tmp.newFile("v1.apk"));
        // Non-ASCII text checks that the length field counts UTF-8 bytes: "渠道-7" is 3 + 3 + 1 + 1
        // = 8 bytes.
        assertEquals("渠道-7", ZipCommentReader.readChannel(apk));

        File plain = new TestApk().comment("just text".getBytes(StandardCharsets.UTF_8))
                .write(tmp.newFile("plain.apk"));
        try {
            ZipCommentReader.readChannel(plain);
            // Reached only if readChannel returned; a comment without the magic must make it throw
            // IOException.
            throw new AssertionError("a comment without the magic has no channel");
        } catch (java.io.IOException expected) {
            // no magic
        }
        // ApkFileChannelReader still returns a channel here: the whole comment as text.
        assertEquals("just text", ApkFileChannelReader.readChannel(plain));
    }
}
