/*
 * Defines public string constants, each built once at class initialization through
 * StringFormatter.concat. One constant also draws on a shared prefix field and a decoded byte
 * array.
 */
package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;

public class RelatedTypes$GD
{
	public static final String MOBILE = StringFormatter.concat(new String[] {});
	public static final String WORK = StringFormatter.concat(new String[] {});
	public static final String HOME = StringFormatter.concat(new String[] {});
	public static final String MAIN = StringFormatter.concat(new String[] {});
	public static final String OTHER = StringFormatter.concat(new String[] {});
	public static final String PAGER = StringFormatter.concat(new String[] {});
	public static final String WORK_FAX = StringFormatter.concat(new String[] {});
	public static final String HOME_FAX = StringFormatter.concat(new String[] {});
	public static final String OTHER_FAX = StringFormatter.concat(new String[] {});
	public static final String ISDN = StringFormatter.concat(new String[] {});
	/**
	 * This value depends on SharedStrings.PREFIX as well as a decoded part, so changing that
	 * shared field also changes CAR.
	 */
	public static final String CAR = StringFormatter.concat(new String[] { SharedStrings.PREFIX, StringDecoder.decode(new byte[] {}) });
	public static final String CALLBACK = StringFormatter.concat(new String[] {});
	public static final String ASSISTANT = StringFormatter.concat(new String[] {});
	public static final String TTY_TDD = StringFormatter.concat(new String[] {});
	public static final String COMPANY_MAIN = StringFormatter.concat(new String[] {});
	public static final String TELEX = StringFormatter.concat(new String[] {});

}
