/*
 * Gathers static helpers that callers use one at a time. The only state they share is the shadow
 * bitmap, canvas and draw scope cached in UiCache, which drawShadowBitmap reuses and grows from
 * call to call. The text-selection helpers work together: computeTextRange builds both anchors
 * through getCrossedOffset, adjustSelection snaps a dragged handle or keeps its exact offset, and
 * updateTextSelection widens a collapsed selection by one character through createOffsetSelection.
 * Node helpers find a modifier node's layout node, coordinator and owner, and visitBeyondBounds
 * and notifyAutofillChange build on them, while populateAutofillStructure fills a ViewStructure
 * from a node's semantics. The composable functions follow the composer's restart-group sequence,
 * and the rest are small array, character, hex, HTTP-method and device-id utilities.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidComposeView;

import com.dranotix.player.data.remote.api.PayOption;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.VaultItemList;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * Here: the library parts of UiHelpersKt (src/main/java/unnamed/UiHelpersKt.java keeps the app's
 * composables: the vault item screen with its rows and dialogs, the pay-option sheet parts, formatFileSize).
 * These are copies of library internals that R8 had merged into the file: Compose foundation text
 * selection and selection handles, Compose UI node/focus/autofill/beyond-bounds helpers, Compose runtime
 * composition-local and persistent-collection helpers, LazyLayout, shadow and font-cache helpers, kotlin
 * stdlib char helpers, kotlinx.coroutines markers and executor dispatcher, okio/OkHttp helpers, and a
 * vendor SDK's cloud device id. The real libraries bring their own, so this part is not built.
 */
public abstract class UiHelpersKt {
    /**
     * The +1 alignment is used for a handle on the left and -1 for a handle on the right, as
     * DirectionalSwitch picks between them.
     */
    public static final HandleAlignment MINUS_ONE_A = new HandleAlignment(-1.0f);
    public static final HandleAlignment PLUS_ONE_A = new HandleAlignment(1.0f);
    public static final HorizontalBias MINUS_ONE_B = new HorizontalBias(-1.0f);
    public static final HorizontalBias PLUS_ONE_B = new HorizontalBias(1.0f);
    public static final Modifier2 EMPTY_SEGMENT = new Modifier2(-423132887, new EmptyContent(0), false);
    public static final Marker COMPLETING_ALREADY_MARKER = new Marker("COMPLETING_ALREADY", 7);
    public static final Marker COMPLETING_WAITING_MARKER = new Marker("COMPLETING_WAITING_CHILDREN", 7);
    public static final Marker COMPLETING_RETRY_MARKER = new Marker("COMPLETING_RETRY", 7);
    public static final Marker TOO_LATE_TO_CANCEL_MARKER = new Marker("TOO_LATE_TO_CANCEL", 7);
    public static final Marker SEALED_MARKER = new Marker("SEALED", 7);
    public static final BooleanBox FALSE_BOX = new BooleanBox(false);
    public static final BooleanBox TRUE_BOX = new BooleanBox(true);
    public static final ObjectPool DEFAULT_POOL = new ObjectPool(24, new PoolFactory(7), new Counter(16));
    /**
     * Lower-case digits indexed by nibble value, so index 11 gives 'b'. hexDigitValue maps both
     * cases back to the value.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final SelectionAnchor adjustSelection(HandleLayout selection, Context2 context, SelectionAnchor offset) {
        int end = context.endOffset;
        int start = context.startOffset;
        boolean isStartHandle = selection.isStartHandle;

        int prevOffset = isStartHandle ? start : end;
        LayoutResult layoutResult = (LayoutResult) context.layoutResult;
        int previousOffset = context.previousOffset;
        boolean crossedDefault = false;

        // The line number and the snapped anchor are both lazy, so a branch that returns early
        // never measures lines or computes the snap. The snap computation reads the same
        // line-number value.
        LineLookup lazyLineNumber = new LineLookup(prevOffset, 0, context);

        LazyMode mode = LazyMode.NONE;

        LazyValue lazyLineNumber$delegate = SharedUtils.lazyOf(mode, lazyLineNumber);
        int otherOffset = isStartHandle ? end : start;
        LazyValue selectionOffset$delegate = SharedUtils.lazyOf(mode, new SnapSelection(context, prevOffset, otherOffset, selection, lazyLineNumber$delegate));

        // An anchor from any selectable other than id 1 is snapped straight away.
        if (1L != offset.selectableId) {
            return (SelectionAnchor) selectionOffset$delegate.getValue();
        }
        // A handle that has not moved keeps the anchor it was given.
        if (prevOffset == previousOffset) {
            return offset;
        }

        int previousLineNumber = layoutResult.multiParagraph.lineForOffset(previousOffset);
        // Moving onto a different line also snaps.
        if (((Number) lazyLineNumber$delegate.getValue()).intValue() != previousLineNumber) {
            return (SelectionAnchor) selectionOffset$delegate.getValue();
        }

        int position = offset.offset;
        // The word boundary comes back packed, with one end in the upper 32 bits and the other in
        // the lower 32.
        long positionRange = layoutResult.wordBoundary(position);
        if (previousOffset != -1) {
            if (prevOffset == previousOffset) {
                return context.anchorAt(prevOffset);
            }

            CrossState crossed = CrossState.CROSSED;
            CrossState selectionStatus;
            // Crossed means start lies past end. Equal offsets count as collapsed, which the test
            // below treats like not crossed.
            if (start < end) {
                selectionStatus = CrossState.NOT_CROSSED;
            } else if (start > end) {
                selectionStatus = crossed;
            } else {
                selectionStatus = CrossState.COLLAPSED;
            }

            boolean isCrossed = selectionStatus == crossed ? true : crossedDefault;
            // A start handle that is not crossed, or an end handle that is, keeps its exact offset
            // when it moves to a higher offset, and the other two combinations keep it when moving
            // lower. For example, a start handle with start 5, end 10 and previous 3 on the same
            // line gives 5 >= 3, so the anchor stays at 5.
            if (isStartHandle ^ isCrossed ? prevOffset >= previousOffset : prevOffset <= previousOffset) {
                return context.anchorAt(prevOffset);
            }
        }

        int marker = TextRanges.marker;
        // An anchor strictly inside a word keeps its exact offset, while one on either edge of the
        // word is snapped.
        if (position != (int) (positionRange >> 32) && position != (int) (positionRange & 0xFFFFFFFFL)) {
            return context.anchorAt(prevOffset);
        }
        return (SelectionAnchor) selectionOffset$delegate.getValue();
    }
    /**
     * Returns one end of the boundary range around the handle's offset: the upper half for a start
     * handle that is not crossed or an end handle that is, and the lower half otherwise. For
     * example, a range packed as (4 << 32) | 9 gives 4 to an uncrossed start handle and 9 to an
     * uncrossed end handle.
     */
    public static final SelectionAnchor getCrossedOffset(Context2 context, boolean crossed, boolean isStartHandle, AdjustmentRule adjustment) {
        boolean isCrossed = crossed ^ isStartHandle;
        int lineStart = isStartHandle ? context.startOffset : context.endOffset;
        long coordinates = adjustment.boundary(context, lineStart);

        int result;
        if (isCrossed) {
            int marker = TextRanges.marker;
            result = (int) (coordinates >> 32);
        } else {
            int marker = TextRanges.marker;
            result = (int) (coordinates & 0xFFFFFFFFL);
        }
        return context.anchorAt(result);
    }
    /**
     * Returns null unless bit 2 is in the node's kind set. A delegator's chain is then searched,
     * going into nested delegators that also carry bit 2 and otherwise moving on to the next
     * child, and the first MeasuringNode found is returned.
     */
    public static final MeasuringNode findDelegatedLayoutNode(ModifierNode node) {
        if ((node.kindSet & 2) == 0) {
            return null;
        }
        if (node instanceof MeasuringNode) {
            return (MeasuringNode) node;
        }
        if (node instanceof DelegatorNode) {
            ModifierNode child = ((DelegatorNode) node).delegate;
            while (child != null) {
                if (child instanceof MeasuringNode) {
                    return (MeasuringNode) child;
                }
                if (!(child instanceof DelegatorNode) || (child.kindSet & 2) == 0) {
                    child = child.child;
                } else {
                    child = ((DelegatorNode) child).delegate;
                }
            }
        }
        return null;
    }
    /**
     * Returns the index of value, or -(insertion point + 1) when it is absent. The unsigned shift
     * keeps the midpoint correct even if low + high overflows. For {10, 20, 30} and 25: mid 1
     * moves low to 2, mid 2 moves high to 1, and the result is -3.
     */
    public static final int binarySearchLongArray(long[] array, long value) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (value > midValue) {
                low = mid + 1;
            } else if (value < midValue) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
    /**
     * The new anchor keeps offset's selectable id but takes the given position and the bidi
     * direction of the text at that position.
     */
    public static final SelectionAnchor createOffsetSelection(SelectionAnchor offset, Context2 context, int position) {
        LayoutResult layoutResult = (LayoutResult) context.layoutResult;
        BidiDirection direction = layoutResult.bidiRunDirection(position);
        long selection = offset.selectableId;
        return new SelectionAnchor(direction, position, selection);
    }
    /**
     * Radixes 2 through 36 pass. Anything else, such as 1 or 37, builds a message and hands it
     * with the range 2..36 to LogUtils.invalidRange.
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }

        StringBuilder sb = StringHelpers.prefixed(radix, "radix ", " was not in valid range ");
        LogUtils.invalidRange(new NumberRange(2, 36, 1), sb);
    }
    public static MutableState3 getDefaultStateHolder() {
        return androidx.compose.runtime.d.h(UnitValue.INSTANCE, UiDefaults.STRUCTURAL_POLICY);
    }
    /**
     * The adjustment stays 0 below API 31. From API 31 on it is read from the context through
     * Api31Helper.
     */
    public static final FontSettings createFontCache(Context context) {
        StyleFactory fontLoadStrategy = new StyleFactory(0);
        context.getApplicationContext();
        int maxFontCache = 0;

        if (Build.VERSION.SDK_INT >= 31) {
            Api31Helper instance = Api31Helper.INSTANCE;
            maxFontCache = instance.fontWeightAdjustment(context);
        }

        FontAdjustment cacheConfig = new FontAdjustment(maxFontCache);
        return new FontSettings(fontLoadStrategy, cacheConfig);
    }
    /**
     * Draws the shadow into a shared square bitmap whose side is 2 × ceil(radius), so a radius of
     * 3.2 needs 8 × 8.
     */
    public static final BitmapHolder drawShadowBitmap(DrawingScope drawScope, float radius) {
        int size = (int) (float) Math.ceil(radius);
        int size2 = size * 2;

        BitmapHolder bitmapHolder = UiCache.shadowBitmap;
        CanvasHolder canvasHolder = UiCache.shadowCanvas;
        ShadowDrawCache drawCache = UiCache.shadowDrawScope;

        // The cached bitmap and canvas are replaced only when missing or too small, so the cache
        // only grows. The returned bitmap can therefore be larger than 2 × size, and the drawing
        // covers the whole bitmap.
        if (bitmapHolder == null || canvasHolder == null ||
                size2 > bitmapHolder.bitmap.getWidth() || size2 > bitmapHolder.bitmap.getHeight()) {

            bitmapHolder = GraphicsHelpers.createImageBitmap(size2, size2, 1);
            UiCache.shadowBitmap = bitmapHolder;

            canvasHolder = ComposeHelpers.canvasFor(bitmapHolder);
            UiCache.shadowCanvas = canvasHolder;
        }

        if (drawCache == null) {
            drawCache = new ShadowDrawCache();
            UiCache.shadowDrawScope = drawCache;
        }

        // The cached draw scope's density, direction, canvas and size are saved here and restored
        // after drawing, so the scope is left as it was found.
        DrawParams canvasDrawScope = drawCache.drawParams;

        DensityInfo oldDensity = canvasDrawScope.density;
        LayoutDir oldLayoutDirection = canvasDrawScope.layoutDirection;
        DrawCanvas oldCanvas = canvasDrawScope.canvas;
        long oldSize = canvasDrawScope.size;

        LayoutDir drawScopeLayoutDirection = drawScope.target.getLayoutDirection();
        float width = bitmapHolder.bitmap.getWidth();
        float height = bitmapHolder.bitmap.getHeight();
        // The size is packed with the width's float bits in the upper 32 bits and the height's in
        // the lower 32.
        long drawScopeSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;

        canvasDrawScope.density = drawScope;
        canvasDrawScope.layoutDirection = drawScopeLayoutDirection;
        canvasDrawScope.canvas = canvasHolder;
        canvasDrawScope.size = drawScopeSize;

        canvasHolder.save();

        DrawHelpers.drawRect(drawCache, ColorOps.BLACK, 0L, drawCache.size(), 0.0f, 58);

        long shadowColor = UiUtils.color(0xFF000000L);
        long radiusBits = Float.floatToRawIntBits(radius);
        // The second rectangle runs from the origin to (radius, radius), packed the same way, and
        // the circle is centred on that point.
        DrawHelpers.drawRect(drawCache,
                shadowColor,
                0L,
                Float.floatToRawIntBits(radius) & 0xFFFFFFFFL | radiusBits << 32,
                0.0f,
                120);

        DrawHelpers.drawCircle(
                drawCache,
                UiUtils.color(0xFF000000L),
                radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL,
                120);

        canvasHolder.restore();

        canvasDrawScope.density = oldDensity;
        canvasDrawScope.layoutDirection = oldLayoutDirection;
        canvasDrawScope.canvas = oldCanvas;
        canvasDrawScope.size = oldSize;

        return bitmapHolder;
    }
    public static final TextSelection updateTextSelection(TextSelection selectionResult, HandleLayout layout) {
        Context2 context = (Context2) layout.info;

        // A selection that is not collapsed within one selectable comes back unchanged. A
        // selection spanning several selectables also comes back unchanged unless one end is at
        // offset 0 and the other at the text length, as the checks below require.
        if (selectionResult != null) {
            SelectionAnchor startNode = selectionResult.start;
            SelectionAnchor endNode = selectionResult.end;

            if (startNode.selectableId == endNode.selectableId) {
                if (startNode.offset != endNode.offset) {
                    return selectionResult;
                }
            } else {
                boolean handlesCrossed = selectionResult.handlesCrossed;
                if ((handlesCrossed ? startNode : endNode).offset != 0) {
                    return selectionResult;
                }
                SelectionAnchor offsetNode = handlesCrossed ? endNode : startNode;
                if (((LayoutResult) context.layoutResult).layoutInput.annotatedText.text.length() != offsetNode.offset) {
                    return selectionResult;
                }
            }
        }

        TextSelection previous = (TextSelection) layout.previousSelection;

        String text = ((LayoutResult) context.layoutResult).layoutInput.annotatedText.text;
        // With no previous selection, or with empty text, nothing is widened.
        if (previous == null || text.length() == 0) {
            return selectionResult;
        }

        boolean isStartHandle = layout.isStartHandle;

        String lineText = ((LayoutResult) context.layoutResult).layoutInput.annotatedText.text;
        int start = context.startOffset;
        int lineEnd = lineText.length(), index;
        boolean isCrossed = false;

        // start is the context's start offset for both handles. At offset 0 the moved handle steps
        // one character forward, and crossed is set for the start handle and cleared for the end
        // handle.
        if (start == 0) {
            index = ComposeHelpers.nextCharOffset(0, lineText);
            if (isStartHandle) {
                return TextSelection.copy(selectionResult, createOffsetSelection(selectionResult.start, context, index), null, true, 2);
            }
            return TextSelection.copy(selectionResult, null, createOffsetSelection(selectionResult.end, context, index), false, 1);
        }

        // At the end of the text the handle steps one character back instead, with the crossed
        // flags the other way round.
        if (start == lineEnd) {
            index = ComposeHelpers.previousCharOffset(lineEnd, lineText);
            if (isStartHandle) {
                return TextSelection.copy(selectionResult, createOffsetSelection(selectionResult.start, context, index), null, false, 2);
            }
            return TextSelection.copy(selectionResult, null, createOffsetSelection(selectionResult.end, context, index), true, 1);
        }

        // Elsewhere the step follows the previous selection's crossed state: a start handle that
        // is not crossed, or an end handle that is, steps back, and the other two cases step
        // forward.
        if (previous.handlesCrossed) {
            isCrossed = true;
        }

        if (isStartHandle ^ isCrossed) {
            index = ComposeHelpers.previousCharOffset(start, lineText);
        } else {
            index = ComposeHelpers.nextCharOffset(start, lineText);
        }

        // Only the moved handle's anchor is rebuilt, and the copy call gets null for the other
        // one.
        if (isStartHandle) {
            return TextSelection.copy(selectionResult, createOffsetSelection(selectionResult.start, context, index), null, isCrossed, 2);
        }
        return TextSelection.copy(selectionResult, null, createOffsetSelection(selectionResult.end, context, index), isCrossed, 1);
    }
    /**
     * Comparing upper-case forms settles pairs like 'a' and 'A'. Comparing the lower-case forms of
     * those upper-case results also catches characters whose upper-case forms differ but fold to
     * the same lower case.
     */
    public static final boolean equalsIgnoreCaseChar(char charA, char charB, boolean ignoreCase) {
        if (charA == charB) return true;
        if (!ignoreCase) return false;

        char upperA = Character.toUpperCase(charA);
        char upperB = Character.toUpperCase(charB);

        if (upperA == upperB) return true;

        char lowerA = Character.toLowerCase(upperA);
        char lowerB = Character.toLowerCase(upperB);

        return lowerA == lowerB;
    }
    /**
     * An executor that already carries a dispatcher returns it instead of being wrapped again. Any
     * other executor gets a new ExecutorDispatcher on every call.
     */
    public static final TaskDispatcher asCoroutineDispatcher(final Executor executor) {
        DispatcherExecutor dispatcherExecutor = null;
        if (executor instanceof DispatcherExecutor) {
            dispatcherExecutor = (DispatcherExecutor) executor;
        }

        if (dispatcherExecutor != null) {
            return dispatcherExecutor.dispatcher;
        }
        return new ExecutorDispatcher(executor);
    }
    /**
     * The list is sized to the child count. Each child contributes its lookahead delegate when
     * isNodeActive holds for the given node, and its measure delegate otherwise.
     */
    public static final ArrayList collectChildLabels(Loader2 loader2) {
        loader2.getClass();
        LayoutTreeNode semanticsNode = ((NodeHolder) loader2).layoutNode();
        boolean useUnmergedConfig = isNodeActive(semanticsNode);
        List children = semanticsNode.foldedChildren();

        ChildList childNodes = (ChildList) children;
        NodeVector temporaryVector = (NodeVector) childNodes.vector;
        ArrayList childLabels = new ArrayList<>(temporaryVector.size);

        int size = temporaryVector.size;

        for (int i = 0; i < size; i++) {
            LayoutTreeNode child = (LayoutTreeNode) childNodes.get(i);

            childLabels.add(useUnmergedConfig
                    ? child.lookaheadDelegate()
                    : child.measureDelegate());
        }

        return childLabels;
    }
    public static void logEmptyList() {
        Iterator iterator = Collections.EMPTY_LIST.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        IterationGuard.fail();
    }
    /**
     * Returns the 5-bit field that starts bitOffset bits up. For example, 736 with offset 5 gives
     * (736 >> 5) & 31 = 23.
     */
    public static final int extractBits(int measureSpec, int bitOffset) {
        return (measureSpec >> bitOffset) & 0x1F;
    }
    /**
     * State ordinals 1 and 3 count as active and 0 and 2 as not. Ordinal 4 takes its parent's
     * answer recursively, and an ordinal-4 node without a parent is reported through
     * LogUtils.illegalState.
     */
    public static final boolean isNodeActive(LayoutTreeNode node) {
        switch (node.layoutDelegate.state.ordinal()) {
            case 1:
            case 3:
                return true;
            case 0:
            case 2:
                return false;
            case 4: {
                LayoutTreeNode parent = node.parent();
                if (parent != null) {
                    return isNodeActive(parent);
                }
                LogUtils.illegalState("no parent for idle node");
                return false;
            }
            default:
                ErrorLogger.unreachable();
                return false;
        }
    }
    /**
     * Checks up to 16 code points of buffer. It returns false at the first control character that
     * is not whitespace, or when a multi-byte sequence is cut short and EOFException is thrown;
     * text that runs out before 16 code points still gives true.
     */
    public static final boolean isNonIdempotentMethodUnused(DataBuffer buffer) {
        buffer.getClass();

        try {
            if (false) {
                throw new EOFException();
            }

            SourceReader source = new SourceReader(new PeekingSource(buffer));

            for (long index = 0; index < 16L && !source.exhausted(); index++) {
                source.require(1L);

                DataBuffer peeked = source.buffer;
                byte first = peeked.getByte(0L);

                // The lead byte sets how many bytes are required: 110xxxxx needs 2, 1110xxxx needs
                // 3 and 11110xxx needs 4. For example, 0xE2 & 0xF0 is 0xE0, so 3 bytes are
                // required.
                if ((first & 0xE0) == 0xC0) {
                    source.require(2L);
                } else if ((first & 0xF0) == 0xE0) {
                    source.require(3L);
                } else if ((first & 0xF8) == 0xF0) {
                    source.require(4L);
                }

                int codePoint = peeked.readUtf8CodePoint();
                // A newline is a control character but also whitespace, so it passes, while a bell
                // character (0x07) makes the result false.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }
    /**
     * Counts both kinds. For example, the no-break space U+00A0 is a space character but not Java
     * whitespace, so it passes only through isSpaceChar.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
    /**
     * Only the exact strings "GET" and "HEAD" return false. Any other string, including lower-case
     * "get", returns true, and null throws at getClass.
     */
    public static final boolean isNonIdempotentMethod(String method) {
        method.getClass();

        boolean isGet = method.equals("GET");

        if (isGet) {
            return false;
        } else {
            if (method.equals("HEAD")) {
                return false;
            } else {
                return true;
            }
        }
    }
    public static final void populateAutofillStructure(final ViewStructure viewStructure, LayoutTreeNode node, final AutofillId autofillId, final String packageName, AutofillRegistry autofillRegistry) {
        // Starts at 1 and keeps that value only for nodes with a content data type or a set-text
        // action. Otherwise it becomes 2 for a toggleable node, or stays unset.
        Number autofillType = 1;
        SemanticsKey contentDescriptionKey = SemanticsProps.contentDescription;
        SemanticsKey primaryActionKey = SemanticsActionKeys.primaryAction;
        SemanticsConfig config = node.semanticsConfiguration();

        DataKind contentDataType = null;
        int hasSetTextAction = 0;
        ToggleState toggleState = null;
        AutofillKind contentType = null;
        Boolean selected = null;
        NodeRole role = null;
        int isPassword = 0;
        Number maxTextLength = null;
        AnnotatedText editableText = null;

        PropertyMap props;
        if (config != null && (props = config.props) != null) {
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                // Walk the occupied slots of the property map, eight per metadata word.
                while (true) {
                    long slot = metadata[i];
                    // A group is skipped when every byte has its top bit set and bit 6 clear. A
                    // byte below 128 marks a filled slot whose key and value sit at i × 8 + j, and
                    // the last group is read as 7 slots instead of 8.
                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(i - lastIndex) >>> 31);
                        for (int j = 0; j < count; j++) {
                            if ((slot & 0xffL) < 128L) {
                                int keyIndex = (i << 3) + j;
                                Object keyAsObject = keys[keyIndex];
                                Object valueAsObject = values[keyIndex];
                                SemanticsKey key = (SemanticsKey) keyAsObject;

                                // Only whether a content data type is present matters later; its
                                // value is not read.
                                if (ObjectUtils.areEqual(key, SemanticsProps.contentDataType)) {
                                    valueAsObject.getClass();
                                    contentDataType = (DataKind) valueAsObject;
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.contentDescription)) {
                                    valueAsObject.getClass();
                                    String description = (String) CollectionUtils.firstOrNull((List) valueAsObject);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.contentType)) {
                                    valueAsObject.getClass();
                                    contentType = (AutofillKind) valueAsObject;
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.editableText)) {
                                    valueAsObject.getClass();
                                    editableText = (AnnotatedText) valueAsObject;
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.focused)) {
                                    valueAsObject.getClass();
                                    viewStructure.setFocused((Boolean) valueAsObject);
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.maxTextLength)) {
                                    valueAsObject.getClass();
                                    maxTextLength = (Integer) valueAsObject;
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.password)) {
                                    // The password key marks the node as sensitive whatever its
                                    // value is.
                                    isPassword = 1;
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.role)) {
                                    valueAsObject.getClass();
                                    role = (NodeRole) valueAsObject;
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.selected)) {
                                    valueAsObject.getClass();
                                    selected = (Boolean) valueAsObject;
                                } else if (ObjectUtils.areEqual(key, SemanticsProps.toggleableState)) {
                                    valueAsObject.getClass();
                                    toggleState = (ToggleState) valueAsObject;
                                } else if (ObjectUtils.areEqual(key, SemanticsActionKeys.onClick)) {
                                    viewStructure.setClickable(true);
                                } else if (ObjectUtils.areEqual(key, SemanticsActionKeys.onLongClick)) {
                                    viewStructure.setLongClickable(true);
                                } else if (ObjectUtils.areEqual(key, SemanticsActionKeys.requestFocus)) {
                                    viewStructure.setFocusable(true);
                                } else if (ObjectUtils.areEqual(key, SemanticsActionKeys.setText)) {
                                    hasSetTextAction = 1;
                                }
                            }
                            slot >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }

        SemanticsConfig p1 = node.semanticsConfiguration();
        // For a node that merges its descendants, a copy of its configuration takes in each
        // descendant configuration that does not merge on its own. Descendants that do merge are
        // skipped along with their subtrees, and those that clear semantics are merged but not
        // descended into.
        if (p1 != null && p1.isMergingDescendants && !p1.isClearingSemantics) {
            p1 = p1.copy();
            NodeStack stack = new NodeStack(((NodeVector) ((ChildList) node.children()).vector).size);
            stack.addAll(node.children());
            // Merge the configuration of every unmerged descendant into the copy.
            while (stack.isNotEmpty()) {
                LayoutTreeNode next = (LayoutTreeNode) stack.removeAt(stack.size - 1);
                SemanticsConfig p2 = next.semanticsConfiguration();
                if (p2 != null && !p2.isMergingDescendants) {
                    p1.mergeChild(p2);

                    if (!p2.isClearingSemantics) {
                        stack.addAll(next.children());
                    }
                }
            }
        }

        // This second pass reads the disabled state and text from the merged copy, or from the
        // node's own configuration when it does not merge.
        List list = null;
        if (p1 != null) {
            PropertyMap mergedProps = p1.props;
            if (mergedProps != null) {
                Object[] keys = mergedProps.keys;
                Object[] vals = mergedProps.values;
                long[] metadata = mergedProps.metadata;
                int lastIndex = metadata.length - 2;

                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        long slot = metadata[i];
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            int count = 8 - (~(i - lastIndex) >>> 31);
                            for (int j = 0; j < count; j++) {
                                if ((slot & 0xffL) < 128L) {
                                    int slotIndex = (i << 3) + j;

                                    Object keyObject = keys[slotIndex];
                                    Object value = vals[slotIndex];

                                    SemanticsKey key = (SemanticsKey) keyObject;

                                    if (ObjectUtils.areEqual(key, SemanticsProps.disabled)) {
                                        viewStructure.setEnabled(false);
                                    } else if (ObjectUtils.areEqual(key, SemanticsProps.text)) {
                                        value.getClass();
                                        list = (List) value;
                                    }
                                }
                                slot >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }

        Integer num = node.semanticsId;
        // The root node, which has no parent, gets id -1 instead of its semantics id.
        if (node.parent() == null) {
            num = null;
        }
        int id = num != null ? num : -1;

        viewStructure.setAutofillId(autofillId, id);
        viewStructure.setId(id, packageName, null, null);

        if (contentDataType == null && hasSetTextAction == 0) {
            if (toggleState != null) {
                autofillType = 2;
            } else {
                autofillType = null;
            }
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }

        if (contentType != null) {
            String[] autofillHints = AutofillKinds.autofillHints(contentType);
            if (autofillHints != null) {
                viewStructure.setAutofillHints(autofillHints);
            }
        }
        autofillRegistry.entries.invokeFor(node.semanticsId, new StructureFiller(viewStructure));

        if (selected != null) {
            viewStructure.setSelected(selected);
        }

        int invisible = 4;
        // A toggle state takes precedence, and the node is checked only when that state is On.
        // Without one, a selected value makes the node checkable unless its role value is 4.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }

        AutofillKind.Companion.getClass();
        // Sensitivity comes from the password property, or from content-type hints that contain
        // the first password autofill hint.
        String passwordHint = (String) ArrayUtils.firstOrNull(AutofillKinds.autofillHints(AutofillKindValues.PASSWORD));

        String[] hints;
        boolean hasPasswordHint = contentType != null
                && (hints = AutofillKinds.autofillHints(contentType)) != null
                && ArrayUtils.contains(hints, passwordHint);

        boolean isSensitive = isPassword != 0 || hasPasswordHint;
        if (isSensitive) {
            viewStructure.setDataIsSensitive(true);
        }

        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a transparent outer coordinator marks
        // the node invisible.
        viewStructure.setVisibility(
                !node.nodes.outerCoordinator.isTransparent() ? 0 : invisible);

        if (list != null) {
            int size = list.size();
            String str = "";

            // The merged text parts are joined into one string, each added together with a newline
            // character.
            for (int index = 0; index < size; index++) {
                AnnotatedText textPart = (AnnotatedText) list.get(index);
                str = StringHelpers.appendAndBuild(new StringBuilder().append(str), textPart.text, '\n');
            }
            viewStructure.setText(str);
            viewStructure.setClassName("android.widget.TextView");
        }

        // Class names are set in the order TextView, then the role's name for a leaf, then
        // EditText, so the last one that applies wins, and a node with a set-text action ends up
        // as EditText.
        if (((ChildList) node.children()).isEmpty() && role != null) {
            String className = UiCache.roleClassName(role.value);
            if (className != null) {
                viewStructure.setClassName(className);
            }
        }

        if (hasSetTextAction != 0) {
            viewStructure.setClassName("android.widget.EditText");

            // The maximum length is set only on API 28 and up, and only when one was given.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                viewStructure.setMaxTextLength(maxTextLength.intValue());
            }
            if (editableText != null) {
                viewStructure.setAutofillValue(AutofillValue.forText(editableText.text));
            }

            if (isSensitive) {
                viewStructure.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }
    public static final Object getCompositionLocalValue(LocalMap localMap, androidx.compose.runtime.e e) {
        e.getClass();

        Object a = localMap.get(e);

        if (a == null) {
            a = e.b();
        }

        return ((LocalValueHolder) a).readValue(localMap);
    }
    /**
     * Deactivated nodes are skipped, as are owners without an autofill host. Otherwise the
     * registry entry for the node's semantics id is given an update.
     */
    public static final void notifyAutofillChange(AttachableNode attachableNode) {
        LayoutTreeNode node = getLayoutNodeOf(attachableNode);

        if (!node.isDeactivated) {
            AutofillHost host = ((AndroidComposeView) OwnerLookup.requireOwner(node)).R;

            if (host != null) {
                host.registry.entries.invokeFor(node.semanticsId, new AutofillUpdate(host, node));
            }
        }
    }
    /**
     * Returns the node's own coordinator, except when the node is that coordinator's tail and the
     * kind counts as including itself; then the wrapped coordinator is returned.
     */
    public static final Coordinator findLayoutCoordinates(AttachableNode attachableNode, int kind) {
        Coordinator nodeCoordinator = ((ModifierNode) attachableNode).node.coordinator;
        nodeCoordinator.getClass();

        if (nodeCoordinator.tailNode() != attachableNode || !NodeKinds.includeSelf(kind)) {
            return nodeCoordinator;
        }

        Coordinator wrapped = nodeCoordinator.wrapped;
        wrapped.getClass();
        return wrapped;
    }
    /**
     * Checks attachment twice, first for the node and then for the tail of the coordinator found
     * with kind 2.
     */
    public static final Coordinator requireLayoutCoordinates(AttachableNode attachableNode) {
        if (!((ModifierNode) attachableNode).node.isAttached) {
            Checks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }

        Coordinator coordinates = findLayoutCoordinates(attachableNode, 2);
        if (!coordinates.tailNode().isAttached) {
            Checks.fail("LayoutCoordinates is not attached.");
        }
        return coordinates;
    }
    /**
     * Throws when the node has no coordinator, which the message ties to the node not being
     * attached.
     */
    public static final LayoutTreeNode getLayoutNodeOf(AttachableNode attachableNode) {
        Coordinator coordinator = ((ModifierNode) attachableNode).node.coordinator;

        if (coordinator == null) {
            throw ComposeSupport.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }
    /**
     * Throws instead of returning null when the layout node has no owner.
     */
    public static final NodeOwner getOwnerOf(AttachableNode attachableNode) {
        NodeOwner owner = getLayoutNodeOf(attachableNode).owner;
        if (owner == null) {
            throw ComposeSupport.illegalState("This node does not have an owner.");
        }
        return owner;
    }
    public static final Object visitBeyondBounds(FocusNode focusNode, int direction, Callback1 block) {
        if (!focusNode.node.isAttached) {
            Checks.fail("visitAncestors called on an unattached node");
        }

        // The search starts at the node's parent in its modifier chain, then goes on at the tail
        // of each ancestor layout node's chain. Only layout nodes whose head reports bit 0x400
        // among their children are walked.
        ModifierNode currentNode = focusNode.node.parent;
        LayoutTreeNode current = getLayoutNodeOf(focusNode);
        ModifierNode ancestorBeyondBounds;

        lp2:
        while (true) {
            if (current == null) {
                ancestorBeyondBounds = null;
                break;
            }
            if ((current.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; currentNode != null; currentNode = currentNode.parent) {
                    if ((currentNode.kindSet & 0x400) != 0) {
                        ancestorBeyondBounds = currentNode;
                        // Delegators are searched depth-first. A lone matching delegate is
                        // followed directly, while several are put on pending and taken back one
                        // at a time, and the first FocusNode found ends the whole search.
                        NodeVector pending = null;

                        // Find the next focus node among this node and its delegates
                        while (ancestorBeyondBounds != null) {
                            if (ancestorBeyondBounds instanceof FocusNode) {
                                break lp2;
                            }

                            if ((ancestorBeyondBounds.kindSet & 0x400) != 0 && ancestorBeyondBounds instanceof DelegatorNode) {
                                ModifierNode delegate = ((DelegatorNode) ancestorBeyondBounds).delegate;
                                int traversableChildCount = 0;

                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        traversableChildCount++;

                                        if (traversableChildCount == 1) {
                                            ancestorBeyondBounds = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new ModifierNode[16]);
                                            }

                                            if (ancestorBeyondBounds != null) {
                                                pending.add(ancestorBeyondBounds);
                                                ancestorBeyondBounds = null;
                                            }

                                            pending.add(delegate);
                                        }
                                    }
                                }

                                if (traversableChildCount == 1) {
                                    continue;
                                }
                            }

                            ancestorBeyondBounds = popLastNode(pending);
                        }
                    }
                }
            }

            current = current.parent();  // Move upwards in hierarchy
            if (current != null) {
                NodeChain chain = current.nodes;
                if (chain != null) {
                    currentNode = chain.tail;
                    continue;
                }
            }
            currentNode = null;
        }

        LocalReader modifierReference = (FocusNode) ancestorBeyondBounds;

        if (modifierReference != null) {
            LocalKey key = BeyondBoundsLocals.PROVIDER;
            // When the nearest focus ancestor reads the same beyond-bounds provider as this node,
            // null is returned without running block.
            if (ObjectUtils.areEqual((BeyondBoundsNode) modifierReference.readLocal(key), (BeyondBoundsNode) focusNode.readLocal(key))) {
                return null;
            }
        }

        BeyondBoundsNode parent = (BeyondBoundsNode) focusNode.readLocal(BeyondBoundsLocals.PROVIDER);
        if (parent == null) {
            return null;
        }

        int layoutDirection;
        // Directions 1 and 2 are swapped and 3 to 6 pass through unchanged. Any other value is
        // reported as unsupported, and null is returned.
        switch (direction) {
            case 5:
            case 6:
            case 3:
            case 4:
                layoutDirection = direction;
                break;
            case 1:
                layoutDirection = 2;
                break;
            case 2:
                layoutDirection = 1;
                break;
            default:
                LogUtils.illegalArgument("Unsupported direction for beyond bounds layout");
                return null;
        }

        // With no items, nothing visible or an inactive provider, block runs once with the empty
        // scope and its result is returned.
        if (parent.state.itemCount() <= 0 || !parent.state.hasVisibleItems() ||
                !parent.active) {
            return block.invoke(BeyondBoundsNode.EMPTY_SCOPE);
        }

        boolean forward = parent.isForward(layoutDirection);
        BeyondBoundsState state = parent.state;
        // The walk starts as a one-item interval at the last placed index when going forward, or
        // at the first placed index when going back.
        int anchorIndex = forward
                ? state.lastPlacedIndex()
                : state.firstPlacedIndex();

        Box ux = new Box();
        BeyondBoundsInfo info = parent.beyondBoundsInfo;
        info.getClass();

        Interval anchorItem = new Interval(anchorIndex, anchorIndex);

        info.intervals.add(anchorItem);
        ux.value = anchorItem;

        // The number of steps is at most twice the items per viewport, capped by the item count.
        // With 5 per viewport and 100 items that allows 10 steps; with 5 per viewport and 7 items,
        // 7 steps.
        int maxIterations = Math.min(parent.state.itemsPerViewport() * 2, parent.state.itemCount());
        int iteration = 0;
        Object result = null;

        // Each step widens the interval by one item, adds the new interval before removing the old
        // one, invalidates layout and calls block. A non-null result or the end of the content
        // stops the loop.
        while (result == null && parent.hasMoreContent((Interval) ux.value, layoutDirection) && iteration < maxIterations) {
            Interval currentItem = (Interval) ux.value;
            int startIndex = currentItem.start;
            int endIndex = currentItem.end;
            if (parent.isForward(layoutDirection)) {
                ++endIndex;
            } else {
                --startIndex;
            }
            BeyondBoundsInfo info2 = parent.beyondBoundsInfo;
            info2.getClass();

            Interval newItem = new Interval(startIndex, endIndex);
            info2.intervals.add(newItem);

            BeyondBoundsInfo info3 = parent.beyondBoundsInfo;
            Interval oldItem = (Interval) ux.value;
            info3.intervals.remove(oldItem);

            ux.value = newItem;
            iteration++;
            getLayoutNodeOf(parent).invalidateLayout();
            result = block.invoke(new BeyondBoundsScope(parent, ux, layoutDirection));
        }

        // The last interval is removed and layout is invalidated once more, so none of the
        // intervals this call added remain once it returns.
        BeyondBoundsInfo info4 = parent.beyondBoundsInfo;
        Interval lastItem = (Interval) ux.value;
        info4.intervals.remove(lastItem);
        getLayoutNodeOf(parent).invalidateLayout();

        return result;
    }
    /**
     * Binary-searches the first segments.length entries of offsets for i + 1, returning its index
     * when found and the insertion point otherwise. With offsets {3, 7, 12}: i = 6 finds 7 at 1, i
     * = 5 misses 6 and gets insertion point 1, and i = 2 finds 3 at 0.
     */
    public static final int findSegmentIndex(SegmentTable table, int i) {
        int[] iArr = table.offsets;
        int value = i + 1;
        int length = table.segments.length;
        int low;
        int low2 = 0;
        int high = length - 1;
        while (true) {
            if (low2 > high) {
                low = -low2 - 1;
                break;
            }
            int mid = (low2 + high) >>> 1;
            int midVal = iArr[mid];
            if (midVal < value) {
                low2 = mid + 1;
            } else if (midVal > value) {
                high = mid - 1;
            } else {
                low = mid;
                break;
            }
        }
        if (low >= 0) {
            return low;
        }
        // ~low reverses -low2 - 1, giving back the insertion point.
        return ~low;
    }
    /**
     * Only a wrapper whose unwrapped value is not null is replaced. Anything else is returned as
     * given.
     */
    public static final Object unwrapCompositionValue(Object obj) {
        ValueWrapper wrapper = obj instanceof ValueWrapper ? (ValueWrapper) obj : null;

        if (wrapper != null) {
            WrappedValue e = wrapper.unwrapped;
            return e != null ? e : obj;
        }
        return obj;
    }
    /**
     * Each provided value enters the new map unless the parent already has its key and the value
     * may not override. Its holder is built from the provided value and the default holder for
     * that key.
     */
    public static final LocalMap mergeProvidedValues(ProvidedLocal[] values, LocalMap parentLocalMap, LocalMap localDefaults) {
        LocalMap empty = LocalMap.EMPTY;
        LocalMapBuilder builder = new LocalMapBuilder(empty);

        builder.base = empty;

        for (ProvidedLocal provided : values) {
            androidx.compose.runtime.e key = provided.local;

            if (provided.canOverride || !parentLocalMap.containsKey(key)) {
                builder.put(key, key.c(provided, (LocalValueHolder) localDefaults.get(key)));
            }
        }
        return builder.build();
    }
    public static final void ExpandableHost(final AnchorState anchorState, final AlignmentSpec alignment, Modifier2 content, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1090171650);
        int dirty;
        // Each parameter has a slot in changed, three bits apart. When the caller left a slot at
        // 0, the composer is asked, and the changed or same bit is set: 4 or 2, 32 or 16, 256 or
        // 128. Bit 8 chooses changedInstance over changed for anchorState.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(anchorState) : composerImpl.changedInstance(anchorState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(alignment) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }

        int one = 1;
        // 0x93 keeps bit 0 and the same-bits of all three slots. The body must run unless the
        // masked value is 146, meaning every parameter reported the same and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The positioner is rebuilt when alignment reported a change, when anchorState
            // changed, or when nothing has been remembered yet.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changed(anchorState)) ? 0 : one);

            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new AnchorPositioner(alignment, anchorState);
                composerImpl.updateRememberedValue(remembered);
            }
            AnchorPositioner positioner = (AnchorPositioner) remembered;
            Popups.popup(positioner, null, new PopupConfig(false, SecurePolicy.Inherit, false), content, composerImpl, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // The restart scope, when there is one, calls this function again with the same arguments
        // and the original changed bits.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ExpandableRestart restart = new ExpandableRestart(anchorState, alignment, content, changed, 0);
            scope.updateBlock = restart;
        }
    }
    public static final void LazyLayoutHost(final Callback0 itemProvider, final UiModifier modifier,
                                            final LazyState state, final PrefetchInfo beyondBoundsInfo, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1055276397);
        int dirty = (composerImpl.changedInstance(itemProvider) ? 4 : 2) | changed
                | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(state) ? 256 : 128)
                | (composerImpl.changed(beyondBoundsInfo) ? 2048 : 1024);

        // All four parameters are compared here whatever the caller's bits say. 0x493 and 1170
        // apply the same all-same test as above across four slots.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            final MutableState3 presenter = androidx.compose.runtime.d.j(itemProvider, composerImpl);
            DialogContents.layoutHost(ComposeFactory.composableLambda(-933153643,
                    new androidx.compose.foundation.lazy.layout.d(state, modifier, beyondBoundsInfo, presenter), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }

        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LazyLayoutRestart restart = new LazyLayoutRestart(itemProvider, modifier, state, beyondBoundsInfo, changed);
            scope.updateBlock = restart;
        }
    }
    public static final void DirectionalSwitch(final AnchorState anchorState,
                                               final boolean isStartHandle, final BidiDirection direction, final boolean handlesCrossed, long offset, final float size, final UiModifier modifier,
                                               UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-466280168);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(anchorState) : composerImpl.changedInstance(anchorState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isStartHandle) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInt(direction.ordinal()) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }

        // The size slot is marked as same without asking the composer, so a new size alone does
        // not make the body run.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }

        long finalOffset;
        if (composerImpl.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composerImpl.startDefaults();
            int dirty2;
            // When defaults are not skipped, offset is replaced by a fixed packed value before it
            // is used.
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty2 = dirty & ~0xe000;
            } else {
                dirty2 = dirty & ~0xe000;
                offset = 9205357640488583168L;
            }

            composerImpl.endDefaults();

            BidiDirection rtl = BidiDirection.Rtl;
            BidiDirection ltr = BidiDirection.Ltr;
            boolean isLeft;
            // The start handle counts as on the left for LTR text that is not crossed, or RTL text
            // that is crossed, and the end handle is the opposite. For example, an end handle in
            // LTR text that is not crossed gets isLeft false and alignment -1.
            if (isStartHandle) {
                SemanticsKey key = AccessibilityKeys.DEFAULT;
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                SemanticsKey key = AccessibilityKeys.DEFAULT;
                isLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed);
            }

            HandleAlignment alignment = isLeft ? PLUS_ONE_A : MINUS_ONE_A;

            int stateBits = dirty2 & 0xe;
            // The semantics block is rebuilt when isStartHandle, anchorState or isLeft changed.
            boolean invalid = (dirty2 & 0x70) == 32
                    | (stateBits == 4 || (dirty2 & 8) != 0 && composerImpl.changedInstance(anchorState))
                    | composerImpl.changedBoolean(isLeft);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerConstants.EMPTY) {
                remembered = new HandleSemantics(anchorState, isStartHandle, isLeft);
                composerImpl.updateRememberedValue(remembered);
            }

            UiModifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Callback1) remembered);
            ViewConfig viewConfig = (ViewConfig) composerImpl.consume(UiLocals.VIEW_CONFIGURATION);

            finalOffset = offset;
            ExpandableHost(anchorState, alignment,
                    ComposeFactory.composableLambda(1365123137, new HandleContent(viewConfig, finalOffset, isLeft, semanticsModifier, anchorState), composerImpl),
                    composerImpl, stateBits | 0x180);
        } else {
            composerImpl.skipToGroupEnd();
            finalOffset = offset;
        }

        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SwitchRestart restart = new SwitchRestart(anchorState, isStartHandle, direction, handlesCrossed, finalOffset, size, modifier, changed);
            scope.updateBlock = restart;
        }
    }
    /**
     * Skips the body when all three parameters reported the same. Otherwise the handle is drawn
     * behind an empty spacer from the anchor provider and the side flag.
     */
    public static final void ToggleIcon(UiModifier modifier, Callback0 anchorProvider, boolean isLeft, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed)
                | (composerImpl.changedInstance(anchorProvider) ? 32 : 16)
                | (composerImpl.changedBoolean(isLeft) ? 256 : 128);

        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SemanticsKey key = AccessibilityKeys.DEFAULT;

            ObjectUtils.spacer(composerImpl, FlowHelpers.drawBehind(androidx.compose.foundation.layout.c.j(modifier, 25.0f, 25.0f), new HandleDrawer(anchorProvider, isLeft)));
        } else {
            composerImpl.skipToGroupEnd();
        }

        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            IconRestart restart = new IconRestart(modifier, anchorProvider, isLeft, changed);
            scope.updateBlock = restart;
        }
    }
    /**
     * Tries two system properties, then a reflective call in which any exception leaves "". When
     * DeviceIds.isInvalid rejects the result, a 16-byte value is built and encoded instead.
     * Nothing is cached, so every call that reaches the fallback yields a new id.
     */
    public static String getCloudDeviceId() {
        int nSec = DeviceIds.STATE;
        String cloudId = StreamUtils.systemProperty("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(cloudId)) {
            cloudId = StreamUtils.systemProperty("ro.sys.aliyun.clouduuid");
        }

        if (TextUtils.isEmpty(cloudId)) {
            cloudId = "";
            try {
                Class<?> cloudUUIDClass = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                Method getCloudUuidMethod = cloudUUIDClass.getMethod("getCloudUUID");
                cloudId = (String) getCloudUuidMethod.invoke(null);
            } catch (Exception e) {
            }
        }

        if (DeviceIds.isInvalid(cloudId)) {
            int seconds = (int) (System.currentTimeMillis() / 1000);
            int nanos = (int) System.nanoTime();
            int first = new Random().nextInt();
            int second = new Random().nextInt();
            byte[] secondsBytes = SharedUtils.intToBytes(seconds);
            byte[] nanosBytes = SharedUtils.intToBytes(nanos);
            byte[] firstBytes = SharedUtils.intToBytes(first);
            byte[] secondBytes = SharedUtils.intToBytes(second);
            // Bytes 0–3 hold the seconds, 4–7 the low 32 bits of nanoTime, and 8–11 and 12–15 the
            // two random ints.
            byte[] idBytes = new byte[16];
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
            System.arraycopy(nanosBytes, 0, idBytes, 4, 4);
            System.arraycopy(firstBytes, 0, idBytes, 8, 4);
            System.arraycopy(secondBytes, 0, idBytes, 12, 4);
            cloudId = ComposeHelpers.encodeBytes(idBytes);
        }

        return cloudId;
    }
    /**
     * Adds the chain head of each child of the node's layout node, last child first. The index
     * check skips everything when size exceeds the backing array.
     */
    public static final void collectAncestorNodes(NodeVector nodeVector, ModifierNode node) {
        NodeVector children =
                getLayoutNodeOf(node)
                        .childVector();
        int index = children.size - 1;
        Object[] content = children.content;
        if (index < content.length) {
            while (index >= 0) {
                nodeVector.add(((LayoutTreeNode) content[index]).nodes.head);
                index--;
            }
        }
    }
    /**
     * Only CROSSED counts as crossed, so collapsed and not-crossed selections both pass false.
     */
    public static final TextSelection computeTextRange(HandleLayout layout, AdjustmentRule adjustment) {
        CrossState status = layout.crossStatus();
        Context2 info = (Context2) layout.info;

        boolean crossed;
        if (status == CrossState.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }

        return new TextSelection(getCrossedOffset(info, crossed, true, adjustment), getCrossedOffset(info, crossed, false, adjustment), crossed);
    }
    /**
     * ':', 'g' and 'G' are the characters just past '9', 'f' and 'F', so each range is inclusive
     * of its last digit. For example, 'B' gives 11 and 'g' throws.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }

        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
    /**
     * Returns a new array two longer, with key at i, value at i + 1, and the entries of
     * objectArray around them.
     */
    public static final Object[] insertPair(Object[] objectArray, int i, Object key, Object value) {
        Object[] result;

        result = new Object[objectArray.length + 2];
        ArrayUtils.copyIntoDefault(0, i, 6, objectArray, result);
        ArrayUtils.copyInto(i + 2, i, objectArray.length, objectArray, result);
        result[i] = key;
        result[i + 1] = value;

        return result;
    }
    // Pops out last node if exists
    public static final ModifierNode popLastNode(NodeVector nodeVector) {
        // A null or empty vector gives null, which lets visitBeyondBounds pass pending before it
        // is ever created.
        ModifierNode lastNode = null;
        if (nodeVector != null && nodeVector.size != 0) {
            int size = nodeVector.size;
            lastNode = (ModifierNode) nodeVector.removeAt(size - 1);
        }

        return lastNode;
    }
    /**
     * Returns a new array two shorter, without the pair that starts at index.
     */
    public static final Object[] removePair(int index, Object[] arr) {
        Object[] result = new Object[arr.length - 2];
        ArrayUtils.copyIntoDefault(0, index, 6, arr, result);
        ArrayUtils.copyInto(index, index + 2, arr.length, arr, result);

        return result;
    }
    /**
     * Returns a new array one shorter, without the element at index.
     */
    public static final Object[] removeElement(int index, Object[] arr) {
        Object[] result = new Object[arr.length - 1];
        ArrayUtils.copyIntoDefault(0, index, 6, arr, result);
        ArrayUtils.copyInto(index, index + 1, arr.length, arr, result);

        return result;
    }
}
