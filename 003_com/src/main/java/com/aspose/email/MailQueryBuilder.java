/*
 * Accumulates MailQuery objects in a list and combines them into one query. Each comparison field
 * is created with a name and a reference to this builder, and or replaces two listed queries with
 * one combined entry. getQuery returns the lone query or joins all listed queries into one text,
 * prefixed with the upper-case encoding name when an encoding was given.
 */
package com.aspose.email;

import com.aspose.email.internal.strings.Encoding;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.nio.charset.Charset;

/** 
 Builder class for creating query.
 
*/
public class MailQueryBuilder {
    /**
     * Queries in insertion order; getQuery joins them in this order.
     */
    private final List<MailQuery> queries;
    private final StringComparisonField toField;
    private final StringComparisonField textField;
    private final StringComparisonField bccField;
    private final StringComparisonField bodyField;
    private final StringComparisonField ccField;
    private final StringComparisonField fromField;
    private final StringComparisonField subjectField;
    private final DateComparisonField internalDateField;
    private final DateComparisonField sentDateField;
    /**
     * Null unless a charset was supplied; when set, getQuery prefixes its result with the
     * encoding's upper-case name.
     */
    private final Encoding encoding;

    /**
     Initializes a new instance of the {@link MailQueryBuilder} class.
    */
    public MailQueryBuilder() {
        // Starts with no encoding, so getQuery adds no encoding prefix.
        this((Encoding) null);
    }

    MailQueryBuilder(Encoding defaultEncoding) {
        queries = new List<MailQuery>();
        toField = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        textField = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        bccField = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        bodyField = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        ccField = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        fromField = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        subjectField = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        internalDateField = new DateComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        sentDateField = new DateComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        this.encoding = defaultEncoding;
    }

    public MailQueryBuilder(Charset defaultCharSet){
        this(Encoding.fromCharset(defaultCharSet));
    }

    public StringComparisonField getTo() {
        return toField;
    }

    public StringComparisonField getText() {
        return textField;
    }

    public StringComparisonField getBcc() {
        return bccField;
    }

    public StringComparisonField getBody() {
        return bodyField;
    }

    public StringComparisonField getCc() {
        return ccField;
    }

    public StringComparisonField getFrom() {
        return fromField;
    }

    public StringComparisonField getSubject() {
        return subjectField;
    }

    Encoding getEncoding()
    {
        return this.encoding;
    }

    public Charset getDefaultEncoding() {
        // Converts the stored encoding back to a Charset for public callers.
        return Encoding.toCharset(getEncoding());
    }

    public DateComparisonField getInternalDate() {
        return internalDateField;
    }

    public DateComparisonField getSentDate() {
        return sentDateField;
    }

    List<MailQuery> getQueries() {
        return queries;
    }

    /**
     * Both inputs are removed from the list and the combined query is added, so two entries become
     * one; its text is formatted from query1, query2 and the or operator and stored without
     * parsing.
     */
    public MailQuery or(MailQuery query1, MailQuery query2) {
        if (query1 == null)
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        if (query1 == null)
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        this.getQueries().removeItem(query1);
        this.getQueries().removeItem(query2);
        MailQuery query = new MailQuery(StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{(Object)query1, (Object)query2, MimeTypeConstants.orOperator}), false);
        this.getQueries().addItem(query);
        return query;
    }

    /**
     Returns query.
    
     @return An object of {@link MailQuery} representing query.
    */
    public MailQuery getQuery() {
        // Calling this before any query has been accumulated throws.
        if (getQueries() == null || getQueries().size() == 0) {
            throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
        }

        String text1 = StringFormatter.EMPTY;
        String text2 = StringFormatter.EMPTY;
        if (getQueries().size() == 1) {
            // With a single query and an encoding, the stored query's text is rewritten in place
            // with the encoding name prefixed, and that same instance is returned.
            if (getEncoding() != null) {
                MailQuery query = getQueries().get_Item(0);
                query.setQueryText(StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.toUpperCase(getEncoding().getName()), query.getQueryText()}));
                return query;
            }
            return getQueries().get_Item(0);
        }

        for( MailQuery mailQuery : getQueries() ){
            // text2 stays empty for the first query and holds a fixed separator from the second
            // query on, so the separator appears only between queries.
            if (!StringFormatter.isNullOrEmpty(text1))
                text2 = HiddenStringDecoder.decode(new byte[]{});
            text1 = StringFormatter.concat(text1, StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{(Object)text2, mailQuery}));
        }

        String str;
        if (getEncoding() != null )
            str = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.toUpperCase(getEncoding().getName()), text1});
        else
            str = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{text1});

        // The joined text is stored without parsing, so it is neither validated nor normalized.
        return new MailQuery(str, false);
    }

}
