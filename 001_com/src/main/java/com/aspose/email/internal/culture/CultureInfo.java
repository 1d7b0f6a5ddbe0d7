/*
 * Represents a culture, identified by a name and a numeric lcid, and supplies its date/time
 * formats, calendar and text data. The static tables map names to lcids and lcids to TextInfoData.
 * Every constructor resolves the name and lcid against those tables, checks the lcid with
 * isValidLcid, and then loads format and calendar data from FormatTable in initFromLcid. Other
 * data (text info, culture data, calendars, name info, the Java Locale) is created lazily on first
 * request and then cached in instance fields. getByName adds a process-wide cache guarded by
 * cacheLock, while forName and the public constructors always build new instances.
 */
package com.aspose.email.internal.culture;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.internal.metadata.FormatTable;
import com.aspose.email.internal.metadata.ResourceInfo;
import com.aspose.email.internal.reflection.TypeCasts;
import com.aspose.email.internal.threading.ThreadInfo;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class CultureInfo implements DeepCloneable, IFormatProvider, Cloneable {
	/**
	 * Cache for getByName, keyed by the lowercased requested name; it is only read or written
	 * while holding cacheLock.
	 */
	private static HashMap cacheByName = new HashMap();
	private static HashMap cacheByLcid = new HashMap();
	/**
	 * Monitor that serialises access to both caches, so a lookup followed by the two puts happens
	 * as one step.
	 */
	private static Object cacheLock = new Object();
	/**
	 * Filled in initFromLcid, or on demand by getCultureData if it is still null; copy shares this
	 * reference rather than duplicating it.
	 */
	private Decoder cultureData;
	/**
	 * Lazily filled by getCalendars from FormatTable.e; included in hashCode only once it has been
	 * loaded.
	 */
	private Decoder[] cultureDataList;
	TextInfo textInfo = null;
	NameInfo nameInfo;
	private String name;
	private Boolean userOverride;

	private boolean invariant = false;
	private boolean usesCultureData = true;

	/**
	 * Cache for toLocale, built the first time a Locale is requested for this instance and reused
	 * afterwards.
	 */
	private java.util.Locale javaLocale = null;
	private DateTimeFormatInfo formatInfo = null;
	/**
	 * Boxed so it can be compared by value in hashCode and equals; -1 only survives on instances
	 * made by the private constructor before copy assigns it.
	 */
	private Integer lcid = -1;
	private CultureInfo2 calendarData;
	/**
	 * Starts true but is overwritten by isSpecialLcid in initFromLcid, so a fully constructed
	 * instance holds the computed value.
	 */
	private boolean isSpecial = true;

	/**
	 * Shared instance built once at the end of the static block and returned by getInvariant; only
	 * this instance has the invariant flag set.
	 */
	private static CultureInfo invariantInstance;

	/**
	 * Primary name-to-lcid table; several names may map to the same lcid, so reverse lookups must
	 * scan the entries.
	 */
	private static java.util.HashMap<String, Integer> lcidByName = new java.util.HashMap<String, Integer>();

	/**
	 * Set of all lcids present in lcidByName, used by lookupName as a quick membership test before
	 * its linear scan.
	 */
	private static java.util.HashSet<Integer> lcids;

	/**
	 * Per-lcid text data created by registerLcid; getTextInfo reads it and fails with a
	 * NullPointerException when an lcid has no entry.
	 */
	private static java.util.HashMap<Integer, TextInfoData> lcidDataMap;

	static {
		lcidByName.put("", 127);
		lcidByName.put(StringTable.C(""), 54);
		lcidByName.put(StringTable.C(""), 1078);
		lcidByName.put(StringTable.C(""), 1118);
		lcidByName.put(StringTable.C(""), 1);
		lcidByName.put(StringTable.C(""), 14337);
		lcidByName.put(StringTable.C(""), 15361);
		lcidByName.put(StringTable.C(""), 5121);
		lcidByName.put(StringTable.C(""), 3073);
		lcidByName.put(StringTable.C(""), 2049);
		lcidByName.put(StringTable.C(""), 11265);
		lcidByName.put(StringTable.C(""), 13313);
		lcidByName.put(StringTable.C(""), 12289);
		lcidByName.put(StringTable.C(""), 4097);
		lcidByName.put(StringTable.C(""), 6145);
		lcidByName.put(StringTable.C(""), 1146);
		lcidByName.put(StringTable.C(""), 8193);
		lcidByName.put(StringTable.C(""), 16385);
		lcidByName.put(StringTable.C(""), 1025);
		lcidByName.put(StringTable.C(""), 10241);
		lcidByName.put(StringTable.C(""), 7169);
		lcidByName.put(StringTable.C(""), 9217);
		lcidByName.put(StringTable.C(""), 1101);
		lcidByName.put(StringTable.C(""), 44);
		lcidByName.put(StringTable.C(""), 2092);
		lcidByName.put(StringTable.C(""), 1068);
		lcidByName.put(StringTable.C(""), 1133);
		lcidByName.put(StringTable.C(""), 35);
		lcidByName.put(StringTable.C(""), 1059);
		lcidByName.put(StringTable.C(""), 2);
		lcidByName.put(StringTable.C(""), 1026);
		lcidByName.put(StringTable.C(""), 2117);
		lcidByName.put(StringTable.C(""), 1093);
		lcidByName.put(StringTable.C(""), 1105);
		lcidByName.put(StringTable.C(""), 1150);
		lcidByName.put(StringTable.C(""), 8218);
		lcidByName.put(StringTable.C(""), 5146);
		lcidByName.put(StringTable.C(""), 3);
		lcidByName.put(StringTable.C(""), 1027);
		lcidByName.put(StringTable.C(""), 1155);
		lcidByName.put(StringTable.C(""), 5);
		lcidByName.put(StringTable.C(""), 1029);
		lcidByName.put(StringTable.C(""), 1106);
		lcidByName.put(StringTable.C(""), 6);
		lcidByName.put(StringTable.C(""), 1030);
		lcidByName.put(StringTable.C(""), 7);
		lcidByName.put(StringTable.C(""), 3079);
		lcidByName.put(StringTable.C(""), 2055);
		lcidByName.put(StringTable.C(""), 1031);
		lcidByName.put(StringTable.C(""), 5127);
		lcidByName.put(StringTable.C(""), 4103);
		lcidByName.put(StringTable.C(""), 2094);
		lcidByName.put(StringTable.C(""), 101);
		lcidByName.put(StringTable.C(""), 1125);
		lcidByName.put(StringTable.C(""), 8);
		lcidByName.put(StringTable.C(""), 1032);
		lcidByName.put(StringTable.C(""), 9);
		lcidByName.put(StringTable.C(""), 9225);
		lcidByName.put(StringTable.C(""), 3081);
		lcidByName.put(StringTable.C(""), 10249);
		lcidByName.put(StringTable.C(""), 4105);
		lcidByName.put(StringTable.C(""), 2057);
		lcidByName.put(StringTable.C(""), 6153);
		lcidByName.put(StringTable.C(""), 16393);
		lcidByName.put(StringTable.C(""), 8201);
		lcidByName.put(StringTable.C(""), 17417);
		lcidByName.put(StringTable.C(""), 5129);
		lcidByName.put(StringTable.C(""), 13321);
		lcidByName.put(StringTable.C(""), 18441);
		lcidByName.put(StringTable.C(""), 11273);
		lcidByName.put(StringTable.C(""), 1033);
		lcidByName.put(StringTable.C(""), 7177);
		lcidByName.put(StringTable.C(""), 12297);
		lcidByName.put(StringTable.C(""), 10);
		lcidByName.put(StringTable.C(""), 11274);
		lcidByName.put(StringTable.C(""), 16394);
		lcidByName.put(StringTable.C(""), 13322);
		lcidByName.put(StringTable.C(""), 9226);
		lcidByName.put(StringTable.C(""), 5130);
		lcidByName.put(StringTable.C(""), 7178);
		lcidByName.put(StringTable.C(""), 12298);
		lcidByName.put(StringTable.C(""), 3082);
		lcidByName.put(StringTable.C(""), 4106);
		lcidByName.put(StringTable.C(""), 18442);
		lcidByName.put(StringTable.C(""), 2058);
		lcidByName.put(StringTable.C(""), 19466);
		lcidByName.put(StringTable.C(""), 6154);
		lcidByName.put(StringTable.C(""), 10250);
		lcidByName.put(StringTable.C(""), 20490);
		lcidByName.put(StringTable.C(""), 15370);
		lcidByName.put(StringTable.C(""), 17418);
		lcidByName.put(StringTable.C(""), 21514);
		lcidByName.put(StringTable.C(""), 14346);
		lcidByName.put(StringTable.C(""), 8202);
		lcidByName.put(StringTable.C(""), 37);
		lcidByName.put(StringTable.C(""), 1061);
		lcidByName.put(StringTable.C(""), 45);
		lcidByName.put(StringTable.C(""), 1069);
		lcidByName.put(StringTable.C(""), 41);
		lcidByName.put(StringTable.C(""), 1065);
		lcidByName.put(StringTable.C(""), 11);
		lcidByName.put(StringTable.C(""), 1035);
		lcidByName.put(StringTable.C(""), 1124);
		lcidByName.put(StringTable.C(""), 56);
		lcidByName.put(StringTable.C(""), 1080);
		lcidByName.put(StringTable.C(""), 12);
		lcidByName.put(StringTable.C(""), 2060);
		lcidByName.put(StringTable.C(""), 3084);
		lcidByName.put(StringTable.C(""), 4108);
		lcidByName.put(StringTable.C(""), 1036);
		lcidByName.put(StringTable.C(""), 5132);
		lcidByName.put(StringTable.C(""), 6156);
		lcidByName.put(StringTable.C(""), 1122);
		lcidByName.put(StringTable.C(""), 2108);
		lcidByName.put(StringTable.C(""), 1169);
		lcidByName.put(StringTable.C(""), 86);
		lcidByName.put(StringTable.C(""), 1110);
		lcidByName.put(StringTable.C(""), 1156);
		lcidByName.put(StringTable.C(""), 71);
		lcidByName.put(StringTable.C(""), 1095);
		lcidByName.put(StringTable.C(""), 1128);
		lcidByName.put(StringTable.C(""), 13);
		lcidByName.put(StringTable.C(""), 1037);
		lcidByName.put(StringTable.C(""), 57);
		lcidByName.put(StringTable.C(""), 1081);
		lcidByName.put(StringTable.C(""), 26);
		lcidByName.put(StringTable.C(""), 4122);
		lcidByName.put(StringTable.C(""), 1050);
		lcidByName.put(StringTable.C(""), 1070);
		lcidByName.put(StringTable.C(""), 14);
		lcidByName.put(StringTable.C(""), 1038);
		lcidByName.put(StringTable.C(""), 43);
		lcidByName.put(StringTable.C(""), 1067);
		lcidByName.put(StringTable.C(""), 33);
		lcidByName.put(StringTable.C(""), 1057);
		lcidByName.put(StringTable.C(""), 1136);
		lcidByName.put(StringTable.C(""), 1144);
		lcidByName.put(StringTable.C(""), 15);
		lcidByName.put(StringTable.C(""), 1039);
		lcidByName.put(StringTable.C(""), 16);
		lcidByName.put(StringTable.C(""), 2064);
		lcidByName.put(StringTable.C(""), 1040);
		lcidByName.put(StringTable.C(""), 1117);
		lcidByName.put(StringTable.C(""), 2141);
		lcidByName.put(StringTable.C(""), 17);
		lcidByName.put(StringTable.C(""), 1041);
		lcidByName.put(StringTable.C(""), 55);
		lcidByName.put(StringTable.C(""), 1079);
		lcidByName.put(StringTable.C(""), 63);
		lcidByName.put(StringTable.C(""), 1087);
		lcidByName.put(StringTable.C(""), 1135);
		lcidByName.put(StringTable.C(""), 1107);
		lcidByName.put(StringTable.C(""), 75);
		lcidByName.put(StringTable.C(""), 1099);
		lcidByName.put(StringTable.C(""), 18);
		lcidByName.put(StringTable.C(""), 87);
		lcidByName.put(StringTable.C(""), 1111);
		lcidByName.put(StringTable.C(""), 1042);
		lcidByName.put(StringTable.C(""), 64);
		lcidByName.put(StringTable.C(""), 1088);
		lcidByName.put(StringTable.C(""), 1134);
		lcidByName.put(StringTable.C(""), 1108);
		lcidByName.put(StringTable.C(""), 39);
		lcidByName.put(StringTable.C(""), 1063);
		lcidByName.put(StringTable.C(""), 38);
		lcidByName.put(StringTable.C(""), 1062);
		lcidByName.put(StringTable.C(""), 1153);
		lcidByName.put(StringTable.C(""), 47);
		lcidByName.put(StringTable.C(""), 1071);
		lcidByName.put(StringTable.C(""), 1100);
		lcidByName.put(StringTable.C(""), 80);
		lcidByName.put(StringTable.C(""), 1104);
		lcidByName.put(StringTable.C(""), 2128);
		lcidByName.put(StringTable.C(""), 1148);
		lcidByName.put(StringTable.C(""), 78);
		lcidByName.put(StringTable.C(""), 1102);
		lcidByName.put(StringTable.C(""), 62);
		lcidByName.put(StringTable.C(""), 2110);
		lcidByName.put(StringTable.C(""), 1086);
		lcidByName.put(StringTable.C(""), 1082);
		lcidByName.put(StringTable.C(""), 1044);
		lcidByName.put(StringTable.C(""), 1121);
		lcidByName.put(StringTable.C(""), 19);
		lcidByName.put(StringTable.C(""), 2067);
		lcidByName.put(StringTable.C(""), 1043);
		lcidByName.put(StringTable.C(""), 2068);
		lcidByName.put(StringTable.C(""), 20);
		lcidByName.put(StringTable.C(""), 1132);
		lcidByName.put(StringTable.C(""), 1132);
		lcidByName.put(StringTable.C(""), 1154);
		lcidByName.put(StringTable.C(""), 1096);
		lcidByName.put(StringTable.C(""), 70);
		lcidByName.put(StringTable.C(""), 1094);
		lcidByName.put(StringTable.C(""), 21);
		lcidByName.put(StringTable.C(""), 1045);
		lcidByName.put(StringTable.C(""), 1164);
		lcidByName.put(StringTable.C(""), 1123);
		lcidByName.put(StringTable.C(""), 22);
		lcidByName.put(StringTable.C(""), 1046);
		lcidByName.put(StringTable.C(""), 2070);
		lcidByName.put(StringTable.C(""), 1158);
		lcidByName.put(StringTable.C(""), 1131);
		lcidByName.put(StringTable.C(""), 2155);
		lcidByName.put(StringTable.C(""), 3179);
		lcidByName.put(StringTable.C(""), 1047);
		lcidByName.put(StringTable.C(""), 24);
		lcidByName.put(StringTable.C(""), 1048);
		lcidByName.put(StringTable.C(""), 25);
		lcidByName.put(StringTable.C(""), 1049);
		lcidByName.put(StringTable.C(""), 1159);
		lcidByName.put(StringTable.C(""), 79);
		lcidByName.put(StringTable.C(""), 1157);
		lcidByName.put(StringTable.C(""), 1103);
		lcidByName.put(StringTable.C(""), 3131);
		lcidByName.put(StringTable.C(""), 1083);
		lcidByName.put(StringTable.C(""), 2107);
		lcidByName.put(StringTable.C(""), 1115);
		lcidByName.put(StringTable.C(""), 27);
		lcidByName.put(StringTable.C(""), 1051);
		lcidByName.put(StringTable.C(""), 36);
		lcidByName.put(StringTable.C(""), 1060);
		lcidByName.put(StringTable.C(""), 6203);
		lcidByName.put(StringTable.C(""), 7227);
		lcidByName.put(StringTable.C(""), 4155);
		lcidByName.put(StringTable.C(""), 5179);
		lcidByName.put(StringTable.C(""), 9275);
		lcidByName.put(StringTable.C(""), 8251);
		lcidByName.put(StringTable.C(""), 28);
		lcidByName.put(StringTable.C(""), 1052);
		lcidByName.put(StringTable.C(""), 31770);
		lcidByName.put(StringTable.C(""), 7194);
		lcidByName.put(StringTable.C(""), 3098);
		lcidByName.put(StringTable.C(""), 12314);
		lcidByName.put(StringTable.C(""), 10266);
		lcidByName.put(StringTable.C(""), 6170);
		lcidByName.put(StringTable.C(""), 2074);
		lcidByName.put(StringTable.C(""), 11290);
		lcidByName.put(StringTable.C(""), 9242);
		lcidByName.put(StringTable.C(""), 29);
		lcidByName.put(StringTable.C(""), 2077);
		lcidByName.put(StringTable.C(""), 1053);
		lcidByName.put(StringTable.C(""), 65);
		lcidByName.put(StringTable.C(""), 1089);
		lcidByName.put(StringTable.C(""), 90);
		lcidByName.put(StringTable.C(""), 1114);
		lcidByName.put(StringTable.C(""), 73);
		lcidByName.put(StringTable.C(""), 1097);
		lcidByName.put(StringTable.C(""), 74);
		lcidByName.put(StringTable.C(""), 1098);
		lcidByName.put(StringTable.C(""), 1064);
		lcidByName.put(StringTable.C(""), 30);
		lcidByName.put(StringTable.C(""), 1054);
		lcidByName.put(StringTable.C(""), 1090);
		lcidByName.put(StringTable.C(""), 1074);
		lcidByName.put(StringTable.C(""), 31);
		lcidByName.put(StringTable.C(""), 1055);
		lcidByName.put(StringTable.C(""), 68);
		lcidByName.put(StringTable.C(""), 1092);
		lcidByName.put(StringTable.C(""), 2143);
		lcidByName.put(StringTable.C(""), 1152);
		lcidByName.put(StringTable.C(""), 34);
		lcidByName.put(StringTable.C(""), 1058);
		lcidByName.put(StringTable.C(""), 32);
		lcidByName.put(StringTable.C(""), 1056);
		lcidByName.put(StringTable.C(""), 67);
		lcidByName.put(StringTable.C(""), 2115);
		lcidByName.put(StringTable.C(""), 1091);
		lcidByName.put(StringTable.C(""), 42);
		lcidByName.put(StringTable.C(""), 1066);
		lcidByName.put(StringTable.C(""), 1160);
		lcidByName.put(StringTable.C(""), 1076);
		lcidByName.put(StringTable.C(""), 1130);
		lcidByName.put(StringTable.C(""), 4);
		lcidByName.put(StringTable.C(""), 31748);
		lcidByName.put(StringTable.C(""), 2052);
		lcidByName.put(StringTable.C(""), 3076);
		lcidByName.put(StringTable.C(""), 5124);
		lcidByName.put(StringTable.C(""), 4100);
		lcidByName.put(StringTable.C(""), 1028);
		lcidByName.put(StringTable.C(""), 1077);

		// Built after the name table is complete; duplicate lcid values collapse, so this set can
		// be smaller than the number of names.
		lcids = new HashSet<Integer>(lcidByName.values());
		// Must exist before the registerLcid calls below, because each call writes into this map.
		lcidDataMap = new HashMap<Integer, TextInfoData>();
		// Each call stores the listed values and the separator character under the lcid given
		// first, for example 1033 gets 1252, 37, 10000, 437 and ','.
		registerLcid(127, 1252, 37, 10000, 437, ',', false);
		registerLcid(54, 1252, 500, 10000, 850, ',', false);
		registerLcid(1078, 1252, 500, 10000, 850, ',', false);
		registerLcid(1118, 0, 500, 2, 1, '\u1363', false);
		registerLcid(1, 1256, 20420, 10004, 720, ';', true);
		registerLcid(14337, 1256, 20420, 10004, 720, ';', true);
		registerLcid(15361, 1256, 20420, 10004, 720, ';', true);
		registerLcid(5121, 1256, 20420, 10004, 720, ';', true);
		registerLcid(3073, 1256, 20420, 10004, 720, ';', true);
		registerLcid(2049, 1256, 20420, 10004, 720, ';', true);
		registerLcid(11265, 1256, 20420, 10004, 720, ';', true);
		registerLcid(13313, 1256, 20420, 10004, 720, ';', true);
		registerLcid(12289, 1256, 20420, 10004, 720, ';', true);
		registerLcid(4097, 1256, 20420, 10004, 720, ';', true);
		registerLcid(6145, 1256, 20420, 10004, 720, ';', true);
		registerLcid(1146, 1252, 20284, 10000, 850, ',', false);
		registerLcid(8193, 1256, 20420, 10004, 720, ';', true);
		registerLcid(16385, 1256, 20420, 10004, 720, ';', true);
		registerLcid(1025, 1256, 20420, 10004, 720, ';', true);
		registerLcid(10241, 1256, 20420, 10004, 720, ';', true);
		registerLcid(7169, 1256, 20420, 10004, 720, ';', true);
		registerLcid(9217, 1256, 20420, 10004, 720, ';', true);
		registerLcid(1101, 0, 500, 2, 1, ',', false);
		registerLcid(44, 1254, 20905, 10081, 857, ';', false);
		registerLcid(2092, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1068, 1254, 20905, 10081, 857, ';', false);
		registerLcid(1133, 1251, 20880, 10007, 866, ';', false);
		registerLcid(35, 1251, 500, 10007, 866, ';', false);
		registerLcid(1059, 1251, 500, 10007, 866, ';', false);
		registerLcid(2, 1251, 20420, 10007, 866, ';', false);
		registerLcid(1026, 1251, 20420, 10007, 866, ';', false);
		registerLcid(2117, 0, 500, 2, 1, ',', false);
		registerLcid(1093, 0, 500, 2, 1, ',', false);
		registerLcid(1105, 0, 500, 2, 1, ',', false);
		registerLcid(1150, 1252, 20297, 10000, 850, ';', false);
		registerLcid(8218, 1251, 870, 10082, 855, ';', false);
		registerLcid(5146, 1250, 870, 10082, 852, ';', false);
		registerLcid(3, 1252, 500, 10000, 850, ';', false);
		registerLcid(1027, 1252, 500, 10000, 850, ';', false);
		registerLcid(1155, 1252, 20297, 10000, 850, ';', false);
		registerLcid(5, 1250, 500, 10029, 852, ';', false);
		registerLcid(1029, 1250, 500, 10029, 852, ';', false);
		registerLcid(1106, 1252, 20285, 10000, 850, ',', false);
		registerLcid(6, 1252, 20277, 10000, 850, ';', false);
		registerLcid(1030, 1252, 20277, 10000, 850, ';', false);
		registerLcid(7, 1252, 20273, 10000, 850, ';', false);
		registerLcid(3079, 1252, 20273, 10000, 850, ';', false);
		registerLcid(2055, 1252, 20273, 10000, 850, ';', false);
		registerLcid(1031, 1252, 20273, 10000, 850, ';', false);
		registerLcid(5127, 1252, 20273, 10000, 850, ';', false);
		registerLcid(4103, 1252, 20273, 10000, 850, ';', false);
		registerLcid(2094, 1252, 870, 10000, 850, ';', false);
		registerLcid(101, 0, 500, 2, 1, '\u060c', true);
		registerLcid(1125, 0, 500, 2, 1, '\u060c', true);
		registerLcid(8, 1253, 20273, 10006, 737, ';', false);
		registerLcid(1032, 1253, 20273, 10006, 737, ';', false);
		registerLcid(9, 1252, 37, 10000, 437, ',', false);
		registerLcid(9225, 1252, 500, 10000, 850, ',', false);
		registerLcid(3081, 1252, 500, 10000, 850, ',', false);
		registerLcid(10249, 1252, 500, 10000, 850, ';', false);
		registerLcid(4105, 1252, 37, 10000, 850, ',', false);
		registerLcid(2057, 1252, 20285, 10000, 850, ',', false);
		registerLcid(6153, 1252, 500, 10000, 850, ',', false);
		registerLcid(16393, 1252, 37, 10000, 437, ',', false);
		registerLcid(8201, 1252, 500, 10000, 850, ',', false);
		registerLcid(17417, 1252, 37, 10000, 437, ',', false);
		registerLcid(5129, 1252, 500, 10000, 850, ',', false);
		registerLcid(13321, 1252, 500, 10000, 437, ',', false);
		registerLcid(18441, 1252, 37, 10000, 437, ',', false);
		registerLcid(11273, 1252, 500, 10000, 850, ';', false);
		registerLcid(1033, 1252, 37, 10000, 437, ',', false);
		registerLcid(7177, 1252, 500, 10000, 437, ',', false);
		registerLcid(12297, 1252, 500, 10000, 437, ',', false);
		registerLcid(10, 1252, 20284, 10000, 850, ';', false);
		registerLcid(11274, 1252, 20284, 10000, 850, ',', false);
		registerLcid(16394, 1252, 20284, 10000, 850, ',', false);
		registerLcid(13322, 1252, 20284, 10000, 850, ',', false);
		registerLcid(9226, 1252, 20284, 10000, 850, ',', false);
		registerLcid(5130, 1252, 20284, 10000, 850, ',', false);
		registerLcid(7178, 1252, 20284, 10000, 850, ',', false);
		registerLcid(12298, 1252, 20284, 10000, 850, ',', false);
		registerLcid(3082, 1252, 20284, 10000, 850, ';', false);
		registerLcid(4106, 1252, 20284, 10000, 850, ',', false);
		registerLcid(18442, 1252, 20284, 10000, 850, ',', false);
		registerLcid(2058, 1252, 20284, 10000, 850, ',', false);
		registerLcid(19466, 1252, 20284, 10000, 850, ',', false);
		registerLcid(6154, 1252, 20284, 10000, 850, ',', false);
		registerLcid(10250, 1252, 20284, 10000, 850, ',', false);
		registerLcid(20490, 1252, 20284, 10000, 850, ',', false);
		registerLcid(15370, 1252, 20284, 10000, 850, ',', false);
		registerLcid(17418, 1252, 20284, 10000, 850, ',', false);
		registerLcid(21514, 1252, 20284, 10000, 850, ',', false);
		registerLcid(14346, 1252, 20284, 10000, 850, ',', false);
		registerLcid(8202, 1252, 20284, 10000, 850, ',', false);
		registerLcid(37, 1257, 500, 10029, 775, ';', false);
		registerLcid(1061, 1257, 500, 10029, 775, ';', false);
		registerLcid(45, 1252, 500, 10000, 850, ';', false);
		registerLcid(1069, 1252, 500, 10000, 850, ';', false);
		registerLcid(41, 1256, 20420, 10004, 720, ';', true);
		registerLcid(1065, 1256, 20420, 10004, 720, ';', true);
		registerLcid(11, 1252, 20278, 10000, 850, ';', false);
		registerLcid(1035, 1252, 20278, 10000, 850, ';', false);
		registerLcid(1124, 1252, 500, 10000, 437, ',', false);
		registerLcid(56, 1252, 20277, 10079, 850, ';', false);
		registerLcid(1080, 1252, 20277, 10079, 850, ';', false);
		registerLcid(12, 1252, 20297, 10000, 850, ';', false);
		registerLcid(2060, 1252, 20297, 10000, 850, ';', false);
		registerLcid(3084, 1252, 20297, 10000, 850, ';', false);
		registerLcid(4108, 1252, 20297, 10000, 850, ';', false);
		registerLcid(1036, 1252, 20297, 10000, 850, ';', false);
		registerLcid(5132, 1252, 20297, 10000, 850, ';', false);
		registerLcid(6156, 1252, 20297, 10000, 850, ';', false);
		registerLcid(1122, 1252, 500, 10000, 850, ';', false);
		registerLcid(2108, 1252, 500, 10000, 850, ',', false);
		registerLcid(1169, 1252, 20285, 10000, 850, ',', false);
		registerLcid(86, 1252, 500, 10000, 850, ',', false);
		registerLcid(1110, 1252, 500, 10000, 850, ',', false);
		registerLcid(1156, 1252, 20297, 10000, 850, ';', false);
		registerLcid(71, 0, 500, 2, 1, ',', false);
		registerLcid(1095, 0, 500, 2, 1, ',', false);
		registerLcid(1128, 1252, 37, 10000, 437, ',', false);
		registerLcid(13, 1255, 500, 10005, 862, ',', true);
		registerLcid(1037, 1255, 500, 10005, 862, ',', true);
		registerLcid(57, 0, 500, 2, 1, ',', false);
		registerLcid(1081, 0, 500, 2, 1, ',', false);
		registerLcid(26, 1250, 500, 10082, 852, ';', false);
		registerLcid(4122, 1250, 870, 10082, 852, ';', false);
		registerLcid(1050, 1250, 500, 10082, 852, ';', false);
		registerLcid(1070, 1252, 870, 10000, 850, ';', false);
		registerLcid(14, 1250, 500, 10029, 852, ';', false);
		registerLcid(1038, 1250, 500, 10029, 852, ';', false);
		registerLcid(43, 0, 500, 2, 1, ',', false);
		registerLcid(1067, 0, 500, 2, 1, ',', false);
		registerLcid(33, 1252, 500, 10000, 850, ';', false);
		registerLcid(1057, 1252, 500, 10000, 850, ';', false);
		registerLcid(1136, 1252, 37, 10000, 437, ',', false);
		registerLcid(1144, 0, 500, 2, 1, ',', false);
		registerLcid(15, 1252, 20871, 10079, 850, ';', false);
		registerLcid(1039, 1252, 20871, 10079, 850, ';', false);
		registerLcid(16, 1252, 20280, 10000, 850, ';', false);
		registerLcid(2064, 1252, 500, 10000, 850, ';', false);
		registerLcid(1040, 1252, 20280, 10000, 850, ';', false);
		registerLcid(1117, 0, 500, 2, 1, ',', false);
		registerLcid(2141, 1252, 37, 10000, 437, ',', false);
		registerLcid(17, 932, 20290, 10001, 932, ',', false);
		registerLcid(1041, 932, 20290, 10001, 932, ',', false);
		registerLcid(55, 0, 500, 2, 1, ';', false);
		registerLcid(1079, 0, 500, 2, 1, ';', false);
		registerLcid(63, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1087, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1135, 1252, 20277, 10000, 850, ';', false);
		registerLcid(1107, 0, 500, 2, 1, ',', false);
		registerLcid(75, 0, 500, 2, 1, ',', false);
		registerLcid(1099, 0, 500, 2, 1, ',', false);
		registerLcid(18, 949, 20833, 10003, 949, ',', false);
		registerLcid(87, 0, 500, 2, 1, ',', false);
		registerLcid(1111, 0, 500, 2, 1, ',', false);
		registerLcid(1042, 949, 20833, 10003, 949, ',', false);
		registerLcid(64, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1088, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1134, 1252, 20297, 10000, 850, ';', false);
		registerLcid(1108, 0, 500, 2, 1, ',', false);
		registerLcid(39, 1257, 500, 10029, 775, ';', false);
		registerLcid(1063, 1257, 500, 10029, 775, ';', false);
		registerLcid(38, 1257, 500, 10029, 775, ';', false);
		registerLcid(1062, 1257, 500, 10029, 775, ';', false);
		registerLcid(1153, 0, 500, 2, 1, ',', false);
		registerLcid(47, 1251, 500, 10007, 866, ';', false);
		registerLcid(1071, 1251, 500, 10007, 866, ';', false);
		registerLcid(1100, 0, 500, 2, 1, ',', false);
		registerLcid(80, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1104, 1251, 20880, 10007, 866, ';', false);
		registerLcid(2128, 0, 500, 2, 1, ',', false);
		registerLcid(1148, 1252, 37, 10000, 850, ',', false);
		registerLcid(78, 0, 500, 2, 1, ',', false);
		registerLcid(1102, 0, 500, 2, 1, ',', false);
		registerLcid(62, 1252, 500, 10000, 850, ';', false);
		registerLcid(2110, 1252, 500, 10000, 850, ';', false);
		registerLcid(1086, 1252, 500, 10000, 850, ';', false);
		registerLcid(1082, 0, 500, 2, 1, ',', false);
		registerLcid(1044, 1252, 20277, 10000, 850, ';', false);
		registerLcid(1121, 0, 500, 2, 1, ',', false);
		registerLcid(19, 1252, 500, 10000, 850, ';', false);
		registerLcid(2067, 1252, 500, 10000, 850, ';', false);
		registerLcid(1043, 1252, 500, 10000, 850, ';', false);
		registerLcid(2068, 1252, 20277, 10000, 850, ';', false);
		registerLcid(20, 1252, 20277, 10000, 850, ';', false);
		registerLcid(1132, 1252, 500, 10000, 850, ',', false);
		registerLcid(1154, 1252, 20297, 10000, 850, ';', false);
		registerLcid(1096, 0, 500, 2, 1, ',', false);
		registerLcid(70, 0, 500, 2, 1, ',', false);
		registerLcid(1094, 0, 500, 2, 1, ',', false);
		registerLcid(21, 1250, 20880, 10029, 852, ';', false);
		registerLcid(1045, 1250, 20880, 10029, 852, ';', false);
		registerLcid(1164, 1256, 20420, 10004, 720, ';', false);
		registerLcid(1123, 0, 500, 2, 1, ';', false);
		registerLcid(22, 1252, 500, 10000, 850, ';', false);
		registerLcid(1046, 1252, 500, 10000, 850, ';', false);
		registerLcid(2070, 1252, 500, 10000, 850, ';', false);
		registerLcid(1158, 1252, 20284, 10000, 850, ',', false);
		registerLcid(1131, 1252, 20284, 10000, 850, ',', false);
		registerLcid(2155, 1252, 20284, 10000, 850, ',', false);
		registerLcid(3179, 1252, 20284, 10000, 850, ',', false);
		registerLcid(1047, 1252, 20273, 10000, 850, ';', false);
		registerLcid(24, 1250, 20880, 10029, 852, ';', false);
		registerLcid(1048, 1250, 20880, 10029, 852, ';', false);
		registerLcid(25, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1049, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1159, 1252, 37, 10000, 437, ';', false);
		registerLcid(79, 0, 500, 2, 1, ',', false);
		registerLcid(1157, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1103, 0, 500, 2, 1, ',', false);
		registerLcid(3131, 1252, 20278, 10000, 850, ';', false);
		registerLcid(1083, 1252, 20277, 10000, 850, ';', false);
		registerLcid(2107, 1252, 20278, 10000, 850, ';', false);
		registerLcid(1115, 0, 500, 2, 1, ',', false);
		registerLcid(27, 1250, 20880, 10029, 852, ';', false);
		registerLcid(1051, 1250, 20880, 10029, 852, ';', false);
		registerLcid(36, 1250, 20880, 10029, 852, ';', false);
		registerLcid(1060, 1250, 20880, 10029, 852, ';', false);
		registerLcid(6203, 1252, 20277, 10000, 850, ';', false);
		registerLcid(7227, 1252, 20278, 10000, 850, ';', false);
		registerLcid(4155, 1252, 20277, 10000, 850, ';', false);
		registerLcid(5179, 1252, 20278, 10000, 850, ';', false);
		registerLcid(9275, 1252, 20278, 10000, 850, ';', false);
		registerLcid(8251, 1252, 20278, 10000, 850, ';', false);
		registerLcid(28, 1250, 20880, 10029, 852, ';', false);
		registerLcid(1052, 1250, 20880, 10029, 852, ';', false);
		registerLcid(31770, 1251, 21025, 10007, 855, ';', false);
		registerLcid(7194, 1251, 21025, 10007, 855, ';', false);
		registerLcid(3098, 1251, 21025, 10007, 855, ';', false);
		registerLcid(12314, 1251, 21025, 10007, 855, ';', false);
		registerLcid(10266, 1251, 21025, 10007, 855, ';', false);
		registerLcid(6170, 1250, 870, 10082, 852, ';', false);
		registerLcid(2074, 1250, 500, 10029, 852, ';', false);
		registerLcid(11290, 1250, 500, 10029, 852, ';', false);
		registerLcid(9242, 1250, 500, 10029, 852, ';', false);
		registerLcid(29, 1252, 20278, 10000, 850, ';', false);
		registerLcid(2077, 1252, 20278, 10000, 850, ';', false);
		registerLcid(1053, 1252, 20278, 10000, 850, ';', false);
		registerLcid(65, 1252, 500, 10000, 437, ',', false);
		registerLcid(1089, 1252, 500, 10000, 437, ',', false);
		registerLcid(90, 0, 500, 2, 1, ',', true);
		registerLcid(1114, 0, 500, 2, 1, ',', true);
		registerLcid(73, 0, 500, 2, 1, ',', false);
		registerLcid(1097, 0, 500, 2, 1, ',', false);
		registerLcid(74, 0, 500, 2, 1, ',', false);
		registerLcid(1098, 0, 500, 2, 1, ',', false);
		registerLcid(1064, 1251, 20880, 10007, 866, ';', false);
		registerLcid(30, 874, 20838, 10021, 874, ',', false);
		registerLcid(1054, 874, 20838, 10021, 874, ',', false);
		registerLcid(1090, 1250, 20880, 10029, 852, ';', false);
		registerLcid(1074, 1252, 500, 10000, 850, ',', false);
		registerLcid(31, 1254, 20905, 10081, 857, ';', false);
		registerLcid(1055, 1254, 20905, 10081, 857, ';', false);
		registerLcid(68, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1092, 1251, 20880, 10007, 866, ';', false);
		registerLcid(2143, 1252, 20297, 10000, 850, ';', false);
		registerLcid(1152, 1256, 20420, 10004, 720, ',', false);
		registerLcid(34, 1251, 500, 10017, 866, ';', false);
		registerLcid(1058, 1251, 500, 10017, 866, ';', false);
		registerLcid(32, 1256, 20420, 10004, 720, ';', true);
		registerLcid(1056, 1256, 20420, 10004, 720, ';', true);
		registerLcid(67, 1254, 500, 10029, 857, ';', false);
		registerLcid(2115, 1251, 20880, 10007, 866, ';', false);
		registerLcid(1091, 1254, 500, 10029, 857, ';', false);
		registerLcid(42, 1258, 500, 10000, 1258, ',', false);
		registerLcid(1066, 1258, 500, 10000, 1258, ',', false);
		registerLcid(1160, 1252, 20297, 10000, 850, ';', false);
		registerLcid(1076, 1252, 500, 10000, 850, ',', false);
		registerLcid(1130, 1252, 37, 10000, 437, ',', false);
		registerLcid(4, 936, 500, 10008, 936, ',', false);
		registerLcid(31748, 950, 500, 10002, 950, ',', false);
		registerLcid(2052, 936, 500, 10008, 936, ',', false);
		registerLcid(3076, 950, 500, 10002, 950, ',', false);
		registerLcid(5124, 950, 500, 10002, 950, ',', false);
		registerLcid(4100, 936, 500, 10008, 936, ',', false);
		registerLcid(1028, 950, 500, 10002, 950, ',', false);
		registerLcid(1077, 1252, 500, 10000, 850, ',', false);

		// Must run last in the static block: the constructor calls lookupName, which reads lcids
		// and lcidByName, so doing this earlier would see the set still null. The invariant flag
		// is set directly, because no constructor sets it.
		CultureInfo invariant = new CultureInfo(127, false);
		invariant.invariant = true;
		invariantInstance = invariant;
	}

	/**
	 * Used only by copy, which fills the fields itself; no lookup or validation runs here.
	 */
	private CultureInfo() {
	}

	/**
	 * Delegates with useUserOverride set to true, so the result reports getUserOverride() as true.
	 */
	public CultureInfo(int lcid) {
		this(lcid, true);
	}

	/**
	 * The lcid is validated twice. lookupName rejects negatives and unknown numbers before any
	 * field is set, and then isValidLcid decides whether initFromLcid runs or an ArgumentException
	 * carrying the lcid is thrown.
	 */
	public CultureInfo(int lcid, boolean useUserOverride) {
		// Throws ArgumentOutOfRangeException for a negative lcid and ArgumentException for one
		// absent from the name table.
		name = lookupName(lcid);
		this.lcid = lcid;
		this.userOverride = useUserOverride;
		if (isValidLcid(this.lcid)) {
			initFromLcid(this.lcid);
		} else {
			throw new ArgumentException(StringUtil.format(StringResources.Z(""), new Object[] {
					this.lcid }));
		}
	}

	public CultureInfo(String name) {
		this(name, true);
	}

	/**
	 * Resolves the lcid from the name through getLcidForName, which throws for a null or unknown
	 * name. The name is stored exactly as passed, so getName keeps the caller's casing even when
	 * the match was case-insensitive.
	 */
	public CultureInfo(String name, boolean useUserOverride) {
		this.name = name;
		this.userOverride = useUserOverride;
		this.lcid = getLcidForName(name);

		if (isValidLcid(lcid)) {
			initFromLcid(lcid);
		} else {
			throw new ArgumentException(StringUtil.format(StringResources.Z(""),
					new Object[] { lcid }));
		}
	}

	/**
	 * Used by fromLocale with usesCultureData false. That flag changes how initFromLcid,
	 * getCalendar, equals and deepClone treat special lcids. The error message concatenates
	 * resource strings around the lcid instead of formatting it.
	 */
	CultureInfo(boolean usesCultureData, String name) {
		this.usesCultureData = usesCultureData;
		this.name = name;
		this.userOverride = true;
		this.lcid = getLcidForName(name);

		if (isValidLcid(lcid))
			initFromLcid(lcid);
		else
			throw new ArgumentException(StringResources.Z("") + lcid+
					StringResources.Z(""));
	}

	/**
	 * Loads the culture data and, unless the lcid is special while usesCultureData is true,
	 * eagerly builds the calendar and a DateTimeFormatInfo filled from the FormatTable resource
	 * record. In the skipped case, formatInfo stays null for getFormatInfo to build later, and
	 * calendarData stays null.
	 */
	private void initFromLcid(int lcid)
	{
		cultureData = FormatTable.d(lcid);
		isSpecial = isSpecialLcid(lcid);

		// Rebinds only the parameter, not the field. When a special lcid is used without culture
		// data, the calendar and resource lookups below use the number FormatTable.b returns
		// instead.
		if (isSpecial && !usesCultureData) {
			lcid = FormatTable.b(lcid);
		}

		// Taken for every non-special lcid, and also for special ones when usesCultureData is
		// false.
		if (!isSpecial || !usesCultureData) {
			calendarData = new CultureInfo2(lcid, false);
			formatInfo = new DateTimeFormatInfo(false);
			ResourceInfo ri = FormatTable.c(lcid);
			formatInfo.setLongDatePattern(ri.d.b);
			formatInfo.setTimeSeparator(ri.d.a);
			formatInfo.setCultureTag(ri.d.c);
			formatInfo.setLanguageTag(ri.d.d);
			formatInfo.setAmDesignator(ri.d.e);
			formatInfo.setFullDateTimePattern(ri.d.f);
			formatInfo.setDateSeparator(ri.d.g);
			formatInfo.setAbbreviatedDayNames(ri.d.h);
			formatInfo.setYearMonthPattern(ri.d.i);
			formatInfo.setShortTimePattern(ri.d.j);
			formatInfo.setMonthDayPattern(ri.d.k);
			formatInfo.setDayNames(ri.d.l);
			formatInfo.setPmDesignator(ri.d.m);
			formatInfo.setMonthNames(ri.d.n);
			formatInfo.setMonthNamesChecked(ri.d.o);
			formatInfo.setShortestDayNames(ri.d.p);
			formatInfo.setFirstDayOfWeek(ri.d.q);
			formatInfo.setLongTimePattern(ri.d.r);
			formatInfo.setShortDatePattern(ri.d.s);
			formatInfo.setAbbreviatedMonthNames(ri.d.t);
			formatInfo.setInternalName(ri.d.u);
			formatInfo.setShortEraNames(ri.d.w);
			formatInfo.setEraNames(ri.d.v);
			formatInfo.setGenitiveAbbreviatedMonthNames(ri.d.x);
			formatInfo.setGenitiveMonthNames(ri.d.y);
			formatInfo.setAlternateEraNames(ri.d.z);
			formatInfo.setCalendar(ri.d.A);
			// Uses the field this.lcid rather than the possibly remapped parameter, so the format
			// info reports the culture's own number even when its data came from another lcid.
			formatInfo.setLcid(this.lcid);
		}
	}

	/**
	 * Wraps the ansiCp, eBcdic, mac and oEM values and the list separator in a TextInfoData and
	 * stores it under lcid, replacing any earlier entry for the same number.
	 */
	private static void registerLcid(int lcid, int ansiCp, int eBcdic, int mac, int oEM, char listSeparator, boolean rightToLeft) {
		TextInfoData tiData = new TextInfoData(ansiCp, eBcdic, mac, oEM, listSeparator);
		lcidDataMap.put(lcid, tiData);
	}

	/**
	 * Reverse lookup from number to name. When several names share an lcid, the name returned is
	 * whichever the HashMap iteration reaches first, so it is not guaranteed to be any particular
	 * one.
	 */
	public static String lookupName(int lcid) {
		if (lcid < 0) {
			throw new ArgumentOutOfRangeException(StringResources.Z(""));
		}

		// The set check avoids scanning the whole map for numbers that are not present; unknown
		// numbers fall through to the ArgumentException below.
		if (lcids.contains(lcid)) {
			for (java.util.Map.Entry<String, Integer> pair : lcidByName.entrySet()) {
				// Unboxes the Integer value before comparing, so values above the small Integer
				// cache compare correctly.
				if (pair.getValue() == lcid) {
					return pair.getKey();
				}
			}
		}

		throw new ArgumentException(StringUtil.format(StringResources.Z(""), new Object[] {
				lcid }));
	}

	/**
	 * Resolves a name in three steps: an exact map lookup, then a case-insensitive scan, then an
	 * ArgumentException. For example, a lowercase spelling of a stored mixed-case name misses the
	 * exact lookup and is found by the scan.
	 */
	private static int getLcidForName(String name) {
		Integer lcid = null;

		if (name == null) {
			throw new ArgumentNullException(StringTable.C(""));
		}

		// An empty name short-circuits to 127, the same lcid the invariant instance is built with.
		if (name.length() == 0) {
			return 127;
		}

		lcid = lcidByName.get(name);
		// The scan does not stop at the first match, so if two keys differ only in case, the lcid
		// of the last one iterated wins.
		if (lcid == null) {
			for (String langID : lcidByName.keySet()) {
				if (langID.equalsIgnoreCase(name)) {
					lcid = lcidByName.get(langID);
				}
			}
		}

		if (lcid == null) {
			throw new ArgumentException(StringUtil.format(StringTable.C(""), new Object[] {
					name }));
		}
		return lcid;

	}

	/**
	 * Lazily loads from FormatTable.d for the current lcid when initFromLcid did not run or the
	 * field was left null; the loaded value is then cached.
	 */
	public Decoder getCultureData() {
		if (cultureData == null) {
			cultureData = FormatTable.d(this.getLcid());
		}
		return cultureData;
	}

	public static CultureInfo getCurrentCulture() {
		return ThreadInfo.a().g();
	}

	/**
	 * Returns the single shared instance, not a copy, so callers that modify it affect every user
	 * of getInvariant.
	 */
	public static CultureInfo getInvariant() {
		return invariantInstance;
	}

	public static CultureInfo getUserCulture() {
		return ThreadInfo.a().f();
	}

	/**
	 * Returns the cached format info if one exists. Otherwise it builds one: for a non-neutral
	 * lcid that passes isValidLcid, every pattern and name list comes from FormatTable.c;
	 * otherwise it is a default-constructed DateTimeFormatInfo with only its lcid set. Either way
	 * the result is cached, so later calls return the same object.
	 */
	public DateTimeFormatInfo getFormatInfo() {
		if (formatInfo != null)
			return formatInfo;

		int lcidToAskFor = getLcid();
		DateTimeFormatInfo dtfi = new DateTimeFormatInfo();
		// Neutral cultures skip the resource copy because initFromLcid did not load a resource
		// record for them either.
		if (!isNeutral() && isValidLcid(this.getLcid())) {
			ResourceInfo ri = FormatTable.c(lcidToAskFor);
			dtfi.setLongDatePattern(ri.d.b);
			dtfi.setTimeSeparator(ri.d.a);
			dtfi.setCultureTag(ri.d.c);
			dtfi.setLanguageTag(ri.d.d);
			dtfi.setAmDesignator(ri.d.e);
			dtfi.setFullDateTimePattern(ri.d.f);
			dtfi.setDateSeparator(ri.d.g);
			dtfi.setAbbreviatedDayNames(ri.d.h);
			dtfi.setYearMonthPattern(ri.d.i);
			dtfi.setShortTimePattern(ri.d.j);
			dtfi.setMonthDayPattern(ri.d.k);
			dtfi.setDayNames(ri.d.l);
			dtfi.setPmDesignator(ri.d.m);
			dtfi.setMonthNames(ri.d.n);
			dtfi.setMonthNamesChecked(ri.d.o);
			dtfi.setShortestDayNames(ri.d.p);
			dtfi.setFirstDayOfWeek(ri.d.q);
			dtfi.setLongTimePattern(ri.d.r);
			dtfi.setShortDatePattern(ri.d.s);
			dtfi.setAbbreviatedMonthNames(ri.d.t);
			dtfi.setInternalName(ri.d.u);
			dtfi.setShortEraNames(ri.d.w);
			dtfi.setEraNames(ri.d.v);
			dtfi.setGenitiveAbbreviatedMonthNames(ri.d.x);
			dtfi.setGenitiveMonthNames(ri.d.y);
			dtfi.setAlternateEraNames(ri.d.z);
			dtfi.setCalendar(ri.d.A);
		}

		// The lcid is set on both branches, so even the default-filled format info reports which
		// culture it belongs to.
		dtfi.setLcid(lcidToAskFor);
		formatInfo = dtfi;

		return dtfi;
	}

	/**
	 * Linear scan of the validLcids array; returns true only when the exact number appears in it.
	 * Every constructor depends on this check to decide whether to initialise or throw.
	 */
	private static boolean isValidLcid(int lcid) {
		int[] validLcids = {};

		for (int validLcid : validLcids) {
			if (lcid == validLcid)
				return true;
		}

		return false;
	}

	public void setFormatInfo(DateTimeFormatInfo info) {
		formatInfo = info;
	}

	public void setCalendarData(CultureInfo2 info) {
		calendarData = info;
	}

	/**
	 * Builds the text from the English display language and country of the Locale that toLocale
	 * derives from the name, joined with fixed table strings.
	 */
	public String getDisplayName() {
		java.util.Locale locale = com.aspose.email.internal.culture.CultureInfo.toLocale(this);
		return locale.getDisplayLanguage(java.util.Locale.ENGLISH) + StringTable.C("")
				+ locale.getDisplayCountry(java.util.Locale.ENGLISH) + StringTable.C("");
	}

	/**
	 * Same linear-scan pattern as isValidLcid, over the specialLcids array. Its result decides
	 * neutrality, whether calendars are built eagerly, and whether getCalendar throws.
	 */
	private boolean isSpecialLcid(int lcid) {
		int[] specialLcids = {};
		for (int specialLcid : specialLcids) {
			if (lcid == specialLcid)
				return true;
		}

		return false;
	}

	/**
	 * Neutral is computed from the current lcid on each call rather than read from the cached
	 * isSpecial field.
	 */
	public boolean isNeutral() {
		return isSpecialLcid(this.getLcid());
	}

	public boolean isInvariant() {
		return invariant;
	}

	public int getLcid() {
		return lcid;
	}

	public String getName() {
		return name;
	}

	/**
	 * Maps a Java Locale to a culture name. The lowercased toString form is first compared against
	 * a fixed chain of resource strings, each mapping one or more locale forms to a specific name.
	 * Unmatched locales fall back to the generic rewrite.
	 */
	private static String getNameFromLocale(java.util.Locale locale) {
		String result;
		String name = locale.toString();

		String lowerCName = name.toLowerCase();
		if (lowerCName.equals(StringResources.Z(""))){
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))
				|| lowerCName.equals(StringResources.Z(""))){
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z("")) || lowerCName.equals(StringResources.Z(""))
				|| lowerCName.equals(StringResources.Z("")) || lowerCName.equals(StringResources.Z(""))){
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))){
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))
				|| lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else if (lowerCName.equals(StringResources.Z(""))) {
			result = StringResources.Z("");
		} else {
			// Uses the original casing, not lowerCName. For example, a Locale of language "en" and
			// country "US" has toString "en_US" and becomes "en-US".
			result = (locale.toString()).replace('_', '-');
		}
		return result;
	}

	/**
	 * Same layout as getDisplayName, but the language and country are rendered in the locale
	 * itself rather than in English.
	 */
	public String getNativeDisplayName() {
		java.util.Locale locale = com.aspose.email.internal.culture.CultureInfo.toLocale(this);
		return locale.getDisplayLanguage(locale) + StringTable.C("") +
				locale.getDisplayCountry(locale) + StringTable.C("");

	}

	/**
	 * Lazily loads the calendar decoders from FormatTable.e and caches the array. copy clones this
	 * array, so it is loaded on the source whenever a copy is made.
	 */
	public Decoder[] getCalendars() {
		if (cultureDataList == null) {
			cultureDataList = FormatTable.e(this.getLcid());
		}
		return cultureDataList;
	}

	/**
	 * Builds a new instance on every call through the public int constructor, so the parent goes
	 * through the same lookup and validation and may throw the same exceptions.
	 */
	public CultureInfo getParentCulture() {
		int parentLcid = FormatTable.a(this.getLcid());
		CultureInfo parentCi = new CultureInfo(parentLcid);
		return parentCi;
	}

	/**
	 * Looks up the registered text data for the lcid and wraps it in a TextInfo that keeps a
	 * reference back to this culture; the result is cached.
	 */
	public TextInfo getTextInfo() {
		if (textInfo == null) {
			int dataLcid = getLcid();
			TextInfoData data = lcidDataMap.get(dataLcid);
			// Raised when the lcid has no registerLcid entry; the message includes the culture
			// name to identify which one failed.
			if (data == null) {
				throw new NullPointerException(StringTable.C("")+getName());
			}
			textInfo = new TextInfo(this, dataLcid, data);
		}
		return textInfo;
	}

	/**
	 * Builds a fresh instance each time with useUserOverride true, unlike getByName, which caches
	 * instances and passes false.
	 */
	public static CultureInfo forName(String name) {
		return new CultureInfo(name);
	}

	/**
	 * Walks the name table and constructs one culture per name whose lcid passes isValidLcid. The
	 * result order follows HashMap iteration, and two names sharing an lcid produce two separate
	 * instances.
	 */
	public static CultureInfo[] getSupportedCultures(CultureInfo[] cultureInfoArray) {
		java.util.ArrayList<CultureInfo> cultures = new java.util.ArrayList<CultureInfo>();
		for (java.util.Map.Entry<String, Integer> pair : lcidByName.entrySet()) {
			if (isValidLcid(pair.getValue())) {
				// Only the empty-named entry is created with useUserOverride false; every other
				// name gets true.
				cultures.add(new CultureInfo(pair.getKey(), !pair.getKey().equals("")));
			}
		}
		return cultures.toArray(new CultureInfo[cultures.size()]);
	}

	private static CultureInfo2 createCalendar(CultureInfo culture) {
		return new CultureInfo2(culture.getLcid(), false);
	}

	/**
	 * Neutral cultures that use culture data have no calendar and get a NotSupportedException
	 * naming the culture. All others get the calendar built in initFromLcid or one created here on
	 * first use.
	 */
	public CultureInfo2 getCalendar() {
		if (isNeutral() && usesCultureData) {
			throw new NotSupportedException(StringUtil.concatAll(new String[] {
					StringResources.Z(""),
					this.getName(),
					StringResources.Z(""),
					StringResources.Z(""),
					StringResources.Z(""),
					StringResources.Z("")
			}));
		}

		// Reached when initFromLcid skipped the eager build, or when calendarData was cleared or
		// never set, as on instances made by copy.
		if (calendarData == null) {
			calendarData = createCalendar(this);
		}

		return calendarData;
	}

	@Override
	public String toString() {
		return getName();
	}

	/**
	 * Two cultures are equal when their lcid, usesCultureData flag and name match. The name
	 * comparison is case-sensitive, so instances made from differently cased names differ. When a
	 * calendar exists, the calendars and format infos must match too.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;

		com.aspose.email.internal.culture.CultureInfo that = (com.aspose.email.internal.culture.CultureInfo) other;

		boolean result = that.getLcid() == getLcid()
				&& that.usesCultureData == usesCultureData
				&& StringUtil.equals(that.name, this.name);
		// The same condition that lets getCalendar succeed. Neutral cultures using culture data
		// skip this step because getCalendar would throw for them. These calls may lazily create
		// the calendar and format info on either object.
		if (result && (!this.isNeutral() || !usesCultureData)) {
			result = this.getCalendar().equals(that.getCalendar())
					&& this.getFormatInfo().equals(that.getFormatInfo());
		}

		return result;
	}

	/**
	 * Combines every field with the usual 31-multiplier scheme. The lazily filled fields
	 * contribute 0 while still null, so the value reflects which caches have been populated at the
	 * time of the call.
	 */
	@Override
	public int hashCode() {
		int result = cultureData != null ? cultureData.hashCode() : 0;
		result = 31 * result + (cultureDataList != null ? Arrays.hashCode(cultureDataList) : 0);
		result = 31 * result + (textInfo != null ? textInfo.hashCode() : 0);
		result = 31 * result + (nameInfo != null ? nameInfo.hashCode() : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (userOverride != null ? userOverride.hashCode() : 0);
		result = 31 * result + (invariant ? 1 : 0);
		result = 31 * result + (usesCultureData ? 1 : 0);
		result = 31 * result + (javaLocale != null ? javaLocale.hashCode() : 0);
		result = 31 * result + (formatInfo != null ? formatInfo.hashCode() : 0);
		result = 31 * result + (lcid != null ? lcid.hashCode() : 0);
		result = 31 * result + (calendarData != null ? calendarData.hashCode() : 0);
		result = 31 * result + (isSpecial ? 1 : 0);
		return result;
	}

	/**
	 * Lazily creates a NameInfo bound to this culture and caches it; nameInfo is package-visible,
	 * so code in this package can also set it directly.
	 */
	public NameInfo getNameInfo() {
		if (nameInfo == null) {
			nameInfo = new NameInfo(this);
		}
		return nameInfo;
	}

	/**
	 * Builds a copy through the private constructor. The lcid, flags, name and user override are
	 * assigned directly, cultureData is shared, the calendar array is cloned, and the text info is
	 * cloned. The invariant flag, calendar, format info, name info and Locale cache are left at
	 * their defaults. Calling getCalendars and getTextInfo first forces them to load on this
	 * instance, and getTextInfo throws if the lcid has no registered text data.
	 */
	protected Object copy() {
		CultureInfo ci = new CultureInfo();
		ci.lcid = lcid;
		ci.isSpecial = isSpecial;
		ci.cultureData = cultureData;
		// Array clone produces a new array holding the same decoder references, so the copy's
		// array can be replaced or reordered without affecting this one.
		ci.cultureDataList = getCalendars().clone();
		ci.textInfo = (TextInfo) getTextInfo().clone();
		ci.name = getName();
		// Goes through getUserOverride, so a null source value becomes an explicit false on the
		// copy.
		ci.userOverride = getUserOverride();
		ci.usesCultureData = usesCultureData;

		return ci;
	}

	/**
	 * Adds deep-cloned calendar and format info to the result of copy, using the same neutrality
	 * condition as equals. Neutral cultures that use culture data therefore end up with neither.
	 */
	@Override
	public Object deepClone() {
		CultureInfo result = (CultureInfo) copy();
		if (!isNeutral() || !usesCultureData) {
			result.setCalendarData((CultureInfo2) getCalendar().deepClone());
			result.setFormatInfo((DateTimeFormatInfo) getFormatInfo().deepClone());
		}
		return result;
	}

	/**
	 * Answers format requests by type: the calendar or the DateTimeFormatInfo, and null for any
	 * other type. Requesting the calendar from a neutral culture that uses culture data throws
	 * through getCalendar.
	 */
	@Override
	public Object getFormat(ReadRequest formatType) {
		Object result = null;

		if (formatType.isSameClass(TypeCasts.a(CultureInfo2.class))) {
			result = getCalendar();
		} else if (formatType.isSameClass(TypeCasts.a(DateTimeFormatInfo.class))) {
			result = getFormatInfo();
		}

		return result;
	}

	/**
	 * The field is boxed, so a null value, possible only before copy fills it, is reported as
	 * false.
	 */
	public boolean getUserOverride() {
		if (userOverride != null) return userOverride;
		return false;
	}

	/**
	 * Cached factory that matches names case-insensitively by lowercasing the key. On a miss it
	 * constructs the culture with useUserOverride false. Each call, hit or miss, writes the
	 * culture back into both caches under the same lock.
	 */
	public static CultureInfo getByName(String name)
	{
		if (name == null) {
			throw new ArgumentNullException(StringResources.Z(""));
		}

		CultureInfo culture = null;
		// The lookup, the construction and both puts happen under one lock, so two threads asking
		// for the same new name get the same instance.
		synchronized (cacheLock) {
			culture = (CultureInfo) cacheByName.get(name.toLowerCase());

			if (culture == null) {
				culture = new CultureInfo(name, false);
			}

			// Keyed by lcid, so a later name that resolves to the same number replaces the earlier
			// entry in this map.
			cacheByLcid.put(culture.getLcid(), culture);
			cacheByName.put(name.toLowerCase(), culture);
		}
		return culture;
	}

	/**
	 * Derives a Locale from the culture name by splitting at dashes and caches it on the culture.
	 * For example, "en-US" gives language "en" and country "US". With four or more parts,
	 * everything after the second dash stays in the country. A null culture yields null.
	 */
	public static java.util.Locale toLocale(CultureInfo ci)	{
		if (ci == null) {
			return null;
		}

		if (ci.javaLocale == null) {
			String language = "";
			String country = "";
			String variant = "";

			// A name without any dash, including the empty name, becomes the language alone, with
			// empty country and variant.
			int firstDash = ci.name.indexOf('-');
			if (firstDash >= 0) {
				language = ci.name.substring(0, firstDash);
				country = ci.name.substring(firstDash + 1);

				// with three parts the middle one becomes the variant and the last one the country
				int secondDash = country.indexOf('-');
				if (secondDash >= 0) {
					variant = country.substring(0, secondDash);
					country = country.substring(secondDash + 1);
				}
			} else {
				language = ci.name;
			}

			// Built only once per instance, so any later change to the name field would not update
			// the cached Locale.
			ci.javaLocale = new java.util.Locale(language, country, variant);
		}

		return ci.javaLocale;
	}

	/**
	 * Converts a Locale into a culture name via getNameFromLocale and constructs through the
	 * package constructor with usesCultureData false, which builds the calendar and format data
	 * even for special lcids. A null locale yields null.
	 */
	public static CultureInfo fromLocale(java.util.Locale locale) {
		return locale == null ? null : new CultureInfo(false, getNameFromLocale(locale));
	}
}
