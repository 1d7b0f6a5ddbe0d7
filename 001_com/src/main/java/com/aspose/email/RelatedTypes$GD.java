package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

	public class RelatedTypes$GD
	{
		public static final String MOBILE = StringUtil.concat(new String[] {});

		public static final String WORK = StringUtil.concat(new String[] {});

		public static final String HOME = StringUtil.concat(new String[] {});

		public static final String MAIN = StringUtil.concat(new String[] {});

		public static final String OTHER = StringUtil.concat(new String[] {});

		public static final String PAGER = StringUtil.concat(new String[] {});

		public static final String WORK_FAX = StringUtil.concat(new String[] {});

		public static final String HOME_FAX = StringUtil.concat(new String[] {});

		public static final String OTHER_FAX = StringUtil.concat(new String[] {});

		public static final String ISDN = StringUtil.concat(new String[] {});

		public static final String CAR = StringUtil.concat(new String[] {ProtocolConstants2.FIRST, ResourceDecoder.decodeString(new byte[] {})});

		public static final String CALLBACK = StringUtil.concat(new String[] {});

		public static final String ASSISTANT = StringUtil.concat(new String[] {});

		public static final String TTY_TDD = StringUtil.concat(new String[] {});

		public static final String COMPANY_MAIN = StringUtil.concat(new String[] {});

		public static final String TELEX = StringUtil.concat(new String[] {});
	}
