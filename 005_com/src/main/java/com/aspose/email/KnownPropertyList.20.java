/*
 * Publishes a fixed catalogue of named-property descriptors as public static final constants on
 * KnownPropertyList. Each constant is a PidNamePropertyDescriptor built once in the static
 * initializer. It takes two strings fetched from StringResources.Table, an integer code as the
 * third constructor argument, and a Guid built from a third table entry. Callers read the
 * constants directly; no instance state is involved, and the values never change once the class is
 * initialized.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

// Known named (PidName) property descriptors.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>{
	/**
	 * Each constant is assigned exactly once in the static block below, and being final it cannot
	 * be reassigned afterwards.
	 */
	public static final PidNamePropertyDescriptor EXCHANGE_PATTERN_START;
	public static final PidNamePropertyDescriptor EXCHANGE_REMINDER_INTERVAL;
	public static final PidNamePropertyDescriptor EXCH_DATABASE_SCHEMA;
	public static final PidNamePropertyDescriptor EXCH_DATA_EXPECTED_CONTENT_CLASS;
	public static final PidNamePropertyDescriptor EXCH_DATA_SCHEMA_COLLECTION_REFERENCE;

	public static final PidNamePropertyDescriptor EXTRACTED_ADDRESSES;
	public static final PidNamePropertyDescriptor EXTRACTED_CONTACTS;
	public static final PidNamePropertyDescriptor EXTRACTED_EMAILS;
	public static final PidNamePropertyDescriptor EXTRACTED_MEETINGS;
	public static final PidNamePropertyDescriptor EXTRACTED_PHONES;
	public static final PidNamePropertyDescriptor EXTRACTED_TASKS;
	public static final PidNamePropertyDescriptor EXTRACTED_URLS;

	public static final PidNamePropertyDescriptor FROM;

	public static final PidNamePropertyDescriptor HEADING_PAIRS;
	public static final PidNamePropertyDescriptor HIDDEN_COUNT;
	public static final PidNamePropertyDescriptor HTTPMAIL_CALENDAR;
	public static final PidNamePropertyDescriptor HTTPMAIL_HTML_DESCRIPTION;

	/**
	 * The lookups and Guid constructions run top to bottom the first time the class is
	 * initialized. An exception from any of them aborts initialization with
	 * ExceptionInInitializerError, and the JVM then reports later uses of the class with
	 * NoClassDefFoundError.
	 */
	static
	{
		// EXCHANGE_PATTERN_START is the only descriptor here built with code 64, while
		// EXCHANGE_REMINDER_INTERVAL shares code 3 with HIDDEN_COUNT.
		EXCHANGE_PATTERN_START = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 64, new Guid(StringResources.Table.get("")));
		EXCHANGE_REMINDER_INTERVAL = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 3, new Guid(StringResources.Table.get("")));
		// EXCH_DATABASE_SCHEMA and EXCH_DATA_EXPECTED_CONTENT_CLASS pass the same code, 4127, so
		// any difference between them comes from the looked-up strings and GUID.
		EXCH_DATABASE_SCHEMA = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 4127, new Guid(StringResources.Table.get("")));
		EXCH_DATA_EXPECTED_CONTENT_CLASS = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 4127, new Guid(StringResources.Table.get("")));
		EXCH_DATA_SCHEMA_COLLECTION_REFERENCE = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));

		// All seven EXTRACTED_ descriptors pass code 31, the same code as
		// EXCH_DATA_SCHEMA_COLLECTION_REFERENCE, FROM and both HTTPMAIL_ entries.
		EXTRACTED_ADDRESSES = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));
		EXTRACTED_CONTACTS = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));
		EXTRACTED_EMAILS = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));
		EXTRACTED_MEETINGS = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));
		EXTRACTED_PHONES = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));
		EXTRACTED_TASKS = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));
		EXTRACTED_URLS = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));

		FROM = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));

		// HEADING_PAIRS is the only descriptor here built with code 258.
		HEADING_PAIRS = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 258, new Guid(StringResources.Table.get("")));
		HIDDEN_COUNT = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 3, new Guid(StringResources.Table.get("")));
		HTTPMAIL_CALENDAR = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));
		// HTTPMAIL_HTML_DESCRIPTION is assigned last, so a failure on any earlier line leaves it
		// unassigned when initialization aborts.
		HTTPMAIL_HTML_DESCRIPTION = new PidNamePropertyDescriptor(StringResources.Table.get(""), StringResources.Table.get(""), 31, new Guid(StringResources.Table.get("")));
	}
}
