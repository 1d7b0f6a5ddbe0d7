/*
 * Declares MAPI named-property descriptors as shared constants, each built once when the class is
 * initialized from two strings resolved through ResourceLookup, a numeric type code and a MapiGuid
 * property set. Java initializes the constants in declaration order. If a resolve call or MapiGuid
 * constructor throws, class initialization fails, and no constant can be read.
 */
package com.aspose.email;

import com.aspose.email.internal.types.MapiGuid;

/**
 * Final, so the set of descriptors cannot be extended by subclassing; callers reach them through
 * the static fields.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

	/**
	 * Type code 3 is the MAPI code for a 32-bit integer; EXCHANGE_REMINDER_INTERVAL uses it too.
	 */
	public static final PidNamePropertyDescriptor EXCHANGE_JUNK_EMAIL_MOVE_STAMP = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 3, new MapiGuid(
					ResourceLookup.resolve("")));

	/**
	 * 0x102 is the MAPI code for a binary value.
	 */
	public static final PidNamePropertyDescriptor EXCHANGE_MODIFY_EXCEPTION_STRUCTURE = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x102, new MapiGuid(
					ResourceLookup.resolve("")));

	/**
	 * 0x0B is the MAPI code for a boolean value.
	 */
	public static final PidNamePropertyDescriptor EXCHANGE_NO_MODIFY_EXCEPTIONS = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x0B, new MapiGuid(
					ResourceLookup.resolve("")));

	/**
	 * 0x40 is the MAPI code for a time value; the pattern start descriptor below shares it.
	 */
	public static final PidNamePropertyDescriptor EXCHANGE_PATTERN_END = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x40, new MapiGuid(
					ResourceLookup.resolve("")));

	public static final PidNamePropertyDescriptor EXCHANGE_PATTERN_START = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x40, new MapiGuid(
					ResourceLookup.resolve("")));

	public static final PidNamePropertyDescriptor EXCHANGE_REMINDER_INTERVAL = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 3, new MapiGuid(
					ResourceLookup.resolve("")));

	/**
	 * 0x101F is the MAPI code for a multivalued Unicode string: the 0x1F string code with the
	 * 0x1000 multivalue bit set, since 0x1000 | 0x1F = 0x101F.
	 */
	public static final PidNamePropertyDescriptor EXCH_DATABASE_SCHEMA = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x101F, new MapiGuid(
					ResourceLookup.resolve("")));

	public static final PidNamePropertyDescriptor EXCH_DATA_EXPECTED_CONTENT_CLASS = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x101F, new MapiGuid(
					ResourceLookup.resolve("")));

	/**
	 * 0x1F is the MAPI code for a single Unicode string, shared by every descriptor from here to
	 * the end.
	 */
	public static final PidNamePropertyDescriptor EXCH_DATA_SCHEMA_COLLECTION_REFERENCE = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x1F, new MapiGuid(
					ResourceLookup.resolve("")));

	public static final PidNamePropertyDescriptor EXTRACTED_ADDRESSES = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x1F, new MapiGuid(
					ResourceLookup.resolve("")));

	public static final PidNamePropertyDescriptor EXTRACTED_CONTACTS = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x1F, new MapiGuid(
					ResourceLookup.resolve("")));

	public static final PidNamePropertyDescriptor EXTRACTED_EMAILS = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x1F, new MapiGuid(
					ResourceLookup.resolve("")));

	public static final PidNamePropertyDescriptor EXTRACTED_MEETINGS = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x1F, new MapiGuid(
					ResourceLookup.resolve("")));

	public static final PidNamePropertyDescriptor EXTRACTED_PHONES = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x1F, new MapiGuid(
					ResourceLookup.resolve("")));

	/**
	 * Each descriptor gets its own MapiGuid instance, so descriptors never share a GUID object
	 * reference, even when they resolve the same property set.
	 */
	public static final PidNamePropertyDescriptor EXTRACTED_TASKS = new PidNamePropertyDescriptor(
			ResourceLookup.resolve(""), ResourceLookup.resolve(""), 0x1F, new MapiGuid(
					ResourceLookup.resolve("")));
}
