/*
 * Immutable value holding an image with its sampling flag, its data source and an optional disk
 * cache key, compared and hashed field by field.
 */
package unnamed;

public final class ExecuteResult
{
    public final Token image;
    public final boolean isSampled;
    public final Source2 dataSource;
    /**
     * May be null; hashCode counts a null key as 0.
     */
    public final String diskCacheKey;
    
    public ExecuteResult(final Token image, final boolean isSampled, final Source2 dataSource, final String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // dataSource is compared by identity with ==, while image and diskCacheKey go through
        // ObjectUtils.areEqual.
        return this == o || (o instanceof ExecuteResult && ObjectUtils.areEqual(this.image, ((ExecuteResult)o).image) && this.isSampled == ((ExecuteResult)o).isSampled && this.dataSource == ((ExecuteResult)o).dataSource && ObjectUtils.areEqual(this.diskCacheKey, ((ExecuteResult)o).diskCacheKey));
    }
    
    @Override
    public final int hashCode() {
        // image and dataSource are dereferenced here, so hashing requires both to be non-null;
        // only diskCacheKey is null-checked.
        final int n = HashUtils.mixBoolean(this.image.hashCode() * 31, 31, this.isSampled);
        final int hashCode = (this.dataSource.hashCode() + n) * 31;
        final String diskCacheKey = this.diskCacheKey;
        return hashCode + ((diskCacheKey == null) ? 0 : diskCacheKey.hashCode());
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ExecuteResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(", diskCacheKey=");
        return HashUtils.closeWith(sb, this.diskCacheKey, ')');
    }
}
