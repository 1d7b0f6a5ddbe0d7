/*
 * Declares public string constants named for contact link and relationship kinds, each produced by
 * ResourceDecoder.decodeString when the class is initialised.
 */
package com.aspose.email;

/**
 * Declares no constructor and no instance members, only the static constants below.
 */
public class  RelatedTypes$GContact
{
	/**
	 * The value comes from a method call at run time, so it is not a compile-time constant.
	 * Callers read it from this class rather than having it inlined, and each constant is decoded
	 * once, on first use of the class.
	 */
	public static final String WORK = ResourceDecoder.decodeString(new byte[] {});

	public static final String HOME = ResourceDecoder.decodeString(new byte[] {});

	public static final String OTHER = ResourceDecoder.decodeString(new byte[] {});

	public static final String PROFILE = ResourceDecoder.decodeString(new byte[] {});

	public static final String HOME_PAGE = ResourceDecoder.decodeString(new byte[] {});

	public static final String BLOG = ResourceDecoder.decodeString(new byte[] {});

	public static final String FTP = ResourceDecoder.decodeString(new byte[] {});

	public static final String ASSISTANT = ResourceDecoder.decodeString(new byte[] {});

	public static final String BROTHER = ResourceDecoder.decodeString(new byte[] {});

	public static final String CHILD = ResourceDecoder.decodeString(new byte[] {});

	public static final String DOMESTIC_PARTNER = ResourceDecoder.decodeString(new byte[] {});

	public static final String FATHER = ResourceDecoder.decodeString(new byte[] {});

	public static final String FRIEND = ResourceDecoder.decodeString(new byte[] {});

	public static final String MANAGER = ResourceDecoder.decodeString(new byte[] {});

	public static final String MOTHER = ResourceDecoder.decodeString(new byte[] {});

	public static final String PARENT = ResourceDecoder.decodeString(new byte[] {});

	public static final String PARTNER = ResourceDecoder.decodeString(new byte[] {});

	public static final String REFERRED_BY = ResourceDecoder.decodeString(new byte[] {});

	public static final String RELATIVE = ResourceDecoder.decodeString(new byte[] {});

	public static final String SISTER = ResourceDecoder.decodeString(new byte[] {});

	public static final String SPOUSE = ResourceDecoder.decodeString(new byte[] {});
}
