/*
 * Static helpers that each work on their own input, with little shared between them. They cover a
 * cached arrow icon, ellipsis offsets and line lookup on an android.text.Layout, and finding a
 * frame clock in a coroutine context. They also parse audio and video headers: Opus packet
 * durations and setup data, FLAC frame headers, and projection-mesh boxes. Other helpers read HTTP
 * status lines and headers, find kotlinx.serialization serializers by reflection, hash, build
 * immutable copies of collections, split `key={value}` strings, escape bytes and check indexes.
 * The only mutable shared state is arrowBackCache; a few helpers call each other, for example
 * checkFlacFrameHeader calls getFrameSize and createSerializerForType recurses before handing off
 * to createSerializer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import com.dranotix.player.data.remote.api.ProductItem;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.vip.VipViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import kotlinx.serialization.KSerializer;

/**
 * Here: the library copies that the decompiler merged into VipUiHelpersKt (src/main/java/unnamed/VipUiHelpersKt.java
 * keeps the app's VIP page composables, findActivity and formatPrice). They are Material icons (ArrowBack), Compose
 * text/runtime helpers, kotlinx.coroutines symbols and StateFlow's NULL wrapping, kotlinx.serialization's JVM serializer
 * lookup, Media3/ExoPlayer Opus/FLAC/projection parsers, OkHttp header/status helpers, PickVisualMedia's mime type,
 * Guava hashing, protobuf escaping, kotlin's AbstractList index checks and Alipay SDK result parsing (survey ui.md §3).
 * SHARED_VARIANT (VariantHolder, defined nowhere and used by nothing) goes with them. The real libraries bring their
 * own, so this part is not built.
 */
public abstract class VipUiHelpersKt {
    /**
     * Stays null until getArrowBackIcon first runs; after that, every call returns this same
     * ImageVector instead of building the path again.
     */
    public static ImageVector arrowBackCache;
    public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN", 7);
    public static final VariantHolder SHARED_VARIANT = new VariantHolder(9);
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final NamedSymbol NONE = new NamedSymbol("NONE", 7);
    public static final NamedSymbol PENDING = new NamedSymbol("PENDING", 7);
    /**
     * Builds the arrow vector on first use and caches it, so later calls cost only one field read.
     */
    public static final ImageVector getArrowBackIcon() {
        ImageVector cached = VipUiHelpersKt.arrowBackCache;
        if (cached != null) {
            return cached;
        }
        // The four 24 values give the icon and its viewport the same size, so the path coordinates
        // below are in a 24 by 24 unit grid.
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor fill = new SolidColor(ComposeColor.BLACK);
        PathBuilder path = new PathBuilder(1);
        // Trace of the outline: start at (20,11), run left to (7.83,11), go up to (13.42,5.41),
        // then to (12,4) and down to the tip at (4,12). From there it goes to (12,20),
        // (13.41,18.59) and (7.83,13), then right to (20,13) and back up to (20,11). This gives a
        // two-unit-thick shaft with a head pointing left.
        path.moveTo(20.0F, 11.0F);
        path.horizontalLineTo(7.83F);
        path.lineToRelative(5.59F, -5.59F);
        path.lineTo(12.0F, 4.0F);
        path.lineToRelative(-8.0F, 8.0F);
        path.lineToRelative(8.0F, 8.0F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(7.83F, 13.0F);
        path.horizontalLineTo(20.0F);
        path.verticalLineToRelative(-2.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        // Stores the built vector in the cache and returns it in one expression, so the next call
        // returns at the null check above.
        return VipUiHelpersKt.arrowBackCache = builder.build();
    }

    /**
     * Returns how far an ellipsized left-to-right line must shift when its left edge lies at a
     * negative x; in every other case it returns 0. Example: width 100, lineLeft -20, ellipsis
     * start 60 past the line's left edge, ellipsis glyph 10 wide. The visible width is 70, the
     * non-halving branch gives 30 + 20 = 50, and the halving branch gives 15 + 20 = 35.
     */
    public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        TextLayoutDefault layoutDefault = TextLayoutStatics.DEFAULT;
        // All three conditions must hold: the line was ellipsized, its paragraph direction is 1,
        // and its content starts left of x = 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && left < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // The x of the first ellipsized character, measured from the line's own left edge
            // rather than from the layout's origin.
            float ellipsisStartX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - left;
            float ellipsizedWidth = paint.measureText("\u2026") + ellipsisStartX;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float offset;
            // Mapping value 1 halves the free width. Any other alignment, including a null
            // alignment (mapped to -1), uses the whole free width.
            if ((paragraphAlignment == null ? -1
                    : AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(left);
                offset = (layout.getWidth() - ellipsizedWidth) / 2.0F;
            } else {
                abs = Math.abs(left);
                offset = layout.getWidth() - ellipsizedWidth;
            }
            return offset + abs;
        }
        return 0.0F;
    }

    /**
     * Mirror of getLeftEllipsisOffset for paragraph direction -1 lines whose right edge runs past
     * the layout width; any other line gives 0. Example: width 100, lineRight 120, ellipsis start
     * at x 80, glyph 10 wide. The visible width is 40 + 10 = 50 and the overflow is -20, so the
     * result is -20 - 50 = -70, or -20 - 25 = -45 on the halving branch.
     */
    public static final float getRightEllipsisOffset(Layout layout, int line, Paint paint) {
        TextLayoutDefault layoutDefault = TextLayoutStatics.DEFAULT;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                // Width from the ellipsis start to the line's right edge, which is the kept text
                // in a right-to-left line.
                float ellipsisStartX = layout.getLineRight(line) - primaryHorizontal;
                float ellipsizedWidth = paint.measureText("\u2026") + ellipsisStartX;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                if ((paragraphAlignment != null
                        ? AlignmentWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noAlignment) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - ellipsizedWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - ellipsizedWidth;
                }
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    public static final int adjustLineForOffset(Layout layout, int lineIndex, boolean isLineStart) {
        // Offsets at or before 0 map to the first line, and offsets at or past the text length map
        // to the last line, so the layout is never asked for an out-of-range offset.
        if (lineIndex <= 0) {
            return 0;
        }
        if (lineIndex >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineFromOffset = layout.getLineForOffset(lineIndex);
        int lineStart = layout.getLineStart(lineFromOffset);
        int lineEnd = layout.getLineEnd(lineFromOffset);
        // When the offset equals the line start but isLineStart is false, or equals the line end
        // but isLineStart is true, control falls through and the plain line is returned.
        if (lineStart == lineIndex || lineEnd == lineIndex) {
            if (lineStart == lineIndex) {
                if (isLineStart) {
                    lineFromOffset--;
                    return lineFromOffset;
                }
            } else if (!isLineStart) {
                lineFromOffset++;
                return lineFromOffset;
            }
        }
        return lineFromOffset;
    }

    /**
     * Looks the clock up by its composition key in the given context. When the key is absent, the
     * error helper receives a message asking callers to supply a clock with withContext; the
     * trailing null is reached only if that helper returns.
     */
    public static final MonotonicFrameClock getMonotonicFrameClock(CoroutineContext context) {
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(CompositionKeys.MONOTONIC_FRAME_CLOCK_KEY);
        if (clock != null) {
            return clock;
        }
        ExceptionHelpers.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    // Frame count times the per-frame duration (in microseconds) selected by the TOC config.
    public static long getOpusPacketDuration(byte toc, byte secondByte) {
        int tocValue = toc & 0xff;
        // The low two bits of the TOC byte give the frame count. Code 0 means one frame, codes 1
        // and 2 mean two frames, and code 3 takes the count from the low six bits of the second
        // byte.
        int frameCode = toc & 3;
        int frameCount;
        if (frameCode != 0) {
            frameCount = 2;
            if (frameCode != 1 && frameCode != 2) {
                frameCount = secondByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        // The top five bits select the configuration. Example: TOC 0x78 gives config 15, which is
        // 12 or more, so the duration is 10000 << 1 = 20000. With frame code 0 that is one frame,
        // so the packet lasts 20000 µs. Config 3 gives sizeIndex 3 and 60000 per frame.
        int config = tocValue >> 3;
        int sizeIndex = config & 3;
        return (long) frameCount * (config >= 16 ? 2500 << sizeIndex : config >= 12 ? 10000 << (config & 1) : sizeIndex == 3 ? 60000 : 10000 << sizeIndex);
    }

    public static String getMediaMimeType(VisualMediaType mediaType) {
        if (mediaType instanceof ImageOnlyType) {
            return "image/*";
        }
        if (mediaType instanceof VideoOnlyType) {
            return "video/*";
        }
        if (mediaType instanceof ImageAndVideoType) {
            return null;
        }
        // Reached only by a subtype the three checks don't cover; the no-branch helper is called
        // and null follows only if it returns.
        WhenErrors.noWhenBranchMatched();
        return null;
    }

    /**
     * Returns false for the eight connection-level header names and true for all others. The
     * comparison ignores case, so "keep-alive" is excluded too. A null name matches none of them
     * and returns true.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Compares the signed byte: unsigned 0x80 to 0xBF are -128 to -65, the UTF-8 continuation
     * bytes, so every other byte value returns true.
     */
    public static boolean isNonContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Accepts three prefixes and splits out the protocol, the three-digit code and an optional
     * message; any other shape raises ProtocolException. Example: "HTTP/1.1 404 Not Found" has a
     * space at index 8 and '1' at index 7, giving HTTP_1_1. The code is read from 9 to 12 as 404,
     * and the message "Not Found" starts at 13.
     */
    public static StatusRecord parseStatusLine(String statusLine) throws ProtocolException {
        boolean isHttp1 = StringExtensions.startsWith(statusLine, "HTTP/1.", false);
        HttpProtocol protocol = HttpProtocol.HTTP_1_0;
        HttpProtocol http11 = HttpProtocol.HTTP_1_1;
        int codeStart;
        if (isHttp1) {
            int length = statusLine.length();
            // HTTP lines need at least "HTTP/1.x " (nine characters) before the code, with the
            // space at index 8.
            codeStart = 9;
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48 turns the minor-version digit into a number: 0 keeps HTTP_1_0, 1
            // selects HTTP_1_1, and any other digit is rejected.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (StringExtensions.startsWith(statusLine, "ICY ", false)) {
            // "ICY " lines keep the default HTTP_1_0 and have their code right after the
            // four-character prefix.
            codeStart = 4;
        } else {
            if (!StringExtensions.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // "SOURCETABLE " is twelve characters long and is reported as HTTP_1_1.
            codeStart = 12;
            protocol = http11;
        }
        int length = statusLine.length();
        int codeEnd = codeStart + 3;
        // There must be exactly three characters for the code; for example, "ICY 20" fails here.
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // A non-numeric code such as "ICY abc" gives null and is rejected.
        Integer code = StringExtensions.toIntOrNull(statusLine.substring(codeStart, codeEnd));
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int responseCode = code;
        String message;
        // A line that ends right after the code is accepted with an empty message. Any further
        // text must begin with a space, which the substring below skips.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new StatusRecord(responseCode, 8, protocol, message);
    }

    /**
     * Parses projection data into a list of meshes. The first byte must be 0; then seven bytes are
     * skipped and a four-byte tag names the encoding. One tag means the rest is compressed and
     * another means it is stored raw. Any other tag, and any malformed box or mesh, makes the
     * whole call return null rather than a partial list.
     */
    public static ArrayList parseSampleChunks(ParsableBytes input) {
        ParsableBytes data = input;
        if (input.readUnsignedByte() == 0) {
            input.skipBytes(7);
            int encoding = input.readInt();
            if (encoding == 1684433976) {
                data = new ParsableBytes();
                // Inflater(true) expects raw DEFLATE data with no zlib header. end() is called on
                // every exit path (error, failed inflate, success) so its native buffer is
                // released.
                Inflater inflater = new Inflater(true);
                boolean inflated;
                try {
                    inflated = MediaUtil.inflate(input, data, inflater);
                } catch (Throwable e) {
                    inflater.end();
                    throw e;
                }
                if (!inflated) {
                    inflater.end();
                    return null;
                }
                inflater.end();
            } else if (encoding != 1918990112) {
                return null;
            }
            ArrayList meshes = new ArrayList<>();
            // From here on the loop reads from whichever buffer holds the payload, either the
            // input or the inflated copy.
            int position = data.position;
            int limit = data.limit;
            int atomEnd;
            for (; position < limit; position = atomEnd) {
                // Each box starts with a size that counts from the box's own start. Example:
                // position 16 and size 40 give atomEnd 56. A size of zero or less, or one that
                // reaches past the limit, rejects the input, so the loop always advances.
                atomEnd = data.readInt() + position;
                if (atomEnd <= position || atomEnd > limit) {
                    return null;
                }
                // Boxes of any other type are skipped by the setPosition at the bottom of the
                // loop.
                if (data.readInt() == 1835365224) {
                    int vertexCount = data.readInt();
                    ProjectionMesh mesh;
                    meshBlock: {
                        // Caps of 10000 vertex floats and 32000 coordinates bound the array sizes
                        // before anything is allocated.
                        if (vertexCount <= 10000) {
                            float[] vertices = new float[vertexCount];
                            for (int vertex = 0; vertex < vertexCount; vertex++) {
                                vertices[vertex] = Float.intBitsToFloat(data.readInt());
                            }
                            int coordinateCount = data.readInt();
                            if (coordinateCount <= 32000) {
                                double log2 = Math.log(2.0);
                                // Bits per index equal ceil(log2(2 × count)), enough for signed
                                // zig-zag deltas. Example: 6 values give log2(12) ≈ 3.58, so each
                                // index uses 4 bits.
                                int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                                byte[] bytes;
                                // The bit reader shares the byte reader's backing array and starts
                                // at its current byte position times eight.
                                ParsableBits bits = new ParsableBits((bytes = data.data).length, bytes);
                                bits.setPosition(data.position * 8);
                                // Each coordinate has five components, three position values and
                                // two texture values. Each component is delta-coded against the
                                // same component of the previous coordinate, tracked in
                                // previousIndices.
                                float[] coordinates = new float[coordinateCount * 5];
                                int[] previousIndices = new int[5];
                                int coordinate = 0;
                                int coordinateOffset = 0;
                                coordinatesLoop: while (true) {
                                    if (coordinate < coordinateCount) {
                                        int component = 0;
                                        while (component < 5) {
                                            // Example: with the previous index 3, an encoded value
                                            // of 5 decodes to -3 and gives index 0, while an
                                            // encoded value of 4 decodes to 2 and gives index 5.
                                            int previous = previousIndices[component];
                                            int encoded = bits.readBits(vertexIndexBits);
                                            // zig-zag decoded delta against the previous index
                                            int vertexIndex = (encoded >> 1 ^ -(encoded & 1)) + previous;
                                            // An index outside the vertex array abandons the mesh;
                                            // control leaves both loops and ends with mesh = null.
                                            if (vertexIndex >= vertexCount || vertexIndex < 0) {
                                                break coordinatesLoop;
                                            }
                                            coordinates[coordinateOffset] = vertices[vertexIndex];
                                            previousIndices[component] = vertexIndex;
                                            component++;
                                            coordinateOffset++;
                                        }
                                        coordinate++;
                                        continue;
                                    }
                                    // Rounds the bit position up to the next byte boundary before
                                    // the 32-bit sub-mesh count. Example: bit 83 becomes (83 + 7)
                                    // & ~7 = 88.
                                    bits.setPosition(bits.getPosition() + 7 & ~7);
                                    int subMeshCount = bits.readBits(32);
                                    SubMesh[] subMeshes = new SubMesh[subMeshCount];
                                    int subMeshIndex = 0;
                                    subMeshLoop: while (true) {
                                        if (subMeshIndex < subMeshCount) {
                                            int textureId = bits.readBits(8);
                                            int drawMode = bits.readBits(8);
                                            int subMeshVertexCount = bits.readBits(32);
                                            // Sub-mesh sizes above 128000 vertices stop decoding,
                                            // and that mesh becomes null.
                                            if (subMeshVertexCount > 128000) {
                                                break;
                                            }
                                            // Same sizing rule as vertexIndexBits, but over the
                                            // coordinate count, because these indices point into
                                            // coordinates.
                                            int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log2);
                                            float[] positions = new float[subMeshVertexCount * 3];
                                            float[] textureCoordinates = new float[subMeshVertexCount * 2];
                                            // The running coordinate index restarts at 0 for each
                                            // sub-mesh, so the first delta in each sub-mesh is
                                            // absolute.
                                            int coordinateIndex = 0;
                                            for (int vertex = 0; vertex < subMeshVertexCount; vertex++) {
                                                int encoded = bits.readBits(coordinateIndexBits);
                                                coordinateIndex = (encoded >> 1 ^ -(encoded & 1)) + coordinateIndex;
                                                if (coordinateIndex < 0 || coordinateIndex >= coordinateCount) {
                                                    break subMeshLoop;
                                                }
                                                // Each decoded vertex copies the first three floats
                                                // of its five-float coordinate into positions and
                                                // the last two into textureCoordinates.
                                                int positionOffset = vertex * 3;
                                                int sourceOffset = coordinateIndex * 5;
                                                positions[positionOffset] = coordinates[sourceOffset];
                                                positions[positionOffset + 1] = coordinates[sourceOffset + 1];
                                                positions[positionOffset + 2] = coordinates[sourceOffset + 2];
                                                int textureOffset = vertex * 2;
                                                textureCoordinates[textureOffset] = coordinates[sourceOffset + 3];
                                                textureCoordinates[textureOffset + 1] = coordinates[sourceOffset + 4];
                                            }
                                            subMeshes[subMeshIndex] = new SubMesh(textureId, drawMode, positions, textureCoordinates);
                                            subMeshIndex++;
                                            continue;
                                        }
                                        // Reached only when every sub-mesh has decoded; it is the
                                        // only path that leaves mesh non-null.
                                        mesh = new ProjectionMesh(subMeshes);
                                        break meshBlock;
                                    }
                                    break;
                                }
                                mesh = null;
                            } else {
                                mesh = null;
                            }
                        } else {
                            mesh = null;
                        }
                    }
                    // One bad mesh discards the meshes collected so far as well.
                    if (mesh == null) {
                        return null;
                    }
                    meshes.add(mesh);
                }
                // Jumps to the box end whatever the mesh decode consumed, so the next box header
                // is read from the right place.
                data.setPosition(atomEnd);
            }
            return meshes;
        }
        return null;
    }

    /**
     * Reduces a reflective Type to a Class by recursion. A parameterized type gives its raw type
     * and a wildcard gives its first upper bound. A generic array gives its component's class
     * rather than an array class; for example, List<? extends Number>[] gives List.
     */
    public static final Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            return getRawClass(rawType);
        }
        if (type instanceof WildcardType) {
            Type[] upperBounds = ((WildcardType) type).getUpperBounds();
            Object upperBound = ArrayExtensions.first(upperBounds);
            return getRawClass((Type) upperBound);
        }
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            return getRawClass(genericComponentType);
        }
        MessageThrowers.throwWithTypeInfo(new StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                .append(type), " has type ", KotlinReflection.getOrCreateKotlinClass(type.getClass()));
        return null;
    }

    /**
     * Maps a 4-bit block-size key to a sample count. Key 1 gives 192 and keys 2–5 give 576 <<
     * (key−2), that is 576, 1152, 2304 or 4608. Keys 8–15 give 256 << (key−8), from 256 to 32768.
     * Keys 6 and 7 read an 8- or 16-bit value plus one from data, so they move its position. Key 0
     * and anything out of range give -1.
     */
    public static int getFrameSize(int toc, ParsableBytes data) {
        switch (toc) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << toc - 2;
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << toc - 8;
            default:
                return -1;
        }
    }

    /**
     * Tries the ways a class can expose a kotlinx.serialization serializer, in a fixed order, and
     * returns the first that works: an enum without either annotation, a Companion field, a single
     * static INSTANCE with a serializer() method, a static field of an annotated companion type, a
     * single nested "$serializer" class, and the polymorphic annotations. After these it falls
     * back to the built-in table, then a polymorphic serializer for interfaces, and otherwise
     * returns null.
     */
    public static final KSerializer createSerializer(SerialModule module, Class cls, List typeArgumentSerializers) {
        try {
            // Copies the type-argument serializers into an array and passes a fresh copy to each
            // lookup that takes them.
            KSerializer[] serializers = (KSerializer[]) typeArgumentSerializers.toArray(new KSerializer[0]);
            KSerializer[] args = Arrays.copyOf(serializers, serializers.length);
            boolean isEnum = cls.isEnum();
            KSerializer fallback = null;
            KSerializer result;
            // Only plain enums take this path. An enum marked with either annotation goes through
            // the companion lookups instead, so a custom serializer wins.
            if (isEnum && cls.getAnnotation(SerializableAnnotation.class) == null && cls.getAnnotation(RuntimeAnnotation.class) == null) {
                Object[] enumConstants = cls.getEnumConstants();
                String canonicalName = cls.getCanonicalName();
                Enum[] values = (Enum[]) enumConstants;
                result = new EnumSerializerImpl(canonicalName, values);
            } else {
                KSerializer[] companionArgs = Arrays.copyOf(args, args.length);
                Object companion = null;
                try {
                    // Reads the static "Companion" field by reflection; any failure leaves
                    // companion null and moves on to the next lookup.
                    Field declaredField = cls.getDeclaredField("Companion");
                    declaredField.setAccessible(true);
                    companion = declaredField.get(null);
                } catch (Throwable e) {
                    // no accessible companion object
                }
                if (companion == null) {
                    result = null;
                } else {
                    result = ListFactory.companionSerializer(companion, Arrays.copyOf(companionArgs, companionArgs.length));
                }
                if (result == null) {
                    String canonicalName = cls.getCanonicalName();
                    objectLookup: {
                        // Object lookup skips classes without a canonical name (such as anonymous
                        // or local classes) and classes under the "java." or "kotlin." packages.
                        if (canonicalName != null && !StringExtensions.startsWith(canonicalName, "java.", false)
                                && !StringExtensions.startsWith(canonicalName, "kotlin.", false)) {
                            Field[] declaredFields = cls.getDeclaredFields();
                            int length = declaredFields.length;
                            int index = 0;
                            int found = 0;
                            Field instanceField = null;
                            while (true) {
                                if (index < length) {
                                    Field candidate = declaredFields[index];
                                    // Needs exactly one static field named INSTANCE whose type is
                                    // the class itself; a second match clears instanceField, so an
                                    // ambiguous class is passed over.
                                    if (!ObjectUtils.areEqual(candidate.getName(), "INSTANCE") || !ObjectUtils.areEqual(candidate.getType(), cls)
                                            || !Modifier.isStatic(candidate.getModifiers())) {
                                        index++;
                                        continue;
                                    }
                                    if (found == 0) {
                                        found = 1;
                                        instanceField = candidate;
                                        index++;
                                        continue;
                                    }
                                    instanceField = null;
                                } else if (found == 0) {
                                    instanceField = null;
                                }
                                if (instanceField == null) {
                                    break;
                                }
                                Object instance = instanceField.get(null);
                                Method[] methods = cls.getMethods();
                                int methodCount = methods.length;
                                int methodIndex = 0;
                                int methodFound = 0;
                                Method serializerMethod = null;
                                while (true) {
                                    if (methodIndex < methodCount) {
                                        Method candidateMethod = methods[methodIndex];
                                        // Needs exactly one public method named serializer that
                                        // takes no parameters and returns KSerializer. Zero
                                        // matches or two matches both leave serializerMethod null.
                                        if (!ObjectUtils.areEqual(candidateMethod.getName(), "serializer")) {
                                            methodIndex++;
                                            continue;
                                        }
                                        Class[] parameterTypes = candidateMethod.getParameterTypes();
                                        if (parameterTypes.length != 0
                                                || !ObjectUtils.areEqual(candidateMethod.getReturnType(), KSerializer.class)) {
                                            methodIndex++;
                                            continue;
                                        }
                                        if (methodFound == 0) {
                                            methodFound = 1;
                                            serializerMethod = candidateMethod;
                                            methodIndex++;
                                            continue;
                                        }
                                    } else if (methodFound != 0) {
                                        break;
                                    }
                                    serializerMethod = null;
                                    break;
                                }
                                if (serializerMethod == null) {
                                    break;
                                }
                                // The object's serializer() result is used only if it really is a
                                // KSerializer; otherwise the lookup continues.
                                Object serializerObject = serializerMethod.invoke(instance, null);
                                if (serializerObject instanceof KSerializer) {
                                    result = (KSerializer) serializerObject;
                                    break objectLookup;
                                }
                                break;
                            }
                        }
                        // Every break out of the loop above lands here, clearing result before the
                        // named-companion lookup.
                        result = null;
                    }
                    if (result == null) {
                        KSerializer[] namedCompanionArgs = Arrays.copyOf(args, args.length);
                        Field[] declaredFields = cls.getDeclaredFields();
                        int length = declaredFields.length;
                        int index = 0;
                        Field companionField;
                        while (true) {
                            if (index >= length) {
                                companionField = null;
                                break;
                            }
                            companionField = declaredFields[index];
                            // Unlike the INSTANCE search, the first static field whose declared
                            // type carries the companion annotation wins; later matches are not
                            // checked.
                            if (Modifier.isStatic(companionField.getModifiers())
                                    && companionField.getType().getAnnotation(NamedCompanionAnnotation.class) != null) {
                                break;
                            }
                            index++;
                        }
                        Object namedCompanion;
                        if (companionField != null) {
                            try {
                                companionField.setAccessible(true);
                                namedCompanion = companionField.get(null);
                            } catch (Throwable e) {
                                namedCompanion = null;
                            }
                        } else {
                            namedCompanion = null;
                        }
                        if (namedCompanion == null
                                || (result = ListFactory.companionSerializer(namedCompanion, Arrays.copyOf(namedCompanionArgs, namedCompanionArgs.length))) == null) {
                            try {
                                Class[] declaredClasses = cls.getDeclaredClasses();
                                int classCount = declaredClasses.length;
                                Class serializerClass = null;
                                int classIndex = 0;
                                int classFound = 0;
                                while (true) {
                                    if (classIndex < classCount) {
                                        Class nested = declaredClasses[classIndex];
                                        // Needs exactly one nested class whose simple name is
                                        // "$serializer". Its public static INSTANCE is read, and a
                                        // missing field is caught below as NoSuchFieldException,
                                        // leaving result null.
                                        if (!nested.getSimpleName().equals("$serializer")) {
                                            classIndex++;
                                            continue;
                                        }
                                        if (classFound == 0) {
                                            classFound = 1;
                                            serializerClass = nested;
                                            classIndex++;
                                            continue;
                                        }
                                    } else if (classFound != 0) {
                                        break;
                                    }
                                    serializerClass = null;
                                    break;
                                }
                                Field serializerInstanceField;
                                Object serializerInstance;
                                if (serializerClass != null && (serializerInstanceField = serializerClass.getField("INSTANCE")) != null) {
                                    serializerInstance = serializerInstanceField.get(null);
                                } else {
                                    serializerInstance = null;
                                }
                                if (serializerInstance instanceof KSerializer) {
                                    result = (KSerializer) serializerInstance;
                                } else {
                                    result = null;
                                }
                            } catch (NoSuchFieldException e) {
                                result = null;
                            }
                        }
                        polymorphicLookup: {
                            if (result == null) {
                                // Builds a polymorphic serializer when the class has the runtime
                                // annotation, or when its Serializable annotation names the
                                // polymorphic serializer in `with`; otherwise result stays null.
                                if (cls.getAnnotation(RuntimeAnnotation.class) == null) {
                                    SerializableAnnotation annotation = (SerializableAnnotation) cls.getAnnotation(SerializableAnnotation.class);
                                    if (annotation == null || !KotlinReflection.getOrCreateKotlinClass(annotation.with()).equals(KotlinReflection.getOrCreateKotlinClass(PolymorphicSerializerImpl.class))) {
                                        result = null;
                                        break polymorphicLookup;
                                    }
                                }
                                ClassReference polymorphicClass = KotlinReflection.getOrCreateKotlinClass(cls);
                                result = new PolymorphicSerializerImpl(polymorphicClass);
                            }
                        }
                    }
                }
            }
            if (result != null) {
                return result;
            }
            // When no lookup succeeded, the built-in table keyed by Kotlin class is consulted.
            // Interfaces missing from it get a polymorphic serializer, and every other class gives
            // null.
            ClassReference kotlinClass = KotlinReflection.getOrCreateKotlinClass(cls);
            KSerializer builtin = (KSerializer) BuiltinSerializers.BY_CLASS.get(kotlinClass);
            if (builtin == null) {
                if (cls.isInterface()) {
                    ClassReference interfaceClass = KotlinReflection.getOrCreateKotlinClass(cls);
                    fallback = new PolymorphicSerializerImpl(interfaceClass);
                }
            } else {
                fallback = builtin;
            }
            return fallback;
        } catch (Throwable undeclared) {
            // Any throwable from the reflective steps, checked ones included, is rethrown as is
            // and not wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Picks a serializer by the kind of Type given. With failOnMissing false, it recurses and
     * returns null as soon as any part has no serializer. With failOnMissing true, element and
     * argument serializers come from ListFactory.serializerForType instead.
     */
    public static final KSerializer createSerializerForType(SerialModule module, Type type, boolean failOnMissing) {
        boolean isGenericArray = type instanceof GenericArrayType;
        int index = 0;
        if (isGenericArray) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // An array of a wildcard, such as `? extends T` as the component, uses the first upper
            // bound as the element type.
            if (componentType instanceof WildcardType) {
                Type[] upperBounds = ((WildcardType) componentType).getUpperBounds();
                componentType = (Type) ArrayExtensions.first(upperBounds);
            }
            KSerializer elementSerializer;
            if (failOnMissing) {
                elementSerializer = ListFactory.serializerForType(module, componentType);
            } else {
                elementSerializer = createSerializerForType(module, componentType, false);
                if (elementSerializer == null) {
                    return null;
                }
            }
            KotlinClassRef elementClass;
            // The element class of the array serializer is the raw type of a parameterized
            // component. Any other component must itself be a KotlinClassRef, or the
            // unsupported-type helper is called.
            if (componentType instanceof ParameterizedType) {
                Type rawType = ((ParameterizedType) componentType).getRawType();
                elementClass = KotlinReflection.getOrCreateKotlinClass((Class) rawType);
            } else {
                if (!(componentType instanceof KotlinClassRef)) {
                    ErrorReporting.throwUnsupported(KotlinReflection.getOrCreateKotlinClass(componentType.getClass()), "unsupported type in GenericArray: ");
                    return null;
                }
                elementClass = (KotlinClassRef) componentType;
            }
            return new ReferenceArraySerializerImpl(elementClass, elementSerializer);
        }
        if (type instanceof Class) {
            Class cls = (Class) type;
            // Only arrays of objects get a ReferenceArraySerializerImpl. Primitive arrays and
            // ordinary classes go to createSerializer with no type arguments.
            if (cls.isArray() && !cls.getComponentType().isPrimitive()) {
                Class componentClass = cls.getComponentType();
                KSerializer elementSerializer;
                if (failOnMissing) {
                    elementSerializer = ListFactory.serializerForType(module, componentClass);
                } else {
                    elementSerializer = createSerializerForType(module, componentClass, false);
                    if (elementSerializer == null) {
                        return null;
                    }
                }
                ClassReference elementClass = KotlinReflection.getOrCreateKotlinClass(componentClass);
                return new ReferenceArraySerializerImpl(elementClass, elementSerializer);
            }
            return createSerializer(module, cls, EmptyListImpl.INSTANCE);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();
            Class rawClass = (Class) rawType;
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            ArrayList argumentSerializers;
            if (!failOnMissing) {
                argumentSerializers = new ArrayList<>(actualTypeArguments.length);
                for (Type argument : actualTypeArguments) {
                    KSerializer serializer = createSerializerForType(module, argument, false);
                    if (serializer == null) {
                        return null;
                    }
                    argumentSerializers.add(serializer);
                }
            } else {
                argumentSerializers = new ArrayList<>(actualTypeArguments.length);
                for (Type argument : actualTypeArguments) {
                    argumentSerializers.add(ListFactory.serializerForType(module, argument));
                }
            }
            // Set is tested before List and Collection, so a HashSet<String> gets
            // CollectionSerializerImpl mode 1 while an ArrayList<Integer> or any other Collection
            // gets mode 0. The Map, Map.Entry, pair and triple checks then read two or three
            // argument serializers in declaration order.
            if (Set.class.isAssignableFrom(rawClass)) {
                KSerializer elementSerializer = (KSerializer) argumentSerializers.get(0);
                return new CollectionSerializerImpl(elementSerializer, 1);
            }
            if (!List.class.isAssignableFrom(rawClass) && !Collection.class.isAssignableFrom(rawClass)) {
                if (Map.class.isAssignableFrom(rawClass)) {
                    KSerializer keySerializer = (KSerializer) argumentSerializers.get(0);
                    KSerializer valueSerializer = (KSerializer) argumentSerializers.get(1);
                    return new MapSerializerImpl(keySerializer, valueSerializer);
                }
                if (Map.Entry.class.isAssignableFrom(rawClass)) {
                    KSerializer keySerializer = (KSerializer) argumentSerializers.get(0);
                    KSerializer valueSerializer = (KSerializer) argumentSerializers.get(1);
                    // Map.Entry and KeyValuePair share KeyValueSerializer and differ only in the
                    // mode flag, 0 here and 1 below.
                    return new KeyValueSerializer(keySerializer, valueSerializer, 0);
                }
                if (KeyValuePair.class.isAssignableFrom(rawClass)) {
                    KSerializer firstSerializer = (KSerializer) argumentSerializers.get(0);
                    KSerializer secondSerializer = (KSerializer) argumentSerializers.get(1);
                    return new KeyValueSerializer(firstSerializer, secondSerializer, 1);
                }
                if (TypeKeyPair.class.isAssignableFrom(rawClass)) {
                    KSerializer firstSerializer = (KSerializer) argumentSerializers.get(0);
                    KSerializer secondSerializer = (KSerializer) argumentSerializers.get(1);
                    KSerializer thirdSerializer = (KSerializer) argumentSerializers.get(2);
                    return new TripleSerializerImpl(firstSerializer, secondSerializer, thirdSerializer);
                }
                // Any other generic class copies the argument serializers into a new list and
                // looks the raw class up through createSerializer.
                ArrayList converted = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(argumentSerializers, 10));
                int size = argumentSerializers.size();
                while (index < size) {
                    Object element = argumentSerializers.get(index);
                    index++;
                    KSerializer serializer = (KSerializer) element;
                    converted.add(serializer);
                }
                return createSerializer(module, rawClass, converted);
            }
            KSerializer elementSerializer = (KSerializer) argumentSerializers.get(0);
            return new CollectionSerializerImpl(elementSerializer, 0);
        }
        // A wildcard resolves through its first upper bound, always with failOnMissing true
        // whatever this call was given.
        if (type instanceof WildcardType) {
            Type[] upperBounds = ((WildcardType) type).getUpperBounds();
            Object upperBound = ArrayExtensions.first(upperBounds);
            return createSerializerForType(module, (Type) upperBound, true);
        }
        MessageThrowers.throwWithTypeInfo(new StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                .append(type), " has type ", KotlinReflection.getOrCreateKotlinClass(type.getClass()));
        return null;
    }

    // MurmurHash3 constant mixing of a single 32-bit block
    public static int murmurMix(int i) {
        // Both products are computed in long and truncated to int, which gives the same 32-bit
        // wrapping result as an int multiply.
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    /**
     * A null object hashes as if its hashCode were 0, and murmurMix(0) returns 0.
     */
    public static int hashOf(Object obj) {
        return murmurMix(obj == null ? 0 : obj.hashCode());
    }

    /**
     * Returns a read-only list sized to the input. An empty input gives the shared empty instance
     * and one element gives a singleton list. Larger inputs are copied into a new ArrayList before
     * wrapping, so later changes to the argument don't show through.
     */
    public static final List toUnmodifiableList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            return Collections.singletonList(CollectionUtils.single(list));
        }
        return EmptyListImpl.INSTANCE;
    }

    /**
     * Same policy for maps. The copy is a LinkedHashMap, so the result keeps the source map's
     * iteration order.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) CollectionUtils.first((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMapImpl.INSTANCE;
    }

    // Packs the same float into both 32-bit halves.
    public static long packFloatPair(float value) {
        // Example: 1.0f has bits 0x3F800000, giving 0x3F8000003F800000. The 0xffffffffL mask stops
        // the sign extension of negative bit patterns from filling the upper half.
        return (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /**
     * A null value is replaced by the ListFactory.NULL_VALUE marker before the flow is built, so
     * the flow is never constructed with null.
     */
    public static final MutableValueFlow wrapNullAsPlaceholder(Object value) {
        return new MutableValueFlow(value == null ? ListFactory.NULL_VALUE : value);
    }

    /**
     * Finds `key={value}` at the start of the string or after a ';', and returns the text up to
     * the first closing brace. Example: source "a={1};b={x}" with key "b" returns "x". No match,
     * or any error while compiling or matching (which is logged), returns "?".
     */
    public static String extractBracedValue(String source, String key) {
        try {
            // The key is put into the pattern without quoting, so it is read as regex syntax.
            Matcher matcher = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}").matcher(source);
            if (matcher.find()) {
                return matcher.group(2);
            }
            return "?";
        } catch (Throwable e) {
            ObjectUtils.logError(e);
            return "?";
        }
    }

    /**
     * Prepares a fallback map from status 6001 (its code, memo and an empty result) before
     * parsing. Any exception from parseResult is logged under "FormatResultEx" and the fallback is
     * returned instead.
     */
    public static HashMap formatResult(BizContext context, String result) {
        int resultState = StringHelpers.resultStatusOf(6001);
        HashMap fallback = new HashMap<>();
        fallback.put("resultStatus", Integer.toString(StringHelpers.statusCode(resultState)));
        fallback.put("memo", StringHelpers.statusMemo(resultState));
        fallback.put("result", "");
        try {
            return parseResult(result);
        } catch (Throwable e) {
            ComposeExtras.logBizException(context, "biz", "FormatResultEx", e);
            return fallback;
        }
    }

    /**
     * Splits on ';' and stores each `key={value}` pair. The key is the text before the first "={".
     * The value runs from after that prefix to the last '}'. Example: "a={1};b={x=y}" gives a→"1"
     * and b→"x=y". A ';' inside a value splits it, and an entry without "={", including the single
     * empty entry from "", throws StringIndexOutOfBoundsException.
     */
    public static HashMap parseResult(String result) {
        String[] entries = result.split(";");
        HashMap values = new HashMap<>();
        for (String entry : entries) {
            String key = entry.substring(0, entry.indexOf("={"));
            String prefix = key.concat("={");
            int prefixIndex = entry.indexOf(prefix);
            values.put(key, entry.substring(prefix.length() + prefixIndex, entry.lastIndexOf("}")));
        }
        return values;
    }

    /**
     * True for primitive classes, String, Void and the boxed types Integer, Long, Double, Float,
     * Boolean, Short, Character and Byte. Every other class, arrays included, returns false.
     */
    public static boolean isPrimitiveOrWrapper(Class cls) {
        if (cls.isPrimitive()) {
            return true;
        }
        if (cls.equals(String.class)) {
            return true;
        }
        if (cls.equals(Integer.class)) {
            return true;
        }
        if (cls.equals(Long.class)) {
            return true;
        }
        if (cls.equals(Double.class)) {
            return true;
        }
        if (cls.equals(Float.class)) {
            return true;
        }
        if (cls.equals(Boolean.class)) {
            return true;
        }
        if (cls.equals(Short.class)) {
            return true;
        }
        if (cls.equals(Character.class)) {
            return true;
        }
        if (cls.equals(Byte.class)) {
            return true;
        }
        if (cls.equals(Void.class)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the largest alignment-line position when pickLargest is true and the smallest
     * otherwise. Example: positions 10, 4 and 7 give 10 or 4. The first position is always taken
     * as the starting best. An empty array, or one where every position is NaN, returns the
     * fallback.
     */
    public static final float pickAlignmentLine(AlignmentMeasured measured, boolean pickLargest, AlignmentLineKey[] lines, float fallback) {
        float best = Float.NaN;
        for (AlignmentLineKey line : lines) {
            float position = measured.get(line);
            if (Float.isNaN(best) || pickLargest == position > best) {
                best = position;
            }
        }
        if (Float.isNaN(best)) {
            return fallback;
        }
        return best;
    }

    /**
     * Returns three entries: the header as given, the pre-skip duration in nanoseconds, and a
     * fixed 80000000 value, each long stored as 8 bytes in native order. The header must have at
     * least 12 bytes.
     */
    public static ArrayList buildOpusInitData(byte[] header) {
        // pre-skip samples (little endian) converted to nanoseconds at 48 kHz
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList initData = new ArrayList<>(3);
        initData.add(header);
        initData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        initData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return initData;
    }

    /**
     * Checks a FLAC frame header at the reader's position against the stream info, stores the
     * frame's first sample number in sampleNumberHolder, and verifies the header CRC-8. It returns
     * false at the first mismatch and leaves the reader advanced past whatever it read, whether it
     * succeeds or fails.
     */
    public static boolean checkFlacFrameHeader(ParsableBytes data, FlacStreamInfo streamInfo, int frameStartMarker, SampleNumberHolder sampleNumberHolder) {
        int frameStart = data.position;
        long frameHeader = data.readUnsignedInt();
        // The top 16 bits of the first four bytes must equal frameStartMarker. The lowest of those
        // 16 bits is then the blocking strategy.
        long syncCode = frameHeader >>> 16;
        if (syncCode == frameStartMarker) {
            int blockingStrategy = (syncCode & 1L) == 1L ? 1 : 0;
            // Fields of the low 16 bits: block-size key in bits 12–15, sample-rate key in bits
            // 8–11, channel assignment in bits 4–7, bits-per-sample key in bits 1–3, and a
            // reserved bit 0 that must be clear.
            int blockSizeKey = (int) (frameHeader >> 12 & 0xfL);
            int sampleRateKey = (int) (frameHeader >> 8 & 0xfL);
            int channelAssignment = (int) (frameHeader >> 4 & 0xfL);
            int bitsPerSampleKey = (int) (frameHeader >> 1 & 7L);
            int reservedBit = (frameHeader & 1L) == 1L ? 1 : 0;
            // Assignments 0–7 mean assignment + 1 independent channels, so stereo needs 1.
            // Assignments 8–10 are only allowed for a two-channel stream, and 11 or more never
            // match. A bits-per-sample key of 0 means the stream's value is used.
            if ((channelAssignment <= 7 ? channelAssignment == streamInfo.channels - 1 : channelAssignment <= 10 && streamInfo.channels == 2)
                    && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey) && reservedBit == 0) {
                long codedNumber;
                try {
                    codedNumber = data.readUtf8EncodedLong();
                } catch (NumberFormatException e) {
                    return false;
                }
                // With fixed blocking the coded number is a frame index, so it is scaled by the
                // maximum block size; for example, frame 3 with blocks of 4096 starts at sample
                // 12288. With variable blocking the coded number already is the sample number.
                sampleNumberHolder.sampleNumber = blockingStrategy == 0 ? codedNumber * streamInfo.maxBlockSizeSamples : codedNumber;
                // Must run after the coded number and before the sample-rate bytes, because keys 6
                // and 7 read extra bytes that sit at this point in the header.
                int blockSize = getFrameSize(blockSizeKey, data);
                if (blockSize != -1 && blockSize <= streamInfo.maxBlockSizeSamples) {
                    int sampleRate = streamInfo.sampleRate;
                    if (sampleRateKey != 0) {
                        // Keys 1–11 must equal the stream's lookup key. Key 12 reads the rate in
                        // kHz from one byte. Key 13 reads Hz from two bytes, and key 14 reads tens
                        // of Hz, so 4410 means 44100. Key 15 is rejected, and key 0 skips the
                        // check.
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != streamInfo.sampleRateLookupKey) {
                                return false;
                            }
                        } else if (sampleRateKey == 12) {
                            if (data.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            if (sampleRateKey > 14) {
                                return false;
                            }
                            int encodedRate = data.readUnsignedShort();
                            if ((sampleRateKey == 14 ? encodedRate * 10 : encodedRate) != sampleRate) {
                                return false;
                            }
                        }
                    }
                    // The CRC byte comes last. The loop runs from the frame start up to but not
                    // including that byte, so crcEnd is headerEnd − 1.
                    int expectedCrc = data.readUnsignedByte();
                    int headerEnd = data.position;
                    byte[] bytes = data.data;
                    int crcEnd = headerEnd - 1;
                    int crc = 0;
                    for (; frameStart < crcEnd; frameStart++) {
                        // Table-driven CRC-8 update: the running value XOR the unsigned byte
                        // indexes the next value.
                        crc = MediaUtil.CRC8_TABLE[crc ^ bytes[frameStart] & 0xff];
                    }
                    int initFlag = MediaUtil.INIT_FLAG;
                    if (expectedCrc == crc) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Passes only 0 ≤ index < size; for example, index 3 with size 3 fails, so an empty list
     * rejects every index.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        IndexErrors.throwIndexOutOfBounds(MessageBuilder.indexPair(index, size, "index: ", ", size: "));
    }

    /**
     * Like checkElementIndex but also allows index == size, the position just past the last
     * element.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        IndexErrors.throwIndexOutOfBounds(MessageBuilder.indexPair(index, size, "index: ", ", size: "));
    }

    /**
     * Bounds are checked first: fromIndex < 0 or toIndex > size goes to the index helper with all
     * three values. Then fromIndex > toIndex goes to throwIllegalArgument. Example: (2, 1, 5)
     * passes the bounds and fails the order, while (-1, 2, 5) fails the bounds.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            ExceptionHelpers.throwIllegalArgument(MessageBuilder.indexPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        MessageThrowers.throwIndexOutOfBounds(StringHelpers.rangeMessage("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "), size);
    }

    /**
     * Escapes each byte in C style. Double quote, apostrophe and backslash get a backslash prefix,
     * and bytes 7–13 use their letter escapes. Printable ASCII from 32 to 126 is copied as is.
     * Every other byte, negative ones included, becomes a three-digit octal escape.
     */
    public static String escapeBytes(ByteStringLike bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    // Only printable ASCII is appended as a char; everything else,
                                    // including all negative bytes, falls through to the octal
                                    // escape.
                                    if (b >= 32 && b <= 126) {
                                        builder.append((char) b);
                                        break;
                                    }
                                    // three-digit octal escape
                                    builder.append('\\');
                                    // The >>> 6 & 3 keeps only the top two bits of the low byte,
                                    // even though a negative byte is sign-extended to int.
                                    // Example: byte 0xC8 (200) gives "\310", and byte 0 gives
                                    // "\000".
                                    builder.append((char) ((b >>> 6 & 3) + 48));
                                    builder.append((char) ((b >>> 3 & 7) + 48));
                                    builder.append((char) ((b & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * The unchecked cast to T lets a checked throwable leave methods that don't declare it. The
     * RuntimeException return type lets callers write `throw rethrow(e)`, although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
