/*
 * Property reference created with CallableRef.NO_RECEIVER, passing class, name, signature and
 * flags through to BasePropertyReference unchanged.
 */
package unnamed;

public class NoReceiverPropertyReference extends BasePropertyReference {
    public NoReceiverPropertyReference(Class cls, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, cls, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        getGetter();
        throw null;
    }
}
