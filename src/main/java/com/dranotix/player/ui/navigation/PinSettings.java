/*
 * Defines the PinSettings navigation key as a single shared object with a kotlinx.serialization
 * object serializer built on first request and then reused. Decoding yields INSTANCE again. Any
 * PinSettings compares equal to any other, with a fixed hash to match.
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
public final class PinSettings extends AppNavKey {
    public static final PinSettings INSTANCE;
    public static final int $stable = 0;
    private static final Lazy cachedSerializer$delegate;

    private PinSettings() {
        super(true, null);
    }

    /**
     * A new serializer is made per call. Only serializer() goes through the cache.
     */
    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.PinSettings", INSTANCE, new Annotation[0]);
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
        return (other instanceof PinSettings) && true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which accepts every PinSettings.
        return -1181064099;
    }

    @Override
    public String toString() {
        return "PinSettings";
    }

    static {
        PinSettings pinSettings = new PinSettings();
        INSTANCE = pinSettings;
        // INSTANCE is assigned before the lazy delegate is created. Under PUBLICATION, racing
        // first calls all receive the same stored serializer.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerInitializer(15));
    }
}
