package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * <p>One response line of an IMAP server, as read by the response reader: its tag, its type
 * (0 continuation, 1 untagged, 2 tagged status), its status code (0 OK), the line text and the
 * literal data that came with it.</p>
 */
class ImapCommandArgument
{
	private String tag;
	private int sequenceNumber;
	private int kind;
	private String raw;
	private List<byte[]> literals = new List<byte[]>();
	private ResponseTokenizer enumerator;

	ImapCommandArgument()
	{
	}

	ImapCommandArgument(ImapCommandArgument source)
	{
		// A null source leaves an empty argument with an empty literals list.
		if (source != null)
		{
			this.tag = source.tag;
			this.sequenceNumber = source.sequenceNumber;
			this.kind = source.kind;
			this.raw = source.raw;
			// The copy shares the source's literals list rather than copying it. The tokenizer is
			// not carried over and is made again on demand.
			this.literals = source.literals;
		}
	}

	ImapCommandArgument(String tag, int responseType, int code, String line, List<byte[]> literals)
	{
		this.tag = tag;
		this.sequenceNumber = responseType;
		this.kind = code;
		this.raw = line;
		// A null list keeps the empty list made at the field, so getLiterals does not return null.
		if (literals != null)
			this.literals = literals;
	}

	public String getTag()
	{
		return tag;
	}

	/**
	 * <p>The response type: 0 continuation, 1 untagged, 2 tagged status.</p>
	 */
	public int getSequenceNumber()
	{
		return sequenceNumber;
	}

	/**
	 * <p>The status code of the response (0 OK).</p>
	 */
	public int getKind()
	{
		return kind;
	}

	/**
	 * <p>The response line.</p>
	 */
	public String getRaw()
	{
		return raw;
	}

	public String getEncoded()
	{
		return raw;
	}

	public List<byte[]> getLiterals()
	{
		return literals;
	}

	/**
	 * <p>The tokenizer over the response line (one per response).</p>
	 */
	public ResponseTokenizer getEnumerator()
	{
		// The same tokenizer object is returned on every call, so all callers share its state.
		return createEnumerator(true);
	}

	/**
	 * <p>A tokenizer over the response line: the shared one, or a new one.</p>
	 */
	public ResponseTokenizer createEnumerator(boolean shared)
	{
		// A fresh tokenizer is made for callers that must not disturb the shared one.
		if (!shared)
			return new ResponseTokenizer(raw);
		if (enumerator == null)
			enumerator = new ResponseTokenizer(raw);
		return enumerator;
	}

	/** The response type (see getSequenceNumber). */
	public int getType()
	{
		return sequenceNumber;
	}

	/** The status code (see getKind). */
	public int getStatus()
	{
		return kind;
	}

	/** The response line (see getRaw). */
	public String getMessage()
	{
		return raw;
	}

	/** A tokenizer over the response line. */
	public ImapTokenizer getTokenizer()
	{
		// A new ImapTokenizer is made on each call, unlike the shared ResponseTokenizer.
		return new ImapTokenizer(raw);
	}
}
