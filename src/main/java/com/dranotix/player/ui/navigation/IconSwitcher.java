/*
 * Defines the IconSwitcher navigation key as a single instance whose kotlinx.serialization object
 * serializer is built lazily and cached. Decoding returns INSTANCE, and equality treats all
 * IconSwitcher objects as the same key.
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
public final class IconSwitcher extends AppNavKey {
    /**
     * This initializer runs before the static block sets cachedSerializer$delegate. The
     * constructor therefore must not reach serializer(), which would dereference a null delegate.
     */
    public static final IconSwitcher INSTANCE = new IconSwitcher();
    public static final int $stable = 0;
    private static final Lazy cachedSerializer$delegate;

    private IconSwitcher() {
        super(true, null);
    }

    /**
     * Creates a fresh serializer on every call. Callers wanting the shared one use serializer().
     */
    private static final KSerializer buildSerializer() {
        return new ObjectSerializer("com.dranotix.player.ui.navigation.IconSwitcher", INSTANCE, new Annotation[0]);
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
        return (other instanceof IconSwitcher) && true;
    }

    @Override
    public int hashCode() {
        return -1666590827;
    }

    @Override
    public String toString() {
        return "IconSwitcher";
    }

    static {
        // With PUBLICATION, concurrent first calls may each build a serializer, but all of them
        // observe the same published value.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(20));
    }
}
