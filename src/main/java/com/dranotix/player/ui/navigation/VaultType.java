/*
 * Lists the four vault content kinds as a serializable enum. Its serializer is built lazily,
 * cached, and reached through Companion.serializer(). entries holds the constants in declaration
 * order.
 */
package com.dranotix.player.ui.navigation;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntries;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import unnamed.SerializerInitializer;

@Serializable
public enum VaultType {
    VIDEO,
    PHOTO,
    AUDIO,
    FILE;

    public static final Companion Companion = new Companion(null);
    private static final Lazy cachedSerializer$delegate;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * EnumSerializer encodes by constant: JSON writes the name, and formats that encode by
     * position use the ordinal. Renaming or reordering constants therefore changes stored data.
     * Each call builds a new serializer.
     */
    private static final KSerializer buildSerializer() {
        VaultType[] types = values();
        types.getClass();
        return new EnumSerializer("com.dranotix.player.ui.navigation.VaultType", types);
    }

    public static final KSerializer createSerializer() {
        return buildSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) VaultType.cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }
    }

    static {
        // PUBLICATION mode may run the initializer more than once under concurrent first access,
        // but only one result is kept.
        cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(20));
    }
}
