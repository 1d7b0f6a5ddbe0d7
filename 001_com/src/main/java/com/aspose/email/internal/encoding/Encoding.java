/*
 * Base type for byte/char encodings identified by numeric code page, together with a static
 * registry that turns code pages, header names and alias names into concrete instances. A static
 * initializer fills case-insensitive lookup tables from EncodingInfo records and per-code-page
 * alias strings; getEncoding(int) first checks a lock-guarded cache, then either builds a
 * dedicated subclass through a switch or wraps a Java Charset for any other code page that has an
 * EncodingInfo. Subclasses supply four abstract counting and converting methods, and the
 * convenience overloads call the count method to size a buffer before calling the fill method.
 * Shared instances for ASCII, Latin-1, UTF-7, UTF-8 and the UTF-16/UTF-32 byte orders are created
 * lazily with double-checked locking on the same lock and registered in the same cache.
 * createEncoder and createDecoder go through toCharset, which resolves and caches a java.nio
 * Charset on the instance.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.internal.encoding2.CodePage37Encoding;
import com.aspose.email.internal.encoding2.CodePage437Encoding;
import com.aspose.email.internal.encoding2.CodePage500Encoding;
import com.aspose.email.internal.encoding2.CodePage708Encoding;
import com.aspose.email.internal.encoding2.CodePage720Encoding;
import com.aspose.email.internal.encoding2.CodePage737Encoding;
import com.aspose.email.internal.encoding2.CodePage775Encoding;
import com.aspose.email.internal.encoding2.CodePage850Encoding;
import com.aspose.email.internal.encoding2.CodePage852Encoding;
import com.aspose.email.internal.encoding2.CodePage855Encoding;
import com.aspose.email.internal.encoding2.CodePage857Encoding;
import com.aspose.email.internal.encoding2.CodePage858Encoding;
import com.aspose.email.internal.encoding2.CodePage860Encoding;
import com.aspose.email.internal.encoding2.CodePage861Encoding;
import com.aspose.email.internal.encoding2.CodePage862Encoding;
import com.aspose.email.internal.encoding2.CodePage863Encoding;
import com.aspose.email.internal.encoding2.CodePage864Encoding;
import com.aspose.email.internal.encoding2.CodePage865Encoding;
import com.aspose.email.internal.encoding2.CodePage866Encoding;
import com.aspose.email.internal.encoding2.CodePage869Encoding;
import com.aspose.email.internal.encoding2.CodePage870Encoding;
import com.aspose.email.internal.encoding2.CodePage874Encoding;
import com.aspose.email.internal.encoding2.CodePage875Encoding;
import com.aspose.email.internal.encoding2.CodePage932Encoding;
import com.aspose.email.internal.encoding2.CodePage936Encoding;
import com.aspose.email.internal.encoding2.CodePage949Encoding;
import com.aspose.email.internal.encoding2.CodePage950Encoding;
import com.aspose.email.internal.encoding2.CodePage1026Encoding;
import com.aspose.email.internal.encoding2.CodePage1047Encoding;
import com.aspose.email.internal.encoding2.CodePage1140Encoding;
import com.aspose.email.internal.encoding2.CodePage1141Encoding;
import com.aspose.email.internal.encoding2.CodePage1142Encoding;
import com.aspose.email.internal.encoding2.CodePage1143Encoding;
import com.aspose.email.internal.encoding2.CodePage1144Encoding;
import com.aspose.email.internal.encoding2.CodePage1145Encoding;
import com.aspose.email.internal.encoding2.CodePage1146Encoding;
import com.aspose.email.internal.encoding2.CodePage1147Encoding;
import com.aspose.email.internal.encoding2.CodePage1148Encoding;
import com.aspose.email.internal.encoding2.CodePage1149Encoding;
import com.aspose.email.internal.encoding2.CodePage1250Encoding;
import com.aspose.email.internal.encoding2.CodePage1251Encoding;
import com.aspose.email.internal.encoding2.CodePage1252Encoding;
import com.aspose.email.internal.encoding2.CodePage1253Encoding;
import com.aspose.email.internal.encoding2.CodePage1254Encoding;
import com.aspose.email.internal.encoding2.CodePage1255Encoding;
import com.aspose.email.internal.encoding2.CodePage1256Encoding;
import com.aspose.email.internal.encoding2.CodePage1257Encoding;
import com.aspose.email.internal.encoding2.CodePage1258Encoding;
import com.aspose.email.internal.encoding2.CodePage1361Encoding;
import com.aspose.email.internal.encoding2.CodePage10000Encoding;
import com.aspose.email.internal.encoding2.CodePage10001Encoding;
import com.aspose.email.internal.encoding2.CodePage10002Encoding;
import com.aspose.email.internal.encoding2.CodePage10003Encoding;
import com.aspose.email.internal.encoding2.CodePage10004Encoding;
import com.aspose.email.internal.encoding2.CodePage10005Encoding;
import com.aspose.email.internal.encoding2.CodePage10006Encoding;
import com.aspose.email.internal.encoding2.CodePage10007Encoding;
import com.aspose.email.internal.encoding2.CodePage10008Encoding;
import com.aspose.email.internal.encoding2.CodePage10010Encoding;
import com.aspose.email.internal.encoding2.CodePage10017Encoding;
import com.aspose.email.internal.encoding2.CodePage10021Encoding;
import com.aspose.email.internal.encoding2.CodePage10029Encoding;
import com.aspose.email.internal.encoding2.CodePage10079Encoding;
import com.aspose.email.internal.encoding2.CodePage10081Encoding;
import com.aspose.email.internal.encoding2.CodePage10082Encoding;
import com.aspose.email.internal.encoding2.CodePage20000Encoding;
import com.aspose.email.internal.encoding2.CodePage20001Encoding;
import com.aspose.email.internal.encoding2.CodePage20002Encoding;
import com.aspose.email.internal.encoding2.CodePage20003Encoding;
import com.aspose.email.internal.encoding2.CodePage20004Encoding;
import com.aspose.email.internal.encoding2.CodePage20005Encoding;
import com.aspose.email.internal.encoding2.CodePage20105Encoding;
import com.aspose.email.internal.encoding2.CodePage20106Encoding;
import com.aspose.email.internal.encoding2.CodePage20107Encoding;
import com.aspose.email.internal.encoding2.CodePage20108Encoding;
import com.aspose.email.internal.encoding2.CodePage20261Encoding;
import com.aspose.email.internal.encoding2.CodePage20269Encoding;
import com.aspose.email.internal.encoding2.CodePage20273Encoding;
import com.aspose.email.internal.encoding2.CodePage20277Encoding;
import com.aspose.email.internal.encoding2.CodePage20278Encoding;
import com.aspose.email.internal.encoding2.CodePage20280Encoding;
import com.aspose.email.internal.encoding2.CodePage20284Encoding;
import com.aspose.email.internal.encoding2.CodePage20285Encoding;
import com.aspose.email.internal.encoding2.CodePage20290Encoding;
import com.aspose.email.internal.encoding2.CodePage20297Encoding;
import com.aspose.email.internal.encoding2.CodePage20420Encoding;
import com.aspose.email.internal.encoding2.CodePage20423Encoding;
import com.aspose.email.internal.encoding2.CodePage20424Encoding;
import com.aspose.email.internal.encoding2.CodePage20833Encoding;
import com.aspose.email.internal.encoding2.CodePage20838Encoding;
import com.aspose.email.internal.encoding2.CodePage20866Encoding;
import com.aspose.email.internal.encoding2.CodePage20871Encoding;
import com.aspose.email.internal.encoding2.CodePage20880Encoding;
import com.aspose.email.internal.encoding2.CodePage20905Encoding;
import com.aspose.email.internal.encoding2.CodePage20924Encoding;
import com.aspose.email.internal.encoding2.CodePage20932Encoding;
import com.aspose.email.internal.encoding2.CodePage20936Encoding;
import com.aspose.email.internal.encoding2.CodePage20949Encoding;
import com.aspose.email.internal.encoding2.CodePage21025Encoding;
import com.aspose.email.internal.encoding2.CodePage21866Encoding;
import com.aspose.email.internal.encoding2.CodePage28592Encoding;
import com.aspose.email.internal.encoding2.CodePage28593Encoding;
import com.aspose.email.internal.encoding2.CodePage28594Encoding;
import com.aspose.email.internal.encoding2.CodePage28595Encoding;
import com.aspose.email.internal.encoding2.CodePage28596Encoding;
import com.aspose.email.internal.encoding2.CodePage28597Encoding;
import com.aspose.email.internal.encoding2.CodePage28598Encoding;
import com.aspose.email.internal.encoding2.CodePage28599Encoding;
import com.aspose.email.internal.encoding2.CodePage28603Encoding;
import com.aspose.email.internal.encoding2.CodePage28605Encoding;
import com.aspose.email.internal.encoding2.CodePage29001Encoding;
import com.aspose.email.internal.encoding2.CodePage38598Encoding;
import com.aspose.email.internal.encoding2.Iso2022JpEncoding;
import com.aspose.email.internal.encoding2.CodePage50221Encoding;
import com.aspose.email.internal.encoding2.CodePage50222Encoding;
import com.aspose.email.internal.encoding2.CodePage50225Encoding;
import com.aspose.email.internal.encoding2.Iso2022JpEncoding2;
import com.aspose.email.internal.encoding2.EucJpEncoding;
import com.aspose.email.internal.encoding2.Euc2ByteEncoding;
import com.aspose.email.internal.encoding2.CodePage51949Encoding;
import com.aspose.email.internal.encoding2.CodePage52936Encoding;
import com.aspose.email.internal.encoding2.CodePage54936Encoding;
import com.aspose.email.internal.encoding2.CodePage57002Encoding;
import com.aspose.email.internal.encoding2.CodePage57003Encoding;
import com.aspose.email.internal.encoding2.CodePage57004Encoding;
import com.aspose.email.internal.encoding2.CodePage57005Encoding;
import com.aspose.email.internal.encoding2.CodePage57006Encoding;
import com.aspose.email.internal.encoding2.CodePage57007Encoding;
import com.aspose.email.internal.encoding2.CodePage57008Encoding;
import com.aspose.email.internal.encoding2.CodePage57009Encoding;
import com.aspose.email.internal.encoding2.CodePage57010Encoding;
import com.aspose.email.internal.encoding2.CodePage57011Encoding;
import com.aspose.email.internal.encoding2.CharsetEncoding;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Subclasses must implement getByteCount, getBytes, getCharCount and getChars over array ranges;
 * every other conversion method here is built on those four. Instances are normally obtained
 * through the static getEncoding overloads or the named getters rather than constructed directly,
 * and the readOnly flag controls whether setEncoderFallback may change an instance.
 */
public abstract class Encoding implements DeepCloneable, Cloneable {
    /**
     * The code page id.
     *
     */
    protected int codePage;
    /**
     * The bytes per char.
     *
     */
    protected int bytesPerChar;
    /**
     * The read only.
     *
     */
    protected boolean readOnly = true;
    /**
     * The charset.
     *
     */
    protected Charset charset = null;
    /**
     * The info.
     *
     */
    protected EncodingInfo info;
    /**
     * The single byte code page.
     *
     */
    protected boolean isSingleByte;
    /**
     * The unicode code page.
     *
     */
    protected boolean isUnicode;
    /**
     * The use substitution.
     *
     */
    protected boolean useSubstitution = false;
    /**
     * The ignores errors.
     *
     */
    protected boolean ignoresErrors = false;
    /**
     * The web name.
     *
     */
    protected String webName;
    /**
     * The display name.
     *
     */
    protected String displayName;
    /**
     * The header name.
     *
     */
    protected String headerName;
    /**
     * The body name.
     *
     */
    protected String bodyName;
    /**
     * The Windows code page that stands closest to this encoding.
     *
     */
    protected int windowsCodePage;

    /**
     * Cache from Integer code page to Encoding, shared by every thread; reads and writes are made
     * only while holding lock. The named getters and the CharsetEncoding branch of
     * getEncoding(int) are the code shown that puts entries here.
     */
    private static HashMap encodingsByCodePage = new HashMap();
    /**
     * Single monitor guarding encodingsByCodePage and the lazy creation of every shared instance.
     * The named getters take it again while getEncoding(int) already holds it, which Java's
     * reentrant monitors allow without deadlock.
     */
    private static Object lock = new Object();

    /**
     * The encoder fallback.
     *
     */
    private EncoderFallback encoderFallback;
    /**
     * The decoder fallback.
     *
     */
    private DecoderFallback decoderFallback;
    /**
     * The supported infos.
     *
     */
    static SupportedInfo[] supportedInfos;
    /**
     * The ASCII encoding.
     *
     */
    static volatile Encoding asciiEncoding;
    /**
     * The big endian Unicode encoding.
     *
     */
    static volatile Encoding bigEndianUnicodeEncoding;
    /**
     * The default encoding.
     *
     */
    static volatile Encoding defaultEncoding;
    /**
     * The UTF-7 encoding.
     *
     */
    static volatile Encoding utf7Encoding;
    /**
     * The UTF-8 encoding.
     *
     */
    static volatile Encoding utf8Encoding;
    /**
     * The UTF-8 without BOM encoding.
     *
     */
    static volatile Encoding utf8NoBomEncoding;
    /**
     * The Unicode encoding.
     *
     */
    static volatile Encoding unicodeEncoding;
    /**
     * The Latin-1 encoding.
     *
     */
    static volatile Encoding latin1Encoding;
    /**
     * The UTF-32 encoding.
     *
     */
    static volatile Encoding utf32Encoding;
    /**
     * The big endian UTF-32 encoding.
     *
     */
    static volatile Encoding utf32BigEndianEncoding;
    /**
     * The information by code page table.
     *
     */
    private static final HashMap infoByCodePage = new HashMap();
    /**
     * The code page by name table.
     *
     */
    private static final TreeMap codePageByName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    /**
     * The encoding alias table.
     *
     */
    private static final HashMap aliasesByCodePage = new HashMap();
    /**
     * The information by header name table.
     *
     */
    private static final TreeMap infoByHeaderName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    /**
     * The information by web name table.
     *
     */
    private static final TreeMap infoByWebName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    /**
     * The empty characters.
     *
     */
    private static final char[] emptyChars = new char[0];
    /**
     * The name lookup table: each code page followed by the names that map to it.
     *
     */
    private static final Object[] nameLookupTable;

    static {
        // Runs once when the class is first used, so the tables are complete before any static
        // getEncoding call can read them. Each EncodingInfo is indexed three ways: by code page,
        // by header name and by charset name.
        EncodingInfo[] encodingInfos = EncodingInfo.getAll();
        for (EncodingInfo info : encodingInfos) {
            // Keys are boxed Integers, matching the Integer lookups in getEncoding(int); if two
            // infos share a code page, the later one in the array replaces the earlier.
            infoByCodePage.put(info.getCodePage(), info);
            // infoByHeaderName uses a case-insensitive TreeMap, so a later lookup with "ABC" and
            // "abc" finds the same entry.
            infoByHeaderName.put(info.getName(), info);
            infoByWebName.put(info.getCharsetName(), info);
        }

        // Each code page maps to one alias string that holds several names; the loop below splits
        // it with a separator and adds every name to codePageByName. The keys here cover the
        // dedicated subclasses in getEncoding(int) plus the code pages served by the shared
        // getters.
        aliasesByCodePage.put(37,
                d$d.T(""));
        aliasesByCodePage.put(437,
                d$d.T(""));
        aliasesByCodePage.put(500,
                d$d.T(""));
        aliasesByCodePage.put(708,
                d$d.T(""));
        aliasesByCodePage.put(720, d$d.T(""));
        aliasesByCodePage.put(737,
                d$d.T(""));
        aliasesByCodePage.put(775,
                d$d.T(""));
        aliasesByCodePage.put(850,
                d$d.T(""));
        aliasesByCodePage.put(852,
                d$d.T(""));
        aliasesByCodePage.put(855,
                d$d.T(""));
        aliasesByCodePage.put(857,
                d$d.T(""));
        aliasesByCodePage.put(858,
                d$d.T(""));
        aliasesByCodePage.put(860,
                d$d.T(""));
        aliasesByCodePage.put(861,
                d$d.T(""));
        aliasesByCodePage.put(862,
                d$d.T(""));
        aliasesByCodePage.put(863,
                d$d.T(""));
        aliasesByCodePage.put(864,
                d$d.T(""));
        aliasesByCodePage.put(865,
                d$d.T(""));
        aliasesByCodePage.put(866,
                d$d.T(""));
        aliasesByCodePage.put(869,
                d$d.T(""));
        aliasesByCodePage.put(870,
                d$d.T(""));
        aliasesByCodePage.put(874,
                d$d.T(""));
        aliasesByCodePage.put(875,
                d$d.T(""));
        aliasesByCodePage.put(932,
                d$d.T(""));
        aliasesByCodePage.put(936,
                d$d.T(""));
        aliasesByCodePage.put(949,
                d$d.T(""));
        aliasesByCodePage.put(950,
                d$d.T(""));
        aliasesByCodePage.put(1026,
                d$d.T(""));
        aliasesByCodePage.put(1047,
                d$d.T(""));
        aliasesByCodePage.put(1140,
                d$d.T(""));
        aliasesByCodePage.put(1141,
                d$d.T(""));
        aliasesByCodePage.put(1142,
                d$d.T(""));
        aliasesByCodePage.put(1143,
                d$d.T(""));
        aliasesByCodePage.put(1144,
                d$d.T(""));
        aliasesByCodePage.put(1145,
                d$d.T(""));
        aliasesByCodePage.put(1146,
                d$d.T(""));
        aliasesByCodePage.put(1147,
                d$d.T(""));
        aliasesByCodePage.put(1148,
                d$d.T(""));
        aliasesByCodePage.put(1149,
                d$d.T(""));
        aliasesByCodePage.put(1200,
                d$d.T(""));
        aliasesByCodePage.put(1201,
                d$d.T(""));
        aliasesByCodePage.put(1250,
                d$d.T(""));
        aliasesByCodePage.put(1251,
                d$d.T(""));
        aliasesByCodePage.put(1252,
                d$d.T(""));
        aliasesByCodePage.put(1253,
                d$d.T(""));
        aliasesByCodePage.put(1254,
                d$d.T(""));
        aliasesByCodePage.put(1255,
                d$d.T(""));
        aliasesByCodePage.put(1256,
                d$d.T(""));
        aliasesByCodePage.put(1257,
                d$d.T(""));
        aliasesByCodePage.put(1258,
                d$d.T(""));
        aliasesByCodePage.put(1361,
                d$d.T(""));
        aliasesByCodePage.put(10000,
                d$d.T(""));
        aliasesByCodePage.put(10001, d$d.T(""));
        aliasesByCodePage.put(10002,
                d$d.T(""));
        aliasesByCodePage.put(10003, d$d.T(""));
        aliasesByCodePage.put(10004,
                d$d.T(""));
        aliasesByCodePage.put(10005,
                d$d.T(""));
        aliasesByCodePage.put(10006,
                d$d.T(""));
        aliasesByCodePage.put(10007,
                d$d.T(""));
        aliasesByCodePage.put(10008,
                d$d.T(""));
        aliasesByCodePage.put(10010,
                d$d.T(""));
        aliasesByCodePage.put(10017,
                d$d.T(""));
        aliasesByCodePage.put(10021,
                d$d.T(""));
        aliasesByCodePage.put(10029,
                d$d.T(""));
        aliasesByCodePage.put(10079,
                d$d.T(""));
        aliasesByCodePage.put(10081,
                d$d.T(""));
        aliasesByCodePage.put(10082, d$d.T(""));
        aliasesByCodePage.put(12000,
                d$d.T(""));
        aliasesByCodePage.put(12001,
                d$d.T(""));
        aliasesByCodePage.put(20000,
                d$d.T(""));
        aliasesByCodePage.put(20001, d$d.T(""));
        aliasesByCodePage.put(20002,
                d$d.T(""));
        aliasesByCodePage.put(20003, d$d.T(""));
        aliasesByCodePage.put(20004, d$d.T(""));
        aliasesByCodePage.put(20005, d$d.T(""));
        aliasesByCodePage.put(20105, d$d.T(""));
        aliasesByCodePage.put(20106,
                d$d.T(""));
        aliasesByCodePage.put(20107,
                d$d.T(""));
        aliasesByCodePage.put(20108,
                d$d.T(""));
        aliasesByCodePage.put(20127,
                d$d.T(""));
        aliasesByCodePage.put(20261, d$d.T(""));
        aliasesByCodePage.put(20269, d$d.T(""));
        aliasesByCodePage.put(20273,
                d$d.T(""));
        aliasesByCodePage.put(20277,
                d$d.T(""));
        aliasesByCodePage.put(20278,
                d$d.T(""));
        aliasesByCodePage.put(20280,
                d$d.T(""));
        aliasesByCodePage.put(20284,
                d$d.T(""));
        aliasesByCodePage.put(20285,
                d$d.T(""));
        aliasesByCodePage.put(20290,
                d$d.T(""));
        aliasesByCodePage.put(20297,
                d$d.T(""));
        aliasesByCodePage.put(20420,
                d$d.T(""));
        aliasesByCodePage.put(20423,
                d$d.T(""));
        aliasesByCodePage.put(20424,
                d$d.T(""));
        aliasesByCodePage.put(20833,
                d$d.T(""));
        aliasesByCodePage.put(20838,
                d$d.T(""));
        aliasesByCodePage.put(20866,
                d$d.T(""));
        aliasesByCodePage.put(20871,
                d$d.T(""));
        aliasesByCodePage.put(20880,
                d$d.T(""));
        aliasesByCodePage.put(20905,
                d$d.T(""));
        aliasesByCodePage.put(20924,
                d$d.T(""));
        aliasesByCodePage.put(20932,
                d$d.T(""));
        aliasesByCodePage.put(20936, d$d.T(""));
        aliasesByCodePage.put(20949, d$d.T(""));
        aliasesByCodePage.put(21025,
                d$d.T(""));
        aliasesByCodePage.put(21866,
                d$d.T(""));
        aliasesByCodePage.put(28591,
                d$d.T(""));
        aliasesByCodePage.put(28592,
                d$d.T(""));
        aliasesByCodePage.put(28593,
                d$d.T(""));
        aliasesByCodePage.put(28594,
                d$d.T(""));
        aliasesByCodePage.put(28595,
                d$d.T(""));
        aliasesByCodePage.put(28596,
                d$d.T(""));
        aliasesByCodePage.put(28597,
                d$d.T(""));
        aliasesByCodePage.put(28598,
                d$d.T(""));
        aliasesByCodePage.put(28599,
                d$d.T(""));
        aliasesByCodePage.put(28603,
                d$d.T(""));
        aliasesByCodePage.put(28605,
                d$d.T(""));
        aliasesByCodePage.put(29001, d$d.T(""));
        aliasesByCodePage.put(38598,
                d$d.T(""));
        aliasesByCodePage.put(50220,
                d$d.T(""));
        aliasesByCodePage.put(50221,
                d$d.T(""));
        aliasesByCodePage.put(50222,
                d$d.T(""));
        aliasesByCodePage.put(50225,
                d$d.T(""));
        aliasesByCodePage.put(50227,
                d$d.T(""));
        aliasesByCodePage.put(51932,
                d$d.T(""));
        aliasesByCodePage.put(51936,
                d$d.T(""));
        aliasesByCodePage.put(51949,
                d$d.T(""));
        aliasesByCodePage.put(52936, d$d.T(""));
        aliasesByCodePage.put(54936,
                d$d.T(""));
        aliasesByCodePage.put(57002, d$d.T(""));
        aliasesByCodePage.put(57003, d$d.T(""));
        aliasesByCodePage.put(57004, d$d.T(""));
        aliasesByCodePage.put(57005, d$d.T(""));
        aliasesByCodePage.put(57006, d$d.T(""));
        aliasesByCodePage.put(57007, d$d.T(""));
        aliasesByCodePage.put(57008, d$d.T(""));
        aliasesByCodePage.put(57009, d$d.T(""));
        aliasesByCodePage.put(57010, d$d.T(""));
        aliasesByCodePage.put(57011, d$d.T(""));
        aliasesByCodePage.put(65000,
                d$d.T(""));
        aliasesByCodePage.put(65001,
                d$d.T(""));

        // Flattens the alias strings into codePageByName: each piece is lowercased and trimmed,
        // and pieces that end up empty are dropped. HashMap iteration order is unspecified, so if
        // one name appeared under two code pages, which code page it maps to would depend on that
        // order.
        for (Object oIntegar : aliasesByCodePage.keySet()) {
            String strCodePages = (String) aliasesByCodePage.get(oIntegar);
            String[] strCodePageArray = strCodePages.split(d$d.T(""));
            for (String strCodePage : strCodePageArray) {
                // Trimming removes spaces left around the separator; lowercasing does not change
                // lookups because codePageByName already compares case-insensitively.
                String key = strCodePage.toLowerCase().trim();
                if (!key.equals("")) {
                    codePageByName.put(key, oIntegar);
                }
            }
        }
        // Flat table read by getEncoding(String): an Integer sets the current code page and each
        // String after it is a name for that code page, until the next Integer. For example, the
        // sequence 65001, "a", "b", 1200, "c" maps "a" and "b" to 65001 and "c" to 1200. Because
        // the table starts with an Integer, every String already has a code page before it.
        nameLookupTable = new Object[]{20127, d$d.T(""),
                d$d.T(""), d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                d$d.T(""), d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                65000, d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                65001, d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                d$d.T(""),
                1200, d$d.T(""),
                d$d.T(""), d$d.T(""),
                d$d.T(""),
                d$d.T(""), 1201,
                d$d.T(""),
                d$d.T(""), 12000,
                d$d.T(""),
                d$d.T(""), d$d.T(""),
                12001, d$d.T(""), 28591,
                d$d.T(""),
                d$d.T("")};
    }

    /**
     * Leaves every field at its default: codePage 0, info null, readOnly true and both fallbacks
     * null. Calls that read info, such as hashCode, getWebName or toCharset, therefore need a
     * subclass to fill it in first.
     */
    protected Encoding() {
    }

    /**
     * Copies the descriptive values out of info once, so later changes to info do not reach these
     * fields. displayName, windowsCodePage, charset and both fallbacks are left unset; the getters
     * for display and web name fall back to info while their fields stay null.
     */
    protected Encoding(EncodingInfo info) {
        if (info == null) {
            throw new ArgumentNullException(d$d.T(""));
        }
        this.info = info;
        bodyName = info.getBodyName();
        codePage = info.getCodePage();
        bytesPerChar = info.getBytesPerChar();
        webName = info.getWebName();
        headerName = info.getHeaderName();
        // The error-handling and shape flags (ignoresErrors, useSubstitution, isSingleByte,
        // isUnicode) and readOnly all come from info, so an instance is only writable when its
        // info says so or when deepClone clears the flag later.
        ignoresErrors = this.info.ignoresErrors();
        useSubstitution = this.info.usesSubstitution();
        isSingleByte = this.info.isSingleByte();
        isUnicode = this.info.isUnicode();
        readOnly = this.info.isReadOnly();
    }

    /**
     * Resolves the EncodingInfo for the code page first, then picks fallbacks by code page. The
     * UTF-16, UTF-32, UTF-7 and UTF-8 code pages (1200, 1201, 12000, 12001, 65000, 65001) get the
     * Unicode fallbacks; 54936, 20127 and every other code page get the replacement fallbacks,
     * since their explicit case does the same as default.
     */
    protected Encoding(int codePage) {
        this(EncodingInfo.forCodePage(codePage));

        switch (codePage) {
            case 1200:
            case 1201:
            case 12000:
            case 12001:
            case 65000:
            case 65001:
                encoderFallback = EncoderFallback.getUnicodeFallback();
                decoderFallback = DecoderFallback.getUnicodeFallback();
                break;
            case 54936:
            case 20127:
                encoderFallback = EncoderFallback.getReplacementFallback();
                decoderFallback = DecoderFallback.getReplacementFallback();
                break;
            default:
                encoderFallback = EncoderFallback.getReplacementFallback();
                decoderFallback = DecoderFallback.getReplacementFallback();
                break;
        }
    }

    /**
     * Returns the given string unchanged.
     *
     */
    protected static String identity(String str) {
        // Lets subclasses pass a string through a call site that expects a String-to-String step
        // without changing it.
        return str;
    }

    /**
     * Reads the instance flag, which deepClone and the fallback-taking getEncoding overload set to
     * false; it can differ from isInfoReadOnly, which always asks the shared info.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Reads the flag from info rather than the instance, so it throws NullPointerException on an
     * instance built with the no-argument constructor whose info was never set.
     */
    public boolean isInfoReadOnly() {
        return this.info.isReadOnly();
    }

    public EncoderFallback getEncoderFallback() {
        return encoderFallback;
    }

    /**
     * The read-only check comes before the null check, so passing null to a read-only instance
     * throws InvalidOperationException, not ArgumentNullException.
     */
    public void setEncoderFallback(EncoderFallback fallback) {
        if (isReadOnly()) {
            throw new InvalidOperationException(e$n.V(""));
        } else if (fallback == null) {
            throw new ArgumentNullException();
        }
        encoderFallback = fallback;
    }

    public DecoderFallback getDecoderFallback() {
        return decoderFallback;
    }

    /**
     * For subclasses: a null argument leaves that fallback unchanged, and unlike
     * setEncoderFallback there is no read-only check, so it works even on shared instances.
     */
    protected void setFallbacks(DecoderFallback decoderFallback, EncoderFallback encoderFallback) {
        if (decoderFallback != null) {
            this.decoderFallback = decoderFallback;
        }
        if (encoderFallback != null) {
            this.encoderFallback = encoderFallback;
        }
    }

    /**
     * Decodes the whole byte array with the source encoding into a char array, then encodes that
     * array with the target. The full intermediate text is held in memory, and unmappable input is
     * handled by each encoding's own getChars and getBytes.
     */
    public static byte[] convert(Encoding sourceEncoding, Encoding targetEncoding, byte[] bytes) {
        if (sourceEncoding == null) {
            throw new ArgumentNullException(h$r$b.Q(""));
        } else if (targetEncoding == null) {
            throw new ArgumentNullException(h$r$b.Q(""));
        } else if (bytes == null) {
            throw new ArgumentNullException(h$r$b.Q(""));
        }
        return targetEncoding.getBytes(sourceEncoding.getChars(bytes, 0, bytes.length));
    }

    /**
     * A non-Encoding or null argument yields target null and so false. Two encodings are equal
     * when code page and both fallbacks match; the subclass and the readOnly flag are not
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        Encoding target = (obj instanceof Encoding) ? (Encoding) obj : null;
        return target != null &&
                this.codePage == target.codePage &&
                ObjectUtils.areEqual(this.getEncoderFallback(), target.getEncoderFallback()) &&
                ObjectUtils.areEqual(this.getDecoderFallback(), target.getDecoderFallback());
    }

    /**
     * Must return exactly the number of bytes getBytes writes for the same range, because
     * encodeChars and getBytes(char[]) size their result arrays from it.
     */
    public abstract int getByteCount(char[] chars, int index, int count);

    /**
     * An empty string returns 0 without calling the subclass, so getByteCount("") is 0 for every
     * encoding, even one whose range overload would count preamble or state bytes.
     */
    public int getByteCount(String s) {
        if (s == null) {
            throw new ArgumentNullException(f$j.s(""));
        } else if (s.length() == 0) {
            return 0;
        } else {
            char[] chars = StringUtil.toCharArray(s);
            return getByteCount(chars, 0, chars.length);
        }
    }

    /**
     * Writes into the caller's array from byteIndex onward and returns the number of bytes
     * written; the caller must make the array large enough, for example by using getByteCount or
     * getMaxByteCount.
     */
    public abstract int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex);

    /**
     * Converts the whole string to a char array and passes charIndex and charCount through
     * unchanged, so range checking is left to the subclass's array overload.
     */
    public int getBytes(String s, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (s == null) {
            throw new ArgumentNullException(h$r$b.Q(""));
        } else {
            char[] chars = StringUtil.toCharArray(s);
            return this.getBytes(chars, charIndex, charCount, bytes, byteIndex);
        }
    }

    /**
     * Null is rejected here; a non-null string, including an empty one, is encoded in full through
     * encodeChars, which counts and then fills.
     */
    public byte[] getBytes(String s) {
        if (s == null) {
            throw new ArgumentNullException(e$n.V(""));
        }
        char[] chars = StringUtil.toCharArray(s);
        return encodeChars(chars, 0, chars.length);
    }

    /**
     * Two passes over the same range: getByteCount sizes the array exactly, then getBytes fills it
     * from index 0. The count returned by getBytes is ignored, so the result is only correct when
     * both methods agree. For example, 5 chars counted as 10 bytes give a 10-byte array.
     */
    public byte[] encodeChars(char[] chars, int index, int count) {
        byte[] bytes = new byte[getByteCount(chars, index, count)];
        getBytes(chars, index, count, bytes, 0);
        return bytes;
    }

    /**
     * Same count-then-fill pattern over the whole array; a null argument fails with
     * NullPointerException on chars.length before any subclass code runs.
     */
    public byte[] getBytes(char[] chars) {
        byte[] bytes = new byte[getByteCount(chars, 0, chars.length)];
        getBytes(chars, 0, chars.length, bytes, 0);
        return bytes;
    }

    /**
     * Must agree with getChars for the same range, because getChars(byte[], int, int) sizes its
     * result from this count.
     */
    public abstract int getCharCount(byte[] bytes, int index, int count);

    /**
     * Decodes the range into the caller's array starting at index2 and returns the number of chars
     * written.
     */
    public abstract int getChars(byte[] bytes, int index, int count, char[] chars, int index2);

    /**
     * Sizes the result with getCharCount and fills it from 0; the return value of the fill call is
     * not used, so the array length comes entirely from the count.
     */
    public char[] getChars(byte[] bytes, int index, int count) {
        char[] chars = new char[getCharCount(bytes, index, count)];
        getChars(bytes, index, count, chars, 0);
        return chars;
    }

    /**
     * Each call returns a new EncodingEncoder bound to this encoding, so separate callers do not
     * share converter state.
     */
    public Encoder getEncoder() {
        return new EncodingEncoder(this);
    }

    /**
     * Each call returns a new EncodingDecoder bound to this encoding.
     */
    public Decoder getDecoder() {
        return new EncodingDecoder(this);
    }

    /**
     * Resolves a code page in the range 0 to 65535; anything outside throws
     * ArgumentOutOfRangeException before the cache is read.
     */
    public static Encoding getEncoding(int codePage) {
        if (codePage < 0 || codePage > 65535) {
            throw (new ArgumentOutOfRangeException(d$d.T(""),
                    d$d.T("")));
        }
        Encoding encoding;
        // Quick cache check under the lock; the second check below repeats it inside the lock
        // because another thread may have registered the code page in between.
        synchronized (lock) {
            encoding = (Encoding) encodingsByCodePage.get(codePage);
        }
        if (encoding == null) {
            synchronized (lock) {
                encoding = (Encoding) encodingsByCodePage.get(codePage);
                if (encoding == null) {
                    // Code page 0 means the JVM default encoding; 1, 2, 3 and 42 are rejected with
                    // ArgumentException. Code pages with a dedicated class return a new instance
                    // on each call without storing it in the cache, while 1200, 1201, 12000,
                    // 12001, 20127, 28591, 65000 and 65001 return the shared instances from their
                    // getters. For example, getEncoding(1252) builds a new CodePage1252Encoding
                    // each time, whereas getEncoding(65001) returns the same UTF-8 object each
                    // time.
                    switch (codePage) {
                        case 0:
                            // getDefault resolves the JVM default charset through
                            // getEncoding(String), which calls back into this method; that nested
                            // call re-enters the lock this thread already holds.
                            return getDefault();
                        case 1:
                        case 2:
                        case 3:
                        case 42:
                            throw new ArgumentException(codePage
                                    + d$d.T(""));
                        case 37:
                            return new CodePage37Encoding();
                        case 437:
                            return new CodePage437Encoding();
                        case 500:
                            return new CodePage500Encoding();
                        case 708:
                            return new CodePage708Encoding();
                        case 720:
                            return new CodePage720Encoding();
                        case 737:
                            return new CodePage737Encoding();
                        case 775:
                            return new CodePage775Encoding();
                        case 850:
                            return new CodePage850Encoding();
                        case 852:
                            return new CodePage852Encoding();
                        case 855:
                            return new CodePage855Encoding();
                        case 857:
                            return new CodePage857Encoding();
                        case 858:
                            return new CodePage858Encoding();
                        case 860:
                            return new CodePage860Encoding();
                        case 861:
                            return new CodePage861Encoding();
                        case 862:
                            return new CodePage862Encoding();
                        case 863:
                            return new CodePage863Encoding();
                        case 864:
                            return new CodePage864Encoding();
                        case 865:
                            return new CodePage865Encoding();
                        case 866:
                            return new CodePage866Encoding();
                        case 869:
                            return new CodePage869Encoding();
                        case 870:
                            return new CodePage870Encoding();
                        case 874:
                            return new CodePage874Encoding();
                        case 875:
                            return new CodePage875Encoding();
                        case 932:
                            return new CodePage932Encoding();
                        case 936:
                            return new CodePage936Encoding();
                        case 949:
                            return new CodePage949Encoding();
                        case 950:
                            return new CodePage950Encoding();
                        case 1026:
                            return new CodePage1026Encoding();
                        case 1047:
                            return new CodePage1047Encoding();
                        case 1140:
                            return new CodePage1140Encoding();
                        case 1141:
                            return new CodePage1141Encoding();
                        case 1142:
                            return new CodePage1142Encoding();
                        case 1143:
                            return new CodePage1143Encoding();
                        case 1144:
                            return new CodePage1144Encoding();
                        case 1145:
                            return new CodePage1145Encoding();
                        case 1146:
                            return new CodePage1146Encoding();
                        case 1147:
                            return new CodePage1147Encoding();
                        case 1148:
                            return new CodePage1148Encoding();
                        case 1149:
                            return new CodePage1149Encoding();
                        case 1200:
                            return getUnicode();
                        case 1201:
                            return getBigEndianUnicode();
                        case 1250:
                            return new CodePage1250Encoding();
                        case 1251:
                            return new CodePage1251Encoding();
                        case 1252:
                            return new CodePage1252Encoding();
                        case 1253:
                            return new CodePage1253Encoding();
                        case 1254:
                            return new CodePage1254Encoding();
                        case 1255:
                            return new CodePage1255Encoding();
                        case 1256:
                            return new CodePage1256Encoding();
                        case 1257:
                            return new CodePage1257Encoding();
                        case 1258:
                            return new CodePage1258Encoding();
                        case 1361:
                            return new CodePage1361Encoding();
                        case 10000:
                            return new CodePage10000Encoding();
                        case 10001:
                            return new CodePage10001Encoding();
                        case 10002:
                            return new CodePage10002Encoding();
                        case 10003:
                            return new CodePage10003Encoding();
                        case 10004:
                            return new CodePage10004Encoding();
                        case 10005:
                            return new CodePage10005Encoding();
                        case 10006:
                            return new CodePage10006Encoding();
                        case 10007:
                            return new CodePage10007Encoding();
                        case 10008:
                            return new CodePage10008Encoding();
                        case 10010:
                            return new CodePage10010Encoding();
                        case 10017:
                            return new CodePage10017Encoding();
                        case 10021:
                            return new CodePage10021Encoding();
                        case 10029:
                            return new CodePage10029Encoding();
                        case 10079:
                            return new CodePage10079Encoding();
                        case 10081:
                            return new CodePage10081Encoding();
                        case 10082:
                            return new CodePage10082Encoding();
                        case 12000:
                            return getUtf32();
                        case 12001:
                            return getUtf32BigEndian();
                        case 20000:
                            return new CodePage20000Encoding();
                        case 20001:
                            return new CodePage20001Encoding();
                        case 20002:
                            return new CodePage20002Encoding();
                        case 20003:
                            return new CodePage20003Encoding();
                        case 20004:
                            return new CodePage20004Encoding();
                        case 20005:
                            return new CodePage20005Encoding();
                        case 20105:
                            return new CodePage20105Encoding();
                        case 20106:
                            return new CodePage20106Encoding();
                        case 20107:
                            return new CodePage20107Encoding();
                        case 20108:
                            return new CodePage20108Encoding();
                        case 20127:
                            return getAscii();
                        case 20261:
                            return new CodePage20261Encoding();
                        case 20269:
                            return new CodePage20269Encoding();
                        case 20273:
                            return new CodePage20273Encoding();
                        case 20277:
                            return new CodePage20277Encoding();
                        case 20278:
                            return new CodePage20278Encoding();
                        case 20280:
                            return new CodePage20280Encoding();
                        case 20284:
                            return new CodePage20284Encoding();
                        case 20285:
                            return new CodePage20285Encoding();
                        case 20290:
                            return new CodePage20290Encoding();
                        case 20297:
                            return new CodePage20297Encoding();
                        case 20420:
                            return new CodePage20420Encoding();
                        case 20423:
                            return new CodePage20423Encoding();
                        case 20424:
                            return new CodePage20424Encoding();
                        case 20833:
                            return new CodePage20833Encoding();
                        case 20838:
                            return new CodePage20838Encoding();
                        case 20866:
                            return new CodePage20866Encoding();
                        case 20871:
                            return new CodePage20871Encoding();
                        case 20880:
                            return new CodePage20880Encoding();
                        case 20905:
                            return new CodePage20905Encoding();
                        case 20924:
                            return new CodePage20924Encoding();
                        case 20932:
                            return new CodePage20932Encoding();
                        case 20936:
                            return new CodePage20936Encoding();
                        case 20949:
                            return new CodePage20949Encoding();
                        case 21025:
                            return new CodePage21025Encoding();
                        case 21866:
                            return new CodePage21866Encoding();
                        case 28591:
                            return getLatin1();
                        case 28592:
                            return new CodePage28592Encoding();
                        case 28593:
                            return new CodePage28593Encoding();
                        case 28594:
                            return new CodePage28594Encoding();
                        case 28595:
                            return new CodePage28595Encoding();
                        case 28596:
                            return new CodePage28596Encoding();
                        case 28597:
                            return new CodePage28597Encoding();
                        case 28598:
                            return new CodePage28598Encoding();
                        case 28599:
                            return new CodePage28599Encoding();
                        case 28603:
                            return new CodePage28603Encoding();
                        case 28605:
                            return new CodePage28605Encoding();
                        case 29001:
                            return new CodePage29001Encoding();
                        case 38598:
                            return new CodePage38598Encoding();
                        case 50220:
                            return new Iso2022JpEncoding();
                        case 50221:
                            return new CodePage50221Encoding();
                        case 50222:
                            return new CodePage50222Encoding();
                        case 50225:
                            return new CodePage50225Encoding();
                        case 50227:
                            return new Iso2022JpEncoding2();
                        case 51932:
                            return new EucJpEncoding();
                        case 51936:
                            return new Euc2ByteEncoding();
                        case 51949:
                            return new CodePage51949Encoding();
                        case 52936:
                            return new CodePage52936Encoding();
                        case 54936:
                            return new CodePage54936Encoding();
                        case 57002:
                            return new CodePage57002Encoding();
                        case 57003:
                            return new CodePage57003Encoding();
                        case 57004:
                            return new CodePage57004Encoding();
                        case 57005:
                            return new CodePage57005Encoding();
                        case 57006:
                            return new CodePage57006Encoding();
                        case 57007:
                            return new CodePage57007Encoding();
                        case 57008:
                            return new CodePage57008Encoding();
                        case 57009:
                            return new CodePage57009Encoding();
                        case 57010:
                            return new CodePage57010Encoding();
                        case 57011:
                            return new CodePage57011Encoding();
                        case 65000:
                            return getUtf7();
                        case 65001:
                            return getUtf8();
                        default:
                            // Any code page without a dedicated class is served by a generic
                            // Charset-backed wrapper when an EncodingInfo exists for it. That
                            // wrapper is cached, so later calls for the same code page return the
                            // same object from the cache check above.
                            EncodingInfo info = (EncodingInfo) infoByCodePage.get(codePage);
                            if (info != null) {
                                encoding = new CharsetEncoding(info);
                                encodingsByCodePage.put(codePage, encoding);
                            } else {
                                // Code pages in range that have neither a dedicated class nor an
                                // EncodingInfo fail with NotSupportedException, with the code page
                                // put into the message.
                                throw new NotSupportedException(StringUtil.format(d$d.T(""),
                                        new Object[]{codePage}));
                            }
                    }
                }
            }
        }
        return encoding;
    }

    @Override
    public Object deepClone() {
        // The copy comes from clone, which gets its object from getEncoding(codePage) rather than
        // a field-by-field copy of this one. readOnly is then cleared so setEncoderFallback will
        // accept a new value on the result.
        Encoding tmp = (Encoding) cloneObject();
        tmp.readOnly = false;
        return tmp;
    }

    /**
     * Both fallbacks are checked for null before any lookup, so a bad code page combined with a
     * null fallback reports the null fallback first.
     */
    public static Encoding getEncoding(int codePage, DecoderFallback decoderFallback, EncoderFallback encoderFallback) {
        if (decoderFallback == null) {
            throw new ArgumentNullException(f$j.s(""));
        } else if (encoderFallback == null) {
            throw new ArgumentNullException(f$j.s(""));
        }

        // Goes through deepClone, so the result has readOnly cleared, and the fallbacks are then
        // assigned directly to the fields, skipping the checks in setEncoderFallback.
        Object enc = Encoding.getEncoding(codePage).deepClone();
        Encoding newEncoding = (enc instanceof Encoding) ? (Encoding)enc : null;
        newEncoding.readOnly = false;
        newEncoding.decoderFallback = decoderFallback;
        newEncoding.encoderFallback = encoderFallback;
        return newEncoding;
    }

    /**
     * Builds the array on the first call and returns the same array object on later calls. Its
     * length equals the number of entries in the local code-page list, one SupportedInfo per entry
     * in the same order.
     */
    public static SupportedInfo[] getEncodingInfos() {
        if (supportedInfos == null) {
            int[] windowsEncodingCodePages = new int[]{};
            supportedInfos = new SupportedInfo[windowsEncodingCodePages.length];
            for (int i = 0; i < windowsEncodingCodePages.length; ++i) {
                supportedInfos[i] = new SupportedInfo(windowsEncodingCodePages[i]);
            }
        }
        return supportedInfos;
    }

    /**
     * Resolves a name in three stages, and the first that matches wins: the flat nameLookupTable,
     * then infoByHeaderName, then the alias table codePageByName. A null or empty name throws
     * ArgumentException before any lookup.
     */
    public static Encoding getEncoding(String name) {
        if (name == null || name.length() <= 0) {
            throw new ArgumentException(e$n.V(""));
        }
        // Starts at 0 only as a placeholder; the table's leading Integer replaces it before any
        // String is compared.
        int codePage = 0;
        for (Object key : nameLookupTable) {
            if (key instanceof Integer) {
                codePage = (Integer) key;
            } else if (((String) key).equals(name.toLowerCase().replace('-', '_'))) {
                return getEncoding(codePage);
            }
        }
        // Header names are compared case-insensitively by the TreeMap, but the name is otherwise
        // used as given, so surrounding spaces or a '-' versus '_' difference make it miss.
        EncodingInfo ei = (EncodingInfo) infoByHeaderName.get(name);
        if (ei != null) {
            return getEncoding(ei.getCodePage());
        }
        // Alias lookup is also case-insensitive. The keys were trimmed when stored but the name is
        // not trimmed here, so " foo" does not match a stored "foo".
        if (codePageByName.containsKey(name)) {
            return getEncoding(((Integer) codePageByName.get(name)).intValue());
        }
        // Reached only when all three stages miss; the message carries the name as given.
        throw (new ArgumentException(StringUtil.format(e$n.V(""),
                new Object[]{name})));
    }

    /**
     * Delegates to info, so instances that share an EncodingInfo hash alike whatever their
     * fallbacks. A null info throws NullPointerException.
     */
    @Override
    public int hashCode() {
        return this.info.hashCode();
    }

    /**
     * Builds a java.nio encoder for this encoding and multiplies by its maxBytesPerChar,
     * truncating toward zero: 7 chars at 2.0 bytes per char give 14. The charset name in info must
     * resolve, or toCharset throws IllegalStateException.
     */
    public int getMaxByteCount(int charCount) {
        return (int) (charCount * this.createEncoder().maxBytesPerChar());
    }

    /**
     * Same method with the java.nio decoder's maxCharsPerByte: 10 bytes at 1.0 char per byte give
     * 10. The float product is cast straight to int, so fractional results are truncated, not
     * rounded up.
     */
    public int getMaxCharCount(int byteCount) {
        return (int) (byteCount * this.createDecoder().maxCharsPerByte());
    }

    /**
     * A new empty array on each call, so callers may change the result; encodings that write a
     * byte-order mark must override this.
     */
    public byte[] getPreamble() {
        return new byte[0];
    }

    /**
     * Decodes through getChars(byte[], int, int), so the string length equals getCharCount for the
     * same range.
     */
    public String getString(byte[] bytes, int index, int count) {
        char[] chars = this.getChars(bytes, index, count);
        return StringUtil.fromChars(chars);
    }

    /**
     * Checks for null before reading bytes.length, so a null input gives ArgumentNullException
     * rather than NullPointerException.
     */
    public String getString(byte[] bytes) {
        if (bytes == null) {
            throw new ArgumentNullException(d$d.T(""));
        }
        return this.getString(bytes, 0, bytes.length);
    }

    /**
     * Returns the instance's web name when one is set, otherwise the value from info; it is never
     * populated from the charset.
     */
    public String getWebName() {
        String name = this.webName;
        return name == null ? this.info.getWebName() : name;
    }

    /** Whether every character is encoded in one byte (.NET Encoding.IsSingleByte). */
    public boolean isAlwaysSingleByte() {
        return isSingleByte;
    }

    /**
     * A windowsCodePage of 0 means no separate value was set, so the encoding's own code page is
     * returned: a field left at 0 on a 1252 encoding gives 1252.
     */
    public int getWindowsCodePage() {
        return windowsCodePage != 0 ? windowsCodePage : codePage;
    }

    /**
     * The value the registry keys use: getEncoding(getCodePage()) resolves the same code page.
     */
    public int getCodePage() {
        return this.codePage;
    }

    /**
     * Same fallback scheme as getWebName: the constructors shown never set displayName, so unless
     * a subclass sets it the text comes from info.
     */
    public String getDisplayName() {
        String name = this.displayName;
        return name == null ? this.info.getDisplayName() : name;
    }

    /**
     * Set only by the EncodingInfo constructor; it stays null on instances built with the
     * no-argument constructor unless a subclass assigns it.
     */
    public String getHeaderName() {
        return this.headerName;
    }

    public String getBodyName() {
        return this.bodyName;
    }

    /**
     * Copied from info at construction; clone copies it across to the object it returns.
     */
    public int getBytesPerChar() {
        return this.bytesPerChar;
    }

    /**
     * Double-checked lazy creation: the volatile field lets other threads see a fully built
     * instance once it is assigned. Registering under 20127 lets getEncoding(20127) find it with
     * the cache check instead of going through the switch.
     */
    public static Encoding getAscii() {
        if (asciiEncoding == null) {
            synchronized (lock) {
                if (asciiEncoding == null) {
                    asciiEncoding = new AsciiEncoding();
                    encodingsByCodePage.put(20127, asciiEncoding);
                }
            }
        }
        return asciiEncoding;
    }

    /**
     * Registered under the code page the instance reports, not a constant, so the cache key always
     * matches what getCodePage returns on it.
     */
    public static Encoding getBigEndianUnicode() {
        if (bigEndianUnicodeEncoding == null) {
            synchronized (lock) {
                if (bigEndianUnicodeEncoding == null) {
                    bigEndianUnicodeEncoding = new UnicodeEncoding(true, true);
                    encodingsByCodePage.put(bigEndianUnicodeEncoding.getCodePage(), bigEndianUnicodeEncoding);
                }
            }
        }
        return bigEndianUnicodeEncoding;
    }

    /** Byte-for-char encoding (ISO-8859-1): the bytes of a text taken as they stand, e.g. before a transfer decoding. */
    public static Encoding getRawEncoding() {
        return getLatin1();
    }

    /** The encoding a text is read in when it names no charset: UTF-8 (the calendar default). */
    public static Encoding getFallbackEncoding() {
        return getUtf8();
    }

    /**
     * Creates the default on the first call from the JVM default charset's canonical name,
     * resolved through getEncoding(String); a name none of the three lookup stages knows makes
     * this throw ArgumentException. The instance is then cached under its code page, replacing any
     * earlier entry for that code page.
     */
    public static Encoding getDefault() {
        if (defaultEncoding == null) {
            synchronized (lock) {
                if (defaultEncoding == null) {
                    defaultEncoding = getEncoding(Charset.defaultCharset().name());
                    encodingsByCodePage.put(defaultEncoding.getCodePage(), defaultEncoding);
                }
            }
        }
        return defaultEncoding;
    }

    /**
     * Always resolves code page 437 through the switch, so each call returns a new instance.
     */
    public static Encoding getOem() {
        return getEncoding(437);
    }

    /**
     * Private; callers reach the shared Latin-1 instance through getRawEncoding or
     * getEncoding(28591).
     */
    private static Encoding getLatin1() {
        if (latin1Encoding == null) {
            synchronized (lock) {
                if (latin1Encoding == null) {
                    latin1Encoding = new Latin1Encoding();
                    encodingsByCodePage.put(28591, latin1Encoding);
                }
            }
        }
        return latin1Encoding;
    }

    /**
     * Shared UTF-7 instance, registered under 65000 so getEncoding(65000) and this getter return
     * the same object.
     */
    public static Encoding getUtf7() {
        if (utf7Encoding == null) {
            synchronized (lock) {
                if (utf7Encoding == null) {
                    utf7Encoding = new Utf7Encoding();
                    encodingsByCodePage.put(65000, utf7Encoding);
                }
            }
        }
        return utf7Encoding;
    }


    /**
     * readOnly is set explicitly after construction, whatever the info reported, so the shared
     * UTF-8 instance rejects setEncoderFallback.
     */
    public static Encoding getUtf8() {
        if (utf8Encoding == null) {
            synchronized (lock) {
                if (utf8Encoding == null) {
                    utf8Encoding = new Utf8Encoding(true);
                    utf8Encoding.readOnly = true;
                    encodingsByCodePage.put(65001, utf8Encoding);
                }
            }
        }
        return utf8Encoding;
    }

    /**
     * The only shared instance that is not put in the cache, so getEncoding(65001) never returns
     * it and callers must use this getter directly.
     */
    public static Encoding getUtf8NoBom() {
        if (utf8NoBomEncoding == null) {
            synchronized (lock) {
                if (utf8NoBomEncoding == null) {
                    utf8NoBomEncoding = new Utf8Encoding(false, false);
                }
            }
        }

        return utf8NoBomEncoding;
    }

    /**
     * Little-endian UTF-16, cached under 1200; the big-endian form lives in
     * bigEndianUnicodeEncoding.
     */
    public static Encoding getUnicode() {
        if (unicodeEncoding == null) {
            synchronized (lock) {
                if (unicodeEncoding == null) {
                    unicodeEncoding = new UnicodeEncoding(false, true);
                    encodingsByCodePage.put(1200, unicodeEncoding);
                }
            }
        }
        return unicodeEncoding;
    }

    /**
     * Little-endian UTF-32, cached under 12000.
     */
    public static Encoding getUtf32() {
        if (utf32Encoding == null) {
            synchronized (lock) {
                if (utf32Encoding == null) {
                    utf32Encoding = new Utf32Encoding(false, true);
                    encodingsByCodePage.put(12000, utf32Encoding);
                }
            }
        }
        return utf32Encoding;
    }

    /**
     * Big-endian UTF-32, cached under 12001.
     */
    public static Encoding getUtf32BigEndian() {
        if (utf32BigEndianEncoding == null) {
            synchronized (lock) {
                if (utf32BigEndianEncoding == null) {
                    utf32BigEndianEncoding = new Utf32Encoding(true, true);
                    encodingsByCodePage.put(12001, utf32BigEndianEncoding);
                }
            }
        }

        return utf32BigEndianEncoding;
    }

    /**
     * Turns the checked CloneNotSupportedException into an unchecked IllegalStateException so
     * deepClone has no throws clause.
     */
    protected Object cloneObject() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Does not call Object.clone: the object comes from getEncoding(codePage), and bytesPerChar,
     * readOnly, charset and info are then copied onto it. Fallbacks and name fields are left as
     * that object already has them.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        Encoding enc = getEncoding(codePage);
        enc.bytesPerChar = bytesPerChar;
        enc.readOnly = readOnly;
        enc.charset = charset;
        enc.info = info;
        return enc;
    }

    /**
     * Used by getMaxCharCount. Malformed and unmappable input are both replaced instead of raising
     * an error, with the replacement string set below.
     */
    protected CharsetDecoder createDecoder()
    {
        CharsetDecoder decoder = toCharset(this).newDecoder();
        decoder.onMalformedInput(CodingErrorAction.REPLACE);
        decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
        decoder.replaceWith(f$j.s(""));
        return decoder;
    }

    /**
     * Same error policy as createDecoder, but the charset's default replacement bytes are kept
     * because no replacement is set here.
     */
    protected CharsetEncoder createEncoder()
    {
        CharsetEncoder encoder = toCharset(this).newEncoder();
        encoder.onMalformedInput(CodingErrorAction.REPLACE);
        encoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
        return encoder;
    }

    /**
     * A null charset gives null rather than an exception. Otherwise the charset's displayName goes
     * through getEncoding(String), which throws ArgumentException when that name is unknown.
     */
    public static Encoding getEncoding(Charset charset) {
        if (charset == null) {
            return null;
        }
        return getEncoding(charset.displayName());

    }

    /**
     * Resolves the Charset on first use and keeps it on the instance, so later calls skip
     * Charset.forName. A null encoding gives null.
     */
    public static Charset toCharset(Encoding encoding) {
        if (encoding == null) {
            return null;
        }
        if (encoding.charset != null) {
            return encoding.charset;
        }
        // Charset.forName reports an illegal or unsupported name with subclasses of
        // IllegalArgumentException; both are wrapped in IllegalStateException with the code page
        // in the message. The method is not synchronized, so two threads may both resolve the
        // charset, and the second assignment simply replaces the first.
        try {
            encoding.charset = Charset.forName(encoding.info.getCharsetName());
        } catch (IllegalArgumentException cnf) {
            throw new IllegalStateException(h$r$b.Q("") + encoding.getCodePage(), cnf);
        }
        return encoding.charset;
    }
}
