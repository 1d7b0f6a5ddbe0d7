/*
 * IMAP command that sends a list of values as its arguments and, once it finishes, collects ids
 * from the responses. getArguments joins the values. onFinish checks the final response, then
 * returns the third space-separated token of each matching line as a string array.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;

class ImapSearchCommand2 extends ImapCommandBase2
{
	public ImapSearchCommand2(ImapSession session, IGenericEnumerable<String> values)
	{
		super(ResourceDecoder.decodeString(new byte[] {}), session);

		this.values = values;
	}

	private volatile IGenericEnumerable<String> values;

	@Override
	public String getArguments()
	{
		AccessControlTarget builder = new AccessControlTarget();
				
		for (String value : values)
		{			
			// The builder's length chooses between two fixed strings, so the first value gets a
			// different prefix from every later value.
			builder.append(builder.length() > 0 ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {} )).append(value);
		}

		return builder.toString();
	}

	@Override
	public void onFinish()
	{
		// This assumes at least one result; with none, the index is -1 and the array access
		// throws.
		ImapCommandArgument lastResult = getResults()[getResults().length - 1];

		// The last result is the completion line; any kind other than 0 raises an ImapException
		// carrying that line's text.
		if (lastResult.getKind() != 0)
		{
			throw new ImapException(ESearchOptions$MapiMessageParseException.decrypt(""), lastResult.toString());
		}
        List <String> ids = new List();

        for (ImapCommandArgument arg : getResults())
        {
        	if (arg.getSequenceNumber() == 1 && StringUtil.startsWith(arg.getEncoded(), ResourceDecoder.decodeString(new byte[] {} )))
        	{
        		String[] set = StringUtil.split(arg.getEncoded(), ' ');

        		// Matching lines with fewer than three tokens are skipped. For tokens a, b, c the
        		// id added is c.
        		if (set.length >= 3)
        		{
        			ids.addItem(set[2]);
        		}
        	}
        }

        setResult(ids.toArray(new String[0]));
    }
}
