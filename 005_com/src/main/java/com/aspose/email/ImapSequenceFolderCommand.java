/*
 * Builds and interprets an IMAP command that pairs a message sequence set with a destination
 * folder. Each constructor fills either the explicit sequence list or the start/end numbers, and
 * buildArguments renders whichever was given, then appends the quoted folder. parseResponse must
 * run before getResultValue: it checks the final response and stores one part of its display text
 * in resultValue, which otherwise stays null.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.parsing.FolderPathResult;
import com.aspose.email.internal.parsing.FolderPathSplitter;
import com.aspose.email.internal.util.StringHelper;

class ImapSequenceFolderCommand extends ImapAsyncCommand
{

    /**
     * When non-null, this list takes precedence over start and end in buildArguments, so the range
     * fields are ignored.
     */
    private volatile Iterable<Integer> sequences;
    private volatile int start;

    private volatile int end;
    private volatile String folder;

    private String resultValue;

    public ImapSequenceFolderCommand(ImapSession client, int start, String targetFolder)
    {
        super(ByteArrayStrings.decodeString(new byte[]{}), client);

        this.start = start;

        this.folder = targetFolder;
    }
    public ImapSequenceFolderCommand(ImapSession client, java.lang.Iterable<Integer> sequences, String targetFolder)
	{
		super(ByteArrayStrings.decodeString(new byte[]{}), client);

		this.sequences = sequences;

		this.folder = targetFolder;
	}

    public ImapSequenceFolderCommand(ImapSession client, int start, int end, String targetFolder)
    {
        super(ByteArrayStrings.decodeString(new byte[]{}), client);

        this.start = start;
        this.end = end;

        this.folder = targetFolder;
    }

    // Builds the sequence set (explicit list, single number or range) followed by the quoted folder
    @Override
    public String buildArguments()
    {
        TextBuilder builder = new TextBuilder();

        if (sequences != null)
        {
			for (int item : sequences)
			{
					// The prefix is chosen by whether the builder already holds text, so the first
					// item is treated differently from every later one.
					builder.appendString(builder.getLength() > 0 ? ByteArrayStrings.decodeString(new byte[]{}) : ByteArrayStrings.decodeString(new byte[]{})).appendInt(item);
			}
			
		}
        else
        {
            // A lone number is written only for a positive start with no positive end. For
            // example, start 5 and end 0 give just 5, while start 5 and end 9, or start 0 and end
            // 0, go through the two-value format.
            if (start > 0 && end <= 0)
            {
                builder.appendInt(start);
            }
            else
            {
                builder.appendString(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] { TypeCasts.box(start), TypeCasts.box(end) }));
            }
        }

        builder.appendFormat(ByteArrayStrings.decodeString(new byte[]{}), new Object[] { ImapQuoter.quote(this.folder) });

        return builder.toString();
    }

    @Override
    public void parseResponse()
    {
        // Only the last collected response is examined, and any nonzero code turns into an
        // ImapException carrying that response's text.
        ImapResponse response = this.getAttachments()[this.getAttachments().length - 1];

        if (response.getCode() != 0)
        {
            throw new ImapException(ExceptionMessages.get(""), response.toString());
        }

        FolderPathResult path = FolderPathSplitter.parse(response.getDisplayText(), ByteArrayStrings.decodeString(new byte[]{}));
        // Index 1 of the split display text becomes the result, and an invalid split leaves
        // resultValue null rather than throwing.
        resultValue = path.isValid() ? path.getParts().getPart(1).getValue() : null;
	}

    public String getResultValue()
    {
        return resultValue;
    }

}
