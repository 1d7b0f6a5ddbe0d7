/*
 * Registers the ImapSpecialFolderTypes constants under names matching their identifiers, using the
 * flag-style enumeration base rather than the simple base used for single-valued types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

/**
 * Names and values of ImapSpecialFolderTypes's flags, registered for the enumeration lookups (name, value, parse, format).
 */
final class MessageFlagEnum extends Enum$FlaggedEnum
{
	/**
	 * Nine flags are registered, with Regular first and then the special folder kinds.
	 */
	MessageFlagEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant("Regular", ImapSpecialFolderTypes.Regular);
		addConstant("All", ImapSpecialFolderTypes.All);
		addConstant("Archive", ImapSpecialFolderTypes.Archive);
		addConstant("Drafts", ImapSpecialFolderTypes.Drafts);
		addConstant("Flagged", ImapSpecialFolderTypes.Flagged);
		addConstant("Junk", ImapSpecialFolderTypes.Junk);
		addConstant("Sent", ImapSpecialFolderTypes.Sent);
		addConstant("Trash", ImapSpecialFolderTypes.Trash);
		addConstant("Important", ImapSpecialFolderTypes.Important);
	}
}
