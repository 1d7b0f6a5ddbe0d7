/*
 * Extends the generic mail query builder with IMAP criteria: flag tests, header matches, message
 * size, UID sets, ESEARCH options and MODSEQ. The flag and header methods format query text,
 * append MailQuery entries to the shared list from getQueryList and return a query, so the results
 * build up inside the builder. The field objects are created with a reference to this builder.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.nio.charset.Charset;

public final class ImapQueryBuilder extends MailQueryBuilder
{
    public MailQuery hasFlags(ImapMessageFlags imapFlags)
    {
        return buildFlagQuery(imapFlags, true);
    }

    public MailQuery hasNoFlags(ImapMessageFlags imapFlags)
    {
        return buildFlagQuery(imapFlags, false);
    }

    /**
     * The name must be non-null and non-empty, while the value goes to the format call unchecked.
     * The new query is both added to the builder's list and returned.
     */
    public MailQuery hasHeader(String name, String value)
    {
        if (StringFormatter.isNullOrEmpty(name))
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        String queryString = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name, value, MimeTypeConstants.querySuffix});
        MailQuery query = new MailQuery(queryString, false);
        getQueryList().addItem(query);
        return query;
    }

    public IntComparisonField getMessageSize()
    {
        return messageSizeField;
    }

    private final IntComparisonField messageSizeField = new IntComparisonField(StringDecoder.decode(new byte[]{}), this);

    public SequenceSetField getUniqueId()
    {
        return uniqueIdField;
    }

    private final SequenceSetField uniqueIdField = new SequenceSetField(StringDecoder.decode(new byte[]{}), this);

    public ESearchOptions getESearchParameters()
    {
        return this.eSearchOptions;
    }

    /**
     * Stores the options and then calls createQuery with this builder. A null value throws
     * NullPointerException on that call.
     */
    public void setESearchParameters(ESearchOptions value)
    {
        this.eSearchOptions = value;
        this.eSearchOptions.createQuery(this);
    }

    private ESearchOptions eSearchOptions;

    public ModificationSequenceField getModSeq()
    {
        return modSeqField;
    }

    private final ModificationSequenceField modSeqField = new ModificationSequenceField(this);

    ImapQueryBuilder(Encoding encoding)
    {
        super(encoding);
    }

    public ImapQueryBuilder(Charset stringEncoding)
    {
        this(Encoding.fromCharset(stringEncoding));
    }

    /**
     * The cast selects the Encoding constructor over the Charset one, so a null Encoding is passed
     * to the base builder.
     */
    public ImapQueryBuilder()
    {
        this((Encoding) null);
    }

    /**
     * Walks each flag from allFlags. For every flag set in imapFlags, it adds a separate MailQuery
     * to the builder's list and joins that query's text into one combined string. With exactly one
     * matching flag the combined string is returned as it is; otherwise it goes through an extra
     * wrapping format. For example, with two flags set, two entries are appended and the returned
     * query wraps both parts joined together. With no flags set, nothing is appended and the
     * wrapper is applied to an empty string.
     */
    private MailQuery buildFlagQuery(ImapMessageFlags imapFlags, boolean flagValue)
    {
        String query = StringFormatter.empty;
        int queryPrameterCount = 0;
        for (ImapMessageFlags flag : (Iterable<ImapMessageFlags>) ImapMessageFlags.allFlags())
        {
            // ANDing with the single flag gives a non-zero value only when that flag is present in
            // imapFlags.
            if (ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(imapFlags, flag), ImapMessageFlags.to_ImapMessageFlags(0L)))
            {
                String queryString = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ImapMessageFlags.op_BitwiseAnd(imapFlags, flag), com.aspose.email.internal.lang.BooleanFormatter.format(flagValue), MimeTypeConstants.querySuffix});
                getQueryList().addItem(new MailQuery(queryString, false));
                // The first part is taken as it is, and each later part is prefixed with
                // MimeTypeConstants.queryJoin.
                query = StringFormatter.concat(query, StringFormatter.isNullOrEmpty(query) ? queryString : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{MimeTypeConstants.queryJoin, queryString}));

                queryPrameterCount++;
            }
        }

        if (queryPrameterCount == 1)
        {
            return new MailQuery(query, false);
        }
        else
        {
            return new MailQuery(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{query}), false);
        }
    }
}
