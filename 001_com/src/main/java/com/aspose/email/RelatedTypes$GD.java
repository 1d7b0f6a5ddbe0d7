/*
 * Declares public string constants named for phone and fax number kinds, each built by
 * StringUtil.concatAll when the class is initialised.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

	public class RelatedTypes$GD
	{
		/**
		 * Built by a call at run time, so the compiler does not inline this value into callers.
		 */
		public static final String MOBILE = StringUtil.concatAll(new String[] {});

		public static final String WORK = StringUtil.concatAll(new String[] {});

		public static final String HOME = StringUtil.concatAll(new String[] {});

		public static final String MAIN = StringUtil.concatAll(new String[] {});

		public static final String OTHER = StringUtil.concatAll(new String[] {});

		public static final String PAGER = StringUtil.concatAll(new String[] {});

		public static final String WORK_FAX = StringUtil.concatAll(new String[] {});

		public static final String HOME_FAX = StringUtil.concatAll(new String[] {});

		public static final String OTHER_FAX = StringUtil.concatAll(new String[] {});

		public static final String ISDN = StringUtil.concatAll(new String[] {});

		/**
		 * CAR alone is joined from parts: ProtocolConstants2.FIRST followed by a decoded string.
		 * So initialising this class also reads that constant from ProtocolConstants2.
		 */
		public static final String CAR = StringUtil.concatAll(new String[] {ProtocolConstants2.FIRST, ResourceDecoder.decodeString(new byte[] {})});

		public static final String CALLBACK = StringUtil.concatAll(new String[] {});

		public static final String ASSISTANT = StringUtil.concatAll(new String[] {});

		public static final String TTY_TDD = StringUtil.concatAll(new String[] {});

		public static final String COMPANY_MAIN = StringUtil.concatAll(new String[] {});

		public static final String TELEX = StringUtil.concatAll(new String[] {});
	}
