/*
 * Stores a tagged scalar in one long, with a 5-bit type tag at bits 27 to 31 and a signed 27-bit
 * value at bits 0 to 26. The constructors and encoders build that long, and the tag tests and unit
 * getters read it back. The encoders scale a quantity by a factor chosen from a unit code before
 * truncating it into the value field. Getters such as getPoints and getInches divide by the
 * matching factor. Equality and hashing use the whole long, so two operands are equal exactly when
 * their bits match.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * Packs a 5-bit type tag (upper bits) and a 27-bit value (lower bits) into one long.
 */
class Operand extends Struct
{
	/**
	 * Packed tag and value. A zero long means tag 0 with value 0, which isNull reports as true and
	 * which DEFAULT and the no-argument constructor hold.
	 */
	private long bits;

	static final Operand DEFAULT = new Operand();
	/**
	 * TRUE and FALSE both carry tag 2, with value 1 or 0, so hasValue tells them apart.
	 */
	static final Operand TRUE = new Operand( true );
	static final Operand FALSE = new Operand( false );

	static
	{
		// Registers a TaggedValueFactory for Operand with TypeCasts; that factory's createDefault
		// returns a zero-bit Operand.
		com.aspose.email.internal.types.TypeCasts.register( Operand.class, new TaggedValueFactory() );
	}

	public Operand()
	{
	}

	Operand( boolean value )
	{
		bits = encodeBool( value );
	}

	/**
	 * Uses tokenType as the tag and keeps only the low 27 bits of extra; higher bits of extra are
	 * dropped.
	 */
	Operand( byte tokenType, int extra )
	{
		bits = pack( tokenType, extra );
	}

	Operand( short unit, int value )
	{
		bits = encodeInt( unit, value );
	}

	Operand( PackedValue value )
	{
		bits = encodeHandle( value.copy() );
	}

	/**
	 * Tags the value 5 and keeps its low 27 bits. For example, ofInteger(-1) stores 0x7ffffff,
	 * which getValue reads back as -1 and getUnsignedInt as 134217727.
	 */
	static Operand ofInteger( int value )
	{
		Operand token = new Operand();
		token.bits = tagOf( ( ( byte ) 5 ) ) & 0xffffffffL | ( value & 0x7ffffff & 0xffffffffL );
		return token;
	}

 void setFloatValue( short unit, float value )
    {
        bits = encodeFloat( unit, value );
    }

 private static long encodeBool( boolean value )
    {
        return tagOf( ( ( byte ) 2 ) ) & 0xffffffffL | ( value ? 1l : 0l );
    }

 /**
  * The shift and OR run in int, so a tag of 16 or more makes the int negative and the returned
  * long is sign-extended into its upper word; tagBits and getTag mask that word off.
  */
 private static long pack( byte tag, int v )
    {
        return tag << 27 | v & 0x7ffffff;
    }

 // Scales the value by the factor of the given unit and tags it.
 private static long encodeFloat( short meta, float value )
    {
        // Unit codes 0 to 6 all give tag 10, with factors 1, 8, 160, 1920, 11520, 4535.433 and
        // 453.5433. Codes 7 to 12 give tags 15, 12, 13, 14, 16 and 9, with factors 1, 96, 160,
        // 160, 1 and 1. The product is truncated toward zero and masked to 27 bits, so 2.5 in unit
        // 2 stores 400. A product outside the signed 27-bit range wraps.
        switch ( meta )
        {
            case 0:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( long ) value & 0x7ffffff;
            case 1:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( long ) ( value * 8 ) & 0x7ffffff;
            case 2:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( long ) ( value * 160 ) & 0x7ffffff;
            case 3:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( long ) ( value * 1920 ) & 0x7ffffff;
            case 4:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( long ) ( value * 11520 ) & 0x7ffffff;
            case 5:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( long ) ( value * 4535.433F ) & 0x7ffffff;
            case 6:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( long ) ( value * 453.5433F ) & 0x7ffffff;
            case 7:
                return tagOf( ( ( byte ) 15 ) ) & 0xffffffffL | ( long ) value & 0x7ffffff;
            case 8:
                return tagOf( ( ( byte ) 12 ) ) & 0xffffffffL | ( long ) ( value * 96 ) & 0x7ffffff;
            case 9:
                return tagOf( ( ( byte ) 13 ) ) & 0xffffffffL | ( long ) ( value * 160 ) & 0x7ffffff;
            case 10:
                return tagOf( ( ( byte ) 14 ) ) & 0xffffffffL | ( long ) ( value * 160 ) & 0x7ffffff;
            case 11:
                return tagOf( ( ( byte ) 16 ) ) & 0xffffffffL | ( ( int ) value ) & 0x7ffffff;
            case 12:
                return tagOf( ( ( byte ) 9 ) ) & 0xffffffffL | ( long ) value & 0x7ffffff;
            // An unknown unit code yields 0, which reads back as tag 0 with value 0, so isNull is
            // true.
            default:
                return 0;
        }
    }

 private static long encodeInt( short meta, int value )
    {
        // Uses the same tags as encodeFloat but multiplies in int, so the product can overflow int
        // before the 27-bit mask. Units 5 and 6 use the whole factors 4535 and 453. For example, 3
        // in unit 8 stores 288 under tag 12.
        switch ( meta )
        {
            case 0:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | value & 0x7ffffff;
            case 1:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( ( value * 8 ) & 0x7ffffff );
            case 2:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( ( value * 160 ) & 0x7ffffff );
            case 3:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( ( value * 1920 ) & 0x7ffffff );
            case 4:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( ( value * 11520 ) & 0x7ffffff );
            case 5:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( ( value * 4535 ) & 0x7ffffff );
            case 6:
                return tagOf( ( ( byte ) 10 ) ) & 0xffffffffL | ( ( value * 453 ) & 0x7ffffff );
            case 7:
                return tagOf( ( ( byte ) 15 ) ) & 0xffffffffL | value & 0x7ffffff;
            case 8:
                return tagOf( ( ( byte ) 12 ) ) & 0xffffffffL | ( ( value * 96 ) & 0x7ffffff );
            case 9:
                return tagOf( ( ( byte ) 13 ) ) & 0xffffffffL | ( ( value * 160 ) & 0x7ffffff );
            case 10:
                return tagOf( ( ( byte ) 14 ) ) & 0xffffffffL | ( ( value * 160 ) & 0x7ffffff );
            case 11:
                return tagOf( ( ( byte ) 16 ) ) & 0xffffffffL | value & 0x7ffffff;
            case 12:
                return tagOf( ( ( byte ) 9 ) ) & 0xffffffffL | value & 0x7ffffff;
            default:
                return 0;
        }
    }

 private static long encodeHandle( PackedValue value )
    {
        return tagOf( ( ( byte ) 6 ) ) & 0xffffffffL | value.getValue() & 0xffffffffL & 0x7ffffff;
    }

 /**
  * Keeps only bits 27 to 31 of the low word, giving a long from 0 to 0xf8000000; the is-methods
  * compare this against tagOf results.
  */
 long tagBits()
    {
        return bits & 0xffffffffL & 0xf8000000;
    }

  /**
   * The shift runs in int, so tags 16 to 31 come out negative and sign-extend in the long; isGroup
   * masks its result to match tagBits.
   */
  static long tagOf(byte v)
    {
        return v << 27;
    }

  /**
   * Yields the tag as 0 to 31; masking to the low word first keeps the right shift from pulling in
   * sign-extended bits.
   */
  byte getTag()
    {
        return (byte) ( ( bits & 0xffffffffL & ~0x7ffffff ) >> 27 );
    }

  int getValue()
    {
        // Shifting the 27-bit field left by 5 and then arithmetically right by 5 copies bit 26
        // upward. So a raw 0x4000000 reads as -67108864, while a raw 400 reads as 400.
        return ( (int) ( bits & 0x7ffffff ) << 5 ) >> 5;
    }

  long getRawValue()
    {
        // Returns the value field without sign extension, in the range 0 to 0x7ffffff.
        return bits & 0xffffffffL & 0x7ffffff;
    }

    boolean isNull()
    {
        return tagBits() == tagOf( ( ( byte ) 0 ) );
    }

    boolean isBool()
    {
        return tagBits() == tagOf( ( ( byte ) 2 ) );
    }

    boolean isText()
    {
        return tagBits() == tagOf( ( ( byte ) 3 ) );
    }

    boolean isTextLike()
    {
        return isText() || isBinary();
    }

    boolean isBinary()
    {
        return tagBits() == tagOf( ( ( byte ) 4 ) );
    }

    boolean isDate()
    {
        return tagBits() == tagOf( ( ( byte ) 6 ) );
    }

    boolean isSpan()
    {
        return tagBits() == tagOf( ( ( byte ) 9 ) );
    }

    boolean isRatio()
    {
        return tagBits() == tagOf( ( ( byte ) 10 ) );
    }

    boolean isPercent()
    {
        return tagBits() == tagOf( ( ( byte ) 12 ) );
    }

    boolean isLength()
    {
        return tagBits() == tagOf( ( ( byte ) 15 ) );
    }

    boolean isGroup()
    {
        // tag 16 sets the sign bit of the int shift, so mask it like tagBits()
        return tagBits() == ( tagOf( ( ( byte ) 16 ) ) & 0xffffffffL );
    }

    boolean isLengthOrPercent()
    {
        // Accepts any of tags 10, 11 and 12, while isRatio and isPercent each accept a single one
        // of them.
        return tagBits() == tagOf( ( ( byte ) 10 ) ) || tagBits() == tagOf( ( ( byte ) 11 ) ) || tagBits() == tagOf( ( ( byte ) 12 ) );
    }

    int getQuantity()
    {
        return getValue();
    }

    int getCount()
    {
        return getValue();
    }

    /**
     * Tests the raw 27-bit field, so a negative value also counts as set; toString uses this to
     * print a tag-2 operand.
     */
    boolean hasValue()
    {
        return ( getRawValue() & 0xffffffffL ) != 0;
    }

    int getUnsignedInt()
    {
        return (int) ( getRawValue() & 0xffffffffL );
    }

    PackedValue toPackedValue(){
        return new PackedValue(getRawValue());
    }

    float getRatio(){
        // Divides by 10000 in float, so a stored 2500 reads as 0.25; getFraction uses the same
        // scale.
        return getValue() / 10000f;
    }

    int getWidth(){
        return getValue();
    }

    float getFraction()
    {
        return getValue() / 10000f;
    }

    int getHeight()
    {
        return getValue();
    }

    int getDepth()
    {
        return getValue();
    }

    int getOffset()
    {
        return getValue();
    }

    int getLength()
    {
        return getValue();
    }

    int getSize()
    {
        return getValue();
    }

    int getBytes()
    {
        // Integer division truncates toward zero, so a value of 20 gives 2 and -12 gives -1.
        return getValue() / 8;
    }

    float getPoints()
    {
        // Divides by 160, the factor the encoders apply for unit 2, so an operand built from 2.5
        // in that unit returns 2.5.
        return (float) getValue() / 160;
    }

    int getLines()
    {
        return getValue() / 160;
    }

    float getInches()
    {
        // 11520 is the unit-4 factor in the encoders, so a stored 23040 reads back as 2.0.
        return (float) getValue() / 11520;
    }

    float getCentimeters()
    {
        // Divides by 453.5433, the unit-6 factor in encodeFloat.
        return getValue() / 453.5433F;
    }

	/**
	 * Gets the integer value.
	 */
	int getIndex()
    {
        return getValue();
    }

    float getPixels()
    {
        // Divides the value by 8, scales it by 1/1440 and multiplies by 96 in double arithmetic,
        // so 11520 gives 96.0; getPixelCount truncates the same result to an int.
        return (float) (getValue() / 8f * ( 1.0 / 1440 ) * 96);
    }

    int getPixelCount()
    {
        return (int) (getValue() / 8f * ( 1.0 / 1440 ) * 96);
    }

    float getMillimeters()
    {
        return (float) getValue() / 160;
    }

    float getEms()
    {
        return (float) getValue() / 160;
    }

    int getOrdinal()
    {
        return getValue();
    }

 static int lookupSize( int fontSize )
    {
        // Clamps fontSize into 1 to 7 before indexing, so 0 or any negative size selects 151 and 9
        // selects 720. WIDTHS holds exactly seven entries, one for each clamped size.
        int clamp = com.aspose.email.internal.arrays.MathUtil.max( 1, com.aspose.email.internal.arrays.MathUtil.min( 7, fontSize ) );

        return WIDTHS[ clamp - 1 ];
    }

    static final int[] WIDTHS    = { 151, 200, 240, 271, 360, 480, 720 };

    static final int[] THRESHOLDS = { 160, 220, 260, 320, 420, 620 };
    /**
     * Returns one plus the index of the first threshold above px, or 7 when px is at or above
     * every threshold, so the result stays in the 1 to 7 range that lookupSize accepts. For
     * example, 159 gives 1, 260 gives 4 and 700 gives 7.
     */
    static int findThresholdIndex(int px) {
        for (int j = 0; j < THRESHOLDS.length; j++) {
            if (px < THRESHOLDS[j]) return j + 1;
        }
        return THRESHOLDS.length + 1;
    }

	@Override
	public String toString()
    {
        // Dispatches on the tag, which is 0 to 31, and tags 21 and above fall to default. Tag 2
        // prints hasValue and tag 5 prints the unsigned field. Tags 10 and 11 print the same three
        // readings from getPoints, getInches and getCentimeters.
        switch ( getTag() )
        {
            case 0: return ResourceDecoder.decodeString( new byte[] { } );
            case 1: return ResourceDecoder.decodeString( new byte[] { } );
            case 2: return com.aspose.email.internal.arrays.BooleanUtil.toBooleanString( hasValue() );
            case 3: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{
                    ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Int32Parser.toText(getQuantity()) });
            case 4: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{
                    ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Int32Parser.toText(getCount()) });
            case 5: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{
                    ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Int32Parser.toText(
                    getUnsignedInt()) });
            case 6: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{
                    ResourceDecoder.decodeString(new byte[]{}), toPackedValue().toString() });
            case 7: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.Int32Parser.toText(
                    getHeight()), ResourceDecoder.decodeString(new byte[]{})});
            case 8: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.FloatChecker.toText(
                    getFraction()), ResourceDecoder.decodeString(new byte[]{})});
            case 9: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.FloatChecker.toText(getRatio()),
                    ResourceDecoder.decodeString(new byte[]{})});
            case 10: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.FloatChecker.toText(
                    getPoints()), ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.FloatChecker.toText(
                    getInches()), ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.FloatChecker.toText(
                    getCentimeters()), ResourceDecoder.decodeString(new byte[]{})});
            case 11: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.FloatChecker.toText(
                    getPoints()), ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.FloatChecker.toText(
                    getInches()), ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.FloatChecker.toText(
                    getCentimeters()), ResourceDecoder.decodeString(new byte[]{})});
            case 12: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.FloatChecker.toText(getPixels()),
                    ResourceDecoder.decodeString(new byte[]{})});
            case 13: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.FloatChecker.toText(
                    getMillimeters()), ResourceDecoder.decodeString(new byte[]{})});
            case 14: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.FloatChecker.toText(getEms()),
                    ResourceDecoder.decodeString(new byte[]{})});
            case 15: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ });
            case 16: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ });
            case 17: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.Int32Parser.toText(getHeight()),
                    ResourceDecoder.decodeString(new byte[]{})});
            case 18: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.Int32Parser.toText(getDepth()),
                    ResourceDecoder.decodeString(new byte[]{})});
            case 19: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.Int32Parser.toText(getOffset()),
                    ResourceDecoder.decodeString(new byte[]{})});
            case 20: return com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ com.aspose.email.internal.arrays.Int32Parser.toText(getLength()),
                    ResourceDecoder.decodeString(new byte[]{})});
            default: return ResourceDecoder.decodeString(new byte[] { } );
        }
    }

	public void copyTo( Operand obj )
    {
        // Copies the whole long, so the target gets both tag and value and does not depend on this
        // instance afterwards.
        obj.bits = bits;
    }

	public Operand copy()
    {
        Operand target = new Operand();
        copyTo( target );
        return target;
    }

	@Override
	public Object clone()
    {
        return copy();
    }

	@Override
	public Object Clone()
    {
        return copy();
    }

	@Override
	public void CloneTo( Object memberwiseClone )
    {
        copyTo( ( Operand ) memberwiseClone );
    }

	private boolean valueEquals( Operand other )
    {
        return other.bits == bits;
    }

	@Override
	public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // XOR folds the high word into the low word, so both halves of bits affect the hash,
        // matching valueEquals, which compares the full long.
        result = prime * result + (int) ( bits ^ ( bits >>> 32 ) );
        return result;
    }

	@Override
	public boolean equals( Object obj )
    {
        // With assertions disabled, a null argument goes on to the referenceEquals check and
        // yields false.
        assert ( obj != null );
        if ( com.aspose.email.internal.arrays.ObjectUtils.referenceEquals( null, obj ) )
            return false;
        if ( com.aspose.email.internal.arrays.ObjectUtils.referenceEquals( this, obj ) )
           return true;
        if ( !( obj instanceof Operand ) )
           return false;
        return valueEquals( ( Operand ) obj );
    }
}
