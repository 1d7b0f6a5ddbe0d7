/*
 * Maps numeric code pages and encoding names to encoder objects, and is the abstract base those
 * objects extend. The static initializer fills the provider and name tables once. getCodePage
 * turns a number into an instance in one of three ways: a shared singleton built lazily under the
 * class lock and stored in cacheById, a new object on every call, or a cached JavaCharsetCodec for
 * numbers that have a provider but no case of their own. getCodePageByName resolves a name to a
 * number and then goes through getCodePage. Subclasses supply the four abstract count and convert
 * methods, and every convenience overload here first sizes an array with a count method and then
 * fills it. A frozen instance rejects setEncoderFallback, and deepClone and
 * getCodePageWithFallback return unfrozen copies.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.ResourceStrings;
import com.aspose.email.internal.codepage2.Cp10000Encoding;
import com.aspose.email.internal.codepage2.Cp20273Encoding;
import com.aspose.email.internal.codepage2.Cp20277Encoding;
import com.aspose.email.internal.codepage2.Cp20278Encoding;
import com.aspose.email.internal.codepage2.Cp20280Encoding;
import com.aspose.email.internal.codepage2.Cp20284Encoding;
import com.aspose.email.internal.codepage2.Cp20285Encoding;
import com.aspose.email.internal.codepage2.Cp20290Encoding;
import com.aspose.email.internal.codepage2.Cp20297Encoding;
import com.aspose.email.internal.codepage2.Cp20420Encoding;
import com.aspose.email.internal.codepage2.Cp20423Encoding;
import com.aspose.email.internal.codepage2.Cp20424Encoding;
import com.aspose.email.internal.codepage2.Cp20833Encoding;
import com.aspose.email.internal.codepage2.Cp20838Encoding;
import com.aspose.email.internal.codepage2.Cp20866Encoding;
import com.aspose.email.internal.codepage2.Cp20871Encoding;
import com.aspose.email.internal.codepage2.Cp20880Encoding;
import com.aspose.email.internal.codepage2.Cp20905Encoding;
import com.aspose.email.internal.codepage2.Cp20924Encoding;
import com.aspose.email.internal.codepage2.Cp20932Encoding;
import com.aspose.email.internal.codepage2.Cp20936Encoding;
import com.aspose.email.internal.codepage2.Cp20949Encoding;
import com.aspose.email.internal.codepage2.Cp21025Encoding;
import com.aspose.email.internal.codepage2.Cp21866Encoding;
import com.aspose.email.internal.codepage2.Cp28592Encoding;
import com.aspose.email.internal.codepage2.Cp28593Encoding;
import com.aspose.email.internal.codepage2.Cp28594Encoding;
import com.aspose.email.internal.codepage2.Cp28595Encoding;
import com.aspose.email.internal.codepage2.Cp10001Encoding;
import com.aspose.email.internal.codepage2.Cp28596Encoding;
import com.aspose.email.internal.codepage2.Cp28597Encoding;
import com.aspose.email.internal.codepage2.Cp28598Encoding;
import com.aspose.email.internal.codepage2.Cp28599Encoding;
import com.aspose.email.internal.codepage2.Cp28603Encoding;
import com.aspose.email.internal.codepage2.Cp28605Encoding;
import com.aspose.email.internal.codepage2.Cp29001Encoding;
import com.aspose.email.internal.codepage2.Cp37Encoding;
import com.aspose.email.internal.codepage2.Cp38598Encoding;
import com.aspose.email.internal.codepage2.Cp437Encoding;
import com.aspose.email.internal.codepage2.Cp500Encoding;
import com.aspose.email.internal.codepage2.Cp50220Encoding;
import com.aspose.email.internal.codepage2.Cp50221Encoding;
import com.aspose.email.internal.codepage2.Cp50222Encoding;
import com.aspose.email.internal.codepage2.Cp50225Encoding;
import com.aspose.email.internal.codepage2.Cp50227Encoding;
import com.aspose.email.internal.codepage2.Cp10002Encoding;
import com.aspose.email.internal.codepage2.EucJpEncoding;
import com.aspose.email.internal.codepage2.Cp51936Encoding;
import com.aspose.email.internal.codepage2.Cp51949Encoding;
import com.aspose.email.internal.codepage2.HzEncoding;
import com.aspose.email.internal.codepage2.Cp54936Encoding;
import com.aspose.email.internal.codepage2.Cp57002Encoding;
import com.aspose.email.internal.codepage2.Cp57003Encoding;
import com.aspose.email.internal.codepage2.Cp57004Encoding;
import com.aspose.email.internal.codepage2.Cp57005Encoding;
import com.aspose.email.internal.codepage2.Cp57006Encoding;
import com.aspose.email.internal.codepage2.Cp57007Encoding;
import com.aspose.email.internal.codepage2.Cp57008Encoding;
import com.aspose.email.internal.codepage2.Cp57009Encoding;
import com.aspose.email.internal.codepage2.Cp57010Encoding;
import com.aspose.email.internal.codepage2.Cp57011Encoding;
import com.aspose.email.internal.codepage2.Cp708Encoding;
import com.aspose.email.internal.codepage2.Cp720Encoding;
import com.aspose.email.internal.codepage2.Cp737Encoding;
import com.aspose.email.internal.codepage2.Cp775Encoding;
import com.aspose.email.internal.codepage2.Cp850Encoding;
import com.aspose.email.internal.codepage2.Cp10003Encoding;
import com.aspose.email.internal.codepage2.Cp852Encoding;
import com.aspose.email.internal.codepage2.Cp855Encoding;
import com.aspose.email.internal.codepage2.Cp857Encoding;
import com.aspose.email.internal.codepage2.Cp858Encoding;
import com.aspose.email.internal.codepage2.Cp860Encoding;
import com.aspose.email.internal.codepage2.Cp861Encoding;
import com.aspose.email.internal.codepage2.Cp862Encoding;
import com.aspose.email.internal.codepage2.Cp863Encoding;
import com.aspose.email.internal.codepage2.Cp864Encoding;
import com.aspose.email.internal.codepage2.Cp865Encoding;
import com.aspose.email.internal.codepage2.Cp866Encoding;
import com.aspose.email.internal.codepage2.Cp869Encoding;
import com.aspose.email.internal.codepage2.Cp870Encoding;
import com.aspose.email.internal.codepage2.Cp874Encoding;
import com.aspose.email.internal.codepage2.Cp875Encoding;
import com.aspose.email.internal.codepage2.Cp932Encoding;
import com.aspose.email.internal.codepage2.Cp936Encoding;
import com.aspose.email.internal.codepage2.Cp949Encoding;
import com.aspose.email.internal.codepage2.Cp950Encoding;
import com.aspose.email.internal.codepage2.Cp10004Encoding;
import com.aspose.email.internal.codepage2.JavaCharsetCodec;
import com.aspose.email.internal.codepage2.Cp10005Encoding;
import com.aspose.email.internal.codepage2.Cp10006Encoding;
import com.aspose.email.internal.codepage2.Cp10007Encoding;
import com.aspose.email.internal.codepage2.Cp10008Encoding;
import com.aspose.email.internal.codepage2.Cp10010Encoding;
import com.aspose.email.internal.codepage2.Cp10017Encoding;
import com.aspose.email.internal.codepage2.Cp10021Encoding;
import com.aspose.email.internal.codepage2.Cp10029Encoding;
import com.aspose.email.internal.codepage2.Cp10079Encoding;
import com.aspose.email.internal.codepage2.Cp10081Encoding;
import com.aspose.email.internal.codepage2.Cp10082Encoding;
import com.aspose.email.internal.codepage2.Cp1026Encoding;
import com.aspose.email.internal.codepage2.Cp1047Encoding;
import com.aspose.email.internal.codepage2.Cp1140Encoding;
import com.aspose.email.internal.codepage2.Cp1141Encoding;
import com.aspose.email.internal.codepage2.Cp1142Encoding;
import com.aspose.email.internal.codepage2.Cp1143Encoding;
import com.aspose.email.internal.codepage2.Cp1144Encoding;
import com.aspose.email.internal.codepage2.Cp1145Encoding;
import com.aspose.email.internal.codepage2.Cp1146Encoding;
import com.aspose.email.internal.codepage2.Cp1147Encoding;
import com.aspose.email.internal.codepage2.Cp1148Encoding;
import com.aspose.email.internal.codepage2.Cp1149Encoding;
import com.aspose.email.internal.codepage2.Cp1250Encoding;
import com.aspose.email.internal.codepage2.Cp1251Encoding;
import com.aspose.email.internal.codepage2.Cp1252Encoding;
import com.aspose.email.internal.codepage2.Cp1253Encoding;
import com.aspose.email.internal.codepage2.Cp1254Encoding;
import com.aspose.email.internal.codepage2.Cp1255Encoding;
import com.aspose.email.internal.codepage2.Cp1256Encoding;
import com.aspose.email.internal.codepage2.Cp1257Encoding;
import com.aspose.email.internal.codepage2.Cp1258Encoding;
import com.aspose.email.internal.codepage2.Cp1361Encoding;
import com.aspose.email.internal.codepage2.Cp20000Encoding;
import com.aspose.email.internal.codepage2.Cp20001Encoding;
import com.aspose.email.internal.codepage2.Cp20002Encoding;
import com.aspose.email.internal.codepage2.Cp20003Encoding;
import com.aspose.email.internal.codepage2.Cp20004Encoding;
import com.aspose.email.internal.codepage2.Cp20005Encoding;
import com.aspose.email.internal.codepage2.Cp20105Encoding;
import com.aspose.email.internal.codepage2.Cp20106Encoding;
import com.aspose.email.internal.codepage2.Cp20107Encoding;
import com.aspose.email.internal.codepage2.Cp20108Encoding;
import com.aspose.email.internal.codepage2.Cp20261Encoding;
import com.aspose.email.internal.codepage2.Cp20269Encoding;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.internal.util.StringHelper;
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
import java.util.Set;
import java.util.TreeMap;

/**
 * Represents encoding interface.
 * 
 */
public abstract class CodePage implements IDeepCloneable, Cloneable {
	/**
	 * represents property CodePage.codePage of type int
	 */
	protected int codePage;
	/**
	 * represents property CodePage.variant of type int
	 */
	protected int variant;
	/**
	 * represents property CodePage.frozen of type boolean
	 */
	protected boolean frozen = true;
	/**
	 * represents property CodePage.charset of type Charset
	 */
	protected Charset charset = null;
	/**
	 * represents property CodePage.info of type CodePageProvider
	 */
	protected CodePageProvider info;
	/**
	 * represents property CodePage.singleByte of type boolean
	 */
	protected boolean singleByte;
	/**
	 * represents property CodePage.asciiCompatible of type boolean
	 */
	protected boolean asciiCompatible;
	/**
	 * represents property CodePage.fixedWidth of type boolean
	 */
	protected boolean fixedWidth = false;
	/**
	 * represents property CodePage.bigEndian of type boolean
	 */
	protected boolean bigEndian = false;
	/**
	 * represents property CodePage.webName of type String
	 */
	protected String webName;
	/**
	 * represents property CodePage.headerName of type String
	 */
	protected String headerName;
	/**
	 * represents property CodePage.bodyName of type String
	 */
	protected String bodyName;
	/**
	 * represents property CodePage.displayName of type String
	 */
	protected String displayName;
	/**
	 * Code page number to instance. Only the lazy singleton getters, getDefault and the provider
	 * branch of getCodePage write to it, and every read and write happens while holding lock.
	 */
	private static HashMap cacheById = new HashMap();
	/**
	 * The one monitor shared by cacheById and every lazy singleton getter. Java monitors are
	 * reentrant, so getCodePage can call those getters while it already holds this lock.
	 */
	private static Object lock = new Object();
	/**
	 * represents property CodePage.encoderFallback of type DecoderExceptionFallback2
	 */
	private DecoderExceptionFallback2 encoderFallback;
	/**
	 * represents property CodePage.decoderFallback of type EncoderExceptionFallback
	 */
	private EncoderExceptionFallback decoderFallback;

	/**
	 * Filled on first call to getCodePageInfos without taking any lock, so two threads that start
	 * at once may each build and assign their own array.
	 */
	static CodePageInfo[] codePageInfos;
	/**
	 * represents property CodePage.ascii of type CodePage
	 */
	static volatile CodePage ascii;
	/**
	 * represents property CodePage.unicodeBig of type CodePage
	 */
	static volatile CodePage unicodeBig;
	/**
	 * represents property CodePage.defaultCodePage of type CodePage
	 */
	static volatile CodePage defaultCodePage;
	/**
	 * represents property CodePage.utf7 of type CodePage
	 */
	static volatile CodePage utf7;
	/**
	 * represents property CodePage.utf8 of type CodePage
	 */
	static volatile CodePage utf8;
	/**
	 * represents property CodePage.utf8NoBom of type CodePage
	 */
	static volatile CodePage utf8NoBom;
	/**
	 * represents property CodePage.unicodeLittle of type CodePage
	 */
	static volatile CodePage unicodeLittle;
	/**
	 * represents property CodePage.iso88591 of type CodePage
	 */
	static volatile CodePage iso88591;
	/**
	 * represents property CodePage.utf32 of type CodePage
	 */
	static volatile CodePage utf32;
	/**
	 * represents property CodePage.utf32Be of type CodePage
	 */
	static volatile CodePage utf32Be;
	/**
	 * Code page number to provider, filled once in the static block. getCodePage reads it only for
	 * numbers that have no explicit case in its switch.
	 */
	private final static HashMap providersById = new HashMap();
	/**
	 * Normalized name to code page number. CASE_INSENSITIVE_ORDER makes a lookup match keys in any
	 * letter case, but it does not strip surrounding blanks from the name being looked up.
	 */
	private final static TreeMap codePageByName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
	/**
	 * Code page number to one raw string that holds several names. The static block splits each
	 * string into the separate entries of codePageByName.
	 */
	private final static HashMap codePageAliases = new HashMap();
	/**
	 * Provider keyed by provider.getName() and compared without regard to case. If two providers
	 * share a name, the one that comes later from getAll replaces the earlier one.
	 */
	private final static TreeMap providersByWebName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
	/**
	 * Provider keyed by provider.getAlias() and compared without regard to case. As with the
	 * web-name map, a later provider with the same alias replaces an earlier one.
	 */
	private final static TreeMap providersByAlias = new TreeMap(String.CASE_INSENSITIVE_ORDER);
	private static final char[] emptyChars = new char[0];
	// Code page numbers, each followed by the normalized names that map to it.
	private static final Object[] knownNames;

	static {
		// Registers every provider under its number, its name and its alias. Because put replaces
		// existing entries, the last provider wins whenever two of them share a key.
		for (CodePageProvider provider : CodePageProvider.getAll()) {
			providersById.put(provider.getCodePage(), provider);
			providersByWebName.put(provider.getName(), provider);
			providersByAlias.put(provider.getAlias(), provider);
		}
		// One entry per supported number. The loop below splits each value into individual names
		// and registers them in codePageByName.
		codePageAliases.put(37, StringDecryptor.decryptString(""));
		codePageAliases.put(437, StringDecryptor.decryptString(""));
		codePageAliases.put(500, StringDecryptor.decryptString(""));
		codePageAliases.put(708, StringDecryptor.decryptString(""));
		codePageAliases.put(720, StringDecryptor.decryptString(""));
		codePageAliases.put(737, StringDecryptor.decryptString(""));
		codePageAliases.put(775, StringDecryptor.decryptString(""));
		codePageAliases.put(850, StringDecryptor.decryptString(""));
		codePageAliases.put(852, StringDecryptor.decryptString(""));
		codePageAliases.put(855, StringDecryptor.decryptString(""));
		codePageAliases.put(857, StringDecryptor.decryptString(""));
		codePageAliases.put(858, StringDecryptor.decryptString(""));
		codePageAliases.put(860, StringDecryptor.decryptString(""));
		codePageAliases.put(861, StringDecryptor.decryptString(""));
		codePageAliases.put(862, StringDecryptor.decryptString(""));
		codePageAliases.put(863, StringDecryptor.decryptString(""));
		codePageAliases.put(864, StringDecryptor.decryptString(""));
		codePageAliases.put(865, StringDecryptor.decryptString(""));
		codePageAliases.put(866, StringDecryptor.decryptString(""));
		codePageAliases.put(869, StringDecryptor.decryptString(""));
		codePageAliases.put(870, StringDecryptor.decryptString(""));
		codePageAliases.put(874, StringDecryptor.decryptString(""));
		codePageAliases.put(875, StringDecryptor.decryptString(""));
		codePageAliases.put(932, StringDecryptor.decryptString(""));
		codePageAliases.put(936, StringDecryptor.decryptString(""));
		codePageAliases.put(949, StringDecryptor.decryptString(""));
		codePageAliases.put(950, StringDecryptor.decryptString(""));
		codePageAliases.put(1026, StringDecryptor.decryptString(""));
		codePageAliases.put(1047, StringDecryptor.decryptString(""));
		codePageAliases.put(1140, StringDecryptor.decryptString(""));
		codePageAliases.put(1141, StringDecryptor.decryptString(""));
		codePageAliases.put(1142, StringDecryptor.decryptString(""));
		codePageAliases.put(1143, StringDecryptor.decryptString(""));
		codePageAliases.put(1144, StringDecryptor.decryptString(""));
		codePageAliases.put(1145, StringDecryptor.decryptString(""));
		codePageAliases.put(1146, StringDecryptor.decryptString(""));
		codePageAliases.put(1147, StringDecryptor.decryptString(""));
		codePageAliases.put(1148, StringDecryptor.decryptString(""));
		codePageAliases.put(1149, StringDecryptor.decryptString(""));
		codePageAliases.put(1200, StringDecryptor.decryptString(""));
		codePageAliases.put(1201, StringDecryptor.decryptString(""));
		codePageAliases.put(1250, StringDecryptor.decryptString(""));
		codePageAliases.put(1251, StringDecryptor.decryptString(""));
		codePageAliases.put(1252, StringDecryptor.decryptString(""));
		codePageAliases.put(1253, StringDecryptor.decryptString(""));
		codePageAliases.put(1254, StringDecryptor.decryptString(""));
		codePageAliases.put(1255, StringDecryptor.decryptString(""));
		codePageAliases.put(1256, StringDecryptor.decryptString(""));
		codePageAliases.put(1257, StringDecryptor.decryptString(""));
		codePageAliases.put(1258, StringDecryptor.decryptString(""));
		codePageAliases.put(1361, StringDecryptor.decryptString(""));
		codePageAliases.put(10000, StringDecryptor.decryptString(""));
		codePageAliases.put(10001, StringDecryptor.decryptString(""));
		codePageAliases.put(10002, StringDecryptor.decryptString(""));
		codePageAliases.put(10003, StringDecryptor.decryptString(""));
		codePageAliases.put(10004, StringDecryptor.decryptString(""));
		codePageAliases.put(10005, StringDecryptor.decryptString(""));
		codePageAliases.put(10006, StringDecryptor.decryptString(""));
		codePageAliases.put(10007, StringDecryptor.decryptString(""));
		codePageAliases.put(10008, StringDecryptor.decryptString(""));
		codePageAliases.put(10010, StringDecryptor.decryptString(""));
		codePageAliases.put(10017, StringDecryptor.decryptString(""));
		codePageAliases.put(10021, StringDecryptor.decryptString(""));
		codePageAliases.put(10029, StringDecryptor.decryptString(""));
		codePageAliases.put(10079, StringDecryptor.decryptString(""));
		codePageAliases.put(10081, StringDecryptor.decryptString(""));
		codePageAliases.put(10082, StringDecryptor.decryptString(""));
		codePageAliases.put(12000, StringDecryptor.decryptString(""));
		codePageAliases.put(12001, StringDecryptor.decryptString(""));
		codePageAliases.put(20000, StringDecryptor.decryptString(""));
		codePageAliases.put(20001, StringDecryptor.decryptString(""));
		codePageAliases.put(20002, StringDecryptor.decryptString(""));
		codePageAliases.put(20003, StringDecryptor.decryptString(""));
		codePageAliases.put(20004, StringDecryptor.decryptString(""));
		codePageAliases.put(20005, StringDecryptor.decryptString(""));
		codePageAliases.put(20105, StringDecryptor.decryptString(""));
		codePageAliases.put(20106, StringDecryptor.decryptString(""));
		codePageAliases.put(20107, StringDecryptor.decryptString(""));
		codePageAliases.put(20108, StringDecryptor.decryptString(""));
		codePageAliases.put(20127, StringDecryptor.decryptString(""));
		codePageAliases.put(20261, StringDecryptor.decryptString(""));
		codePageAliases.put(20269, StringDecryptor.decryptString(""));
		codePageAliases.put(20273, StringDecryptor.decryptString(""));
		codePageAliases.put(20277, StringDecryptor.decryptString(""));
		codePageAliases.put(20278, StringDecryptor.decryptString(""));
		codePageAliases.put(20280, StringDecryptor.decryptString(""));
		codePageAliases.put(20284, StringDecryptor.decryptString(""));
		codePageAliases.put(20285, StringDecryptor.decryptString(""));
		codePageAliases.put(20290, StringDecryptor.decryptString(""));
		codePageAliases.put(20297, StringDecryptor.decryptString(""));
		codePageAliases.put(20420, StringDecryptor.decryptString(""));
		codePageAliases.put(20423, StringDecryptor.decryptString(""));
		codePageAliases.put(20424, StringDecryptor.decryptString(""));
		codePageAliases.put(20833, StringDecryptor.decryptString(""));
		codePageAliases.put(20838, StringDecryptor.decryptString(""));
		codePageAliases.put(20866, StringDecryptor.decryptString(""));
		codePageAliases.put(20871, StringDecryptor.decryptString(""));
		codePageAliases.put(20880, StringDecryptor.decryptString(""));
		codePageAliases.put(20905, StringDecryptor.decryptString(""));
		codePageAliases.put(20924, StringDecryptor.decryptString(""));
		codePageAliases.put(20932, StringDecryptor.decryptString(""));
		codePageAliases.put(20936, StringDecryptor.decryptString(""));
		codePageAliases.put(20949, StringDecryptor.decryptString(""));
		codePageAliases.put(21025, StringDecryptor.decryptString(""));
		codePageAliases.put(21866, StringDecryptor.decryptString(""));
		codePageAliases.put(28591, StringDecryptor.decryptString(""));
		codePageAliases.put(28592, StringDecryptor.decryptString(""));
		codePageAliases.put(28593, StringDecryptor.decryptString(""));
		codePageAliases.put(28594, StringDecryptor.decryptString(""));
		codePageAliases.put(28595, StringDecryptor.decryptString(""));
		codePageAliases.put(28596, StringDecryptor.decryptString(""));
		codePageAliases.put(28597, StringDecryptor.decryptString(""));
		codePageAliases.put(28598, StringDecryptor.decryptString(""));
		codePageAliases.put(28599, StringDecryptor.decryptString(""));
		codePageAliases.put(28603, StringDecryptor.decryptString(""));
		codePageAliases.put(28605, StringDecryptor.decryptString(""));
		codePageAliases.put(29001, StringDecryptor.decryptString(""));
		codePageAliases.put(38598, StringDecryptor.decryptString(""));
		codePageAliases.put(50220, StringDecryptor.decryptString(""));
		codePageAliases.put(50221, StringDecryptor.decryptString(""));
		codePageAliases.put(50222, StringDecryptor.decryptString(""));
		codePageAliases.put(50225, StringDecryptor.decryptString(""));
		codePageAliases.put(50227, StringDecryptor.decryptString(""));
		codePageAliases.put(51932, StringDecryptor.decryptString(""));
		codePageAliases.put(51936, StringDecryptor.decryptString(""));
		codePageAliases.put(51949, StringDecryptor.decryptString(""));
		codePageAliases.put(52936, StringDecryptor.decryptString(""));
		codePageAliases.put(54936, StringDecryptor.decryptString(""));
		codePageAliases.put(57002, StringDecryptor.decryptString(""));
		codePageAliases.put(57003, StringDecryptor.decryptString(""));
		codePageAliases.put(57004, StringDecryptor.decryptString(""));
		codePageAliases.put(57005, StringDecryptor.decryptString(""));
		codePageAliases.put(57006, StringDecryptor.decryptString(""));
		codePageAliases.put(57007, StringDecryptor.decryptString(""));
		codePageAliases.put(57008, StringDecryptor.decryptString(""));
		codePageAliases.put(57009, StringDecryptor.decryptString(""));
		codePageAliases.put(57010, StringDecryptor.decryptString(""));
		codePageAliases.put(57011, StringDecryptor.decryptString(""));
		codePageAliases.put(65000, StringDecryptor.decryptString(""));
		codePageAliases.put(65001, StringDecryptor.decryptString(""));
		// Splits each alias string on the decrypted separator and registers every non-empty piece.
		// HashMap iteration order is unspecified, so if one name appears under two numbers, which
		// number it ends up mapped to is not fixed.
		for (Integer integer : (Set<Integer>) codePageAliases.keySet()) {
			final String[] ss = ((String) codePageAliases.get(integer)).split(StringDecryptor.decryptString(""));
			for (String s : ss) {
				// Lower-casing and trimming here means stored keys carry no surrounding blanks. A
				// lookup name with leading or trailing spaces therefore misses in
				// getCodePageByName.
				final String name = s.toLowerCase().trim();
				if (!name.equals(""))
					codePageByName.put(name, integer);
			}
		}
		// Flat list of groups. Each Integer sets the current code page, and every string after it
		// belongs to that number until the next Integer. For example, the strings after 65000
		// resolve to 65000 until 65001 appears. getCodePageByName depends on this order, so a new
		// group must start with its Integer.
		knownNames = new Object[] { 20127, StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), 65000, StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), 65001, StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), 1200, StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), 1201, StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), 12000, StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), 12001, StringDecryptor.decryptString(""), 28591, StringDecryptor.decryptString(""), StringDecryptor.decryptString("") };
	}

	/**
	 * protected CodePage() Constructor.
	 */
	protected CodePage() {
	}

	/**
	 * protected CodePage(CodePageProvider provider) Constructor.
	 * @param provider class CodePageProvider instance.
	 */
	protected CodePage(CodePageProvider provider) {
		// A null provider is rejected here. This also covers the int constructor, where
		// CodePageProvider.getProvider may return null for an unknown number.
		if (provider == null) {
			throw new ArgumentNullException(ExceptionStrings.decrypt(""));
		}
		// The provider is kept in info because getWebName, getHeaderName, isBrowserSafe, hashCode
		// and toCharset all read it later.
		info = provider;
		this.displayName = provider.getDisplayName();
		this.codePage = provider.getCodePage();
		this.variant = provider.getVariant();
		this.webName = provider.getWebName();
		this.bodyName = provider.getBodyName();
		// Flags are copied once at construction, so later changes to the provider's answers do not
		// reach this instance.
		bigEndian = (info.isBigEndian());
		fixedWidth = (info.isFixedWidth());
		singleByte = (info.isSingleByte());
		asciiCompatible = (info.isAsciiCompatible());
		// The frozen state comes from the provider's browser-safe flag. An instance whose provider
		// reports true starts frozen and rejects setEncoderFallback until a deep clone unfreezes
		// it. headerName is not copied here, so getHeaderName falls back to the provider.
		frozen = info.isBrowserSafe();
	}

	/**
	 * Resolves the provider first, then picks the fallbacks from the number. Fallbacks set by a
	 * subclass constructor after this call or through setFallbacks override the choice made here.
	 */
	protected CodePage(int codePage) {
		this(CodePageProvider.getProvider(codePage));

		// The six Unicode numbers (65000, 65001, 12000, 12001, 1200, 1201) get exception
		// fallbacks. Every other number gets replacement fallbacks; the explicit case for 20127
		// and 54936 assigns the same pair as default.
		switch (codePage) {
		case 65000:
		case 65001:
		case 12000:
		case 12001:
		case 1200:
		case 1201:
			encoderFallback = DecoderExceptionFallback2.getExceptionFallback();
			decoderFallback = EncoderExceptionFallback.getExceptionFallback();
			break;
		case 20127:
		case 54936:
			encoderFallback = DecoderExceptionFallback2.getReplacementFallback();
			decoderFallback = EncoderExceptionFallback.getReplacementFallback();
			break;
		default:
			encoderFallback = DecoderExceptionFallback2.getReplacementFallback();
			decoderFallback = EncoderExceptionFallback.getReplacementFallback();

		}
	}

	protected static String asIs(String s) {
		return s;
	}

	/**
	 * Returns a value indicating whether the object is read-only.
	 * 
	 * @return A value indicating whether the object is read-only.
	 */
	public boolean isFrozen() {
		// Returns the frozen flag as set by the constructor, getUtf8, deepClone or
		// getCodePageWithFallback.
		return frozen;
	}

	/**
	 * Asks the provider on each call instead of reading a copied field. It therefore needs info,
	 * which the no-argument constructor leaves null.
	 */
	public boolean isBrowserSafe() {
		return info.isBrowserSafe();
	}

	public DecoderExceptionFallback2 getEncoderFallback() {
		return encoderFallback;
	}

	/**
	 * The frozen check runs before the null check, so a frozen instance throws
	 * InvalidOperationException even when the argument is null.
	 */
	public void setEncoderFallback(DecoderExceptionFallback2 encoderFallback) {
		if (isFrozen()) {
			throw new InvalidOperationException(StringDecryptor.decryptString(""));
		}
		if (encoderFallback == null) {
			throw new ArgumentNullException();
		}
		this.encoderFallback = encoderFallback;
	}

	public EncoderExceptionFallback getDecoderFallback() {
		return decoderFallback;
	}

	/**
	 * Lets subclasses replace either fallback without the frozen check. A null argument keeps the
	 * current value, so one of the two can be changed alone.
	 */
	protected void setFallbacks(EncoderExceptionFallback decoderFallback, DecoderExceptionFallback2 encoderFallback) {
		if (decoderFallback != null) {
			this.decoderFallback = decoderFallback;
		}
		if (encoderFallback != null) {
			this.encoderFallback = encoderFallback;
		}

	}

	/**
	 * static byte[] convert(CodePage source, CodePage target, byte[] bytes)
	 * Converts bytes from one encoding to another.
	 * 
	 * @param source
	 * @param target
	 * @param bytes
	 */
	public static byte[] convert(CodePage source, CodePage target, byte[] bytes) {
		// Decodes the whole byte array to chars with source, then encodes those chars with target.
		// For example, two bytes that source decodes to one char come back as however many bytes
		// target needs for that char. Characters that target cannot map are handled by target's
		// own getBytes.
		if (source == null) {
			throw new ArgumentNullException(ExceptionStrings.decrypt(""));
		} else if (target == null) {
			throw new ArgumentNullException(ExceptionStrings.decrypt(""));
		} else if (bytes == null) {
			throw new ArgumentNullException(ExceptionStrings.decrypt(""));
		}
		return target.getBytes(source.decode(bytes, 0, bytes.length));
	}

	/**
	 * Determines whether this instance and a specified object, which must also
	 * be a CodePage object, have the same value.
	 */
	@Override
	public boolean equals(Object obj) {
		// Two instances are equal when their numbers match and both fallback pairs are equal under
		// ObjectEquality. Variant, frozen state and charset are not compared, so a frozen instance
		// and its unfrozen deep clone with the same fallbacks are equal.
		final CodePage other = obj instanceof CodePage ? (CodePage) obj : null;
		return other != null && codePage == other.codePage && ObjectEquality.areEqual(getEncoderFallback(), other.getEncoderFallback()) && ObjectEquality.areEqual(getDecoderFallback(), other.getDecoderFallback());
	}

	/**
	 * Subclass contract: returns how many bytes getBytes will write for the same char range. The
	 * convenience methods below use this result as the exact size of the output buffer.
	 */
	public abstract int getByteCount(char[] chars, int index, int count);

	/**
	 * The empty-string shortcut returns 0 without calling the subclass. A null string throws
	 * ArgumentNullException.
	 */
	public int getByteCount(String s) {
		if (s == null) {
			throw new ArgumentNullException(ExceptionStrings.decrypt(""));
		}
		if (s.length() == 0) {
			return 0;
		}
		final char[] chars = StringHelper.toCharArray(s);
		return getByteCount(chars, 0, chars.length);
	}

	public abstract int getBytes(char chars[], int charIndex, int charCount, byte bytes[], int byteIndex);

	/**
	 * Converts the string to a char array and hands it to the abstract overload. That overload is
	 * responsible for checking the ranges and the room left in bytes.
	 */
	public int getBytes(String s, int charIndex, int charCount, byte[] bytes, int byteIndex) {
		if (s == null) {
			throw new ArgumentNullException(ExceptionStrings.decrypt(""));
		}
		return getBytes(StringHelper.toCharArray(s), charIndex, charCount, bytes, byteIndex);
	}

	/**
	 * Encodes the full string through encodeToBytes, so the result is exactly the counted size and
	 * no padding is added.
	 */
	public byte[] getBytes(String s) {
		if (s == null) {
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}
		final char[] chars = StringHelper.toCharArray(s);
		return encodeToBytes(chars, 0, chars.length);
	}

	/**
	 * Two passes over the same range: count first, then fill a buffer of exactly that size from
	 * index 0. The byte count returned by getBytes is ignored, so a subclass whose count and fill
	 * disagree leaves zeros at the end of the array.
	 */
	public byte[] encodeToBytes(char[] chars, int index, int count) {
		final byte[] bytes = new byte[getByteCount(chars, index, count)];
		getBytes(chars, index, count, bytes, 0);
		return bytes;
	}

	/**
	 * Same count-then-fill sequence over the whole array. A null array fails on chars.length with
	 * a NullPointerException rather than an ArgumentNullException.
	 */
	public byte[] getBytes(char[] chars) {
		final byte[] bytes = new byte[getByteCount(chars, 0, chars.length)];
		getBytes(chars, 0, chars.length, bytes, 0);
		return bytes;
	}

	/**
	 * Subclass contract: returns how many chars getChars will produce for the byte range. decode
	 * uses it as the exact size of the output array.
	 */
	public abstract int getCharCount(byte bytes[], int index, int count);

	/**
	 * Subclass contract: writes decoded chars starting at charIndex and returns how many were
	 * written.
	 */
	public abstract int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex);

	/**
	 * Counts, allocates and then decodes into position 0. convert and both getString methods use
	 * this path.
	 */
	public char[] decode(byte[] bytes, int index, int count) {
		final char[] chars = new char[getCharCount(bytes, index, count)];
		getChars(bytes, index, count, chars, 0);
		return chars;
	}

	/**
	 * Each call returns a new CodePageEncoder bound to this instance, so separate callers do not
	 * share encoder state.
	 */
	public Encoder getEncoder() {
		return new CodePageEncoder(this);
	}

	/**
	 * Each call returns a new CodePageDecoder bound to this instance.
	 */
	public Decoder getDecoder() {
		return new CodePageDecoder(this);
	}

	/**
	 * static CodePage getCodePage(int codePage) Retrieves CodePage object,
	 * previously initialized and cached.
	 * 
	 * @param codePage
	 *            Windows code page number
	 * @return CodePage instance
	 * @throws ArgumentException
	 *             codePage is 1, 2, 3 or 42
	 */
	public static CodePage getCodePage(int codePage) {
		// Only 0 through 65535 are accepted. Anything outside that range throws
		// ArgumentOutOfRangeException before the cache is consulted.
		if (codePage < 0 || codePage > 0xffff) {
			throw new ArgumentOutOfRangeException(ResourceStrings.getString(""), ResourceStrings.getString(""));
		}
		CodePage result;
		// A fast cache read under the lock. A hit returns without reaching the switch below.
		synchronized (lock) {
			result = (CodePage) cacheById.get(codePage);
		}
		if (result != null) {
			return result;
		} else {
			// Looks again under the lock, because another thread may have stored the number
			// between the two synchronized blocks.
			synchronized (lock) {
				result = (CodePage) cacheById.get(codePage);
				if (result != null) {
					return result;
				}
				// Numbers handled by a singleton getter (0, 1200, 1201, 12000, 12001, 20127,
				// 28591, 65000, 65001) come back as the shared instance that the getter caches.
				// Numbers with a named encoding class get a new object on every call, which is not
				// stored in cacheById. Any other number falls through to the provider lookup in
				// default.
				switch (codePage) {
				case 0:
					// Code page 0 means the platform default. getDefault takes the same lock
					// again, which Java permits because monitors are reentrant.
					return getDefault();
				case 1:
				case 2:
				case 3:
				case 42:
					// These four numbers are always rejected with an ArgumentException, whether or
					// not a provider exists for them.
					throw new ArgumentException(codePage + ResourceStrings.getString(""));
				case 37:
					return new Cp37Encoding();
				case 437:
					return new Cp437Encoding();
				case 500:
					return new Cp500Encoding();
				case 708:
					return new Cp708Encoding();
				case 720:
					return new Cp720Encoding();
				case 737:
					return new Cp737Encoding();
				case 775:
					return new Cp775Encoding();
				case 850:
					return new Cp850Encoding();
				case 852:
					return new Cp852Encoding();
				case 855:
					return new Cp855Encoding();
				case 857:
					return new Cp857Encoding();
				case 858:
					return new Cp858Encoding();
				case 860:
					return new Cp860Encoding();
				case 861:
					return new Cp861Encoding();
				case 862:
					return new Cp862Encoding();
				case 863:
					return new Cp863Encoding();
				case 864:
					return new Cp864Encoding();
				case 865:
					return new Cp865Encoding();
				case 866:
					return new Cp866Encoding();
				case 869:
					return new Cp869Encoding();
				case 870:
					return new Cp870Encoding();
				case 874:
					return new Cp874Encoding();
				case 875:
					return new Cp875Encoding();
				case 932:
					return new Cp932Encoding();
				case 936:
					return new Cp936Encoding();
				case 949:
					return new Cp949Encoding();
				case 950:
					return new Cp950Encoding();
				case 1026:
					return new Cp1026Encoding();
				case 1047:
					return new Cp1047Encoding();
				case 1140:
					return new Cp1140Encoding();
				case 1141:
					return new Cp1141Encoding();
				case 1142:
					return new Cp1142Encoding();
				case 1143:
					return new Cp1143Encoding();
				case 1144:
					return new Cp1144Encoding();
				case 1145:
					return new Cp1145Encoding();
				case 1146:
					return new Cp1146Encoding();
				case 1147:
					return new Cp1147Encoding();
				case 1148:
					return new Cp1148Encoding();
				case 1149:
					return new Cp1149Encoding();
				case 1200:
					return getUnicodeLittle();
				case 1201:
					return getUnicodeBig();
				case 1250:
					return new Cp1250Encoding();
				case 1251:
					return new Cp1251Encoding();
				case 1252:
					return new Cp1252Encoding();
				case 1253:
					return new Cp1253Encoding();
				case 1254:
					return new Cp1254Encoding();
				case 1255:
					return new Cp1255Encoding();
				case 1256:
					return new Cp1256Encoding();
				case 1257:
					return new Cp1257Encoding();
				case 1258:
					return new Cp1258Encoding();
				case 1361:
					return new Cp1361Encoding();
				case 10000:
					return new Cp10000Encoding();
				case 10001:
					return new Cp10001Encoding();
				case 10002:
					return new Cp10002Encoding();
				case 10003:
					return new Cp10003Encoding();
				case 10004:
					return new Cp10004Encoding();
				case 10005:
					return new Cp10005Encoding();
				case 10006:
					return new Cp10006Encoding();
				case 10007:
					return new Cp10007Encoding();
				case 10008:
					return new Cp10008Encoding();
				case 10010:
					return new Cp10010Encoding();
				case 10017:
					return new Cp10017Encoding();
				case 10021:
					return new Cp10021Encoding();
				case 10029:
					return new Cp10029Encoding();
				case 10079:
					return new Cp10079Encoding();
				case 10081:
					return new Cp10081Encoding();
				case 10082:
					return new Cp10082Encoding();
				case 12000:
					return getUtf32();
				case 12001:
					return getUtf32Be();
				case 20000:
					return new Cp20000Encoding();
				case 20001:
					return new Cp20001Encoding();
				case 20002:
					return new Cp20002Encoding();
				case 20003:
					return new Cp20003Encoding();
				case 20004:
					return new Cp20004Encoding();
				case 20005:
					return new Cp20005Encoding();
				case 20105:
					return new Cp20105Encoding();
				case 20106:
					return new Cp20106Encoding();
				case 20107:
					return new Cp20107Encoding();
				case 20108:
					return new Cp20108Encoding();
				case 20127:
					return getAscii();
				case 20261:
					return new Cp20261Encoding();
				case 20269:
					return new Cp20269Encoding();
				case 20273:
					return new Cp20273Encoding();
				case 20277:
					return new Cp20277Encoding();
				case 20278:
					return new Cp20278Encoding();
				case 20280:
					return new Cp20280Encoding();
				case 20284:
					return new Cp20284Encoding();
				case 20285:
					return new Cp20285Encoding();
				case 20290:
					return new Cp20290Encoding();
				case 20297:
					return new Cp20297Encoding();
				case 20420:
					return new Cp20420Encoding();
				case 20423:
					return new Cp20423Encoding();
				case 20424:
					return new Cp20424Encoding();
				case 20833:
					return new Cp20833Encoding();
				case 20838:
					return new Cp20838Encoding();
				case 20866:
					return new Cp20866Encoding();
				case 20871:
					return new Cp20871Encoding();
				case 20880:
					return new Cp20880Encoding();
				case 20905:
					return new Cp20905Encoding();
				case 20924:
					return new Cp20924Encoding();
				case 20932:
					return new Cp20932Encoding();
				case 20936:
					return new Cp20936Encoding();
				case 20949:
					return new Cp20949Encoding();
				case 21025:
					return new Cp21025Encoding();
				case 21866:
					return new Cp21866Encoding();
				case 28591:
					return getIso88591();
				case 28592:
					return new Cp28592Encoding();
				case 28593:
					return new Cp28593Encoding();
				case 28594:
					return new Cp28594Encoding();
				case 28595:
					return new Cp28595Encoding();
				case 28596:
					return new Cp28596Encoding();
				case 28597:
					return new Cp28597Encoding();
				case 28598:
					return new Cp28598Encoding();
				case 28599:
					return new Cp28599Encoding();
				case 28603:
					return new Cp28603Encoding();
				case 28605:
					return new Cp28605Encoding();
				case 29001:
					return new Cp29001Encoding();
				case 38598:
					return new Cp38598Encoding();
				case 50220:
					return new Cp50220Encoding();
				case 50221:
					return new Cp50221Encoding();
				case 50222:
					return new Cp50222Encoding();
				case 50225:
					return new Cp50225Encoding();
				case 50227:
					return new Cp50227Encoding();
				case 51932:
					return new EucJpEncoding();
				case 51936:
					return new Cp51936Encoding();
				case 51949:
					return new Cp51949Encoding();
				case 52936:
					return new HzEncoding();
				case 54936:
					return new Cp54936Encoding();
				case 57002:
					return new Cp57002Encoding();
				case 57003:
					return new Cp57003Encoding();
				case 57004:
					return new Cp57004Encoding();
				case 57005:
					return new Cp57005Encoding();
				case 57006:
					return new Cp57006Encoding();
				case 57007:
					return new Cp57007Encoding();
				case 57008:
					return new Cp57008Encoding();
				case 57009:
					return new Cp57009Encoding();
				case 57010:
					return new Cp57010Encoding();
				case 57011:
					return new Cp57011Encoding();
				case 65000:
					return getUtf7();
				case 65001:
					return getUtf8();
				default:
					// Only here does a provider-backed codec get stored in cacheById, so a second
					// request for the same number is served by the fast path at the top.
					final CodePageProvider provider = (CodePageProvider) providersById.get(codePage);
					if (provider != null) {
						result = new JavaCharsetCodec(provider);
						cacheById.put(codePage, result);
						return result;
					}
					// The number is in range but has neither a case nor a provider, so
					// NotSupportedException is thrown with the number formatted into the message.
					throw new NotSupportedException(StringHelper.format(ResourceStrings.getString(""), codePage));
				}
			}
		}
	}

	/**
	 * Creates a copy of this instance.
	 * 
	 * @return A copy of this instance.
	 */
	@Override
	public Object deepClone() {
		// Gets a copy through cloneObject and clears frozen, so setEncoderFallback works on the
		// result.
		final CodePage copy = (CodePage) cloneObject();
		copy.frozen = false;
		return copy;
	}

	/**
	 * static CodePage getCodePageWithFallback(int codePage, EncoderExceptionFallback encoderFallbackValue,
	 * DecoderExceptionFallback2 decoderFallbackValue) Returns a CodePage instance with same properties as
	 * codePage but configured with the specified fallback objects.
	 * 
	 * @param codePage
	 *            Code Page number.
	 * @param encoderFallbackValue
	 *            Fallback instance stored as the decoder fallback of the resulting object.
	 * @param decoderFallbackValue
	 *            Fallback instance stored as the encoder fallback of the resulting object.
	 * @return CodePage instance specific to codePage and the given fallbacks.
	 */
	public static CodePage getCodePageWithFallback(int codePage, EncoderExceptionFallback encoderFallbackValue, DecoderExceptionFallback2 decoderFallbackValue) {
		// Both fallbacks are required before any lookup. An invalid number still fails later
		// inside getCodePage.
		if (encoderFallbackValue == null) {
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}
		if (decoderFallbackValue == null) {
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}
		// The copy comes from deepClone of the instance that getCodePage returns, so it is already
		// unfrozen.
		final Object cloned = getCodePage(codePage).deepClone();
		final CodePage result = (cloned instanceof CodePage) ? (CodePage) cloned : null;
		// The argument names are crossed on purpose to match the field types. The
		// DecoderExceptionFallback2 argument becomes encoderFallback and the
		// EncoderExceptionFallback argument becomes decoderFallback.
		result.frozen = false;
		result.encoderFallback = decoderFallbackValue;
		result.decoderFallback = encoderFallbackValue;
		return result;
	}

	/**
	 * Returns the cached code page info objects.
	 * 
	 * @return Array with CodePage info object instances.
	 */
	public static CodePageInfo[] getCodePageInfos() {
		// Builds one CodePageInfo per number listed in ids on the first call and returns that same
		// array afterwards.
		if (codePageInfos == null) {
			final int[] ids = {};
			codePageInfos = new CodePageInfo[ids.length];
			for (int i = 0; i < ids.length; i++) {
				codePageInfos[i] = new CodePageInfo(ids[i]);
			}
		}
		return codePageInfos;
	}

	/**
	 * static CodePage getCodePageByName(String name) Gets code page by name of language encoding.
	 * 
	 * @param name
	 *            Name of encoding.
	 * @return CodePage instance for given code page name.
	 * @throws ArgumentException
	 *             Given code page name is empty or was not found.
	 */
	public static CodePage getCodePageByName(String name) {
		CodePage codePage;
		// Null or empty names skip every lookup and fall to the final ArgumentException.
		if (name != null && name.length() > 0) {
			codePage = null;
			int cp = 0;
			// First pass walks knownNames. An Integer updates the current number, and each string
			// is compared with the input after lower-casing it and turning every '-' into '_'. For
			// example, "UTF-8" is compared as "utf_8". The comparison is exact, so a stored entry
			// must already be in that normalized form to match.
			for (Object s : knownNames) {
				if (s instanceof Integer) {
					cp = (int) s;
				} else if (((String) s).equals(name.toLowerCase().replace('-', '_'))) {
					codePage = getCodePage(cp);
					return codePage;
				}
			}
			// Second pass uses the web-name map, which ignores case but does not apply the '-' to
			// '_' rewrite.
			final CodePageProvider info = (CodePageProvider) providersByWebName.get(name);
			if (info != null) {
				return getCodePage(info.getCodePage());
			}
			// Last pass uses the alias names collected in the static block. They also ignore case,
			// but the input is not trimmed here.
			if (codePageByName.containsKey(name)) {
				return getCodePage(((Integer) codePageByName.get(name)).intValue());
			}
			// No table knew the name, so the ArgumentException names it. getDefault and
			// fromCharset pass this exception on to their callers.
			throw new ArgumentException(StringHelper.format(MessageStrings.decrypt(""), name));
		}
		throw new ArgumentException(MessageStrings.decrypt(""));
	}

	/**
	 * Serves as a hash function for a particular type.
	 * 
	 * @return A hash code for the current Object.
	 */
	@Override
	public int hashCode() {
		// The hash comes from the provider object, not from the number and fallbacks that equals
		// compares. Two equal instances hash alike only when they hold providers with equal hash
		// codes.
		return info.hashCode();
	}

	public int getMaxByteCount(int charCount) {
		// Multiplies by the Java encoder's maxBytesPerChar and truncates the result to int. For
		// example, 10 chars at 3.0 bytes per char gives 30. It builds a new CharsetEncoder each
		// time, so it inherits any IllegalStateException from toCharset.
		return (int) (charCount * createEncoder().maxBytesPerChar());
	}

	public int getMaxCharCount(int byteCount) {
		// Multiplies by the Java decoder's maxCharsPerByte and truncates the result to int. For
		// example, 8 bytes at 1.0 gives 8. Like getMaxByteCount, it needs a resolvable Charset.
		return (int) (byteCount * createDecoder().maxCharsPerByte());
	}

	public byte[] getPreamble() {
		// The base implementation returns a new empty array on every call, so callers may modify
		// the result freely.
		return new byte[0];
	}

	public String getString(byte[] bytes, int index, int count) {
		// Decodes the range with decode and wraps the chars in a String, so subclasses only need
		// to implement the abstract pair.
		return StringHelper.fromChars(decode(bytes, index, count));
	}

	public String getString(byte[] bytes) {
		// Null is rejected here. A bad index or count is left to the subclass's getCharCount and
		// getChars.
		if (bytes == null) {
			throw new ArgumentNullException(MessageStrings.decrypt(""));
		}
		return this.getString(bytes, 0, bytes.length);
	}

	public String getWebName() {
		// Prefers the value copied at construction and asks the provider only when that field is
		// null.
		String id = webName;
		if (id == null) {
			id = info.getWebName();
		}
		return id;
	}

	public int getCodePageNumber() {
		return codePage;
	}

	public String getHeaderName() {
		// No constructor in this class sets headerName, so unless a subclass assigns it, the
		// provider's header name is returned.
		String id = headerName;
		if (id == null) {
			id = info.getHeaderName();
		}
		return id;
	}

	public String getBodyName() {
		return bodyName;
	}

	/**
	 * Gets code page (language encoding) display name.
	 * 
	 * @return Display name.
	 */
	public String getDisplayName() {
		return displayName;
	}

	public int getVariant() {
		return variant;
	}

	/**
	 * static CodePage getAscii() Retrieves cached CodePage instance which
	 * represents ascii encoding.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getAscii() {
		// Double-checked lazy initialization. The volatile field lets a thread that sees a
		// non-null value skip the lock, and the second check stops two threads from both creating
		// an instance. The instance is also stored in cacheById under 20127 so getCodePage finds
		// it on its fast path.
		if (ascii == null) {
			synchronized (lock) {
				if (ascii == null) {
					ascii = new AsciiEncoding();
					cacheById.put(20127, ascii);
				}
			}
		}
		return ascii;
	}

	/**
	 * static CodePage getUnicodeBig() Retrieves cached CodePage instance which
	 * represents UnicodeBig encoding. This property is a shortcut for
	 * code page 1201.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getUnicodeBig() {
		if (unicodeBig == null) {
			synchronized (lock) {
				if (unicodeBig == null) {
					// Cached under whatever number the new instance reports, not under a fixed
					// constant as the other getters do.
					unicodeBig = new Utf16Encoding(true, true);
					cacheById.put(unicodeBig.getCodePageNumber(), unicodeBig);
				}
			}
		}
		return unicodeBig;
	}

	/**
	 * static CodePage getDefault() Retrieves cached CodePage instance which
	 * represents default encoding of a system.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getDefault() {
		if (defaultCodePage == null) {
			synchronized (lock) {
				if (defaultCodePage == null) {
					// Resolves the JVM default charset name through getCodePageByName, which may
					// call getCodePage and re-enter this lock. If the name is unknown, the
					// ArgumentException propagates and the field stays null, so the next call
					// tries again.
					defaultCodePage = getCodePageByName(Charset.defaultCharset().name());
					// Stored under the number it resolved to, which can be an existing key such as
					// 65001. Later getCodePage calls for that number then return this object.
					cacheById.put(defaultCodePage.getCodePageNumber(), defaultCodePage);
				}
			}
		}
		return defaultCodePage;
	}

	private static CodePage getIso88591() {
		if (iso88591 == null) {
			synchronized (lock) {
				if (iso88591 == null) {
					// Created under the lock and cached as 28591. Only getCodePage reaches it,
					// because this getter is private.
					iso88591 = new Iso88591Encoding();
					cacheById.put(28591, iso88591);
				}
			}
		}
		return iso88591;
	}

	/**
	 * static CodePage getUtf7() Retrieves cached CodePage instance which
	 * represents UTF-7 encoding. This property is a shortcut for code page
	 * 65000.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getUtf7() {
		if (utf7 == null) {
			synchronized (lock) {
				if (utf7 == null) {
					utf7 = new Utf7Encoding();
					cacheById.put(65000, utf7);
				}
			}
		}
		return utf7;
	}

	/**
	 * static CodePage getUtf8() Retrieves cached CodePage instance which
	 * represents UTF-8 encoding with BOM bytes. This property is a shortcut for
	 * code page 65001.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getUtf8() {
		if (utf8 == null) {
			synchronized (lock) {
				if (utf8 == null) {
					utf8 = new Utf8Encoding(true);
					// Frozen is forced to true after construction, whatever the constructor set,
					// so the shared UTF-8 instance rejects fallback changes.
					utf8.frozen = true;
					cacheById.put(65001, utf8);
				}
			}
		}
		return utf8;
	}

	/**
	 * static CodePage getUtf8NoBom() Retrieves cached CodePage instance which
	 * represents UTF-8 encoding without BOM bytes.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getUtf8NoBom() {
		if (utf8NoBom == null) {
			synchronized (lock) {
				if (utf8NoBom == null) {
					// This instance is never put into cacheById, so getCodePage(65001) returns the
					// getUtf8 instance and never this one.
					utf8NoBom = new Utf8Encoding(false, false);
				}
			}
		}
		return utf8NoBom;
	}

	/**
	 * static CodePage getUnicodeLittle() Retrieves cached CodePage instance
	 * which represents UnicodeLittle encoding. This property is
	 * shortcut for code page 1200.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getUnicodeLittle() {
		if (unicodeLittle == null) {
			synchronized (lock) {
				if (unicodeLittle == null) {
					// Stored under 1200, the number getCodePage maps to this getter.
					unicodeLittle = new Utf16Encoding(false, true);
					cacheById.put(1200, unicodeLittle);
				}
			}
		}
		return unicodeLittle;
	}

	/**
	 * static CodePage getUtf32() Retrieves cached CodePage instance which
	 * represents UTF-32 (Little Endian) encoding. This property is a shortcut
	 * for code page 12000.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getUtf32() {
		if (utf32 == null) {
			synchronized (lock) {
				if (utf32 == null) {
					// Stored under 12000, so later getCodePage calls for that number are served
					// from the cache.
					utf32 = new Utf32Encoding(false, true);
					cacheById.put(12000, utf32);
				}
			}
		}
		return utf32;
	}

	/**
	 * static CodePage getUtf32Be() Retrieves cached CodePage instance which
	 * represents UTF-32 (Big Endian) encoding.This property is a shortcut for
	 * code page 12001.
	 * 
	 * @return CodePage instance.
	 */
	public static CodePage getUtf32Be() {
		if (utf32Be == null) {
			synchronized (lock) {
				if (utf32Be == null) {
					// Stored under 12001, matching the case in getCodePage that calls this getter.
					utf32Be = new Utf32Encoding(true, true);
					cacheById.put(12001, utf32Be);
				}
			}
		}
		return utf32Be;
	}

	protected Object cloneObject() {
		// Turns the checked CloneNotSupportedException into an unchecked IllegalStateException, so
		// deepClone needs no throws clause.
		try {
			return clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Gets the target through getCodePage rather than Object.clone, then copies variant,
		// frozen, charset and info onto it. The fallbacks are not copied; the returned object
		// keeps whatever fallbacks it already had.
		final CodePage copy = getCodePage(this.codePage);
		copy.variant = variant;
		copy.frozen = frozen;
		copy.charset = charset;
		copy.info = info;
		return copy;
	}

	/**
	 * @return CharsetDecoder
	 */
	protected CharsetDecoder createDecoder() {
		// Malformed and unmappable input are replaced rather than raising errors, using a
		// replacement string from the resources. This decoder serves only getMaxCharCount here, so
		// only its maxCharsPerByte is read.
		final CharsetDecoder decoder = toCharset(this).newDecoder();
		decoder.onMalformedInput(CodingErrorAction.REPLACE);
		decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
		decoder.replaceWith(ResourceStrings.getString(""));
		return decoder;
	}

	/**
	 * @return CharsetEncoder
	 */
	protected CharsetEncoder createEncoder() {
		// Both error actions are REPLACE with the charset's default replacement bytes.
		// getMaxByteCount reads only maxBytesPerChar from it.
		final CharsetEncoder encoder = toCharset(this).newEncoder();
		encoder.onMalformedInput(CodingErrorAction.REPLACE);
		encoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
		return encoder;
	}

	public static CodePage fromCharset(Charset charset) {
		// A null charset yields null rather than an exception. Any other charset is resolved by
		// its display name, and an unknown name throws ArgumentException.
		if (charset == null) {
			return null;
		} else {
			return getCodePageByName(charset.displayName());
		}
	}

	/**
	 *
	 * @param codePage
	 * @return Charset
	 */
	public static Charset toCharset(CodePage codePage) {
		// A null argument returns null. Otherwise the Charset is looked up once from the
		// provider's alias and stored in the instance's charset field, so later calls and clones
		// reuse it.
		if (codePage == null) {
			return null;
		} else if (codePage.charset != null) {
			return codePage.charset;
		}
		try {
			// Charset.forName throws IllegalArgumentException subtypes for illegal or unsupported
			// names. Those are wrapped in IllegalStateException with the code page number added to
			// the message.
			codePage.charset = Charset.forName(codePage.info.getAlias());
		} catch (IllegalArgumentException e) {
			throw new IllegalStateException(ExceptionStrings.decrypt("") + codePage.getCodePageNumber(), e);
		}
		return codePage.charset;
	}

}
