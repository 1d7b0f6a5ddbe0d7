package com.aspose.email;

/**
 * Specifies the object type in a container.

 */
public final
class MapiObjectType extends com.aspose.email.system.Enum
{
	/**
	 * No object type.

	 */
	public static final int None = 0;

	/**
	 * The object is a MAPI store object.

	 */
	public static final int MAPI_STORE = 1;

	/**
	 * The object is an address book.

	 */
	public static final int MAPI_ADDRBOOK = 2;

	/**
	 * The object is a folder object.

	 */
	public static final int MAPI_FOLDER = 3;

	/**
	 * The object is an address book container.

	 */
	public static final int MAPI_ABCONT = 4;

	/**
	 * The object is a Message object.

	 */
	public static final int MAPI_MESSAGE = 5;

	/**
	 * The object is a recipient object.

	 */
	public static final int MAPI_MAILUSER = 6;

	/**
	 * The object is an attachment.

	 */
	public static final int MAPI_ATTACH = 7;

	/**
	 * The object is a personal or public distribution list.

	 */
	public static final int MAPI_DISTLIST = 8;

	/**
	 * The object is a profile object.

	 */
	public static final int MAPI_PROFSECT = 9;

	/**
	 * The object is a provider-defined message status object.

	 */
	public static final int MAPI_STATUS = 10;

	/**
	 * The object is a MAPI session.

	 */
	public static final int MAPI_SESSION = 11;

	/**
	 * The object is a MAPI form object.

	 */
	public static final int MAPI_FORMINFO = 12;

	static
	{
		com.aspose.email.system.Enum.register(new MapiMessageType(MapiObjectType.class, Integer.class));
	}

	private MapiObjectType()
	{
	}

}
