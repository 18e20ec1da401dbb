/*
 * Declares the abstract view and space queries that subclasses implement: start, end, size,
 * padding, mode, total space and child offset. create returns an OrientationHelperImpl for
 * orientation 0 or 1. The two constructors set up the shared fields differently. One takes a
 * MetadataLoader and sets a LoaderState scratch object and a state of 0. The other takes the
 * widget object and sets a Rect scratch object and a state of Integer.MIN_VALUE.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.util.Preconditions;

public abstract class OrientationHelperBase {
    public int state;
    public final Object scratch;
    public final Object owner;

    public OrientationHelperBase(final MetadataLoader owner) {
        this.state = 0;
        this.scratch = new LoaderState();
        // The loader is checked before it is stored, so a null loader leaves no half-built helper
        // behind.
        Preconditions.checkNotNull(owner, "metadataLoader cannot be null.");
        this.owner = owner;
    }

    public static OrientationHelperBase create(final androidx.recyclerview.widget.f f, final int n) {
        if (n == 0) {
            return new OrientationHelperImpl(f, 0);
        }
        if (n == 1) {
            return new OrientationHelperImpl(f, 1);
        }
        // Any other orientation goes to LogUtils.illegalArgument; if that call returns, the caller
        // gets null.
        LogUtils.illegalArgument("invalid orientation");
        return null;
    }

    public OrientationHelperBase(final androidx.recyclerview.widget.f owner) {
        this.state = Integer.MIN_VALUE;
        this.scratch = new Rect();
        this.owner = owner;
    }

    public abstract int viewEnd(final View p0);

    public abstract int viewSize(final View p0);

    public abstract int viewSizeInOther(final View p0);

    public abstract int viewStart(final View p0);

    public abstract int end();

    public abstract int endAfterPadding();

    public abstract int endPadding();

    public abstract int mode();

    public abstract int modeInOther();

    public abstract int startAfterPadding();

    public abstract int totalSpace();

    public abstract int transformedViewEnd(final View p0);

    public abstract int transformedViewStart(final View p0);

    public abstract void offsetChildren(final int p0);
}
