/*
 * Serializable singleton navigation key whose INSTANCE calls AppNavKey's three-argument
 * constructor with false, 1 and null. Its cached serializer lives in a PUBLICATION-mode lazy
 * delegate, and createSerializer returns a fresh ObjectSerializer each time.
 */
package com.dranotix.player.ui.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializerFactory;

@Serializable
public final class VipGate extends AppNavKey {
    public static final int $stable = 0;
    public static final VipGate INSTANCE = new VipGate();
    private static final Lazy $cachedSerializer$delegate;

    static {
        SerializerFactory factory = new SerializerFactory(23);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    private VipGate() {
        super(false, 1, null);
    }

    private static final KSerializer _init_$_anonymous_() {
        // The serializer is keyed by the fully qualified class name and always decodes to
        // INSTANCE, so deserializing never creates a second VipGate.
        return new ObjectSerializer("com.dranotix.player.ui.navigation.VipGate", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    private final KSerializer get$cachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by type alone, which together with the constant hash code keeps equals and
        // hashCode consistent.
        if (!(o instanceof VipGate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1359656077;
    }

    public final KSerializer serializer() {
        return get$cachedSerializer();
    }

    @Override
    public String toString() {
        return "VipGate";
    }
}
