/*
 * Calls the mdid SDK's MdidSdkHelper entry points by reflection through a lazily created
 * singleton. Loading this class first runs a static block that tries each listed native library.
 * The constructor records the SDK helper and listener classes; while either is null, calls return
 * false or INIT_REFLECT_ERROR. InitSdk wraps a local IIdentifierListener in a dynamic proxy
 * implementing the SDK listener interface, so the SDK's callback arrives as an IdSupplierProxy.
 */
package com.prisavia.device.core.mdid;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;
import java.util.List;

public class MdidSdkHelperProxy {

    private Class<?> mdidSdkHelperClass;
    private Class<?> iIdentifierListenerClass;

    /**
     * Loaded in list order by the static initializer; a library that fails to load is skipped
     * without stopping the rest.
     */
    private static final List<String> mLoadLibrary = new LinkedList<String>() {{
        add("msaoaidsec");
        add("msaoaidauth");
        add("nllvm1632808251147706677");
        add("nllvm1630571663641560568");
        add("nllvm1623827671");
    }};

    /**
     * Codes compared against the int that InitSdk returns. INIT_REFLECT_ERROR is this class's own
     * code for a missing class, a failed reflective call or a null result.
     */
    public static int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;
    public static int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static int INIT_ERROR_LOAD_CONFIGFILE = 1008613;
    public static int INIT_ERROR_CERT_ERROR = 1008616;
    public static int INIT_ERROR_SDK_CALL_ERROR = 1008615;
    public static int INIT_INFO_RESULT_DELAY = 1008614;
    public static int INIT_INFO_RESULT_OK = 1008610;
    public static int INIT_REFLECT_ERROR = -1;

    private MdidSdkHelperProxy() {
        try {
            // keeps the ClassNotFoundException handler below legal
            boolean classExist = true;
            if (!classExist) {
                throw new ClassNotFoundException();
            }
            int sdkVersion = MdidSdkHelper.SDK_VERSION_CODE;
            this.mdidSdkHelperClass = MdidSdkHelper.class;

            this.iIdentifierListenerClass = com.bun.miitmdid.interfaces.IIdentifierListener.class;
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * Holder-class idiom: the instance is built on the first call, and class initialization
     * ensures it is created once.
     */
    public static MdidSdkHelperProxy getInstance() {
        return MdidSdkHelperProxy.SingletonHolder.INSTANCE;
    }

    /**
     * Invokes the static InitCert(Context, String). Returns true only when the call yields Boolean
     * true; a missing class, a null result or any exception gives false.
     */
    public boolean InitCert(Context context,
                            String certificate) {
        if (null == this.mdidSdkHelperClass) {
            return false;
        }
        try {
            Method method = this.mdidSdkHelperClass.getMethod("InitCert", Context.class, String.class);
            Object obj = method.invoke(null, context, certificate);
            if (null != obj && (boolean) obj) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Uses the five-argument InitSdk overload with per-id request flags and returns the SDK's int
     * unchanged. Any failure along the way gives INIT_REFLECT_ERROR.
     */
    public int InitSdk(Context context,
                       boolean isDebug,
                       boolean requestOaid,
                       boolean requestVaid,
                       boolean requestAaid,
                       IIdentifierListener listener) {
        if (null == this.mdidSdkHelperClass || null == this.iIdentifierListenerClass) {
            return INIT_REFLECT_ERROR;
        }
        try {
            Method method = this.mdidSdkHelperClass.getMethod("InitSdk", Context.class, boolean.class, boolean.class, boolean.class, boolean.class, iIdentifierListenerClass);
            IdentifierListenerInvokeHandler iidIRIH = new IdentifierListenerInvokeHandler(listener);
            // The proxy is defined in the SDK class's loader, so it implements the same listener
            // interface that the reflected method expects.
            Object iIdentifierListener = Proxy.newProxyInstance(mdidSdkHelperClass.getClassLoader(), new Class[]{this.iIdentifierListenerClass}, iidIRIH);
            Object result = method.invoke(null, context, isDebug, requestOaid, requestVaid, requestAaid, iIdentifierListener);
            if(null != result){
                return (int)result;
            }
        } catch (Exception e){

        }
        return INIT_REFLECT_ERROR;
    }

    /**
     * Same flow for the three-argument InitSdk overload, which takes no request flags.
     */
    public int InitSdk(Context context,
                       boolean isDebug,
                       IIdentifierListener listener) {
        if (null == this.mdidSdkHelperClass || null == this.iIdentifierListenerClass) {
            return INIT_REFLECT_ERROR;
        }
        try {
            Method method = this.mdidSdkHelperClass.getMethod("InitSdk", Context.class, boolean.class, iIdentifierListenerClass);
            IdentifierListenerInvokeHandler iidIRIH = new IdentifierListenerInvokeHandler(listener);
            Object iIdentifierListener = Proxy.newProxyInstance(mdidSdkHelperClass.getClassLoader(), new Class[]{this.iIdentifierListenerClass}, iidIRIH);
            Object result = method.invoke(null, context, isDebug, iIdentifierListener);
            if(null != result){
                return (int)result;
            }
        } catch (Exception e){

        }
        return INIT_REFLECT_ERROR;
    }

    /**
     * Local callback that receives the supplier already wrapped, so implementers only see
     * IdSupplierProxy.
     */
    public interface IIdentifierListener {
        void onSupport(IdSupplierProxy supportIdsListener);
    }

    public static class SingletonHolder {
        private static final MdidSdkHelperProxy INSTANCE = new MdidSdkHelperProxy();

        private SingletonHolder() {
        }
    }

    static {
        loadLibrary();
    }

    /**
     * Catches Throwable because a missing library raises UnsatisfiedLinkError, an Error rather
     * than an Exception.
     */
    private static void loadLibrary() {
        for (String lib : mLoadLibrary) {
            try {
                System.loadLibrary(lib);
            } catch (Throwable e) {

            }
        }
    }
}
