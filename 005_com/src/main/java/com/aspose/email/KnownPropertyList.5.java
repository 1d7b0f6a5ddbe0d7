/*
 * Defines a fixed set of public static property descriptors. Each one is built once, when the
 * class initializes, from a name string, a numeric id, an integer type code and a Guid. Both the
 * name and the Guid text come from ExceptionMessages.getMessage. The class also declares itself an
 * Iterable of PropertyDescriptor.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
 * All fields shown are static final, so every reader shares the same descriptor instances. If
 * getMessage or the Guid constructor throws while these fields initialize, class initialization
 * fails, and the first use of the class raises ExceptionInInitializerError.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
	/**
	 * Fields initialize in textual order. Each calls the message lookup twice, once for the name
	 * and once for the Guid text.
	 */
	public static final PidLidPropertyDescriptor DAY_INTERVAL = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 17L, 2, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor DAY_OF_MONTH = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 4096L, 3, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor DELEGATE_MAIL = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 9L, 11, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor DEPARTMENT = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32784L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor DIRECTORY = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 33346L, 31, new Guid(ExceptionMessages.getMessage("")));
	/**
	 * The distribution list group spans ids 32844 to 32868. The checksum passes type 3, the name
	 * passes 31, the two member lists pass 4354, and the stream passes 258.
	 */
	public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_CHECKSUM = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32844L, 3, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_MEMBERS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32853L, 4354, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32851L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_ONE_OFF_MEMBERS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32852L, 4354, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_STREAM = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32868L, 258, new Guid(ExceptionMessages.getMessage("")));
	/**
	 * The three email slots step their ids by 16. Address type is 32898, 32914 and 32930 for slots
	 * 1, 2 and 3, and the display name, address, original display name and original entry id keep
	 * the same offsets within each slot.
	 */
	public static final PidLidPropertyDescriptor EMAIL_1_ADDRESS_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32898L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_1_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32896L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_1_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32899L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_1_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32900L, 31, new Guid(ExceptionMessages.getMessage("")));
	/**
	 * Unlike the other slot entries, which pass 31, the original entry id passes 258.
	 */
	public static final PidLidPropertyDescriptor EMAIL_1_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32901L, 258, new Guid(ExceptionMessages.getMessage("")));
	/**
	 * Slot 2 repeats slot 1 with each id raised by 16 and the type codes unchanged. For example,
	 * 32896 becomes 32912 and 32901 becomes 32917.
	 */
	public static final PidLidPropertyDescriptor EMAIL_2_ADDRESS_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32914L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_2_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32912L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_2_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32915L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_2_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32916L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_2_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32917L, 258, new Guid(ExceptionMessages.getMessage("")));
	/**
	 * Slot 3 is offset by 32 from slot 1: 32928 = 32896 + 32 and 32931 = 32899 + 32.
	 */
	public static final PidLidPropertyDescriptor EMAIL_3_ADDRESS_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32930L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_3_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32928L, 31, new Guid(ExceptionMessages.getMessage("")));
	public static final PidLidPropertyDescriptor EMAIL_3_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 32931L, 31, new Guid(ExceptionMessages.getMessage("")));

}
