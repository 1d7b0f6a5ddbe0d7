package com.aspose.email;

/**
 * Provides indication of what should be fetched when listing messages.
 */
public final class ExchangeListMessagesOptions extends com.aspose.email.system.Enum {
	public static final int None = 0;
	public static final int ListRecursive = 1;
	public static final int FetchAttachmentInformation = 2;

	static {
		com.aspose.email.system.Enum.register(new ExchangeListMessagesOptionsInfo(ExchangeListMessagesOptions.class, Integer.class));
	}

	private ExchangeListMessagesOptions() {
	}
}
