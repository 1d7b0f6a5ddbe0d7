/*
 * Presents a text value backed by a UriComponents object, whose string form getValue returns on
 * each call.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.UriComponents;

class TextStreamWrapper extends BaseText
{
    private UriComponents textReader;


    public TextStreamWrapper(String text)
    {
        // The input is unquoted with HeaderUtils2 first, and the result is wrapped with 0 as the
        // second argument.
        this(new UriComponents(HeaderUtils2.unquote(text), 0));
    }
    public TextStreamWrapper(UriComponents reader)
    {
        super( DEFAULT_FORMAT);
        textReader = reader;
    }

    @Override
    protected String getValue()
    {
        return textReader.toString();
    }
}
