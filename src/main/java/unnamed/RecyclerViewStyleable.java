/*
 * Pairs the RecyclerView attribute array with named positions into it, so values obtained for that
 * array are read back by these index constants.
 */
package unnamed;

public abstract class RecyclerViewStyleable {
    /**
     * Twelve entries, addressed by indexes 0 to 11 below; reordering them means renumbering every
     * index.
     */
    public static int[] RecyclerView = { 16842948, 16842987, 16842993, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968622, 2130968647, 2130968668, 2130968669 };
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    /**
     * Orientation is index 0 though declared after clipToPadding and descendantFocusability;
     * indexes follow array order.
     */
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
}
