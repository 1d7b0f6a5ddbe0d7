package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Extensions;
import com.aspose.email.internal.arrays.Int64Extensions;
import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * Represents an operation to download body content and structure.
 * 
 */
class BodyFetchOperation extends ImapOperation
{
	/**
	 * Gets a value indicating whether the operation has finished.
	 * 
	 * @return True if the operation was canceled, failed or has no pending state.
	 */
	@Override
	public boolean isFinished()
	{
		return isCanceled() || getErrorInfo() != null || peekState() == Integer.MAX_VALUE;
	}

	/**
	 * Peeks the state of the operation.
	 * 
	 * @return The current state, or Integer.MAX_VALUE when no state is pending.
	 */
	protected int peekState()
	{
		synchronized (this.stateStack)
		{
			return this.stateStack.size() == 0 ? Integer.MAX_VALUE : this.stateStack.peek().intValue();
		}
	}

	/**
	 * PushStates the state of the operation.
	 * 
	 * @param state
	 *            The expected state.
	 */
	protected void pushState(int state)
	{
		synchronized (this.stateStack)
		{
			this.stateStack.push(Integer.valueOf(state));
		}
	}

	/**
	 * PopStates the state of the operation.
	 * 
	 * @return The removed state, or Integer.MAX_VALUE when no state is pending.
	 */
	protected int popState()
	{
		synchronized (this.stateStack)
		{
			return this.stateStack.size() == 0 ? Integer.MAX_VALUE : this.stateStack.pop().intValue();
		}
	}

	/**
	 * Provides a brief status text for the operation.
	 * 
	 * @return The status text.
	 */
	@Override
	public String getStatusText()
	{
		switch (peekState())
		{
			case 1:
				return StringExtensions.isNullOrEmpty(text) ? StringExtensions.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(java.lang.Integer.valueOf(sequenceNumber))}) : StringExtensions.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(java.lang.Integer.valueOf(sequenceNumber)), text});

			case 2:
				return StringExtensions.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(java.lang.Integer.valueOf(sequenceNumber))});

			default:
				throw new ImapException(StringExtensions.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{StringExtensions.concat(new String[]{ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Int32Parser.toString(peekState()), ResourceDecoder.decodeString(new byte[]{})})}));
		}
	}

	/**
	 * The transfer encoding of the downloaded content.
	 */
	protected volatile int transferEncoding = -1;

	/**
	 * The sequence number of the message being downloaded.
	 */
	protected volatile int sequenceNumber = 0;

	/**
	 * Optional text shown in the status text.
	 */
	protected volatile String text;

	/**
	 * The downloaded message text.
	 */
	protected volatile MemoryStream contentStream;

	/**
	 * The downloaded body structure.
	 */
	protected volatile BodyPart bodyPart;

	/**
	 * Signaled when the responses of the step sent last are handled (reset before the next step is sent).
	 */
	protected final com.aspose.email.internal.threading.ManualResetEvent waitHandle = new com.aspose.email.internal.threading.ManualResetEvent(true);

	/**
	 * Handles the responses of the step, then lets the next step go.
	 */
	@Override
	public void onCompleted()
	{
		try
		{
			super.onCompleted();
		}
		finally
		{
			waitHandle.set();
		}
	}

	/**
	 * Executes the step for the current state.
	 */
	@Override
	public void executeState()
	{
		try
		{
			switch (peekState())
			{
				case 1:
					decodeContent();
					break;

				case 2:
					parseBodyStructure();
					break;
			}
			return;
		}
		catch (RuntimeException ex)
		{
			throw new ImapException(InstantMessengerList$KeyedTextDecoder.decode(""), ex);
		}
	}

	/**
	 * Performs decoding of retrieved message content.
	 */
	private void decodeContent()
	{
		ImapCommandArgument fetch = getResponses()[0];
		//Take the first literal of the response
		byte[] data = new byte[0];

		if (fetch.getLiterals().size() > 0)
		{
			data = fetch.getLiterals().get_Item(0);
			if (data == null)
			{
				data = new byte[0];
			}
		}

		if (data.length == 0)
		{
			contentStream = new MemoryStream(new byte[0]);
		}
		else if (transferEncoding == 1 || transferEncoding == 0)
		{
			MemoryStream source = new MemoryStream(data);

			MemoryStream target = new MemoryStream();
			(transferEncoding == 1 ? new Base64Decoder() : new TextDecoder()).decode(source, target);

			target.seek(0L, 0);

			//Created properly decoded content stream
			contentStream = target;
		}
		else
		{
			contentStream = new MemoryStream(data);
		}
	}

	/**
	 * Perform parsing of retrieved body structure.
	 */
	private void parseBodyStructure()
	{
		bodyPart = null;

		for (int i = 0; i < getResponses().length; i++)
		{
			switch (getResponses()[i].getSequenceNumber())
			{
				case 1:
					{
						ResponseTokenizer tokenizer = getResponses()[i].getEnumerator();
						tokenizer.hasNext();
						tokenizer.hasNext();
						tokenizer.hasNext();
						tokenizer.hasNext();
						if (tokenizer.skipParenthesizedList())
						{
							bodyPart = parseBodyPart(tokenizer.currentToken(), ResourceDecoder.decodeString(new byte[0]));
						}
					}
					break;
				case 2:
					if (getResponses()[i].getKind() == 2)
					{
						throw new ImapException(getResponses()[i].getKind(), getResponses()[i].getRaw());
					}
					break;
			}
		}
	}

	/**
	 * Performs parsing of retrieved body part of multipart message.
	 * 
	 * @param text
	 *            The 'body' portion of response.
	 * @param partNumber
	 *            The assigned part number.
	 * @return Result body part.
	 */
	private BodyPart parseBodyPart(String text, String partNumber)
	{
		String type = null;

		ResponseTokenizer tokenizer = new ResponseTokenizer(text);

		BodyPart part = null;

		if (tokenizer.skipParenthesizedList())
		{
			type = ResourceDecoder.decodeString(new byte[]{});

			part = (BodyPart)new MultipartBody();

			for (int ordinal = 1; true; ordinal++)
			{
				String subPartNumber;
				if (StringExtensions.isNullOrEmpty(partNumber))
				{
					subPartNumber = com.aspose.email.internal.arrays.Int32Parser.toString(ordinal);
				}
				else
				{
					subPartNumber = StringExtensions.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{partNumber, TypeCasts.box(java.lang.Integer.valueOf(ordinal))});
				}

				BodyPart nested = parseBodyPart(tokenizer.currentToken(), subPartNumber);
				((MultipartBody)part).getChildren().addItem(nested);
				if (!tokenizer.skipParenthesizedList())
				{
					break;
				}
			}
		}
		else
		{
			part = new BodyPart();

			tokenizer.hasNext();

			type = StringExtensions.toUpper(tokenizer.currentToken());
		}

		part.setPartNumber(partNumber);

		AccessControlTarget builder = new AccessControlTarget();
		tokenizer.hasNext();
		builder.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{type, StringExtensions.toUpper(tokenizer.currentToken())});
		if (tokenizer.skipParenthesizedList())
		{
			appendParameters(builder, tokenizer.currentToken());
		}
		part.setContentType(new ContentType(builder.toString()));

		if (!com.aspose.email.internal.arrays.StringUtil.equalsOptions(ResourceDecoder.decodeString(new byte[]{}), type, (short) 5))
		{
			tokenizer.hasNext();
			if (!tokenizer.matchesCurrent())
			{
				part.setContentId(tokenizer.currentToken());
			}
			tokenizer.hasNext();
			if (!tokenizer.hasNext())
			{
				return part;
			}
			if (!tokenizer.matchesCurrent())
			{
				part.setContentDescription(tokenizer.currentToken());
			}

			tokenizer.hasNext();
			long[] size = new long[] { 0 };
			Int64Extensions.tryParse(tokenizer.currentToken(), size);
			part.setSize(size[0]);

			if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(part.getContentType().getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short)5))
			{
				tokenizer.skipParenthesizedList();

				tokenizer.skipParenthesizedList();

				tokenizer.hasNext();
			}

			tokenizer.hasNext();
			if (tokenizer.skipParenthesizedList())
			{
				ResponseTokenizer disposition = new ResponseTokenizer(tokenizer.currentToken());

				disposition.hasNext();
				builder = new AccessControlTarget(StringExtensions.toUpper(disposition.currentToken()));
				if (disposition.skipParenthesizedList())
				{
					appendParameters(builder, disposition.currentToken());
				}
				part.setContentDisposition(new ContentDisposition(builder.toString()));
			}
		}

		return part;
	}

	/**
	 * Performs parsing of a part streak and assigns those parameters to the content type header.
	 * 
	 * @param builder
	 *            The content type header builder.
	 * @param parameters
	 *            The part streak with parameters.
	 */
	private void appendParameters(AccessControlTarget builder, String parameters)
	{
		if (builder == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		for (ResponseTokenizer tokenizer = new ResponseTokenizer(parameters); tokenizer.hasNext();)
		{
			builder.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{StringExtensions.toUpper(tokenizer.currentToken())});
			if (tokenizer.hasNext())
			{
				builder.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{tokenizer.currentToken()});
			}
		}
	}

	/**
	 * The stack of pending states.
	 */
	private final java.util.ArrayDeque<Integer> stateStack = new java.util.ArrayDeque<Integer>();

	/**
	 * Initializes a new instance of the {@link BodyFetchOperation} class.
	 * 
	 * @param session
	 *            The related IMAP session.
	 */
	public BodyFetchOperation(ImapSession session)
	{
		super(session);

		pushState(0);
	}
}
