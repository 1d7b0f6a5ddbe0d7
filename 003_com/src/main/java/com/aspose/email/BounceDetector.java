/*
 * Decides whether a mail message is a bounce and fills a BounceResult with its recipient, action,
 * status, reason and original message. analyze first checks a Content-Type parameter. For a
 * bounce-typed message it then parses the first attachment as a field report or reads it as an
 * attached message. If the message is still not marked as bounced, a single header is checked, and
 * finally the sender, subject and body are scored against rules loaded from an embedded XML
 * resource. MAPI messages are converted to MailMessage by a converter chosen from their message
 * class, then analyzed the same way.
 */
package com.aspose.email;

import com.aspose.email.internal.regex.PatternMatch;
import com.aspose.email.internal.regex.StringValidator;
import com.aspose.email.internal.resources.ResourceLoader;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlElement;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// Analyzes an email (or its attached report) to
/// determine if it is a bounced message
class BounceDetector {

	/// Analyzes the given MapiMessage to see 
	///  if it represents a bounced message
	/// Object representing email to be analyzed
	public BounceResult analyzeMapi(MapiMessage message)
	{
		return analyze(MessageConverterFactory.getInstance().getConverter(message.getMessageClass()).convert(message));
	}

	/// Analyzes the given message to see 
	///  if it represents a bounced message
	/// Object representing email to be analyzed
	public BounceResult analyze(MailMessage message)
	{
		BounceResult result = new BounceResult();

		// Sets only the bounced flag; the attachment branch below runs only when it was set.
		checkContentType(message, result);

		if (result.isBounced() && message.getAttachments().size() > 0)
		{
			// A first attachment with a matching name is read as field lines. Otherwise, one with
			// a matching media type is parsed as the original message, and the keyword scan runs
			// in either case of this branch.
			if (HiddenStringDecoder.decode(new byte[]{}).equals(message.getAttachments().get_Item(0).getName()))
			{
				parseFieldLines(com.aspose.email.internal.lang.ObjectConverter.tryCast(message.getAttachments().get_Item(0).getInternalStream(), MemoryStream.class), result);
			}
			else
			{
				if (message.getAttachments().get_Item(0).getContentType() != null && HiddenStringDecoder.decode(new byte[]{}).equals(message.getAttachments().get_Item(0).getContentType().getMediaType()))
				{
					result.setOriginalMessage(MailMessage.readFrom(message.getAttachments().get_Item(0).getInternalStream()));
				}

				scanBodyForKeywords(message, result);
			}

			// A second attachment with a matching media type replaces any original message taken
			// from the first.
			if (message.getAttachments().size() > 1)
			{
				if (message.getAttachments().get_Item(1).getContentType() != null && HiddenStringDecoder.decode(new byte[]{}).equals(message.getAttachments().get_Item(1).getContentType().getMediaType()))
				{
					result.setOriginalMessage(MailMessage.readFrom(message.getAttachments().get_Item(1).getInternalStream()));
				}
			}
		}

		// The fallbacks run only while no bounce has been found, so the header check comes before
		// the keyword scan.
		if (!result.isBounced())
		{
			checkHeaderValue(message, result);
		}

		if (!result.isBounced())
		{
			scanBodyForKeywords(message, result);
		}

		return result;
	}

	private void checkHeaderValue(MailMessage message, BounceResult result)
	{
		// A non-empty header value marks a bounce with action 4 and becomes the recipient.
		String value = (String)message.getHeaders().getParsedValue(HiddenStringDecoder.decode(new byte[]{}));

		if (!com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(value))
		{
			result.setBounced(true);
			result.setAction(4);
			result.setRecipient(value);
		}
	}

	/**
	 * Marks a bounce only when the parsed Content-Type has the parameter and its value matches; a
	 * missing header leaves the result unchanged.
	 */
	private void checkContentType(MailMessage message, BounceResult result) {
		ContentType contentType = (ContentType) (Object) message.getHeaders().getParsedValue(
				HiddenStringDecoder.decode(new byte[]{}));
		if (contentType != null) {
			if ((contentType.getParameters().containsKey(HiddenStringDecoder.decode(
					new byte[]{}))) &&
					(HiddenStringDecoder.decode(new byte[]{}).equals(contentType.getParameters().get_Item(HiddenStringDecoder.decode(
									new byte[]{}))))) {
				result.setBounced(true);
			}
		}
	}

    /**
     * Decodes the stream with the default encoding and splits it into lines, then splits each line
     * into a name and a value. Lines that do not give exactly two pieces are skipped. Names at
     * keyword positions 0 to 3 set the recipient, action, status and reason.
     */
    private void parseFieldLines(MemoryStream mem, BounceResult result)
    {
        String separator = HiddenStringDecoder.decode(new byte[]{});
        String[] lines = com.aspose.email.internal.text.StringFormatter.split(com.aspose.email.internal.textutil.Encoding.getDefault().getString(mem.toArray()), new String[] { separator }, 1);
        for (String line : lines)
        {
            String[] vals = com.aspose.email.internal.text.StringFormatter.splitOnChars(line, new char[]{}, (short)1);
            if (vals.length == 2)
            {
                switch (statusKeywords.getIndex(vals[0]))
                {
                    case 0:
                        // The value is trimmed, a fixed substring is removed, and the result is
                        // trimmed again.
                        result.setRecipient(com.aspose.email.internal.text.StringFormatter.trim(com.aspose.email.internal.text.StringFormatter.replace(com.aspose.email.internal.text.StringFormatter.trim(vals[1]), HiddenStringDecoder.decode(new byte[]{}), com.aspose.email.internal.text.StringFormatter.Empty)));
                        break;
                    case 1:

                        // Two recognized values map to actions 4 and 1; any other value leaves the
                        // action unchanged.
                        if (HiddenStringDecoder.decode(new byte[]{}).equals(com.aspose.email.internal.text.StringFormatter.trim(vals[1])))
                        {

                            result.setAction(4);
                        }
                        else if (HiddenStringDecoder.decode(new byte[]{}).equals(com.aspose.email.internal.text.StringFormatter.trim(vals[1])))
                        {
                            result.setAction(1);
                        }

                        break;
                    case 2:
                        result.setStatus(com.aspose.email.internal.text.StringFormatter.trim(vals[1]));
                        break;

                    case 3:

                        result.setReason(com.aspose.email.internal.text.StringFormatter.trim(vals[1]));
                        break;
                }
            }
        }

    }

	/// Matches the sender, subject and body against the entries of the embedded rule set
	/// The message to analyze
	/// The current result
	private void scanBodyForKeywords(MailMessage message, BounceResult result)
	{
		XmlDocument structure = loadMessageStructure();
		int score = 0;
		// Each rule element is scored against up to three fields; a body match also applies the
		// rule's action.
		for (XmlElement entry : (Iterable<XmlElement>)structure.selectNodes(HiddenStringDecoder.decode(new byte[]{})))
		{
			// Because score is raised back to oldScore, it is a running maximum. Example: rule A
			// matches sender and subject (2), and rule B matches nothing but keeps 2, so the
			// recipient search also runs with B's marker.
			int oldScore = score;
			score = 0;
			if (!HiddenStringDecoder.decode(new byte[0]).equals(com.aspose.email.internal.text.StringFormatter.trim(entry.getAttribute(HiddenStringDecoder.decode(new byte[]{})))))
			{
				// The sender counts only when the rule attribute is not blank and the message has
				// a non-empty sender address.
				if (message.getFrom() != null && !com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(message.getFrom().getAddress()) && com.aspose.email.internal.text.StringFormatter.indexOf(message.getFrom().getAddress(), entry.getAttribute(HiddenStringDecoder.decode(new byte[]{})), (short)5) != -1)
				{
					score++;
				}
			}

			if (message.getSubject() != null && !HiddenStringDecoder.decode(new byte[0]).equals(com.aspose.email.internal.text.StringFormatter.trim(entry.getAttribute(HiddenStringDecoder.decode(new byte[]{})))))
			{
				if (com.aspose.email.internal.text.StringFormatter.indexOf(message.getSubject(), entry.getAttribute(HiddenStringDecoder.decode(new byte[]{})), (short)5) != -1)
				{
					score++;
				}
			}

			if (!HiddenStringDecoder.decode(new byte[0]).equals(com.aspose.email.internal.text.StringFormatter.trim(entry.getAttribute(HiddenStringDecoder.decode(new byte[]{})))))
			{
				if (com.aspose.email.internal.text.StringFormatter.indexOf(message.getBody(), entry.getAttribute(HiddenStringDecoder.decode(new byte[]{})), (short)5) != -1)
				{
					score++;
					applyAction(entry, result);
				}
			}

			if (score < oldScore)
			{
				score = oldScore;
			}

			// Two or more matches mark a bounce. The recipient is taken from the first pattern
			// match in the body, searched from the rule's marker text when that is found.
			if (score > 1)
			{
				int start = 0;
				String body = message.getBody();
				if (!com.aspose.email.internal.text.StringFormatter.areEqual(entry.getAttribute(HiddenStringDecoder.decode(new byte[]{})), com.aspose.email.internal.text.StringFormatter.Empty))
				{
					start = com.aspose.email.internal.text.StringFormatter.indexOf(body, entry.getAttribute(HiddenStringDecoder.decode(new byte[]{})), (short)5);
				}

				// indexOf gives -1 when the marker is absent, so the search starts from the
				// beginning of the body.
				if (start < 0)
				{
					start = 0;
				}

				String pattern = HiddenStringDecoder.decode(new byte[]{});
				PatternMatch match = new StringValidator(pattern).find(body, start);
				if (match != null && match.isSuccess())
				{
					result.setRecipient(match.getValue());
				}

				result.setBounced(true);
				// The loop stops only once both an action and a recipient are known; otherwise
				// later rules may overwrite the recipient.
				if (result.getAction() != 0 && !com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(result.getRecipient()))
				{
					break;
				}
			}
		}

	}

	private void applyAction(XmlElement entry, BounceResult result)
	{
		// Keyword positions 4 to 8 map to action codes 4, 1, 5, 3 and 2; any other value leaves
		// the action unchanged.
		switch (statusKeywords.getIndex(entry.getAttribute(HiddenStringDecoder.decode(new byte[]{}))))
		{
		case 4:
			result.setAction(4);
			break;
		case 5:
			result.setAction(1);
			break;
		case 6:
			result.setAction(5);
			break;
		case 7:
			result.setAction(3);
			break;
		case 8:
			result.setAction(2);
			break;
		}
	}

	/**
	 * Loads the rule document from a resource on every call; the stream is disposed in finally
	 * even when loading throws.
	 */
	private XmlDocument loadMessageStructure()
	{
		XmlDocument structure = new XmlDocument();
		Stream input = ResourceLoader.getInstance().openResource(com.aspose.email.internal.lang.ObjectConverter.typeOf(BounceDetector.class), HiddenStringDecoder.decode(new byte[]{}));
		try
		{
			structure.load(input);
		}
		finally
		{
			if (input != null)
			{
				input.dispose();
			}
		}

		return structure;
	}

	/**
	 * Nine keywords: positions 0 to 3 are field names used by parseFieldLines, and positions 4 to
	 * 8 are action names used by applyAction.
	 */
	private static final com.aspose.email.internal.lang.PropertyKeyIndex statusKeywords = new com.aspose.email.internal.lang.PropertyKeyIndex(
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}));
}
