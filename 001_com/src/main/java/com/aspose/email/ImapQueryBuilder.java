package com.aspose.email;

import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.nio.charset.Charset;

/**
 Builds the query for searching items in an IMAP server.
*/
public final class ImapQueryBuilder extends MailQueryBuilder
{
    private final IntComparisonField messageSize;
    private final SequenceSetField uniqueId;
    private final ModificationSequenceField modificationSequence;
    private ESearchOptions searchOptions;

    /** 
     Initializes a new instance of ImapQueryBuilder for a specified encoding.
     
     @param encoding Text encoding.
    */
    ImapQueryBuilder(Encoding encoding)
    {
        super(encoding);
        this.messageSize = new IntComparisonField(ResourceDecoder.decodeString(new byte[]{}), this);
        this.uniqueId = new SequenceSetField(ResourceDecoder.decodeString(new byte[]{}), this);
        this.modificationSequence = new ModificationSequenceField(this);
    }

    /** 
     Initializes a new instance of ImapQueryBuilder.
     
     @param encodingName Charset of the encoding for this query builder.
    */
    public ImapQueryBuilder(Charset encodingName)
    {
        this(Encoding.getEncoding(encodingName));
    }

    /** 
     Initializes a new instance of ImapQueryBuilder.
    */
    public ImapQueryBuilder()
    {
        this((Encoding) null);
    }

    /** 
     Returns message size field.
    */
    public IntComparisonField getMessageSize()
    {
        return messageSize;
    }

    /** 
     Returns unique ID set field.
    */
    public SequenceSetField getUniqueId()
    {
        return uniqueId;
    }

    public ESearchOptions getESearchParameters()
    {
        return searchOptions;
    }

    public void setESearchParameters(ESearchOptions value)
    {
        searchOptions = value;
        searchOptions.createQuery(this);
    }

    public ModificationSequenceField getModSeq()
    {
        return modificationSequence;
    }

    /** 
     Builds and returns a query for specified flag(s).
    */
    public MailQuery hasFlags(ImapMessageFlags flags)
    {
        return buildFlagQuery(flags, true);
    }

    /** 
     Builds and returns a query for absence of specified flag(s).
    */
    public MailQuery hasNoFlags(ImapMessageFlags flags)
    {
        return buildFlagQuery(flags, false);
    }

    /** 
     Builds and returns a query for searching for presence of specified header.
     
     @param key Name of the header to search for.
     @param value Value of the header to search for.
    */
    public MailQuery hasHeader(String key, String value)
    {
        if (StringUtil.isNullOrEmpty(key))
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        String headerQuery = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
            new Object[] { key, value, MimeConstants.positiveTerm });
        MailQuery query = new MailQuery(headerQuery, false);
        getQueries().addItem(query);
        return query;
    }

    private MailQuery buildFlagQuery(ImapMessageFlags flags, boolean condition)
    {
        String lastQuery = StringUtil.EMPTY;
        int count = 0;

        for (ImapMessageFlags systemFlag : (Iterable<ImapMessageFlags>) ImapMessageFlags.getSystemFlags())
        {
            if (ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, systemFlag), ImapMessageFlags.to_ImapMessageFlags(0L)))
            {
                String query = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[] { ImapMessageFlags.op_BitwiseAnd(flags, systemFlag),
                        BooleanUtil.toBooleanString(condition),
                        MimeConstants.positiveTerm });

                // Add encoded query.
                getQueries().addItem(new MailQuery(query, false));

                // Add query flag for the search command.
                lastQuery = StringUtil.concat(lastQuery,
                    StringUtil.isNullOrEmpty(lastQuery) ? query : StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {
                        MimeConstants.joinTerm, query }));
                count++;
            }
        }

        for (ImapMessageFlags keywordFlag : (Iterable<ImapMessageFlags>) ImapMessageFlags.getKeywordFlags())
        {
            if (ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, keywordFlag), ImapMessageFlags.to_ImapMessageFlags(0L)))
            {
                String query = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[] { ResourceDecoder.decodeString(new byte[]{}),
                        (condition ? MimeConstants.positiveTerm : MimeConstants.negativeTerm),
                        ImapMessageFlags.op_BitwiseAnd(flags, keywordFlag) });

                // Add encoded query.
                getQueries().addItem(new MailQuery(query, false));

                lastQuery = StringUtil.concat(lastQuery,
                    StringUtil.isNullOrEmpty(lastQuery) ? query : StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {
                        MimeConstants.joinTerm, query }));
                count++;
            }
        }

        return count == 1 ? new MailQuery(lastQuery, false) : new MailQuery(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {
        lastQuery }), false);
    }
}
