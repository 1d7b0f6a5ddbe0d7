/*
 * Holds a fixed table of property descriptors as public constants, each created once, in the order
 * written, when the class is initialized. PidLidPropertyDescriptor entries take a text value, a
 * long numeric id, an int code and a Guid. PidNamePropertyDescriptor entries take a second text
 * value in place of the numeric id. Every text argument, including the one parsed into each Guid,
 * comes from ExceptionMessages.text, so that lookup must work during class initialization.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

// Static descriptor fields for known properties, each built from its names, a data type and a GUID.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * VERB_STREAM is the only PidLid entry here with code 258; the other PidLid entries pass 31,
	 * 64 or 2.
	 */
	public static final PidLidPropertyDescriptor VERB_STREAM = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 34080L, 258, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor WEDDING_ANNIVERSARY_LOCAL = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32991L, 64, new Guid(ExceptionMessages.text("")));

	/**
	 * WEEK_INTERVAL (id 18) and YEAR_INTERVAL (id 20) share code 2, and their small ids contrast
	 * with the neighbouring ids above 32000.
	 */
	public static final PidLidPropertyDescriptor WEEK_INTERVAL = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 18L, 2, new Guid(ExceptionMessages.text("")));

	/**
	 * Fields are ordered by name, not by id, so WHERE with id 2 sits among entries whose ids
	 * exceed 32000.
	 */
	public static final PidLidPropertyDescriptor WHERE = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 2L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor WORK_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32795L, 31, new Guid(ExceptionMessages.text("")));

	/**
	 * The street, city, state, postal code, country and post office box entries use the
	 * consecutive ids 32837 to 32842, in field order 32838, 32841, 32840, 32842, 32839, 32837.
	 * WORK_ADDRESS (32795) and WORK_ADDRESS_COUNTRY_CODE (32987) lie outside that run.
	 */
	public static final PidLidPropertyDescriptor WORK_ADDRESS_CITY = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32838L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32841L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32987L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor WORK_ADDRESS_POSTAL_CODE = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32840L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor WORK_ADDRESS_POST_OFFICE_BOX = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32842L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor WORK_ADDRESS_STATE = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32839L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor WORK_ADDRESS_STREET = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32837L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor YEAR_INTERVAL = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 20L, 2, new Guid(ExceptionMessages.text("")));

	/**
	 * The three YOMI entries hold consecutive ids 32812, 32813 and 32814, listed by name rather
	 * than id.
	 */
	public static final PidLidPropertyDescriptor YOMI_COMPANY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32814L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor YOMI_FIRST_NAME = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32812L, 31, new Guid(ExceptionMessages.text("")));

	public static final PidLidPropertyDescriptor YOMI_LAST_NAME = new PidLidPropertyDescriptor(ExceptionMessages.text(""), 32813L, 31, new Guid(ExceptionMessages.text("")));

	/**
	 * From here each entry is keyed by a second text value instead of a numeric id, and all but
	 * ATTACHMENT_MAC_INFO pass code 31.
	 */
	public static final PidNamePropertyDescriptor ACCEPT_LANGUAGE = new PidNamePropertyDescriptor(ExceptionMessages.text(""), ExceptionMessages.text(""), 31, new Guid(ExceptionMessages.text("")));

	public static final PidNamePropertyDescriptor APPLICATION_NAME = new PidNamePropertyDescriptor(ExceptionMessages.text(""), ExceptionMessages.text(""), 31, new Guid(ExceptionMessages.text("")));

	public static final PidNamePropertyDescriptor ATTACHMENT_MAC_CONTENT_TYPE = new PidNamePropertyDescriptor(ExceptionMessages.text(""), ExceptionMessages.text(""), 31, new Guid(ExceptionMessages.text("")));

	/**
	 * ATTACHMENT_MAC_INFO passes code 258, the same code as VERB_STREAM.
	 */
	public static final PidNamePropertyDescriptor ATTACHMENT_MAC_INFO = new PidNamePropertyDescriptor(ExceptionMessages.text(""), ExceptionMessages.text(""), 258, new Guid(ExceptionMessages.text("")));

	public static final PidNamePropertyDescriptor AUDIO_NOTES = new PidNamePropertyDescriptor(ExceptionMessages.text(""), ExceptionMessages.text(""), 31, new Guid(ExceptionMessages.text("")));

	public static final PidNamePropertyDescriptor AUTHOR = new PidNamePropertyDescriptor(ExceptionMessages.text(""), ExceptionMessages.text(""), 31, new Guid(ExceptionMessages.text("")));
}
