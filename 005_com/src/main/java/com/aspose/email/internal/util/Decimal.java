/*
 * Represents a bounded decimal number as a single java.math.BigDecimal, with factories from Java
 * primitives, a four-int sign/scale/magnitude layout, arithmetic, comparison, parsing, formatting
 * and conversions back to primitive types. Values built through Decimal(BigDecimal) are checked
 * against MinValue and MaxValue. add, multiply, divideCore and tryParse first pass their raw
 * BigDecimal result through fromBigDecimal, which limits the scale. Comparisons use
 * BigDecimal.compareTo, so numerically equal values with different scales compare as equal. The
 * static fields depend on declaration order: the bounds are assigned first, then the small
 * constants and MaxValueDivTen, which go through the checked constructor and isZero.
 */
package com.aspose.email.internal.util;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.IFormattable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.DivideByZeroException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.OverflowException;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Decimal extends Struct implements
                                                           IConvertible, IFormattable, Comparable {
  /**
   * Inclusive bounds checked by Decimal(BigDecimal), fromDouble and tryParse; values outside them
   * raise OverflowException.
   */
  public static final Decimal MinValue;
  public static final Decimal MaxValue;

  static {
    // Both bounds come from the String constructor, which does no range check. That matters here
    // because the check reads MinValue.value and MaxValue.value, which are still null while this
    // block runs.
    MinValue = new Decimal(ExceptionMessagesN.decryptString(""));
    MaxValue = new Decimal(ExceptionMessagesN.decryptString(""));
  }

  /**
   * These initializers run after the static block above, in textual order, because fromInt32 ends
   * in the bounds-checking constructor that needs MinValue and MaxValue.
   */
  public final static Decimal MinusOne = fromInt32(-1);
  public final static Decimal One = fromInt32(1);

  public final static Decimal Zero = fromInt32(0);

  /**
   * Must stay declared after Zero, because divideCore calls isZero, which compares against Zero
   * and would dereference a null field if Zero were not yet assigned. The quotient is rounded
   * half-up to 28 places and then passed through fromBigDecimal.
   */
  private static Decimal MaxValueDivTen = divide(MaxValue, fromInt32(10));
  /**
   * The only instance state. BigDecimal is immutable, so copy and copyTo can share the reference;
   * copyTo replaces it in the target.
   */
  private BigDecimal value;

  /**
   * Zero with scale 0; copy() and fromBigDecimal(null) start from this.
   */
  public Decimal() {
    this.value = BigDecimal.ZERO;
  }

  /**
   * Keeps the given scale unchanged. A null argument fails on compareTo with a
   * NullPointerException before any field is set.
   */
  public Decimal(BigDecimal value) {
    if (value.compareTo(MaxValue.value) <= 0
        && value.compareTo(MinValue.value) >= 0) {
      this.value = value;
    } else {
      throw new OverflowException();
    }
  }

  /**
   * Accepts BigDecimal syntax such as -12.50 or 1E+3 and keeps its scale; malformed text raises
   * NumberFormatException. No MinValue/MaxValue check happens here, which is what lets the static
   * block build the bounds themselves.
   */
  public Decimal(String value) {
    this.value = new BigDecimal(value);
  }

  /**
   * new BigDecimal(int) always has scale 0, so the value reaches the bounds-checking constructor
   * unchanged; for example -1 becomes unscaled -1 with scale 0.
   */
  public static Decimal fromInt32(int value_0) {
    BigDecimal value = new BigDecimal(value_0);

    if (value.scale() > 10) {
      value = value.setScale(10, java.math.BigDecimal.ROUND_HALF_UP);
    }

    return new Decimal(value);
  }

  /**
   * A long likewise gives scale 0, so the result is the exact integer.
   */
  public static Decimal fromInt64(long value_0) {
    BigDecimal value = new BigDecimal(value_0 & ~0L);
    if (value.scale() > 10) {
      value = value.setScale(10, java.math.BigDecimal.ROUND_HALF_UP);
    }

    return new Decimal(value);
  }

  /**
   * With a long argument the scale is 0 as well. toChar, toInt64 and toInt64Raw use this to build
   * their integer bounds.
   */
  public static Decimal fromInt64Scale19(long value_0) {
    BigDecimal value = new BigDecimal(value_0);
    if (value.scale() > 19) {
      value = value.setScale(19, java.math.BigDecimal.ROUND_HALF_UP);
    }

    return new Decimal(value);
  }

  /**
   * Same as fromInt64Scale19 with a limit of 20; toUInt64 uses it for its zero lower bound.
   */
  public static Decimal fromInt64Scale20(long value_0) {
    BigDecimal value = new BigDecimal(value_0 & ~0L);
    if (value.scale() > 20) {
      value = value.setScale(20, java.math.BigDecimal.ROUND_HALF_UP);
    }

    return new Decimal(value);
  }

  /**
   * Positive values at or above Float.MAX_VALUE are rejected, since the test is >=. Negative
   * values are rejected only below -Float.MAX_VALUE. NaN and both infinities are rejected as well.
   */
  public static Decimal fromFloat(float value_0) {
    if (value_0 >= Float.MAX_VALUE || value_0 < -Float.MAX_VALUE
        || Float.isNaN(value_0)
        || FloatUtil.isNegativeInfinity(value_0)
        || FloatUtil.isPositiveInfinity(value_0)) {
      throw new OverflowException(StringHelper.format(
          ExceptionMessagesN.decryptString(""), value_0));
    }

    // new BigDecimal(float) widens to double and keeps the exact binary expansion, so 0.1f becomes
    // 0.100000001490116119384765625: 27 unscaled digits at scale 27.
    BigDecimal value = new BigDecimal(value_0);
    // Scale above precision means a fraction with leading zeros after the point. Only when more
    // than 29 digits are present is it rounded, to 7 - (precision - scale) places, which keeps
    // seven significant digits: precision 31 with scale 33 gives scale 9, then capped at 28. With
    // 29 or fewer digits the exact value is kept.
    if (value.scale() > getPrecision(value)) {
      if (getPrecision(value) > 29) {
        value = value.setScale(
          7 - (getPrecision(value) - value.scale()),
          java.math.BigDecimal.ROUND_HALF_UP);

        if (value.scale() > 28) {
           value = value.setScale(28, java.math.BigDecimal.ROUND_HALF_UP);
        }
      }
    } else {
      // Values with more than seven digits keep seven significant ones. For 0.1f, 7 - (27 - 27) =
      // 7 places gives 0.1000000. For 123456789f, whose exact value 123456792 has 9 digits at
      // scale 0, the new scale is -2, giving 1.234568E+8.
      if (getPrecision(value) > 7) {
        value = value.setScale(
          7 - (getPrecision(value) - value.scale()),
          java.math.BigDecimal.ROUND_HALF_UP);
      }
    }

    // normalize then rebuilds the value through the bounds-checking constructor.
    return normalize(new Decimal(value));
  }

  /**
   * Same shape as fromFloat, with 15 significant digits instead of 7 and an explicit bounds check
   * before normalizing. For example 0.1 is exactly
   * 0.1000000000000000055511151231257827021181583404541015625 (55 digits, scale 55), falls to the
   * else branch and is rounded to 0.100000000000000.
   */
  public static Decimal fromDouble(double value_0) {
    if (Double.isNaN(value_0) 
        || DoubleHelper.isNegativeInfinity(value_0)
        || DoubleHelper.isPositiveInfinity(value_0)
        || value_0 > Double.MAX_VALUE 
        || value_0 < -Double.MAX_VALUE) {
      throw new OverflowException(StringHelper.format(
          ExceptionMessages.decryptString(""), value_0));
    }
    BigDecimal value = new BigDecimal(value_0);

    if (value.scale() > getPrecision(value)) {
      if (getPrecision(value) > 29) {
        value = value.setScale(
          15 - (getPrecision(value) - value.scale()),
          java.math.BigDecimal.ROUND_HALF_UP);
        
        if (value.scale() > 28) {
           value = value.setScale(28, java.math.BigDecimal.ROUND_HALF_UP);
        }
      }
    } else {
      if (getPrecision(value) > 15) {
        value = value.setScale(15 - (getPrecision(value) - value.scale()),
                               java.math.BigDecimal.ROUND_HALF_UP);
      }
    }
    
    // Magnitudes beyond MaxValue or MinValue raise OverflowException instead of being returned.
    if (value.compareTo(MaxValue.value) <= 0
        && value.compareTo(MinValue.value) >= 0) {
      return normalize(new Decimal(value));
    }
    else {
      throw new OverflowException();
    }
  }

  // number of digits of the unscaled value, sign excluded
  private static int getPrecision(BigDecimal val) {
    BigInteger internal = val.unscaledValue();
    boolean negative = (internal.signum() == -1);
    String intpart = internal.toString();
    // Counts characters of the unscaled integer's decimal string, so -12.30 (unscaled -1230) gives
    // 4 and zero gives 1, never 0.
    int result = intpart.length();

    if (negative) {
      --result;
    }

    return result;
  }

  /**
   * Reads the four-int layout that getBits produces: bits[0] to bits[2] form a 96-bit magnitude
   * and bits[3] holds the flags. Null raises ArgumentNullException and any length other than four
   * raises ArgumentException.
   */
  public Decimal(int[] bits) {
    if (bits == null) {
      throw new ArgumentNullException(ErrorStrings.decryptString(""));
    }

    if (ArrayUtil.getLength(bits, 0) != 4) {
      throw new ArgumentException(ErrorStrings.decryptString(""));
    }

    byte[] bits3 = new byte[12];
    byte[] bits33 = IntConverter.getBytes(bits[3]);

    // A byte widened to int keeps its sign, so >>> 31 yields 1 exactly when byte 3 of the flags
    // word has its top bit set; that bit is the sign.
    int SignalNumber = (bits33[3] >>> 31);

    int ZoomLevel = bits33[2];

    // The mask 0x7f00ffff leaves only bit 31 and bits 16 to 23 free, so every other flag bit must
    // be zero; a scale above 28 is rejected too.
    if (ZoomLevel > 28 || (bits[3] & 0x7f00ffff) != 0) {
      throw new ArgumentException(ErrorStrings.decryptString(""));
    }

    // set the bytes of the three elements of the bits arrays to another array
    // in order to pass it as parameter for the BigDecimal constructor

    byte[] bitsA = IntConverter.getBytes(bits[0]);

    byte[] bitsB = IntConverter.getBytes(bits[1]);
    byte[] bitsC = IntConverter.getBytes(bits[2]);
    // bits3 is big-endian as BigInteger expects. bits[2]'s bytes fill the most significant four
    // positions and bits[0]'s the least, with byte 0 of each word placed lowest within its group.
    bits3[11] = bitsA[0];
    bits3[10] = bitsA[1];
    bits3[9] = bitsA[2];
    bits3[8] = bitsA[3];
    bits3[7] = bitsB[0];
    bits3[6] = bitsB[1];
    bits3[5] = bitsB[2];
    bits3[4] = bitsB[3];
    bits3[3] = bitsC[0];
    bits3[2] = bitsC[1];
    bits3[1] = bitsC[2];
    bits3[0] = bitsC[3];

    // determine if the number is positive or negative and set the sign
    int sign = (SignalNumber == 0) ? 1 : -1;

    // The sign-magnitude constructor reads bits3 as unsigned, so a set top bit in bits[2] adds
    // magnitude rather than making the number negative. An all-zero magnitude with the sign flag
    // still yields zero.
    BigInteger bigInt = new BigInteger(sign, bits3);

    // The scale byte becomes the BigDecimal scale; for example, magnitude 15 with scale 1 is 1.5.
    this.value = new java.math.BigDecimal(bigInt, ZoomLevel);
  }

  /**
   * Inverse of the int[] constructor. For example, -1.5 is negated to 1.5 with the sign
   * remembered, its unscaled value 15 becomes the single byte 0x0F, and the flags bytes are {0x80,
   * 1, 0, 0}.
   */
  public static int[] getBits(Decimal d) {
    int[] ret = new int[4];
    boolean negative = false;
    if (lessThan(d, Zero)) {
      d = negate(d);
      negative = true;
    }

    BigDecimal matBig = d.value;
    int ZoomLevel = matBig.scale();

    // set the decimal places to 0 if the scale of the number is lower than 0
    if (ZoomLevel < 0) {
      // A negative scale such as 1E+3 (scale -3) is expanded exactly to 1000 at scale 0, because
      // the layout stores only a non-negative scale byte.
      matBig = matBig.setScale(0);
      ZoomLevel = 0;
    }

    BigInteger bigInt = matBig.unscaledValue();

    // toByteArray is big-endian two's complement and may carry a leading zero sign byte. The loop
    // copies from the least significant end and stops after twelve bytes, so only the low 96 bits
    // are kept.
    byte[] bigIntByte = bigInt.toByteArray();
    byte[] bits = new byte[12];

    int length = bits.length - 1;
    for (int i = bigIntByte.length - 1; i >= 0; i-- ) {
      bits[length] = bigIntByte[i];
      length-- ;
      if (length < 0) {
        break;
      }
    }
    byte[] zoomLevel = new byte[4];

    if (ZoomLevel > 0) {
      // The scale goes into flags byte 1 and the sign into byte 0 as 0x80; ret[3] is read from
      // these bytes in the same way as the magnitude words.
      zoomLevel[1] = (byte) ZoomLevel;
    }

    if (negative)
    {
      zoomLevel[0] = (byte) -0x80;
    }

    byte[] byte1 = new byte[4];
    byte[] byte2 = new byte[4];
    byte[] byte3 = new byte[4];

    // Each word is assembled in reverse: ret[0] comes from the last four bytes of bits, the least
    // significant, and ret[2] from the first four.
    byte1[3] = bits[11];
    byte1[2] = bits[10];
    byte1[1] = bits[9];
    byte1[0] = bits[8];
    byte2[3] = bits[7];
    byte2[2] = bits[6];
    byte2[1] = bits[5];
    byte2[0] = bits[4];
    byte3[3] = bits[3];
    byte3[2] = bits[2];
    byte3[1] = bits[1];
    byte3[0] = bits[0];

    ret[0] = com.aspose.email.internal.bytes.ByteConverter.readInt(byte1, 0, false);
    ret[1] = com.aspose.email.internal.bytes.ByteConverter.readInt(byte2, 0, false);
    ret[2] = com.aspose.email.internal.bytes.ByteConverter.readInt(byte3, 0, false);

    ret[3] = com.aspose.email.internal.bytes.ByteConverter.readInt(zoomLevel, 0, false);

    return ret;
  }

  /**
   * Lowers the scale one step per pass while the loop condition on the plain string holds.
   * setScale without a rounding mode throws ArithmeticException if a nonzero digit would be
   * dropped. The result passes through the bounds-checking constructor.
   */
  public static Decimal normalize(Decimal d) {
    BigDecimal val = d.value;
    String num = val.toPlainString();
    String amD = com.aspose.email.internal.culture.CultureInfo.getUserCulture()
        .getFormatInfo().getAmDesignator();

    while (num.endsWith(ExceptionMessages.decryptString("")) && num.indexOf(amD) != -1) {
      val = val.setScale(val.scale() - 1);
      num = val.toPlainString();
    }

    Decimal res = new Decimal(val);

    return res;
  }

  /**
   * Numeric comparison via equalsCore, so 0.00 and 0 both count as zero.
   */
  public boolean isZero() {
    return this.equalsDecimal(Zero);
  }

  /**
   * The result goes through the bounds-checking constructor and keeps the original scale.
   */
  public static Decimal negate(Decimal d) {
    return new Decimal(d.value.negate());
  }

  /**
   * A null operand yields null rather than an exception. The exact sum goes to fromBigDecimal,
   * which limits its scale: 1.5 + 1 stays 2.5, while 0.1 + 0.2 = 0.3 has precision equal to scale
   * and comes back at scale 28.
   */
  public static Decimal add(Decimal d1, Decimal d2) {
    if( (d1 == null) || (d2 == null) )
    {
      return null;
    }
    else
    {
      return fromBigDecimal( d1.value.add(d2.value) );
    }
  }

  @Override
  public int hashCode(){
      return value.hashCode();
  }

  public static Decimal plus(Decimal d1, Decimal d2) {
    return (add(d1, d2));
  }
  
  /**
   * Adds One through add, so the same null and scale rules apply.
   */
  public static Decimal increment(Decimal d) {
    return add(d, One);
  }
  
  public static Decimal times(Decimal d1, Decimal d2) {
    return (multiply(d1, d2));
  }
  
  /**
   * Delegates to divideCore: a zero divisor throws DivideByZeroException, and quotients are
   * rounded to 28 places.
   */
  public static Decimal divide(Decimal d1, Decimal d2) {
    return divideCore(d1, d2);
  }

  // Conversion methods

  private static long truncateToLong(Decimal d) {
    // BigDecimal.longValue drops the fraction toward zero and keeps only the low 64 bits of the
    // integer part; callers do their own range checks.
    return d.value.longValue();
  }

  private static long truncateToLongUnchecked(Decimal d) {
    return d.value.longValue();
  }

  /**
   * Accepts 0 through 0xFFFF inclusive and truncates the fraction toward zero, so 65.9 gives 'A'
   * (65).
   */
  public static char toChar(Decimal value) {
    Decimal d = fromInt32('\uffff');
    Decimal d2 = fromInt64Scale19(0L);

    if (greaterThan(value, d) || lessThan(value, d2)) {
      throw new OverflowException(ExceptionMessages.decryptString(""));
    }

    return (char) truncateToLong(value);
  }

  public static int toInt32Raw(Decimal value) {
    // No range check: longValue and then the int cast keep only the low bits, so 4294967297 gives
    // 1.
    return (int) truncateToLongUnchecked(value);
  }

  public static long toUInt64Raw(Decimal value) {
    long result = 0;
    result = truncateToLong(value) & ~0L;

    return result;
  }

  /**
   * Checks against the long range before truncating toward zero; -1.9 gives -1.
   */
  public static long toInt64Raw(Decimal value) {
    Decimal MaxLong = fromInt64Scale19(Long.MAX_VALUE);
    Decimal MinLong = fromInt64Scale19(Long.MIN_VALUE);

    if (greaterThan(value, MaxLong)) {
      throw new OverflowException(ExceptionMessagesN.decryptString(""));
    }

    if (lessThan(value, MinLong)) {
      throw new OverflowException(ExceptionMessagesN.decryptString(""));
    }

    return truncateToLongUnchecked(value);
  }

  /**
   * Rounds to the nearest float, as BigDecimal.floatValue does.
   */
  public static float toSingle(Decimal value) {
    BigDecimal aBigDecimal = value.value;

    return aBigDecimal.floatValue();
  }

  public static double toDouble(Decimal value) {
    BigDecimal aBigDecimal = value.value;

    return aBigDecimal.doubleValue();
  }

  /**
   * Treats the byte as unsigned, so (byte) -1 becomes 255; fromSByte, in contrast, keeps the sign.
   */
  public static Decimal fromByte(byte value) {
    return fromInt32(0xFF & value);
  }

  public static Decimal fromSByte(byte value) {
    return fromInt32(value);
  }

  public static Decimal fromInt16(short value) {
    return fromInt32(value);
  }

  /**
   * Keeps only the low 16 bits, read as unsigned, so -1 becomes 65535.
   */
  public static Decimal fromUInt16(int value) {
    return fromInt32(0xffff & value);
  }

  /**
   * Uses the char's code unit value, 0 to 65535.
   */
  public static Decimal fromChar(char value) {

    return fromInt32(value);
  }

  public static Decimal fromInt32Alias(int value) {
    return fromInt32(value);
  }

  public static Decimal fromLong(long value) {
    return fromInt64(value);
  }

  public static Decimal fromLongScale19(long value) {
    return fromInt64Scale19(value);
  }

  public static Decimal fromLongScale20(long value) {
    return fromInt64Scale20(value);
  }

  public static Decimal fromSingle(float value) {
    return fromFloat(value);
  }

  public static Decimal fromDoubleValue(double value) {
    return fromDouble(value);
  }

  /**
   * Because equal returns false on null, notEqual returns true when either side is null, including
   * both.
   */
  public static boolean notEqual(Decimal d1, Decimal d2) {
    return (!equal(d1, d2));
  }

  public static boolean equal(Decimal d1, Decimal d2) {
    if( (d1 == null) || (d2 == null) )
    {
      return false;
    }
    else
    {
      return equalsCore(d1, d2);
    }
  }

  /**
   * Any null operand makes this test, and the other three ordering tests, return false.
   */
  public static boolean greaterThan(Decimal d1, Decimal d2) {
    if( (d1 == null) || (d2 == null) )
    {
      return false;
    }
    else
    {
      return compareValues(d1, d2) > 0;
    }
  }

  public static boolean greaterThanOrEqual(Decimal d1, Decimal d2) {
    if( (d1 == null) || (d2 == null) )
    {
      return false;
    }
    else
    {
      return compareValues(d1, d2) >= 0;
    }
  }

  public static boolean lessThan(Decimal d1, Decimal d2) {
    if( (d1 == null) || (d2 == null) )
    {
      return false;
    }
    else
    {
      return compareValues(d1, d2) < 0;
    }
  }

  public static boolean lessThanOrEqual(Decimal d1, Decimal d2) {
    if( (d1 == null) || (d2 == null) )
    {
      return false;
    }
    else
    {
      return compareValues(d1, d2) <= 0;
    }
  }

  /**
   * compareTo ignores scale, so 1.0 equals 1.00; bitsEqual compares the four-int layouts from
   * getBits as a second route.
   */
  public static boolean equalsCore(Decimal d1, Decimal d2) {
    return (compareValues(d1, d2) == 0 || bitsEqual(d1, d2));
  }

  private static boolean bitsEqual(Decimal d1, Decimal d2) {
    int[] bits1 = getBits(d1);
    int[] bits2 = getBits(d2);

    return (bits1[0] == bits2[0]) && (bits1[1] == bits2[1])
        && (bits1[2] == bits2[2]) && (bits1[3] == bits2[3]);
  }

  /**
   * Integer, Long and Double arguments are converted to Decimal and compared numerically; any
   * other type, including null, returns false. A Double that fromDouble rejects throws
   * OverflowException instead of returning false.
   */
  @Override
  public boolean equals(Object value) {
    if (value instanceof Decimal) {
      return equalsCore((Decimal) value, this);
    }
    else {
      if (value instanceof Integer) {
        return equalsDecimal(fromInt32(Convert.toInt32(value)));
      }
      else if (value instanceof Long) {
        return equalsDecimal(fromInt64Scale19(Convert.toUInt32(value)));
      }
      else if (value instanceof Double) {
        return equalsDecimal(fromDouble(Convert.toDouble(value)));
      }

      return false;
    }
  }

  /**
   * Dividing by one at scale 0 with ROUND_FLOOR rounds toward negative infinity: 2.7 gives 2 and
   * -2.5 gives -3.
   */
  public static Decimal truncate(Decimal d) {
    java.math.BigDecimal val = java.math.BigDecimal.valueOf(1L);
    Decimal dec = new Decimal(d.value.divide(val, 0, java.math.BigDecimal.ROUND_FLOOR));

    return dec;
  }

  /**
   * Positive values use truncate directly, while zero and negative values are negated, floored and
   * negated back, which rounds them up. Together the result rounds toward zero: 2.7 gives 2 and
   * -2.7 gives -2. The range-checked to* conversions below rely on this.
   */
  public static Decimal round(Decimal d) {
    Decimal dec = null;
    if (greaterThan(d, Zero)) {
      dec = truncate(d);
    }
    else {
      dec = negate(truncate(negate(d)));
    }
    return dec;
  }

  /**
   * Null operands give null, and a zero operand returns the shared Zero at scale 0.
   */
  public static Decimal multiply(Decimal d1, Decimal d2) {
    if( (d1 == null) || (d2 == null) )
    {
      return null;
    }
    else
    {
      if (d1.isZero() || d2.isZero()) {
        return Zero;
      }

      // stripTrailingZeros can make the scale negative: 20 * 50 = 1000 becomes 1E+3 at scale -3,
      // and the next step restores scale 0. fromBigDecimal then applies its own limits, so 0.5 *
      // 0.2 strips to 0.1 and comes back at scale 28.
      BigDecimal result = d1.value.multiply(d2.value).stripTrailingZeros();

      if (result.scale() < 0) {
        result = result.setScale(0, java.math.BigDecimal.ROUND_HALF_UP);
      }

      return fromBigDecimal(result);
    }
  }

  public static Decimal divideCore(Decimal val1, Decimal val2) {
    if( (val1 == null) || (val2 == null) )
    {
      return null;
    }
    else
    {
      // The zero-divisor test comes first, so 0 / 0 also throws DivideByZeroException.
      if (val2.isZero()) {
        throw new DivideByZeroException();
      }

      if (val1.isZero()) {
        return Zero;
      }

      // The quotient is rounded half-up at 28 decimal places, so 2 / 3 gives twenty-seven sixes
      // followed by a 7. Trailing zeros are stripped, so 10 / 2 becomes 5, and a negative scale is
      // reset to 0 as in multiply.
      BigDecimal result = val1.value.divide(val2.value,28,java.math.BigDecimal.ROUND_HALF_UP).stripTrailingZeros();

      if (result.scale() < 0) {
        result = result.setScale(0, java.math.BigDecimal.ROUND_HALF_UP);
      }

      return fromBigDecimal(result);
    }
  }

  /**
   * Numeric comparison ignoring scale; null operands raise NullPointerException.
   */
  public static int compareValues(Decimal val1, Decimal val2) {
    return (val1.value.compareTo(val2.value));
  }

  public int compare(Decimal val2) {
    return compareValues(this, val2);
  }

  public boolean equalsDecimal(Decimal obj) {
    return equalsCore(obj, this);
  }

  /**
   * Style 111 is the default used when none is given.
   */
  public static Decimal parse(String s) {
    return parse(s, 111, null);
  }

  public static Decimal parse(String s, int style) {
    return parse(s, style, null);
  }

  public static Decimal parse(String d, IFormatProvider provider) {
    return parse(d, 111, provider);
  }

  /**
   * Rejects a null string and any style with bit 0x200 set. Otherwise tryParse either stores a
   * value in the one-element holder or throws, so the returned element is never null.
   */
  public static Decimal parse(String s, int style, IFormatProvider provider) {
    if (s == null) {
      throw new ArgumentNullException(
          AesCipher.decryptString(""));
    }

    if ((style & 0x200) != 0)

    {
      throw new ArgumentException(
          AesCipher.decryptString(""),
          AesCipher.decryptString(""));
    }

    Decimal[] result = new Decimal[1];
    result[0] = null;
    tryParse(s, style, provider, result, true);

    return result[0];
  }

  /**
   * With no provider the invariant culture is used. After a marker substring is removed and the
   * text trimmed, the switch adjusts s only for the exact style values 7, 167, 111 and 383. Style
   * bit 32 decides whether the selected culture text (the name when bit 256 is set, otherwise the
   * short time pattern) makes the input invalid or is replaced.
   */
  static boolean tryParse(String s, int style, IFormatProvider provider,
                          Decimal[] result, boolean throwEx) {
    com.aspose.email.internal.culture.CultureInfo2 culture = null;
    if (provider == null) {
      culture =
          com.aspose.email.internal.culture.CultureInfo2.getInvariant();
    }
    else {
      culture =
          com.aspose.email.internal.culture.CultureInfo2.getInstance(provider);
    }

    if (StringHelper.contains(s, ErrorStrings.decryptString(""))) {
      s= StringHelper.replace(s, ErrorStrings.decryptString(""), "");
    }
    
    s = StringHelper.trim(s);

    switch (style) {
      case 7:
      case 167:
        if (StringHelper.indexOf(s, culture.getLongTimePattern()) != -1) {
          s=StringHelper.replace(s, culture.getLongTimePattern(), "");
        }
        break;
      case 111:
        // special case parsing
        if (s.startsWith(ErrorStrings.decryptString(""))
            && s.endsWith(ErrorStrings.decryptString(""))) {
          s = StringHelper.trim(StringHelper.substring(s,1,s.length()-2));
          s = culture.getLongDatePattern() + s;
        }
        // remove designator
        if (StringHelper.indexOf(s, culture.getLongTimePattern()) != -1) {
          if (culture.getLongTimePattern() != culture.getShortTimePattern()) {
            s=StringHelper.replace(s, culture.getLongTimePattern(), "");
          }
        }
        break;
        default:
          break;
      case 383:
        if (StringHelper.indexOf(s, culture.getEnglishName()) != -1) {
          s = StringHelper.trim(StringHelper.replace(s,culture.getEnglishName(),""));
        }

        // special case parsing
        if (s.startsWith(ErrorStrings.decryptString(""))
            && s.endsWith(ErrorStrings.decryptString(""))) {
          s = StringHelper.trim(StringHelper.substring(s,1,s.length()-2));
          s = culture.getLongDatePattern() + s;
        }
        // remove designator
        if (StringHelper.indexOf(s, culture.getLongTimePattern()) != -1) {
          s=StringHelper.replace(s, culture.getLongTimePattern(), "");
        }
        break;
    }

    try {
      String amDesignator;
      if ((style & 32) == 0) {
        if ((style & 256) != 0) {
          amDesignator = culture.getName();
        }
        else {
          amDesignator = culture.getShortTimePattern();
        }
        if (StringHelper.contains(s, amDesignator)) {
          throw new FormatException();
        }
      }
      else {
        if ((style & 256) != 0) {
          amDesignator = culture.getName();
        }
        else {
          amDesignator = culture.getShortTimePattern();
        }
        if (StringHelper.indexOf(s, amDesignator) != -1) {
          s = StringHelper.replace(s, amDesignator, ErrorStrings.decryptString(""));
        }
      }
      // The cleaned text must follow BigDecimal syntax; a NumberFormatException becomes
      // FormatException, and out-of-range values raise OverflowException. The result then passes
      // through fromBigDecimal, so 0.5 is stored at scale 28.
      BigDecimal bigDecimalValue = new BigDecimal(s);
      if (bigDecimalValue.compareTo(MaxValue.value) > 0
          || bigDecimalValue.compareTo(MinValue.value) < 0) {
        throw new OverflowException();
      }

      result[0] = Decimal.fromBigDecimal(bigDecimalValue);
      

      return true;
    } catch (NumberFormatException e) {
      throw new FormatException(e.getMessage());
    }
    
  }

  /**
   * Accepts 0 to 255, rounds toward zero and returns Java's signed byte, so 200.9 gives 200,
   * stored as -56.
   */
  public static byte toByte(Decimal value) {
    if (greaterThan(value, fromInt32(0xff))
        || lessThan(value, Decimal.Zero)) {
      throw new OverflowException(ExceptionMessagesN.decryptString(""));
    }

    BigDecimal z = round(value).value;

    byte a = z.byteValue();
    
    return (byte)(a & 0xFF);
  }

  public static double toDoubleChecked(Decimal value) {
    return value.value.doubleValue();
  }

  /**
   * Accepts -32768 to 32767, then rounds toward zero, so -1.5 gives -1.
   */
  public static short toInt16(Decimal value) {
    if (greaterThan(value, fromInt32(0x7fff))
        || lessThan(value, fromInt32(-32768))) {
      throw new OverflowException(ErrorStrings.decryptString(""));
    }

    BigDecimal z = round(value).value;

    return z.shortValue();
  }

  /**
   * shortValue wraps values above 32767 to negatives, and masking with 0xffff restores the
   * unsigned number: 40000 becomes -25536 and then 40000 again.
   */
  public static int toUInt16(Decimal value) {
    if (greaterThan(value, fromInt32(0xffff))
        || lessThan(value, fromInt32(0))) {
      throw new OverflowException(ExceptionMessagesN.decryptString(""));
    }

    BigDecimal z = round(value).value;
    short lSh = z.shortValue();

    int ret = ((int) lSh) & 0xffff;

    return ret;
  }

  public static int toInt32(Decimal value) {
    if (greaterThan(value, fromInt32(Integer.MAX_VALUE))
        || lessThan(value, fromInt32(Integer.MIN_VALUE))) {
      throw new OverflowException(ExceptionMessages.decryptString(""));
    }

    BigDecimal z = round(value).value;

    return z.intValue();
  }

  /**
   * intValue wraps large values and the mask brings them back: 3000000000 is -1294967296 as an int
   * and 3000000000 after masking.
   */
  public static long toUInt32(Decimal value) {
    if (greaterThan(value, fromInt64(0xffffffffL))
        || lessThan(value, fromInt64(0))) {
      throw new OverflowException(ErrorStrings.decryptString(""));
    }

    BigDecimal z = round(value).value;
    long ret = z.intValue() & 0xFFFFFFFFL;
    return ret;
  }

  public static long toInt64(Decimal value) {
    if (greaterThan(value, fromInt64Scale19(Long.MAX_VALUE))
        || lessThan(value, fromInt64Scale19(Long.MIN_VALUE))) {
      throw new OverflowException(ExceptionMessages.decryptString(""));
    }

    BigDecimal z = round(value).value;

    return z.longValue();
  }

  /**
   * The upper bound comes from a decoded constant. longValue keeps the low 64 bits, so values
   * above Long.MAX_VALUE come back as negative longs carrying the unsigned bit pattern; for
   * example, 2^63 comes back as Long.MIN_VALUE.
   */
  public static long toUInt64(Decimal value) {
    if (greaterThan(value, new Decimal(ExceptionMessages.decryptString("")))
        || lessThan(value, fromInt64Scale20(0L))) {
      throw new OverflowException(ExceptionMessages.decryptString(""));
    }

    BigDecimal z = round(value).value;

    return z.longValue();
  }

  public static float toSingleValue(Decimal value) {
    return Convert.toSingle(value);
  }

  @Override
  public boolean toBoolean(IFormatProvider provider) {
    return Convert.toBoolean(this);
  }

  @Override
  public byte toByte(IFormatProvider provider) {
    return Convert.toByte(this);
  }

  /**
   * Char and DateTime conversions are unsupported through this interface and always throw
   * InvalidCastException.
   */
  @Override
  public char toChar(IFormatProvider provider) {
    throw new InvalidCastException();
  }

  @Override
  public DateTime toDateTime(IFormatProvider provider) {
    throw new InvalidCastException();
  }

  /**
   * Returns this same instance, not a copy.
   */
  @Override
  public Decimal toDecimal(IFormatProvider provider) {
    return this;
  }

  @Override
  public double toDouble(IFormatProvider provider) {
    return Convert.toDouble(this);
  }

  @Override
  public short toInt16(IFormatProvider provider) {
    return Convert.toInt16(this);
  }

  @Override
  public int toInt32(IFormatProvider provider) {
    return Convert.toInt322(this);
  }

  @Override
  public long toInt64(IFormatProvider provider) {
    return Convert.toUInt32(this);
  }

  @Override
  public float toSingle(IFormatProvider provider) {
    return Convert.toSingle(this);
  }

  @Override
  public long toUInt64(IFormatProvider provider) {
    return Convert.toInt64(this);
  }

  /**
   * Formatting is delegated to DoubleFormatter with the given format and provider; toString()
   * passes a null provider.
   */
  @Override
  public String toString(String format, IFormatProvider provider) {
    String result = com.aspose.email.internal.codec.DoubleFormatter.format(format, this, provider);

    return result;
  }

  @Override
  public String toString() {
    return toString(ExceptionMessages.decryptString(""), null);
  }

  public String toFormattedString(IFormatProvider provider) {
    return toString(ExceptionMessagesN.decryptString(""), provider);
  }

  /**
   * Overwrites d's value, so d must not be one of the shared static constants, which every caller
   * sees.
   */
  public void copyTo(Decimal d) {
    d.value = this.value;
  }

  /**
   * Creates a new instance that shares the immutable BigDecimal.
   */
  public Decimal copy() {
    Decimal l = new Decimal();
    copyTo(l);
    return l;
  }

  @Override
  public Object clone() {
    return (Object) copy();
  }
  
  /**
   * Null gives zero at scale 0. When precision equals scale, as for 0.3, the scale is set to 28.
   * Otherwise a value with more than 29 digits keeps 29 significant digits if enough of them are
   * fractional, and any other scale above 28 is rounded to 28.
   */
  public static Decimal fromBigDecimal(BigDecimal val) {
    if (val == null) {
      return new Decimal();
    }

    if (getPrecision(val) > 0 && getPrecision(val) != val.scale()) {
      // For example, precision 31 with scale 5 (26 integer digits) passes 5 >= 2 and is rounded to
      // 29 - 26 = 3 places. Precision 35 with scale 2 fails 2 >= 6 and keeps its scale.
      if (getPrecision(val) > 29 && val.scale() >= getPrecision(val) - 29) {
        val =
            val.setScale(29 - (getPrecision(val) - val.scale()), java.math.BigDecimal.ROUND_HALF_UP);
      }
      else {
        if (val.scale() > 28) {
          val = val.setScale(28, java.math.BigDecimal.ROUND_HALF_UP);
        }
      }
    }
    else {
      val = val.setScale(28, java.math.BigDecimal.ROUND_HALF_UP);
    }

    return new Decimal(val);
  }


  @Override
  public Object Clone() {
    return (Object) copy();
  }

  /**
   * The argument must be a Decimal, otherwise ClassCastException.
   */
  @Override
  public void CloneTo(Object arg_0) {
    copyTo((Decimal) arg_0);
  }

  /**
   * Casts without a type check, so a non-Decimal argument raises ClassCastException and null
   * raises NullPointerException.
   */
  @Override
  public int compareTo(Object o) {
    return compare((Decimal) o);
  }
}
