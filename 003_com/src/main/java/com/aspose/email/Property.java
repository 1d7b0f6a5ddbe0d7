/*
 * Packs a tagged measurement into one long: a 5-bit tag in bits 27-31 selects the kind, and the
 * low 27 bits hold an integer value. Constructors and setScaled encode through per-unit scale
 * factors, the is-predicates compare the tag, and the getters divide the integer back by those
 * factors. Instances act as values: copying moves the single field, and equals and hashCode look
 * only at it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.FloatChecker;
import com.aspose.email.system.Struct;

class Property extends Struct {
    // the type tag is kept above bit 27, the value in the lower 27 bits
    private long bits;

    /**
     * Leaves bits at 0, which is tag 0 with value 0, so isNull is true.
     */
    public Property() {
        super();
    }

    Property(boolean logical) {
        bits = encodeBool(logical);
    }

    /**
     * The tag is shifted in int. For example, tag 4 with value 100 gives 0x20000064, and only the
     * low 27 bits of value are kept.
     */
    Property(byte tag, int value) {
        bits = encode(tag, value);
    }

    /**
     * An unknown unit makes encodeInt return 0, so the result isNull.
     */
    Property(short unit, int value) {
        bits = encodeInt(unit, value);
    }

    /**
     * isEmu holds for the result, and toApe rebuilds a PackedAddress from the stored bits.
     */
    Property(PackedAddress addr) {
        bits = encodeFrom(addr.duplicate());
    }

    /**
     * Tag 5 is set directly, and a negative value keeps only its low 27 bits, so -1 is stored as
     * 0x7ffffff.
     */
    static Property ofIntValue(int value) {
        Property m = new Property();
        m.bits = typeFlag((byte) 5) & 0xffffffffL | value & 0x7ffffff & 0xffffffffL;
        return m;
    }

    void setScaled(short unit, float value) {
        bits = encodeScaled(unit, value);
    }

    private static long encodeBool(boolean value) {
        return typeFlag((byte) 2) & 0xffffffffL | (value ? 1L : 0L);
    }

    private static long encode(byte tag, int value) {
        return tag << 27 | value & 0x7ffffff;
    }

    /**
     * Multiplies by the unit's factor, truncates with the long cast and keeps 27 bits, with units
     * 0 to 6 all under tag 10. For example, unit 2 with 12.5 stores 2000, which getFontSizeFloat
     * reads back as 12.5. Units 7, 11 and 12 store the truncated value unscaled, and other units
     * return 0.
     */
    private static long encodeScaled(short unit, float value) {
        switch (unit) {
            case 0:
                return typeFlag((byte) 10) & 0xffffffffL | (long) value & 0x7ffffffL;
            case 1:
                return typeFlag((byte) 10) & 0xffffffffL | (long) (value * 8.0F) & 0x7ffffffL;
            case 2:
                return typeFlag((byte) 10) & 0xffffffffL | (long) (value * 160.0F) & 0x7ffffffL;
            case 3:
                return typeFlag((byte) 10) & 0xffffffffL | (long) (value * 1920.0F) & 0x7ffffffL;
            case 4:
                return typeFlag((byte) 10) & 0xffffffffL | (long) (value * 11520.0F) & 0x7ffffffL;
            case 5:
                return typeFlag((byte) 10) & 0xffffffffL | (long) (value * 4535.433F) & 0x7ffffffL;
            case 6:
                return typeFlag((byte) 10) & 0xffffffffL | (long) (value * 453.5433F) & 0x7ffffffL;
            case 7:
                return typeFlag((byte) 15) & 0xffffffffL | (long) value & 0x7ffffffL;
            case 8:
                return typeFlag((byte) 12) & 0xffffffffL | (long) (value * 96.0F) & 0x7ffffffL;
            case 9:
                return typeFlag((byte) 13) & 0xffffffffL | (long) (value * 160.0F) & 0x7ffffffL;
            case 10:
                return typeFlag((byte) 14) & 0xffffffffL | (long) (value * 160.0F) & 0x7ffffffL;
            case 11:
                return typeFlag((byte) 16) & 0xffffffffL | (int) value & 0x7ffffff;
            case 12:
                return typeFlag((byte) 9) & 0xffffffffL | (long) value & 0x7ffffffL;
            default: {
                return 0L;
            }
        }
    }

    /**
     * Uses the same table in int arithmetic, but with 4535 and 453 for units 5 and 6, so unit 5
     * with 10 stores 45350 here against 45354 via setScaled. The product is masked, so unit 4 with
     * 20000 (230400000) wraps to 96182272.
     */
    private static long encodeInt(short unit, int value) {
        switch (unit) {
            case 0:
                return typeFlag((byte) 10) & 0xffffffffL | value & 0x7ffffff;
            case 1:
                return typeFlag((byte) 10) & 0xffffffffL | value * 8 & 0x7ffffff;
            case 2:
                return typeFlag((byte) 10) & 0xffffffffL | value * 160 & 0x7ffffff;
            case 3:
                return typeFlag((byte) 10) & 0xffffffffL | value * 1920 & 0x7ffffff;
            case 4:
                return typeFlag((byte) 10) & 0xffffffffL | value * 11520 & 0x7ffffff;
            case 5:
                return typeFlag((byte) 10) & 0xffffffffL | value * 4535 & 0x7ffffff;
            case 6:
                return typeFlag((byte) 10) & 0xffffffffL | value * 453 & 0x7ffffff;
            case 7:
                return typeFlag((byte) 15) & 0xffffffffL | value & 0x7ffffff;
            case 8:
                return typeFlag((byte) 12) & 0xffffffffL | value * 96 & 0x7ffffff;
            case 9:
                return typeFlag((byte) 13) & 0xffffffffL | value * 160 & 0x7ffffff;
            case 10:
                return typeFlag((byte) 14) & 0xffffffffL | value * 160 & 0x7ffffff;
            case 11:
                return typeFlag((byte) 16) & 0xffffffffL | value & 0x7ffffff;
            case 12:
                return typeFlag((byte) 9) & 0xffffffffL | value & 0x7ffffff;
            default: {
                return 0L;
            }
        }
    }

    /**
     * Bits of addr.getValue() above the low 27 are dropped.
     */
    private static long encodeFrom(PackedAddress addr) {
        return typeFlag((byte) 6) & 0xffffffffL | addr.getValue() & 0xffffffffL & 0x7ffffffL;
    }

    /**
     * Leaves the tag in place, so it can be compared directly with a typeFlag result.
     */
    long getTypeBits() {
        return bits & 0xffffffffL & 0xf8000000L;
    }

    /**
     * The shift is computed in int and widened to long, so tags of 16 or more come back
     * sign-extended: 16 gives 0xFFFFFFFF80000000. The encoders mask it with 0xffffffffL to trim it
     * to 0x80000000.
     */
    static long typeFlag(byte tag) {
        return tag << 27;
    }

    /**
     * Yields the tag as 0 to 31, which is the switch key in toString.
     */
    byte getType() {
        return (byte) ((bits & 0xffffffffL & ~0x7ffffffL) >> 27);
    }

    /**
     * Returns the field as stored, from 0 to 134217727. Both shifts act on a non-negative long, so
     * no sign bit is copied down.
     */
    int getValue() {
        return (int) (((bits & 0xffffffffL & 0x7ffffffL) << 5 & 0xffffffffL) >> 5);
    }

    long getRawValue() {
        return bits & 0xffffffffL & 0x7ffffffL;
    }

    /**
     * This and the predicates below test the tag field only and ignore the value bits.
     */
    boolean isNull() {
        return getTypeBits() == typeFlag((byte) 0);
    }

    boolean isBool() {
        return getTypeBits() == typeFlag((byte) 2);
    }

    boolean isAuto() {
        return getTypeBits() == typeFlag((byte) 3);
    }

    boolean isAutoOrPoints() {
        if (!isAuto()) {
            return isPoints();
        }

        return true;
    }

    boolean isPoints() {
        return getTypeBits() == typeFlag((byte) 4);
    }

    boolean isEmu() {
        return getTypeBits() == typeFlag((byte) 6);
    }

    boolean isNumeric() {
        return getTypeBits() == typeFlag((byte) 9);
    }

    boolean isFontSize() {
        return getTypeBits() == typeFlag((byte) 10);
    }

    boolean isTwip() {
        return getTypeBits() == typeFlag((byte) 12);
    }

    boolean isStyle() {
        return getTypeBits() == typeFlag((byte) 15);
    }

    boolean isColorIndex() {
        return getTypeBits() == typeFlag((byte) 16);
    }

    /**
     * True for tags 10, 11 and 12; encoding units 0-6 gives tag 10 and unit 8 gives tag 12.
     */
    boolean isPercentOrFixed() {
        if (getTypeBits() != typeFlag((byte) 10) && getTypeBits() != typeFlag((byte) 11)) {
            return getTypeBits() == typeFlag((byte) 12);
        }
        return true;
    }

    int getIndent() {
        return getValue();
    }

    int getSpacing() {
        return getValue();
    }

    /**
     * For a tag 2 instance, a set bit means true.
     */
    boolean hasRawValue() {
        return (getRawValue() & 0xffffffffL) != 0L;
    }

    int getRawInt() {
        return (int) (getRawValue() & 0xffffffffL);
    }

    PackedAddress toApe() {
        return new PackedAddress(getRawValue());
    }

    /**
     * EMPTY has bits 0; TRUE_VALUE and FALSE_VALUE carry tag 2 with value 1 and 0.
     */
    static final Property EMPTY = new Property();
    static final Property TRUE_VALUE = new Property(true);
    static final Property FALSE_VALUE = new Property(false);

    /**
     * Scale is 10000, so a stored 2500 reads as 0.25, as it does in getPercentage.
     */
    float getFraction() {
        return getValue() / 10000.0F;
    }

    int getRawInteger() {
        return getValue();
    }

    float getPercentage() {
        return getValue() / 10000.0F;
    }

    int getLeftIndent() {
        return getValue();
    }

    int getRightIndent() {
        return getValue();
    }

    int getFirstLine() {
        return getValue();
    }

    int getHanging() {
        return getValue();
    }

    int getSpaceBefore() {
        return getValue();
    }

    /**
     * Integer division truncates, so a stored 13 gives 1.
     */
    int getEighthPoints() {
        return getValue() / 8;
    }

    /**
     * Reverses the factor 160 of units 2, 9 and 10. A stored 2000 gives 12.5 here and 12 from
     * getFontSizeInt, which truncates.
     */
    float getFontSizeFloat() {
        return getValue() / 160.0f;
    }

    int getFontSizeInt() {
        return getValue() / 160;
    }

    /**
     * Reverses unit 4's factor of 11520, as getMillimeters reverses unit 6's 453.5433.
     */
    float getInchFraction() {
        return getValue() / 11520.0f;
    }

    float getMillimeters() {
        return getValue() / 453.5433f;
    }

    int getDefaultInt() {
        return getValue();
    }

    /**
     * Divides by 8, then multiplies by 0.000694... and by 96, which is value / 120 overall. A
     * stored 240 gives 4.0, and getIntPixels truncates the same figure.
     */
    float getFloatPixels() {
        return (float) (getValue() / 8.0F * 0.0006944444444444445 * 96.0);
    }

    int getIntPixels() {
        return (int) (getValue() / 8.0F * 0.0006944444444444445 * 96.0);
    }

    float getFloatTwips() {
        return getValue() / 160.0f;
    }

    float getLineSpacing() {
        return getValue() / 160.0f;
    }

    int getIntSetting() {
        return getValue();
    }

    /**
     * Indexed by width 1 to 7 through lookupStep.
     */
    static final int[] widthSteps = new int[]{151, 200, 240, 271, 360, 480, 720};
    /**
     * Ascending thresholds searched by lookupIndex.
     */
    static final int[] limits = new int[]{160, 220, 260, 320, 420, 620};

    static {
        // Runs once at class initialisation, registering MeasurementFactory with TypeCasts under
        // Property.class.
        TypeCasts.register(Property.class, new MeasurementFactory());
    }

    /**
     * Clamps width into 1..7 before indexing, so 0 or less gives 151, 3 gives 240 and anything
     * above 7 gives 720.
     */
    static int lookupStep(int width) {
        int index = Math.max(1, Math.min(widthSteps.length, width)) - 1;
        return widthSteps[index];
    }

    /**
     * Returns the 1-based position of the first limit strictly above width, or 7 past the last. So
     * 100 gives 1, 250 gives 3 and 620 gives 7.
     */
    static int lookupIndex(int width) {
        for (int i = 0; i < limits.length; i++) {
            if (width < limits[i])
                return i + 1;
        }

        return limits.length + 1;
    }

    /**
     * Each tag case joins the matching getter's number with StringDecoder text. Tags 10 and 11
     * show the value under three divisors (160, 11520 and 453.5433), tag 2 prints hasRawValue, and
     * tags outside 0 to 20 take the default text.
     */
    public String toString() {
        switch (getType()) {
            case 0:
                return StringDecoder.decodeString(new byte[]{});
            case 1:
                return StringDecoder.decodeString(new byte[]{});
            case 2:
                return BooleanUtil.toBooleanString(hasRawValue());
            case 3:
                return StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Int32Parser.toString(getIndent())});
            case 4:
                return StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Int32Parser.toString(getSpacing())});
            case 5:
                return StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Int32Parser.toString(getRawInt())});
            case 6:
                return StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), toApe().toString()});
            case 7:
                return StringUtil.concatAll(new String[]{com.aspose.email.internal.arrays.Int32Parser.toString(getLeftIndent()), StringDecoder.decodeString(new byte[]{})});
            case 8:
                return StringUtil.concatAll(new String[]{FloatChecker.toText(getPercentage()), StringDecoder.decodeString(new byte[]{})});
            case 9:
                return StringUtil.concatAll(new String[]{FloatChecker.toText(getFraction()), StringDecoder.decodeString(new byte[]{})});
            case 10:
                return StringUtil.concatAll(new String[]{FloatChecker.toText(getFontSizeFloat()), StringDecoder.decodeString(new byte[]{}), FloatChecker.toText(getInchFraction()), StringDecoder.decodeString(new byte[]{}),
                        FloatChecker.toText(getMillimeters()), StringDecoder.decodeString(new byte[]{})});
            case 11:
                return StringUtil.concatAll(new String[]{FloatChecker.toText(getFontSizeFloat()), StringDecoder.decodeString(new byte[]{}), FloatChecker.toText(getInchFraction()), StringDecoder.decodeString(new byte[]{}),
                        FloatChecker.toText(getMillimeters()), StringDecoder.decodeString(new byte[]{})});
            case 12: {
                return StringUtil.concatAll(new String[]{FloatChecker.toText(getFloatPixels()), StringDecoder.decodeString(new byte[]{})});
            }
            case 13: {
                return StringUtil.concatAll(new String[]{FloatChecker.toText(getFloatTwips()), StringDecoder.decodeString(new byte[]{})});
            }
            case 14: {
                return StringUtil.concatAll(new String[]{FloatChecker.toText(getLineSpacing()), StringDecoder.decodeString(new byte[]{})});
            }
            case 15:
                return StringUtil.concatAll(new String[]{});
            case 16:
                return StringUtil.concatAll(new String[]{});
            case 17: {
                return StringUtil.concatAll(new String[]{com.aspose.email.internal.arrays.Int32Parser.toString(getLeftIndent()), StringDecoder.decodeString(new byte[]{})});
            }
            case 18: {
                return StringUtil.concatAll(new String[]{com.aspose.email.internal.arrays.Int32Parser.toString(getRightIndent()), StringDecoder.decodeString(new byte[]{})});
            }
            case 19: {
                return StringUtil.concatAll(new String[]{com.aspose.email.internal.arrays.Int32Parser.toString(getFirstLine()), StringDecoder.decodeString(new byte[]{})});
            }
            case 20: {
                return StringUtil.concatAll(new String[]{com.aspose.email.internal.arrays.Int32Parser.toString(getHanging()), StringDecoder.decodeString(new byte[]{})});
            }
            default:
                return StringDecoder.decodeString(new byte[]{});
        }
    }

    /**
     * The whole state is one long, so the target shares nothing with this instance; duplicate and
     * both clone methods rely on this.
     */
    public void copyTo(Property struct) {
        struct.bits = bits;
    }

    public Property duplicate() {
        Property instance = new Property();
        copyTo(instance);
        return instance;
    }

    /**
     * Creates a deep clone of this object.
     *
     * @return Object (Property).
     */
    public Object clone() {
        return duplicate();
    }

    private boolean equalsFields(Property other) {
        return other.bits == bits;
    }

    /**
     * XORs the upper and lower 32 bits of bits, so equal bits always hash alike.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (bits ^ (bits >>> 32));
        return result;
    }

    /**
     * With assertions enabled, a null argument throws AssertionError at the assert before the null
     * check can return false.
     */
    @Override
    public boolean equals(Object obj) {

        assert obj != null;

        if (ObjectUtils.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof Property))
            return false;

        return equalsFields((Property) obj);
    }

    @Override
    public Object Clone() {
        return duplicate();
    }

    /**
     * The cast throws ClassCastException when target is not a Property.
     */
    @Override
    public void CloneTo(Object target) {
        copyTo((Property) target);
    }
}
