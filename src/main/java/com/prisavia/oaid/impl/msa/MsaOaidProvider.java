/*
 * Gets the OAID through the miitmdid SDK, which needs a certificate before it starts. Certificate
 * sources are tried in a fixed order (asset, local cache, remote download). Each certificate is
 * passed to InitCert and then InitSdk, whose callback processIdSupplier reports the final result
 * through onSuccess or onFailed. Some SDK error codes move on to the next source, others end the
 * run with a failure. The native libraries are loaded once, when the class is first initialised.
 */
package com.prisavia.oaid.impl.msa;

import android.text.TextUtils;

import com.prisavia.oaid.OaidProvider;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MsaOaidProvider extends OaidProvider {

    private static final List<Class<? extends ICertProvider>> CERT_PROVIDERS = Collections.unmodifiableList(Arrays.asList(
            AssetCertProvider.class,
            LocalCertProvider.class,
            RemoteCertProvider.class
    ));

    /**
     * Each name is loaded in list order, and a load failure is ignored, so the class still
     * initialises when some of these libraries are absent.
     */
    private static final List<String> mLoadLibrary = new LinkedList<String>() {{
        add("msaoaidsec");
        add("msaoaidauth");
        add("nllvm1632808251147706677");
        add("nllvm1630571663641560568");
        add("nllvm1623827671");
    }};

    static {
        loadLibrary();
    }

    private static void loadLibrary() {
        for (String lib : mLoadLibrary) {
            try {
                System.loadLibrary(lib);
            } catch (Throwable ignored) {

            }
        }
    }

    @Override
    public String providerName() {
        return "MsaOaidProvider";
    }

    @Override
    public void getOaidInternal() {
        // Checking for the SDK class by name first lets a build without the SDK fail with -3
        // instead of throwing when MdidSdkHelper is first used.
        try {
            Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
        } catch (Exception e) {
            onFailed(-3, "miitmdid not found");
            return;
        }

        // The order matters: the asset and local sources are tried before the remote one. A
        // successful remote fetch also refreshes the local cache used on later runs.
        for (Class<? extends ICertProvider> certProviderClass : CERT_PROVIDERS) {
            try {
                // newInstance needs the public no-argument constructor that each source declares.
                // A fresh instance gets a fresh retry counter.
                ICertProvider certProvider = certProviderClass.newInstance();
                String cert = certProvider.getCert(context);
                if (TextUtils.isEmpty(cert)) {
                    continue;
                }
                // A rejected certificate falls through to the next source, and if every source
                // ends this way the loop exits to the final "cert init failed".
                boolean initCertResult = MdidSdkHelper.InitCert(context, cert);
                if (initCertResult) {
                    // processIdSupplier receives the result of the SDK start. For example, 1008616
                    // skips to the next source, while 1008612 calls onFailed(-4) and then reaches
                    // the return after the try. Any code not listed here also reaches that return
                    // with no failure reported, leaving the outcome to the callback.
                    int errorCode = MdidSdkHelper.InitSdk(context, true, true, false, false, this::processIdSupplier);
                    if (errorCode == 1008616) {
                        // 继续尝试下一个
                        continue;
                    }
                    if (errorCode == 1008612) {
                        onFailed(-4, "device not support");
                    }
                    if (errorCode == 1008613) {
                        onFailed(-1, "load config file error");
                    }
                    if (errorCode == 1008611) {
                        onFailed(-4, "manufacturer not support");
                    }
                    if (errorCode == 1008615) {
                        onFailed(-1, "sdk call error");
                    }
                } else {
                    continue;
                }
            } catch (Exception e) {
                // getCert throws when a source yields nothing, so a missing asset or cache usually
                // lands here and moves on. Only an exception from the last source stops the run
                // and reports its message.
                if (certProviderClass == CERT_PROVIDERS.get(CERT_PROVIDERS.size() - 1)) {
                    e.printStackTrace();
                    // 如果是最后一个了，那之后肯定不再继续了
                    onFailed(-1, e.getMessage());
                    return;
                }
                continue;
            }
            // This is reached after InitSdk returned a code other than 1008616, so no further
            // source is tried.
            return;
        }
        onFailed(-1, "cert init failed");
    }

    private void processIdSupplier(IdSupplier idSupplier) {
        // Failure codes are chosen by case: a null supplier or an empty OAID gives -1, an
        // unsupported device gives -4, and a limited ID gives -2 when the user denies permission
        // or permission cannot be requested.
        if (idSupplier == null) {
            onFailed(-1, "idSupplier is null");
        } else {
            boolean supported = idSupplier.isSupported();
            if (supported){
                boolean limited = idSupplier.isLimited();
                if (limited) {
                    boolean supportRequestOAIDPermission =
                            idSupplier.isSupportRequestOAIDPermission();
                    if (supportRequestOAIDPermission) {
                        MdidSdkHelper.requestOAIDPermission(context,
                                new IPermissionCallbackListener() {
                                    @Override
                                    public void onGranted(String[] oaids) {
                                        // On grant the whole lookup reruns from the start,
                                        // including certificate loading and SDK start, so the next
                                        // supplier callback reads the OAID.
                                        getOaidInternal();
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedList) {
                                        onFailed(-2, "idSupplier user denied");
                                    }

                                    @Override
                                    public void onAskAgain(List<String> deniedList) {
                                        onFailed(-2, "idSupplier user denied ask again");
                                    }
                                });
                    } else {
                        onFailed(-2, "idSupplier is limited");
                    }
                } else {
                    String oaid = idSupplier.getOAID();
                    if (TextUtils.isEmpty(oaid)) {
                        onFailed(-1, "idSupplier getOAID is empty");
                    } else {
                        onSuccess(oaid);
                    }
                }
            } else {
                onFailed(-4, "idSupplier is not supported");
            }
        }
    }

}
