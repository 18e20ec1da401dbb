/*
 * Keeps one back stack per top-level destination and exposes all of them flattened into a single
 * snapshot list. topLevelStacks maps each top-level key to its own stack in insertion order, and
 * topLevelKey records the active key. Every mutating method edits the map or the active stack and
 * then calls update to rebuild backStack. The map itself is a plain LinkedHashMap, so Compose
 * readers see changes through backStack and topLevelKey.
 */
package com.dranotix.player.ui.navigation;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class TopLevelBackStack<T> {

    public static final int $stable = 8;

    private final SnapshotStateList<T> backStack;
    private final MutableState topLevelKey$delegate;
    private final LinkedHashMap<T, SnapshotStateList<T>> topLevelStacks;

    /**
     * Starts with the start key as the only top-level stack, which is also active and shown. A
     * null start key throws NullPointerException from getClass.
     */
    public TopLevelBackStack(T startKey) {
        startKey.getClass();
        Pair[] pairs = new Pair[]{new Pair(startKey, SnapshotStateKt.mutableStateListOf(startKey))};
        LinkedHashMap<T, SnapshotStateList<T>> map = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(map, pairs);
        this.topLevelStacks = map;
        // Structural equality means setting a key equal to the current one does not notify
        // readers.
        this.topLevelKey$delegate = SnapshotStateKt.mutableStateOf(startKey, SnapshotStateKt.structuralEqualityPolicy());
        this.backStack = SnapshotStateKt.mutableStateListOf(startKey);
    }

    private final void setTopLevelKey(T t) {
        this.topLevelKey$delegate.setValue(t);
    }

    // Flattens all top-level stacks, in insertion order, into the visible back stack.
    private final void update() {
        // Example: stacks Home:[Home, A] and Profile:[Profile] give the backStack [Home, A,
        // Profile].
        this.backStack.clear();
        SnapshotStateList<T> list = this.backStack;
        Map<T, SnapshotStateList<T>> topLevelStacks = this.topLevelStacks;
        ArrayList arrayList = new ArrayList();
        Iterator<Map.Entry<T, SnapshotStateList<T>>> it = topLevelStacks.entrySet().iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, (Iterable) it.next().getValue());
        }
        list.addAll(arrayList);
    }

    /**
     * Pushes onto the active stack. If the active key no longer has a stack, as after removeLast
     * empties the map, nothing is added, but backStack is still rebuilt.
     */
    public final void add(T t) {
        t.getClass();
        SnapshotStateList<T> list = this.topLevelStacks.get(getTopLevelKey());
        if (list != null) {
            list.add(t);
        }
        update();
    }

    /**
     * Example: with Home:[Home, A] followed by Profile:[Profile], addTopLevel(Home) keeps A and
     * reorders the stacks to Profile, Home, giving the backStack [Profile, Home, A]. A new key
     * instead gets the stack [key] at the end.
     */
    public final void addTopLevel(T t) {
        t.getClass();
        SnapshotStateList<T> list = this.topLevelStacks.get(t);
        if (list == null) {
            this.topLevelStacks.put(t, SnapshotStateKt.mutableStateListOf(t));
        } else {
            // Re-inserting moves the existing stack to the end of the iteration order.
            SnapshotStateList<T> removed = this.topLevelStacks.remove(t);
            if (removed != null) {
                this.topLevelStacks.put(t, removed);
            }
        }
        setTopLevelKey(t);
        update();
    }

    public final SnapshotStateList<T> getBackStack() {
        return this.backStack;
    }

    public final T getTopLevelKey() {
        return (T) this.topLevelKey$delegate.getValue();
    }

    public final boolean isTopLevel(T t) {
        t.getClass();
        return this.topLevelStacks.containsKey(t);
    }

    /**
     * Pops the active stack, then makes the last key left in the map active. Example: with
     * Home:[Home] and Profile:[Profile, X] and Profile active, a first call drops X and shows
     * [Home, Profile]. A second call drops Profile and its stack and activates Home. A third call
     * empties the map and returns early, leaving backStack and topLevelKey as they were.
     */
    public final void removeLast() {
        SnapshotStateList<T> list = this.topLevelStacks.get(getTopLevelKey());
        // When the removed key is itself a top-level key, its whole stack goes too.
        TypeIntrinsics.asMutableMap(this.topLevelStacks).remove(list != null ? CollectionsKt.removeLastOrNull(list) : null);
        T tLastOrNull = null;
        // The last key found here is the most recently added or re-added top-level key, because a
        // LinkedHashMap keeps insertion order.
        Iterable iterableAsIterable = this.topLevelStacks.keySet();
        iterableAsIterable.getClass();
        if (iterableAsIterable instanceof List) {
            List list2 = (List) iterableAsIterable;
            if (!list2.isEmpty()) {
                tLastOrNull = (T) list2.get(list2.size() - 1);
            }
        } else {
            Iterator<T> it = iterableAsIterable.iterator();
            if (it.hasNext()) {
                Object next = it.next();
                while (it.hasNext()) {
                    next = it.next();
                }
                tLastOrNull = (T) next;
            }
        }
        if (tLastOrNull == null) {
            return;
        }
        setTopLevelKey(tLastOrNull);
        update();
    }

    /**
     * Discards every stack along with its entries, leaving t as the only top-level stack and the
     * only visible entry.
     */
    public final void resetTo(T t) {
        t.getClass();
        this.topLevelStacks.clear();
        this.topLevelStacks.put(t, SnapshotStateKt.mutableStateListOf(t));
        setTopLevelKey(t);
        update();
    }
}
