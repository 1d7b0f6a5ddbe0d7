/*
 * Defines 21 public string constants, each computed once when the class initializes by passing a
 * byte array to StringDecoder.decode. The class has no methods or instance state, so its only
 * behaviour is this one-time decoding.
 */
package com.aspose.email;

public class RelatedTypes$GContact
{
	/**
	 * The value comes from a method call rather than a literal, so it is not a compile-time
	 * constant. Other classes therefore read it at run time instead of having it inlined, and the
	 * first read triggers the decoding of every field here.
	 */
	public static final String WORK = StringDecoder.decode(new byte[] {});
	public static final String HOME = StringDecoder.decode(new byte[] {});
	public static final String OTHER = StringDecoder.decode(new byte[] {});
	public static final String PROFILE = StringDecoder.decode(new byte[] {});
	public static final String HOME_PAGE = StringDecoder.decode(new byte[] {});
	public static final String BLOG = StringDecoder.decode(new byte[] {});
	public static final String FTP = StringDecoder.decode(new byte[] {});
	public static final String ASSISTANT = StringDecoder.decode(new byte[] {});
	public static final String BROTHER = StringDecoder.decode(new byte[] {});
	public static final String CHILD = StringDecoder.decode(new byte[] {});
	public static final String DOMESTIC_PARTNER = StringDecoder.decode(new byte[] {});
	public static final String FATHER = StringDecoder.decode(new byte[] {});
	public static final String FRIEND = StringDecoder.decode(new byte[] {});
	public static final String MANAGER = StringDecoder.decode(new byte[] {});
	public static final String MOTHER = StringDecoder.decode(new byte[] {});
	public static final String PARENT = StringDecoder.decode(new byte[] {});
	public static final String PARTNER = StringDecoder.decode(new byte[] {});
	public static final String REFERRED_BY = StringDecoder.decode(new byte[] {});
	public static final String RELATIVE = StringDecoder.decode(new byte[] {});
	public static final String SISTER = StringDecoder.decode(new byte[] {});
	public static final String SPOUSE = StringDecoder.decode(new byte[] {});

}
