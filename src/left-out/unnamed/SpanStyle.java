/*
 * Holds an immutable set of text span attributes: a color source, font size, weight, style,
 * synthesis and family, feature settings, letter spacing, baseline shift, geometric transform,
 * locales, background, decoration, shadow and a draw style. The convenience constructors fill in
 * defaults from a bit mask or wrap a raw color, then chain to the primary constructor, which
 * assigns the fields. equals splits the fields into two groups that must both match. hashCode
 * folds the fields in declaration order with a factor of 31, and merge hands the other style's
 * values to SpanStyleMerger.
 */
package unnamed;

public final class SpanStyle implements StyleAnnotation {
    /**
     * Read through colorValue, brush and alpha; hashCode, toString and merge each unpack it into
     * those three parts.
     */
    public final ColorSource color;
    /**
     * Packed text-unit value, as is letterSpacing. Both are compared with TextUnits.unitsEqual and
     * printed with TextUnits.unitToString rather than as plain longs.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Packed color value, compared with ColorOps.colorsEqual rather than ==.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final VipUiHelpersKt drawStyle;

    // Each set bit of defaultMask replaces the matching argument with its default.
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            TextDecoration textDecoration, Shadow shadow, int defaultMask) {
        // The bits follow the parameter order, from 1 for color up to 0x2000 for shadow. For
        // example, mask 0x82 sets fontSize and letterSpacing to TextUnits.UNSPECIFIED and keeps
        // every other argument. The result goes to the raw-color constructor with a null platform
        // style.
        this((defaultMask & 1) != 0 ? ColorOps.UNSPECIFIED : color, (defaultMask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize, (defaultMask & 4) != 0 ? null : fontWeight, (defaultMask & 8) != 0 ? null : fontStyle,
                (defaultMask & 0x10) != 0 ? null : fontSynthesis, (defaultMask & 0x20) != 0 ? null : fontFamily, (defaultMask & 0x40) != 0 ? null : fontFeatureSettings,
                (defaultMask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing, (defaultMask & 0x100) != 0 ? null : baselineShift, (defaultMask & 0x200) != 0 ? null : textGeometricTransform,
                (defaultMask & 0x400) != 0 ? null : localeList, (defaultMask & 0x800) != 0 ? ColorOps.UNSPECIFIED : background, (defaultMask & 0x1000) != 0 ? null : textDecoration,
                (defaultMask & 0x2000) != 0 ? null : shadow, null);
    }

    /**
     * Compares every field except color, textDecoration, shadow and drawStyle, which
     * equalsParagraphFields covers. An identical reference returns true at once.
     */
    public final boolean equalsCharacterFields(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        // Any single mismatch in the chain makes the result false; true is returned only when
        // every comparison matches.
        return !TextUnits.unitsEqual(this.fontSize, spanStyle.fontSize) || !ObjectUtils.areEqual(this.fontWeight, spanStyle.fontWeight) || !ObjectUtils.areEqual(this.fontStyle, spanStyle.fontStyle) || !ObjectUtils.areEqual(this.fontSynthesis, spanStyle.fontSynthesis) || !ObjectUtils.areEqual(this.fontFamily, spanStyle.fontFamily) || !ObjectUtils.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings) || !TextUnits.unitsEqual(this.letterSpacing, spanStyle.letterSpacing) || !ObjectUtils.areEqual(this.baselineShift, spanStyle.baselineShift) || !ObjectUtils.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform) || !ObjectUtils.areEqual(this.localeList, spanStyle.localeList) || !ColorOps.colorsEqual(this.background, spanStyle.background) || !ObjectUtils.areEqual((Object) null, (Object) null) ? false : true;
    }

    public final boolean equalsParagraphFields(SpanStyle spanStyle) {
        // Color sources are compared with ObjectUtils.areEqual, so their equality rests on the
        // ColorSource implementation's equals.
        return ObjectUtils.areEqual(this.color, spanStyle.color) && ObjectUtils.areEqual(this.textDecoration, spanStyle.textDecoration) && ObjectUtils.areEqual(this.shadow, spanStyle.shadow) && ObjectUtils.areEqual(this.drawStyle, spanStyle.drawStyle);
    }

    public final SpanStyle merge(SpanStyle spanStyle) {
        // A null argument returns this style itself, with no new instance.
        if (spanStyle == null) {
            return this;
        }
        ColorSource otherColor = spanStyle.color;
        // The other style's color is unpacked into value, brush and alpha. Every other field of it
        // goes to SpanStyleMerger.merge together with this style, and null fills the
        // platform-style slot.
        return SpanStyleMerger.merge(this, otherColor.colorValue(), otherColor.brush(), otherColor.alpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, null, spanStyle.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpanStyle) {
            SpanStyle spanStyle = (SpanStyle) obj;
            // Both halves must match. Since SpanStyle is final, instanceof admits only SpanStyle
            // objects.
            if (equalsCharacterFields(spanStyle) && equalsParagraphFields(spanStyle)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a chain that multiplies by 31 in field order, with color split into
        // value, brush and alpha. A null field adds 0, so a null fontWeight gives afterWeight =
        // afterFontSize * 31. A field hashed here must also be compared by equals, or equal styles
        // could hash differently.
        ColorSource colorSource = this.color;
        long colorValue = colorSource.colorValue();
        int hashBase = ColorOps.HASH_BASE;
        int afterColor = Long.hashCode(colorValue) * 31;
        BrushSpec brush = colorSource.brush();
        int afterBrush = (afterColor + (brush != null ? brush.hashCode() : 0)) * 31;
        int afterAlpha = (Float.hashCode(colorSource.alpha()) + afterBrush) * 31;
        TextUnitType[] unitTypes = TextUnits.TYPES;
        // Long unit values go through StyleUtils.hashLong, together with the running hash and the
        // multiplier 31, instead of through Long.hashCode.
        int afterFontSize = StyleUtils.hashLong(afterAlpha, 31, this.fontSize);
        FontWeight weight = this.fontWeight;
        // Several fields contribute one property instead of their own hashCode: the weight number,
        // the style and synthesis ints, the shift multiplier, the locale list's locales and the
        // decoration mask.
        int afterWeight = (afterFontSize + (weight != null ? weight.weight : 0)) * 31;
        FontStyle style = this.fontStyle;
        int afterStyle = (afterWeight + (style != null ? Integer.hashCode(style.style) : 0)) * 31;
        FontSynthesis synthesis = this.fontSynthesis;
        int afterSynthesis = (afterStyle + (synthesis != null ? Integer.hashCode(synthesis.flags) : 0)) * 31;
        FontFamily family = this.fontFamily;
        int afterFamily = (afterSynthesis + (family != null ? family.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        int afterSpacing = StyleUtils.hashLong((afterFamily + (str != null ? str.hashCode() : 0)) * 31, 31, this.letterSpacing);
        BaselineShift shift = this.baselineShift;
        int afterShift = (afterSpacing + (shift != null ? Float.hashCode(shift.multiplier) : 0)) * 31;
        TextGeometricTransform transform = this.textGeometricTransform;
        int afterTransform = (afterShift + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleList locales = this.localeList;
        int afterBackground = StyleUtils.hashLong((afterTransform + (locales != null ? locales.locales.hashCode() : 0)) * 31, 31, this.background);
        TextDecoration decoration = this.textDecoration;
        int afterDecoration = (afterBackground + (decoration != null ? decoration.mask : 0)) * 31;
        Shadow shadowValue = this.shadow;
        // The extra (+ 0) * 31 step adds nothing of its own, only one more factor of 31 before
        // drawStyle is added.
        int afterShadow = (((afterDecoration + (shadowValue != null ? shadowValue.hashCode() : 0)) * 31) + 0) * 31;
        VipUiHelpersKt drawStyle = this.drawStyle;
        return afterShadow + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        ColorSource colorSource = this.color;
        sb.append((Object) ColorOps.colorToString(colorSource.colorValue()));
        sb.append(", brush=");
        sb.append(colorSource.brush());
        sb.append(", alpha=");
        sb.append(colorSource.alpha());
        sb.append(", fontSize=");
        sb.append((Object) TextUnits.unitToString(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) TextUnits.unitToString(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // appendColor receives the next label, so it writes the background color followed by ",
        // textDecoration=" before the decoration value is appended.
        StyleUtils.appendColor(this.background, ", textDecoration=", sb);
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        // The platform-style slot is always printed as null.
        sb.append((Object) null);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Assigns the fields as given, with no normalization; the other constructors do the defaulting
     * and color wrapping before reaching here.
     */
    public SpanStyle(ColorSource color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, VipUiHelpersKt platformStyle, VipUiHelpersKt drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            TextDecoration textDecoration, Shadow shadow, VipUiHelpersKt platformStyle) {
        // Any raw color other than 16 is wrapped in a new SolidColorSource, and 16 maps to the
        // shared ColorSources.UNSPECIFIED. drawStyle is always null on this path.
        this(color != 16L ? new SolidColorSource(color) : ColorSources.UNSPECIFIED, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
