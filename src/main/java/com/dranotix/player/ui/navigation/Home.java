/*
 * Defines the Home navigation key as a singleton with an object serializer that is created on
 * first use and cached. Decoding always gives back INSTANCE, and any Home equals any other.
 */
package com.dranotix.player.ui.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.ScreenSerializerInitializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Home extends AppNavKey {
    private static final Lazy cachedSerializer$delegate;
    /**
     * INSTANCE is created before the static block assigns cachedSerializer$delegate. Nothing the
     * constructor runs may call serializer(), because it would read a null delegate.
     */
    public static final Home INSTANCE = new Home();
    public static final int $stable = 0;

    private Home() {
        super(true, null);
    }

    /**
     * Builds a new serializer per call. serializer() instead returns the cached one.
     */
    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.Home", INSTANCE, new Annotation[0]);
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
        return (other instanceof Home) && true;
    }

    @Override
    public int hashCode() {
        return -1026279174;
    }

    @Override
    public String toString() {
        return "Home";
    }

    static {
        // PUBLICATION mode allows racing first calls to each build a serializer, but only the
        // first stored one is returned afterwards.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(19));
    }
}
