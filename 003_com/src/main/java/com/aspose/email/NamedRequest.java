/*
 * Folder-selection command that passes a fixed command string, the context and the name formatted
 * as an argument.
 */
package com.aspose.email;

class NamedRequest extends SelectFolderCommand
{
	public NamedRequest(ContextHolder context, String name) {
		super(StringDecoder.decodeString(new byte[] {}), context, ArgumentFormatter.format(name));
	}
}
