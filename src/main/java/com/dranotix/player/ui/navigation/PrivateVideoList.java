/*
 * Defines the PrivateVideoList navigation key as a singleton with an object serializer created
 * lazily and cached. Serializing writes only its serial name, and deserializing returns INSTANCE.
 * Equality treats every PrivateVideoList as one key.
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
public final class PrivateVideoList extends AppNavKey {
    private static final Lazy cachedSerializer$delegate;
    /**
     * INSTANCE is built before the static block assigns cachedSerializer$delegate. The constructor
     * must therefore not call serializer(), which would find the delegate still null.
     */
    public static final PrivateVideoList INSTANCE = new PrivateVideoList();
    public static final int $stable = 0;

    private PrivateVideoList() {
        super(true, null);
    }

    /**
     * Creates a fresh serializer each time. serializer() returns the cached one.
     */
    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.PrivateVideoList", INSTANCE, new Annotation[0]);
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
        return (other instanceof PrivateVideoList) && true;
    }

    @Override
    public int hashCode() {
        return -1386351343;
    }

    @Override
    public String toString() {
        return "PrivateVideoList";
    }

    static {
        // PUBLICATION mode tolerates concurrent first access by keeping just the first serializer
        // produced.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerInitializer(17));
    }
}
