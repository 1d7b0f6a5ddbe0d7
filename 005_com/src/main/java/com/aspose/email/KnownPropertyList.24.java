/*
 * Holds a fixed table of property descriptors as public static final constants, each built once
 * when the class is first initialized and then shared by every caller that references it. Every
 * entry is built the same way: PidTagPropertyDescriptor receives a value from ExceptionMessages.M,
 * an integer written in decimal, and a small code. The class is declared Iterable over
 * PropertyDescriptor, so callers can walk it as well as name its entries.
 */
package com.aspose.email;

/**
 * Declared final, so no subclass can extend this set of constants; fields appear in alphabetical
 * order of their names, and static initialization runs them in that textual order.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * Arguments are literals, so editing one changes the descriptor seen by every user of that
     * constant; the third argument repeats across entries, for example 0x102 here and on
     * ADDRESS_BOOK_ENTRY_ID.
     */
    public static final PidTagPropertyDescriptor ADDITIONAL_REN_ENTRY_IDS_EX =new PidTagPropertyDescriptor(ExceptionMessages.M(""),14041,0x102);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_AUTHORIZED_SENDERS =new PidTagPropertyDescriptor(ExceptionMessages.M(""),36056,0xd);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_CONTAINER_ID =new PidTagPropertyDescriptor(ExceptionMessages.M(""),65533,3);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_DELIVERY_CONTENT_LENGTH =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32874,3);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_NAME_PRINTABLE =new PidTagPropertyDescriptor(ExceptionMessages.M(""),14847,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_TYPE_EXTENDED =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35987,3);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_EXTERNAL_MEMBER_COUNT =new PidTagPropertyDescriptor(ExceptionMessages.M(""),36067,3);
    /**
     * The member count and external member count entries take adjacent integers, 36066 and 36067,
     * but are declared in the reverse of numeric order.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_COUNT =new PidTagPropertyDescriptor(ExceptionMessages.M(""),36066,3);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_SUBMIT_ACCEPTED =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32883,0xd);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_SUBMIT_REJECTED =new PidTagPropertyDescriptor(ExceptionMessages.M(""),36058,0xd);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_REJECT_MESSAGES_FROM_DL_MEMBERS =new PidTagPropertyDescriptor(ExceptionMessages.M(""),36059,0xd);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_ENTRY_ID =new PidTagPropertyDescriptor(ExceptionMessages.M(""),26171,0x102);
	/**
	 * Extension attributes 1 through 10 use consecutive integers 32813 to 32822, so attribute n
	 * maps to 32812 + n; for attribute 7 that gives 32819, matching its declaration below.
	 * Alphabetical order places 10 through 15 directly after 1.
	 */
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_1 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32813,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_10 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32822,0x1f);
	/**
	 * Attributes 11 to 15 break the 32812 + n pattern: 11 to 13 take 35927 to 35929, then 14 and
	 * 15 jump to 35936 and 35937, so their integers cannot be derived from the attribute number.
	 */
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_11 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35927,0x1f);
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_12 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35928,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_13 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35929,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_14 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35936,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_15 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35937,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_2 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32814,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_3 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32815,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_4 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32816,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_5 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32817,0x1f);
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_6 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32818,0x1f);
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_7 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32819,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_8 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32820,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_9 =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32821,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_FOLDER_PATHNAME =new PidTagPropertyDescriptor(ExceptionMessages.M(""),32772,0x1f);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_CHILD_DEPARTMENTS =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35994,0xd);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_DEPARTMENT_MEMBERS =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35991,0xd);
	/**
	 * This is the only entry passing 11 as the third argument, written in decimal rather than hex.
	 */
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_IS_HIERARCHICAL_GROUP =new PidTagPropertyDescriptor(ExceptionMessages.M(""),36061,11);
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_PARENT_DEPARTMENT = new PidTagPropertyDescriptor(ExceptionMessages.M(""),35993,0xd);
	/**
	 * This is the only entry passing 0x1e, one less than the 0x1f used by the folder pathname and
	 * extension attribute entries.
	 */
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_ROOT_DEPARTMENT =new PidTagPropertyDescriptor(ExceptionMessages.M(""),35992,0x1e);
}
