/*
 * Builds a status request for one folder and turns the server's reply into an ImapFolderInfo.
 * buildCommand writes the UTF-7 encoded folder name and then a list of attribute names, adding one
 * more name when the session settings report condstore support. onFinish walks the results: a
 * sequence 1 argument is parsed into counts and identifiers chosen by position in
 * statusAttributes, and a sequence 2 argument carries the completion kind, which throws on 2 and
 * clears the result on 1. getFolderInfo only holds a parsed value after onFinish has run.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

class ImapFolderStatusCommand2 extends ImapCommandBase2
{
    private final String folderName;
    /**
     * Volatile, so a value set by onFinish is visible to a thread calling getFolderInfo; null
     * until a data line is parsed.
     */
    private volatile ImapFolderInfo folderInfo;

    public ImapFolderStatusCommand2(ImapSession session, String folderName)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.folderName = folderName;
    }

    /**
     * Attribute names in the order of the switch in onFinish. The index from indexOf picks the
     * case, so reordering entries changes which setter receives each value.
     */
    private final static HeaderKeyTable statusAttributes = new HeaderKeyTable(
        HiddenStringDecoder.decode(new byte[]{}),
        HiddenStringDecoder.decode(new byte[]{}),
        HiddenStringDecoder.decode(new byte[]{}),
        HiddenStringDecoder.decode(new byte[]{}),
        HiddenStringDecoder.decode(new byte[]{}),
        HiddenStringDecoder.decode(new byte[]{})
    );
    
    @Override
    public String buildCommand()
    {
        List<String> attributes = new List<String>();
        // The base array is empty, so the list holds only the names added below.
        attributes.addRange(Array.toGenericList(new String[] { }));
        // getCondStoreSupported returns a Boolean that may be null; checking for null first keeps
        // the unboxing from running on null.
        if (getSession().getSettings().getCondStoreSupported() != null && getSession().getSettings().getCondStoreSupported())
        {
            attributes.addItem(HiddenStringDecoder.decode(new byte[]{}));
        }

        AccessControlTarget builder = new AccessControlTarget();
        // The folder name is encoded with ImapUtf7Codec so that non-ASCII names are sent in IMAP's
        // modified UTF-7 form.
        builder.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[] { ImapUtf7Codec.encodeUtf7(folderName) });
        int index = 0;
        for (java.lang.String attr : attributes)
        {
            // A separator goes before every attribute except the first; index counts the
            // attributes written so far.
            builder.append((index++ > 0 ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[0]))).append(attr);
        }
        builder.append(HiddenStringDecoder.decode(new byte[]{}));
        return builder.toString();
    }

    public ImapFolderInfo getFolderInfo()
    {
        return folderInfo;
    }

    @Override
    public void onFinish()
    {
        // Reset first, so a reply with no data line leaves getFolderInfo returning null instead of
        // a value from an earlier run.
        folderInfo = null;

        for (ImapCommandArgument argument : getResults())
        {
            // The sequence number picks the handling: 1 carries the attribute data, 2 carries the
            // completion kind, and other numbers are ignored.
            switch (argument.getSequenceNumber())
            {
                case 1:
                    {
                        ResponseTokenizer enumerator = argument.getEnumerator();

                        // skip the leading response tokens
                        enumerator.hasNext();
                        enumerator.hasNext();
                        enumerator.hasNext();

                        // Created before the list check, so a data line without a usable list
                        // still yields an info object with default values; a later sequence 1 line
                        // replaces it.
                        folderInfo = new ImapFolderInfo(folderName);

                        // Parses only when skipParenthesizedList returns true and matchesCurrent
                        // returns false; the current token is then handed to a second tokenizer
                        // that walks its contents.
                        if (enumerator.skipParenthesizedList() && !enumerator.matchesCurrent())
                        {
                            //get attributes
                            ResponseTokenizer attributeParser = new ResponseTokenizer(enumerator.currentToken());

                            // Tokens are read as name then value: each pass takes a name, and a
                            // matched case advances once more to read its value.
                            for (boolean attrCond = attributeParser.hasNext(); attrCond; attrCond = attributeParser.hasNext())
                            {
                                // An index with no matching case leaves the name unhandled, and
                                // the next pass reads the following token as a name.
                                int attrId = statusAttributes.indexOf(attributeParser.currentToken());
                                switch (attrId)
                                {
                                    case 0:
                                        {
                                            // Single-element array used as the out parameter of
                                            // tryParseInts.
                                            int[] value = new int[] {0};

                                            // The advance and the parse must both succeed; with a
                                            // missing or non-numeric value the setter is skipped,
                                            // e.g. a value token of abc leaves the total count at
                                            // its default.
                                            boolean cond = attributeParser.hasNext() && ImapNumberParser.tryParseInts(attributeParser.currentToken(), value);

                                            if (cond)
                                            {
                                                folderInfo.setTotalMessageCount(value[0]);
                                            }
                                            break;
                                        }
                                    case 1:
                                        {
                                            int[] value = new int[] {0};
                                            boolean cond = attributeParser.hasNext() && ImapNumberParser.tryParseInts(attributeParser.currentToken(), value);
                                            if (cond)
                                            {
                                                folderInfo.setRecentMessageCount(value[0]);
                                            }
                                            break;
                                        }
                                    case 2:
                                        {
                                            // Read as a long so values above the int range are
                                            // kept.
                                            long[] value = new long[] {0L};
                                            boolean cond = attributeParser.hasNext() && ImapNumberParser.tryParseLongs(attributeParser.currentToken(), value);

                                            if (cond)
                                            {
                                                folderInfo.setUIDNext(value[0]);
                                            }
                                            break;
                                        }
                                    case 3:
                                        {
                                            long[] value = new long[] {0L};
                                            boolean cond = attributeParser.hasNext() && ImapNumberParser.tryParseLongs(attributeParser.currentToken(), value);

                                            if (cond)
                                            {
                                                folderInfo.setValidityId(value[0]);
                                            }
                                            break;
                                        }
                                    case 4:
                                        {
                                            int[] value = new int[] {0};
                                            boolean cond = attributeParser.hasNext() && ImapNumberParser.tryParseInts(attributeParser.currentToken(), value);

                                            if (cond)
                                            {
                                                folderInfo.setNewMessageCount(value[0]);
                                            }
                                            break;
                                        }
                                    case 5:
                                        {
                                            long[] value = new long[] {0L};
                                            boolean cond = attributeParser.hasNext() && ImapNumberParser.tryParseLongs(attributeParser.currentToken(), value);
                                            if (cond)
                                            {
                                                folderInfo.setHighestModSequence(value[0]);
                                            }
                                            break;
                                        }

                                }
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        // Kind 2 stops processing with an ImapException built from the encoded
                        // reply; kind 1 drops any parsed info and returns, so getFolderInfo yields
                        // null; other kinds keep the result.
                        if (argument.getKind() == 2)
                        {
                            throw new ImapException(argument.getKind(), argument.getEncoded());
                        }
                        else if (argument.getKind() == 1)
                        {
                            folderInfo = null;
                            return;
                        }
                        break;
                    }
            }
        }
    }
}
