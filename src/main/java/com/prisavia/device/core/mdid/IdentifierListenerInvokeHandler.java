/*
 * Backs the dynamic proxy that MdidSdkHelperProxy passes to the SDK as its listener. It forwards
 * an onSupport call to the local listener, with the raw supplier wrapped in IdSupplierProxy.
 */
package com.prisavia.device.core.mdid;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class IdentifierListenerInvokeHandler implements InvocationHandler {

    private final MdidSdkHelperProxy.IIdentifierListener identifierListener;

    public IdentifierListenerInvokeHandler(MdidSdkHelperProxy.IIdentifierListener supplier) {
        this.identifierListener = supplier;
    }

    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
        if("onSupport".equals(method.getName())){
            IdSupplierProxy idSupplierProxy=new IdSupplierProxy(objects[0]);
            identifierListener.onSupport(idSupplierProxy);
        }
        // Every other proxied call, including Object methods, returns null.
        return null;
    }
}
