package TelroRen;

/**
 * Message class of an item (the type GenericMessageItem.m_objIPMClassType uses).
 */
public enum IPMClassType$enum_IPMClassType {
	/**
	 * The constants' order fixes their ordinals, so inserting one shifts the ordinals after it.
	 */
	NOTE, APPOINTMENT, CONTACT
}
