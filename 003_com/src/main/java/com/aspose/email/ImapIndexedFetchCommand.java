/*
 * Builds an IMAP fetch command for the message at a given offset, passing the offset as text and
 * any extra fetch items to the shared fetch base.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
/// <summary>
/// IMAP FETCH command.
/// </summary>
class ImapIndexedFetchCommand extends ImapFetchCommandBase
{
	public ImapIndexedFetchCommand(ContextHolder session, int offset, Iterable<String> extraArgs)
	{
		// The offset is converted to text before reaching the base, which receives it with the
		// caller's extra items unchanged.
		super(HiddenStringDecoder.decode(new byte[]{}), session,
				TypeCasts.toText(offset), extraArgs);
	}
}
