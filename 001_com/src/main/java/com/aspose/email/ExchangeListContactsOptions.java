package com.aspose.email;

/**
 * Provides indication of what should be fetched when listing contacts.
 */
public final class ExchangeListContactsOptions extends com.aspose.email.system.Enum {
	public static final int FetchPhoto = 1;
	public static final int None = 0;

	/**
	 * Specify this option to fetch attachment and photo information in ExchangeContactInfo.
	 *
	 * @deprecated
	 * @see ExchangeListContactsOptions#FetchPhoto
	 */
	@Deprecated
	public static final int FetchAttachmentAndPhotoInformation = FetchPhoto;

	/**
	 * Specify this option to fetch attachment and photo information in ExchangeContactInfo.
	 *
	 * @deprecated
	 * @see ExchangeListContactsOptions#FetchPhoto
	 */
	@Deprecated
	public static final int FetchAttachmentAndFullPhotoInformation = FetchPhoto;

	static {
		com.aspose.email.system.Enum.register(new ExchangeListContactsOptionsInfo(ExchangeListContactsOptions.class, Integer.class));
	}

	private ExchangeListContactsOptions() {
	}
}
