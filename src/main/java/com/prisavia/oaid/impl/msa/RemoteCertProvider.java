/*
 * Downloads a JSON config, picks this package's certificate URL and expected MD5, downloads the
 * certificate and accepts it only if its MD5 matches. A verified certificate is written to the
 * private cache file that LocalCertProvider reads. Any failure in fetching, parsing or matching
 * throws, and getCert retries the whole sequence, so both downloads repeat on each attempt.
 */
package com.prisavia.oaid.impl.msa;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.json.JSONObject;

final class RemoteCertProvider extends ICertProvider {

    private static final String REMOTE_CERT_CONFIG_URL = "https://cdn.oaid-config.example/oaid/oaid_config.json";

    public RemoteCertProvider() {}

    @Override
    public String getCertInternal(Context context) throws Exception {
        String certConfig = getCertConfig();
        Pair<String, String> targetCertUrlAndHashInfo = getTargetCertInfo(certConfig, context.getPackageName());
        String remoteCert = getCertFromRemote(targetCertUrlAndHashInfo.first, targetCertUrlAndHashInfo.second);
        if (!TextUtils.isEmpty(remoteCert)) {
            // Caching happens only for non-empty, MD5-checked text, and cacheCert swallows its own
            // errors, so a write failure still returns the certificate.
            cacheCert(context, remoteCert);
        }
        return remoteCert;
    }

    private void cacheCert(Context context, String remoteCert) {
        try {
            File file = context.getDir("oaid", Context.MODE_PRIVATE);
            File file2 = new File(file, LOCAL_CERT_FILE_NAME);
            // The stale cache file is deleted first so that createNewFile can succeed. If creation
            // still returns false, nothing is written and the old text is not kept.
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
            if (file2.exists() && file2.isFile()) {
                file2.delete();
            }
            boolean bCreateSuccess = file2.createNewFile();
            if (!bCreateSuccess) {
                return;
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                fileOutputStream.write(remoteCert.getBytes());
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int retryTimes() {
        return 3;
    }

    private String getCertConfig() throws Exception {
        return getStringDataFromRemote(REMOTE_CERT_CONFIG_URL);
    }

    private String getCertFromRemote(String url, String md5) throws Exception {
        String remoteCert = getStringDataFromRemote(url);
        String remoteCertMd5 = getMd5FromString(remoteCert);
        // Objects.equals also covers a null digest, which fails the match and throws.
        if (Objects.equals(remoteCertMd5, md5)) {
            return remoteCert;
        }
        throw new Exception("cert md5 not match");
    }

    private String getMd5FromString(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            // BigInteger in hex drops leading zeros, so a digest beginning with byte 0x0a gives a
            // string starting "a" with fewer than 32 characters. The md5 value in the config has
            // to be in the same form to match.
            return new BigInteger(1, messageDigest.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getStringDataFromRemote(String url) throws Exception {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
        urlConnection.setRequestProperty("Content-Type", "application/octet-stream");
        urlConnection.setDoInput(true);
        urlConnection.setRequestProperty("Connection", "Keep-Alive");
        urlConnection.connect();
        try (InputStream inputStream = urlConnection.getInputStream();
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            byteArrayOutputStream.flush();
            // The bytes are read in 1024-byte chunks and decoded with the platform default
            // charset. The connection is disconnected in the finally block even when reading
            // throws.
            return byteArrayOutputStream.toString();
        } finally {
            urlConnection.disconnect();
        }
    }

    /**
     * The config must have the shape {"oaid": {"<package name>": {"url": ..., "md5": ...}}}. A
     * missing level throws, and invalid JSON makes the JSONObject constructor throw.
     */
    private Pair<String, String> getTargetCertInfo(String config, String packageName) throws Exception {
        JSONObject root = new JSONObject(config);
        JSONObject oaid = root.optJSONObject("oaid");
        if (oaid == null) {
            throw new Exception("oaid config not found");
        }
        JSONObject currentApp = oaid.optJSONObject(packageName);
        if (currentApp == null) {
            throw new Exception("current package oaid config not found");
        }
        // optString returns an empty string for a missing key, so the isEmpty check below catches
        // absent fields as well as blank ones.
        String url = currentApp.optString("url");
        String md5 = currentApp.optString("md5");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5)) {
            throw new Exception("cert url or md5 is empty");
        }
        return new Pair<>(url, md5);
    }

}
