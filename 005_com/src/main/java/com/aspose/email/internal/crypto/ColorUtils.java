/*
 * Holds static helpers for color transforms. They clamp channel values, compare and classify
 * color-space signatures, count channels per space, invert a 3×3 matrix in place, and map
 * signatures and intents to names. Any unknown signature passed to a lookup throws rather than
 * returning a default.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.NotSupportedException;

class ColorUtils {
    /**
     * Uses an open tolerance of about 1e-7 on each side, so exactly 1.0 counts as one.
     */
    public static boolean isOne(float value) {
        return value > 0.9999999f && value < 1.0000001f;
    }

    /**
     * Only the lower bound is enforced; NaN passes through because `NaN < 0` is false.
     */
    public static float clampNegative(float value) {
        return (value < 0.0f) ? 0.0f : value;
    }

    /**
     * NaN is returned unchanged, since both comparisons are false for it.
     */
    public static float clampUnit(float value) {
        if (value < 0.0f)
            return 0.0f;
        if (value > 1.0f)
            return 1.0f;
        return value;
    }

    /**
     * Touches only the first three entries; a shorter array throws
     * `ArrayIndexOutOfBoundsException`.
     */
    public static void clampAll(float[] values) {
        for (int i = 0; i < 3; i++)
            values[i] = clampUnit(values[i]);
    }

    /**
     * Two signatures match when they are equal or fall in the same group. Example: 'XYZ ' against
     * 'Lab ' is true, and 'CMYK' against '4CLR' is true.
     */
    public static boolean isSameSpace(long colorSpace1, long colorSpace2) {
        return colorSpace1 == colorSpace2
                || (isRgbSpace(colorSpace1) && isRgbSpace(colorSpace2))
                || (isCmykSpace(colorSpace1) && isCmykSpace(colorSpace2));
    }

    // 'XYZ ' or 'Lab '
    public static boolean isRgbSpace(long colorSpace) {
        return colorSpace == 1482250784L || colorSpace == 1281450528L;
    }

    // 'CMYK' or '4CLR'
    public static boolean isCmykSpace(long colorSpace) {
        return colorSpace == 1129142603L || colorSpace == 876825682L;
    }

    /**
     * Every signature not listed throws `NotSupportedException` instead of returning a count.
     */
    public static byte channelCount(int colorSpace) {
        switch (colorSpace) {
            case 1129142603:
                return 4;

            case 1196573017:
                return 1;

            case 1281450528:
            case 1380401696:
            case 1482250784:
                return 3;

            default:
                throw new NotSupportedException(StringHelper.format(MessageDecoder.decode(""),
                        new Object[]{Integer.valueOf(colorSpace)}));
        }
    }

    /**
     * Inverts a row-major 3×3 matrix in place by cofactor expansion along the first row, writing
     * the transposed cofactors divided by the determinant. An exactly zero determinant returns
     * false and leaves the input untouched; near-singular matrices are still inverted. Example:
     * diag(2, 4, 5) has cofactors 20, 10 and 8 with determinant 40, giving diag(0.5, 0.25, 0.2).
     */
    public static boolean invertMatrix3(float[] values) {

        float a = values[4] * values[8] - values[7] * values[5];
        float b = values[3] * values[8] - values[6] * values[5];
        float c = values[3] * values[7] - values[6] * values[4];

        float det3x3 = values[0] * a - values[1] * b + values[2] * c;
        if (det3x3 == 0)
            return false;

        // A scratch buffer is needed because later cofactors still read original entries that
        // would otherwise already be overwritten.
        float[] buf = new float[9];

        buf[0] = a;
        buf[1] = -b;
        buf[2] = c;

        a = values[1] * values[8] - values[7] * values[2];
        b = values[0] * values[8] - values[6] * values[2];
        c = values[0] * values[7] - values[6] * values[1];

        buf[3] = -a;
        buf[4] = b;
        buf[5] = -c;

        a = values[1] * values[5] - values[4] * values[2];
        b = values[0] * values[5] - values[3] * values[2];
        c = values[0] * values[4] - values[3] * values[1];

        buf[6] = a;
        buf[7] = -b;
        buf[8] = c;

        values[0] = buf[0] / det3x3;
        values[1] = buf[3] / det3x3;
        values[2] = buf[6] / det3x3;

        values[3] = buf[1] / det3x3;
        values[4] = buf[4] / det3x3;
        values[5] = buf[7] / det3x3;

        values[6] = buf[2] / det3x3;
        values[7] = buf[5] / det3x3;
        values[8] = buf[8] / det3x3;

        return true;
    }

    /**
     * Looks up a display name by signature; any signature not listed throws.
     */
    public static String spaceName(int space) {
        switch (space) {
            case 1482250784:
                return TextDecoder.decode("");
            case 1650877472:
                return TextDecoder.decode("");
            case 1667789421:
                return TextDecoder.decode("");
            case 1668051567:
                return TextDecoder.decode("");
            case 1668051572:
                return TextDecoder.decode("");
            case 1668441193:
                return TextDecoder.decode("");
            case 1668641398:
                return TextDecoder.decode("");
            case 1684108385:
                return TextDecoder.decode("");
            case 1684370275:
                return TextDecoder.decode("");
            case 1684371059:
                return TextDecoder.decode("");
            case 1684628340:
                return TextDecoder.decode("");
            case 1685350765:
                return TextDecoder.decode("");
            case 1832993312:
                return TextDecoder.decode("");
            case 1833058592:
                return TextDecoder.decode("");
            case 1835360627:
                return TextDecoder.decode("");
            case 1835430961:
                return TextDecoder.decode("");
            case 1835430962:
                return TextDecoder.decode("");
            case 1835824483:
                return TextDecoder.decode("");
            case 1836082548:
                return TextDecoder.decode("");
            case 1852009522:
                return TextDecoder.decode("");
            case 1885434465:
                return TextDecoder.decode("");
            case 1886610801:
                return TextDecoder.decode("");
            case 1886611812:
                return TextDecoder.decode("");
            case 1919120178:
                return TextDecoder.decode("");
            case 1935897198:
                return TextDecoder.decode("");
            case 1936077618:
                return TextDecoder.decode("");
            case 1936287520:
                return TextDecoder.decode("");
            case 1952807028:
                return TextDecoder.decode("");
            case 1969632050:
                return TextDecoder.decode("");
            case 1969827896:
                return TextDecoder.decode("");
            case 1969828150:
                return TextDecoder.decode("");
            case 1969828658:
                return TextDecoder.decode("");
            case 1969829428:
                return TextDecoder.decode("");
            case 1986618743:
                return TextDecoder.decode("");

            default:
                throw new NotSupportedException(TextDecoder.decode(""));
        }
    }

    /**
     * Any intent not matched falls out of the switch to the throw.
     */
    public static String intentName(int intent) {
        switch (intent) {
            case 1633842036:
                return MessageDecoder.decode("");
            case 1818848875:
                return MessageDecoder.decode("");
            case 1835955314:
                return MessageDecoder.decode("");
            case 1852662636:
                return MessageDecoder.decode("");
            case 1886549106:
                return MessageDecoder.decode("");
            case 1935896178:
                return MessageDecoder.decode("");
            case 1936744803:
                return MessageDecoder.decode("");
        }
        throw new NotSupportedException(MessageDecoder.decode(""));
    }


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class MessageDecoder {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class TextDecoder {
        static String decode(String value) {
            return value;
        }
    }
}
