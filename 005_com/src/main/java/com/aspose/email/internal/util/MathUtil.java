/*
 * Numeric helpers for double, float, int, long, short, byte and Decimal. NaN inputs pass through
 * min, max and pow, the int and long abs throw OverflowException at MIN_VALUE, and round breaks
 * ties to the even neighbour.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.system.exceptions.OverflowException;

public final class MathUtil {
    public static double abs(double a) {
        return a < 0 ? -a : a;
    }

    public static float abs(float a) {
        return a < 0 ? -a : a;
    }

    public static int abs(int a) {
        // Integer.MIN_VALUE has no positive int counterpart, so negating it would return it
        // unchanged.
        if (a == Integer.MIN_VALUE) {
            throw new OverflowException(ErrorStrings.decryptString(""));
        }
        return a < 0 ? -a : a;
    }

    public static long abs(long a) {
        if (a == Long.MIN_VALUE) {
            throw new OverflowException(ExceptionMessagesN.decryptString(""));
        }
        return a < 0 ? -a : a;
    }

    public static Decimal ceiling(Decimal a) {
        Decimal f = floor(a);
        if (Decimal.notEquals(f, a)) {
            f = Decimal.increment(f);
        }
        return f;
    }

    public static double ceiling(double a) {
        if (Double.isInfinite(a) || Double.isNaN(a)) {
            return a;
        } else {
            double f = floor(a);
            // Any finite value that is not whole gets the floor plus one, so 2.1 gives 3 and -2.1
            // gives -2.
            return f == a ? f : (f + (double)1);
        }
    }

    public static double floor(double a) {
        return Math.floor(a);
    }

    /**
     * Java truncates toward zero, so a = -7 and b = 2 return -3 and store -1 in result[0]. A b of
     * 0 throws ArithmeticException.
     */
    public static int divRem(int a, int b, int[] result) {
        result[0] = a % b;
        return a / b;
    }

    public static byte max(byte val1, byte val2) {
        // Compares as unsigned, so (byte) -1, read as 255, beats (byte) 127.
        return (val1 & 0xFF) > (val2 & 0xFF) ? val1 : val2;
    }

    public static double max(double val1, double val2) {
        if (DoubleHelper.isNaN(val1) || DoubleHelper.isNaN(val2)) {
            return Double.NaN;
        }
        else {
            // When the two values are equal, val2 is returned.
            return val1 > val2 ? val1 : val2;
        }
    }

    public static float max(float val1, float val2) {
        if (FloatUtil.isNaN(val1) || FloatUtil.isNaN(val2)) {
            return Float.NaN;
        }
        else {
            return val1 > val2 ? val1 : val2;
        }
    }

    public static int max(int val1, int val2) {
        return val1 > val2 ? val1 : val2;
    }

    public static long max(long val1, long val2) {
        return val1 > val2 ? val1 : val2;
    }

    public static short max(short val1, short val2) {
        return val1 > val2 ? val1 : val2;
    }

    public static double min(double val1, double val2) {
        if (DoubleHelper.isNaN(val1) || DoubleHelper.isNaN(val2)) {
            return Double.NaN;
        }
        else {
            return val1 < val2 ? val1 : val2;
        }
    }

    public static float min(float val1, float val2) {
        if (FloatUtil.isNaN(val1) || FloatUtil.isNaN(val2)) {
            return Float.NaN;
        }
        else {
            return val1 < val2 ? val1 : val2;
        }
    }

    public static int min(int val1, int val2) {
        return val1 < val2 ? val1 : val2;
    }

    public static long min(long val1, long val2) {
        return val1 < val2 ? val1 : val2;
    }

    public static double round(double a) {
        // Infinity, NaN and both zeros are returned as they are.
        if (Double.isInfinite(a) || Double.isNaN(a) || a == 0) {
            return a;
        } else {
            double f = floor(a);
            double c = ceiling(a);
            
            // halfway: round to the even neighbour
            if (abs(c - a) == abs(f - a)) {
                // An odd floor means the ceiling is the even one. For example, 2.5 gives 2, 3.5
                // gives 4, and -2.5 (floor -3) gives -2.
                return abs(f % (double)2) == 1 ? c : f;
            }
            // otherwise round to the nearest
            return abs(c - a) > abs(f - a) ? f : c;
        }
    }

    public static Decimal floor(Decimal a) {
        return Decimal.truncate(a);
    }

    public static int signum(int i) {
        return (i > 0) ? 1 : ((i == 0) ? 0 : -1);
    }

    public static double pow(double a, double b) {
        // The explicit check makes a NaN base give NaN even when the exponent is 0, where Math.pow
        // alone would return 1.0.
        return DoubleHelper.isNaN(a) ? Double.NaN : Math.pow(a, b);
    }

    public static double sqrt(double d) {
        return Math.sqrt(d);
    }

}
