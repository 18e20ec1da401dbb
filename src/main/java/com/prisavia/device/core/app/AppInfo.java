/*
 * Reports facts about the running app: its label, package name, version code and name, and hex
 * digests of its signing certificate. AppInfo.create returns an anonymous implementation that
 * holds the Context and the PackageManager taken from it once at creation. Each getter queries
 * them again on every call, so nothing is cached. The three signature getters share getSignature,
 * which parses the first signature as X.509 and digests its encoded form; byte2HexFormatted then
 * turns the digest into text.
 */
package com.prisavia.device.core.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public interface AppInfo {

    static AppInfo create(Context context) {
        return new AppInfo() {

            final PackageManager pm = context.getPackageManager();

            // Builds lowercase hex with two characters per byte and no separators.
            // Integer.toHexString sign-extends negative bytes, so byte -1 gives "ffffffff" and
            // only the last two characters "ff" are kept. Byte 10 gives "a", which is padded to
            // "0a".
            private String byte2HexFormatted(byte[] arr) {
                StringBuilder str = new StringBuilder(arr.length * 2);
                for (byte b : arr) {
                    int h = b;
                    String s = Integer.toHexString(h);
                    int len = s.length();
                    if (len == 1) {
                        s = "0" + s;
                    }
                    if (len > 2) {
                        s = s.substring(len - 2, len);
                    }
                    str.append(s.toLowerCase());
                }
                return str.toString();
            }

            // Only signatures[0] is read, and the digest covers the whole encoded certificate, not
            // just its key, using the MessageDigest algorithm named by algo. Any failure, such as
            // an unknown algorithm or a parse error, prints the stack trace and yields an empty
            // string instead of throwing.
            private String getSignature(String algo) {
                try {
                    PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                    byte[] cert = pi.signatures[0].toByteArray();
                    InputStream input = new ByteArrayInputStream(cert);
                    CertificateFactory cf = CertificateFactory.getInstance("X509");
                    X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                    MessageDigest md = MessageDigest.getInstance(algo);
                    byte[] publicKey = md.digest(c.getEncoded());
                    return byte2HexFormatted(publicKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return "";
            }

            @Override
            public String getAppName() {
                return pm.getApplicationLabel(context.getApplicationInfo()).toString();
            }

            @Override
            public String getPackageName() {
                return context.getPackageName();
            }

            @Override
            public int getVersionCode() {
                try {
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    return packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that can't be found yields 0, so callers can't tell it apart from
                    // a real version code of 0.
                    return 0;
                }
            }

            @Override
            public String getVersionName() {

                try {
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    return packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    return "";
                }
            }

            @Override
            public String getSignatureMD5() {
                return getSignature("MD5");
            }

            @Override
            public String getSignatureSHA1() {
                return getSignature("SHA1");
            }

            @Override
            public String getSignatureSHA256() {
                return getSignature("SHA256");
            }
        };
    }

    String getAppName();

    String getPackageName();

    int getVersionCode();

    String getVersionName();

    String getSignatureMD5();

    String getSignatureSHA1();

    String getSignatureSHA256();
}
