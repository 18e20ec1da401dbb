/*
 * Looks up an OAID on OPPO-family devices by binding to a system identity service and reporting
 * the outcome through the inherited onSuccess and onFailed callbacks. getOaidInternal picks the
 * service: the com.heytap.openid package is tried first, then com.coloros.mcs, and if neither is
 * installed it fails with code -4. Either choice builds an explicit Intent and hands it to
 * bindServiceGetId. Once connected, that method asks the service for the "OUID" id, passing this
 * app's package name and the SHA-1 hex fingerprint of its signing certificate.
 */
package com.prisavia.oaid.impl.oppo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;

import com.prisavia.oaid.OaidProvider;
import com.prisavia.oaid.utils.BindServiseUtil;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class OppoOaidProvider extends OaidProvider {
    private static final String TAG = "OppoOaidProvider";

    //使用bindService的方式，获取OAID
    private void bindServiceGetId(Intent intent) {
        BindServiseUtil.bind(context, intent, new BindServiseUtil.BindServiceCallback() {
            @Override
            public void onServiceConnected(IBinder iBinder) {
                IOpenID openID;
                try {
                    // Wrapping the binder has its own try so that a failure here is reported
                    // before any call on the interface is attempted.
                    openID = IOpenID.Stub.asInterface(iBinder);
                } catch (Exception exception) {
                    onFailed(-1, exception.getMessage());
                    return;
                }
                try {
                    if (openID == null) {
                        onFailed(-1, "IOpenID is null");
                        return;
                    }
                    // The service is given the caller's package name and certificate fingerprint
                    // along with the id type "OUID".
                    String id = openID.getSerID(context.getPackageName(), getSHA1Signature(context), "OUID");
                    // A null or empty reply counts as failure, so onSuccess only ever receives a
                    // non-empty id.
                    if (id == null || id.isEmpty()) {
                        onFailed(-1, "OAID is empty");
                        return;
                    }
                    onSuccess(id);
                } catch (Exception exception) {
                    onFailed(-1, exception.getMessage());
                }
            }

            @Override
            public void onBindFailed(Exception e) {
                onFailed(-1, e.getMessage());
            }
        });
    }

    //byte转为16进制的方法
    private String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (byte anArr : arr) {
            // Integer.toHexString sign-extends negative bytes, so -102 (0x9a) becomes "ffffff9a"
            // and is cut to its last two characters "9a". A byte of 5 gives "5", which is padded
            // to "05". Every byte therefore adds exactly two lowercase hex digits.
            String h = Integer.toHexString(anArr);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toLowerCase());
        }
        return str.toString();
    }

    //通过 com.coloros.mcs 的服务获取
    private void getOppoOaidNew() {
        Intent intent = new Intent("action.com.oplus.stdid.ID_SERVICE");
        intent.setComponent(new ComponentName("com.coloros.mcs", "com.oplus.stdid.IdentifyService"));
        bindServiceGetId(intent);
    }

    //通过 com.heytap.openid 的服务获取
    private void getOppoOaidOld() {
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        bindServiceGetId(intent);
    }

    //获取应用签名信息
    private String getSHA1Signature(Context context) {
        String cert = "";
        try {
            // Only the first signing certificate is used.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            ByteArrayInputStream in = new ByteArrayInputStream(signatures[0].toByteArray());
            X509Certificate certificate = (X509Certificate) (CertificateFactory.getInstance("X509").generateCertificate(in));
            // The digest covers the whole encoded certificate, and its 20 bytes become a
            // 40-character hex string.
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(certificate.getEncoded());
            cert = byte2HexFormatted(publicKey);
        } catch (Exception ignore) {
        }
        // Any failure is swallowed, and the initial empty string is returned instead.
        return cert;
    }

    @Override
    public String providerName() {
        return TAG;
    }

    @Override
    public void getOaidInternal() {
        try {
            // getPackageInfo throws when the package is absent, and the empty catch below then
            // moves on to the next candidate.
            if (context.getPackageManager().getPackageInfo("com.heytap.openid", 0) != null) {
                getOppoOaidOld();
                return;
            }
        } catch (Exception ignore) {
        }

        try {
            if (context.getPackageManager().getPackageInfo("com.coloros.mcs", 0) != null) {
                getOppoOaidNew();
                return;
            }
        } catch (Exception ignore) {
        }
        // This is reached only when neither package is found or both lookups threw.
        onFailed(-4, "not support");
    }
}
