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

	// query operators and terms named by the search builders (hidden like the rest)
	final static String BeforeOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String BeforeOrEqualOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String CONTAINS = ResourceDecoder.decodeString(new byte [] {});

	final static String EQUALS = ResourceDecoder.decodeString(new byte [] {});

	final static String EqualsOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String GreaterOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String NOT_CONTAINS = ResourceDecoder.decodeString(new byte [] {});

	final static String NOT_EQUALS = ResourceDecoder.decodeString(new byte [] {});

	final static String NotEqualsOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String SinceOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String andOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String booleanTypeName = ResourceDecoder.decodeString(new byte [] {});

	final static String constant10 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant11 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant12 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant13 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant2 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant3 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant4 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant5 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant6 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant7 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant8 = ResourceDecoder.decodeString(new byte [] {});

	final static String constant9 = ResourceDecoder.decodeString(new byte [] {});

	final static String equalTo = ResourceDecoder.decodeString(new byte [] {});

	final static String equalsOperation = ResourceDecoder.decodeString(new byte [] {});

	final static String flagQueryValue = ResourceDecoder.decodeString(new byte [] {});

	final static String flagSuffix = ResourceDecoder.decodeString(new byte [] {});

	final static String joinOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String joinTerm = ResourceDecoder.decodeString(new byte [] {});

	final static String mimeBoundary = ResourceDecoder.decodeString(new byte [] {});

	final static String negativeTerm = ResourceDecoder.decodeString(new byte [] {});

	final static String notEqualTo = ResourceDecoder.decodeString(new byte [] {});

	final static String orOperator = ResourceDecoder.decodeString(new byte [] {});

	final static String orQueryArgument = ResourceDecoder.decodeString(new byte [] {});

	final static String partSeparator = ResourceDecoder.decodeString(new byte [] {});

	final static String positiveTerm = ResourceDecoder.decodeString(new byte [] {});

	final static String queryArgument = ResourceDecoder.decodeString(new byte [] {});

	final static String topicSuffix = ResourceDecoder.decodeString(new byte [] {});
}
