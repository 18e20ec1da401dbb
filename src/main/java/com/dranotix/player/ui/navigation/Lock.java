/*
 * Defines the Lock navigation key as a singleton with a cached object serializer. Encoding writes
 * only its serial name, and decoding hands back INSTANCE. equals and the constant hashCode make
 * every Lock the same key.
 */
package com.dranotix.player.ui.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.RouteSerializerInitializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Lock extends AppNavKey {
    public static final Lock INSTANCE;
    public static final int $stable = 0;
    private static final Lazy cachedSerializer$delegate;

    private Lock() {
        // Unlike Home or Profile, this passes false plus a default mask to the AppNavKey
        // constructor.
        super(false, 1, null);
    }

    /**
     * Returns a new serializer on each call. serializer() returns the lazily cached instance
     * instead.
     */
    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.Lock", INSTANCE, new Annotation[0]);
    }

    public static final KSerializer createSerializer() {
        return buildSerializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer$delegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Lock) && true;
    }

    @Override
    public int hashCode() {
        return -1026160314;
    }

    @Override
    public String toString() {
        return "Lock";
    }

    static {
        Lock lock = new Lock();
        INSTANCE = lock;
        // PUBLICATION mode may run the initializer on several threads at first access, but only
        // one result is published and kept.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerInitializer(10));
    }
}
