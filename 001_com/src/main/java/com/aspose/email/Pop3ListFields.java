package com.aspose.email;

import com.aspose.email.system.Enum;

/** Specifies the fields to be requested in the list operation. */
public final class Pop3ListFields extends Enum {
	/** The message unique id. */
	public static final int UniqueId = 1;

	/** The message sequence number. */
	public static final int SequenceNumber = 2;

	/** The message size in bytes. */
	public static final int Size = 4;

	/** The parsed message header. */
	public static final int Header = 8;

	static {
		Enum.register(new Pop3ListFieldsValues(Pop3ListFields.class, Integer.class));
	}

	private Pop3ListFields() {}
}
