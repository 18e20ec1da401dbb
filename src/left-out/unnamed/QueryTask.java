package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;

/**
 * The library branches of the R8-merged lambda class unnamed.QueryTask (src/main/java/unnamed/QueryTask.java
 * keeps the app's DAO bodies). Kinds 0 and 3 are Compose drawing/placement lambdas (shadow painter,
 * cursor placement) and kinds 1 and 2 are Room's AutoClosingRoomOpenHelper lambdas; the real
 * libraries bring their own, so this part is not built.
 */
public final class QueryTask implements UnaryFunction {
    public final int kind;
    public final long id;

    public QueryTask(long j, int i) {
        this.kind = i;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                // The upper 32 bits of the packed size hold float bits, so they are turned back
                // into a float before halving. For example, 200f there gives a shadow size of
                // 100f.
                float shadowSize = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) / 2;
                // The same shadowSize feeds both the painter and the bitmap, so the two stay the
                // same size.
                return scope.drawWithoutLayer(new ShadowPainter(shadowSize, UiHelpersKt.drawShadowBitmap(scope, shadowSize), new BrushPaint(this.id, 5)));
            }
            case 1:
                // Kinds 1 and 2 pass the id and the database straight to the helper.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(this.id, (SupportDatabase) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.w(this.id, (SupportDatabase) obj);
            case 3: {
                PlacementReceiver receiver = (PlacementReceiver) obj;
                receiver.place(Layers.ALL, new Placement(Mode.Cursor, this.id, Anchor.Middle, true));
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("app kinds live in src/main/java/unnamed/QueryTask.java");
        }
    }
}
