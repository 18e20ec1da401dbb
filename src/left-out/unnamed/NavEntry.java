/*
 * Describes one navigation entry by its key, content key, metadata map and the content it renders,
 * and composes that content with the key inside its own restart group. Equality compares all four
 * fields, with content compared by identity, and the second constructor copies an entry with new
 * content.
 */
package unnamed;

import java.util.Map;

public final class NavEntry {
    public final Object contentKey;
    public final Modifier2 content;
    public final Object key;
    public final Map metadata;

    public NavEntry(Object key, Object contentKey, Map metadata, Modifier2 content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public final void render(int i, Composer composer) {
        Composerchanged composer2 = (Composerchanged) composer;
        composer2.startRestartGroup(295512821);
        // changed(this) yields 4 when this entry is not equal to the one stored at this slot and 2
        // when it is, and the caller's flags in i are ORed in. The content can be skipped only
        // when the two low bits equal 2; for example i = 0 with an equal entry gives 2.
        int dirty = (composer2.changed(this) ? 4 : 2) | i;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            this.content.invoke(this.key, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The stored block lets the runtime call render again with the same i when only this
            // entry's group needs recomposing.
            scope.block = new EntryRender(this, i);
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> otherClass = obj.getClass();
                if (NavEntry.class == otherClass) {
                    NavEntry navEntry = (NavEntry) obj;
                    // The first three fields go through ObjectUtils.equal, while content must be
                    // the very same instance.
                    if (ObjectUtils.equal(this.key, navEntry.key) && ObjectUtils.equal(this.contentKey, navEntry.contentKey) && ObjectUtils.equal(this.metadata, navEntry.metadata) && this.content == navEntry.content) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.content.hashCode() * 31 + (this.metadata.hashCode() * 31) + (this.contentKey.hashCode() * 31) + (this.key.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NavEntry(key=");
        sb.append(this.key);
        sb.append(", contentKey=");
        sb.append(this.contentKey);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }

    public NavEntry(NavEntry entry, Modifier2 content) {
        this(entry.key, entry.contentKey, entry.metadata, content);
    }
}
