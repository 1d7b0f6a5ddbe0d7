package com.aspose.email.internal.metadata;

import com.aspose.email.internal.culture.Decoder;

/**
 * Date and time format data of one culture, as CultureInfo copies it into a DateTimeFormatInfo (field names are the
 * ones CultureInfo reads). Built by FormatTable from the Java locale data.
 */
public final class FormatData
{
	/** Long date pattern. */
	public String b;
	/** Time separator. */
	public String a;
	/** Culture tag (BCP 47). */
	public String c;
	/** Language tag. */
	public String d;
	/** AM designator. */
	public String e;
	/** Full date and time pattern. */
	public String f;
	/** Date separator. */
	public String g;
	/** Abbreviated day names (Sunday first). */
	public String[] h;
	/** Year and month pattern. */
	public String i;
	/** Short time pattern. */
	public String j;
	/** Month and day pattern. */
	public String k;
	/** Day names (Sunday first). */
	public String[] l;
	/** PM designator. */
	public String m;
	/** Month names (13 entries, the last empty). */
	public String[] n;
	/** Month names, checked. */
	public String[] o;
	/** Shortest day names. */
	public String[] p;
	/** First day of the week (0 = Sunday). */
	public int q;
	/** Long time pattern. */
	public String r;
	/** Short date pattern. */
	public String s;
	/** Abbreviated month names (13 entries). */
	public String[] t;
	/** Internal name of the culture. */
	public String u;
	/** Short era names. */
	public String[] w;
	/** Era names. */
	public String[] v;
	/** Abbreviated genitive month names (13 entries). */
	public String[] x;
	/** Genitive month names (13 entries). */
	public String[] y;
	/** Alternate era names. */
	public String[] z;
	/** The culture's calendar. */
	public Decoder A;
}
