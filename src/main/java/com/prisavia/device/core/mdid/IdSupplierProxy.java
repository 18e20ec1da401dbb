/*
 * Wraps an identifier supplier object handed back by the mdid SDK and reads its values by
 * reflection against the IdSupplier interface. Each getter looks up its method by name on every
 * call and invokes it on the wrapped object. Any exception is swallowed and yields a neutral
 * default: an empty string for the three ids and false for the two flags. MdidInfoImpl checks
 * isSupported and then isLimited before it reads an id.
 */
package com.prisavia.device.core.mdid;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierProxy {

    /**
     * Typed as Object; a null value makes every getter return its default without reflecting.
     */
    private final Object idSupplier;
    private final Class<?> idSupplierClass;

    public IdSupplierProxy(Object idSupplier) throws Exception{
        super();
        this.idSupplier = idSupplier;
        this.idSupplierClass = IdSupplier.class;
    }

    public String getAAID(){
        if (null != this.idSupplier && null != this.idSupplierClass) {
            try {
                Object oaid = this.idSupplierClass.getMethod("getAAID").invoke(idSupplier);
                return (String)oaid;
            } catch (Exception e) {

            }
        }
        return "";
    }

    public String getOAID(){
        if (null != this.idSupplier && null != this.idSupplierClass) {
            try {
                Object oaid = this.idSupplierClass.getMethod("getOAID").invoke(idSupplier);
                return (String)oaid;
            } catch (Exception e) {

            }
        }
        return "";
    }

    public String getVAID(){
        if (null != this.idSupplier && null != this.idSupplierClass) {
            try {
                Object vaid = this.idSupplierClass.getMethod("getVAID").invoke(idSupplier);
                return (String)vaid;
            } catch (Exception e) {

            }
        }
        return "";
    }

    public boolean isLimited(){
        if (null != this.idSupplier && null != this.idSupplierClass) {
            try {
                Object limited = this.idSupplierClass.getMethod("isLimited").invoke(idSupplier);
                // A null result fails to unbox here, lands in the catch and gives false.
                return (boolean) limited;
            } catch (Exception e) {

            }
        }
        return false;
    }

    public boolean isSupported(){
        if (null != this.idSupplier && null != this.idSupplierClass) {
            try {
                Object supported = this.idSupplierClass.getMethod("isSupported").invoke(idSupplier);
                return (boolean) supported;
            } catch (Exception e) {

            }
        }
        return false;
    }
}
