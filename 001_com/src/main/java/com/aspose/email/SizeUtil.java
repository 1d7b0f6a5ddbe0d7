package com.aspose.email;

/**
 * RTF helpers shared by the RTF reader (LzfuDecoder) and the RTF writer (FormatWriter): the value of an
 * escaped hex pair (\'hh) and the RTF font character set (\fcharset) of a Windows code page.
 */
final class SizeUtil
{
    private SizeUtil()
    {
    }

    /** The byte value of two hex digits; above 255 when either is not a hex digit. */
    static int decodeHexPair(int high, int low)
    {
        // For example, '4' and '1' give 4 << 4 | 1 = 65. A bad digit yields 256, which pushes the
        // result above 255 whatever the other digit is.
        return hexValue(high) << 4 | hexValue(low);
    }

    private static int hexValue(int c)
    {
        if (c >= '0' && c <= '9')
            return c - '0';
        if (c >= 'a' && c <= 'f')
            return c - 'a' + 10;
        if (c >= 'A' && c <= 'F')
            return c - 'A' + 10;
        // 256 lies outside every nibble value, so a caller can detect a bad digit by testing the
        // result against 255.
        return 256;
    }

    /** The RTF character set number of a Windows code page (0, ANSI, for any other). */
    static int toCharset(int codePage)
    {
        switch (codePage)
        {
            case 932: return 128;
            case 949: return 129;
            case 1361: return 130;
            case 936: return 134;
            case 950: return 136;
            case 1253: return 161;
            case 1254: return 162;
            case 1258: return 163;
            case 1255: return 177;
            case 1256: return 178;
            case 1257: return 186;
            case 1251: return 204;
            case 874: return 222;
            case 1250: return 238;
            case 437: return 254;
            case 850: return 255;
            // Code pages not listed here, 1252 included, map to 0.
            default: return 0;
        }
    }
}
