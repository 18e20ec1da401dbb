/*
 * Serializable singleton navigation key: INSTANCE, the one value built here, passes true to
 * AppNavKey, and kotlinx.serialization encodes it as an object with no fields. serializer() hands
 * out an ObjectSerializer held in a lazy delegate, while createSerializer builds a new one on each
 * call. All Vip values compare equal and share one fixed hash code.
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
public final class Vip extends AppNavKey {
    public static final int $stable = 0;
    public static final Vip INSTANCE = new Vip();
    /**
     * Lazy in PUBLICATION mode: threads racing on first access may each run the factory, but only
     * the first stored result is ever returned.
     */
    private static final Lazy $cachedSerializer$delegate;

    static {
        SerializerFactory factory = new SerializerFactory(22);
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    private Vip() {
        super(true, null);
    }

    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.Vip", INSTANCE, new Annotation[0]);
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
        if (!(o instanceof Vip)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2111302494;
    }

    public final KSerializer serializer() {
        return get$cachedSerializer();
    }

    @Override
    public String toString() {
        return "Vip";
    }
}
