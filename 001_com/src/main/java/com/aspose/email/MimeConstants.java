package com.aspose.email;

class MimeConstants
{
	final static String first = ResourceDecoder.decodeString(new byte [] {});

	final static String second = ResourceDecoder.decodeString(new byte [] {});

	final static String third = ResourceDecoder.decodeString(new byte [] {});

	final static String fourth = ResourceDecoder.decodeString(new byte [] {});

	final static String fifth = ResourceDecoder.decodeString(new byte [] {});

	final static String sixth = ResourceDecoder.decodeString(new byte [] {});

	final static String seventh = ResourceDecoder.decodeString(new byte [] {});

	final static String eighth = ResourceDecoder.decodeString(new byte [] {});

	final static String ninth = ResourceDecoder.decodeString(new byte [] {});

	final static String tenth = ResourceDecoder.decodeString(new byte [] {});

	final static String eleventh = ResourceDecoder.decodeString(new byte [] {});

	final static String twelfth = ResourceDecoder.decodeString(new byte [] {});

	final static String thirteenth = ResourceDecoder.decodeString(new byte [] {});

	final static String fourteenth = ResourceDecoder.decodeString(new byte [] {});
}
