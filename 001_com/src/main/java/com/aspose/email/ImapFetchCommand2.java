/*
 * Builds and interprets one IMAP command over a set of messages. The constructor used picks the
 * set: a list of uids, one uid, or a start-to-end range. buildCommandArgs writes that set followed
 * by the UTF-7 encoded query. processResponse checks the last response and takes the first capture
 * group of a pattern match into resultValue.
 */
package com.aspose.email;

import com.aspose.email.internal.convert.ValueBoxer;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.regex.AddressMatch;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.encoding.AccessControlTarget;

class ImapFetchCommand2 extends ImapCommandBase
{
	private volatile Iterable<Integer> uids;
	private volatile int start;
	private volatile int end;
	private volatile String query;
	private String resultValue;
	
	public ImapFetchCommand2(ImapSession session, int uid, String query)
	{
		super(ResourceDecoder.decodeString(new byte[] {}), session);
		this.start = uid;
		this.query = query;
	}
	
	public ImapFetchCommand2(ImapSession session, Iterable<Integer> uids, String query)
	{
		super(ResourceDecoder.decodeString(new byte[] {}), session);
		this.uids = uids;
		this.query = query;
	}
	
	public ImapFetchCommand2(ImapSession session, int start, int end, String query)
	{
		super(ResourceDecoder.decodeString(new byte[] {}), session);
		this.start = start;
		this.end = end;
		this.query = query;
	}
	
	public String getResultValue() { return this.resultValue; }
	
	@Override
	public String buildCommandArgs()
	{
		AccessControlTarget builder = new AccessControlTarget();
		// A non-null uid list wins over start and end. Each uid is appended after a prefix chosen
		// by whether builder already holds text, so the first uid gets a different prefix from the
		// rest.
		if (this.uids != null)
		{
			for (Integer uid : this.uids)
			{
				int uidValue = uid;
				builder.append(builder.length() > 0 ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[0])).append(uidValue);
			}
		}
		else if (this.start > 0 && this.end <= 0)
			builder.append(this.start);
		else
			builder.append(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { ValueBoxer.box(Integer.valueOf(this.start)), ValueBoxer.box(Integer.valueOf(this.end)) }));
		builder.appendFormat(ResourceDecoder.decodeString(new byte[] {}), new Object[] { (ImapUtf7Codec.encodeUtf7(this.query)) });
		return builder.toString();
	}
	
	@Override
	public void processResponse()
	{
		// Only the final response is examined; a kind other than 0 raises ImapException carrying
		// that response's text.
		ImapCommandArgument last = this.getResponses()[this.getResponses().length - 1];
		if (last.getKind() != 0)
			throw new ImapException(ErrorTextDecoder.decode(""), last.toString());
		AddressMatch match = AddressSplitter.match(last.getEncoded(), ResourceDecoder.decodeString(new byte[] {}));
		// When the pattern does not match, resultValue becomes null, so callers of getResultValue
		// must handle null.
		this.resultValue = (match.isSuccess()) ? match.getGroups().get(1).getValue() : null;
	}
}
