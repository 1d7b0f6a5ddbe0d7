/*
 * Inserts text into the decorator's content string next to a marker found by a decoded search
 * string, or formats the text alone when there is no content. With position 0 the text goes right
 * after the marker; otherwise it goes right before it. When the marker is absent, the text is
 * prepended or appended instead. appendSeparator always sits between the text and the content, and
 * the result is built in a fresh AccessControlTarget and returned as a string.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;

class TextInserter extends TextDecorator
{
    @Override
    public String format(String text)
    {
        // For null or empty content, the text is passed through StringUtil.format with a decoded
        // pattern and no separator is added.
        if(StringUtil.isNullOrEmpty(this.content))
        {
            return StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{text});
        }
        else
        {
            AccessControlTarget builderTmp = new AccessControlTarget();

             // position 0 inserts after the opening marker, otherwise before the closing one
             if (this.position == 0)
             {
            	 // Finds the first match of a decoded search string in content, passing flags
            	 // value 5 to StringUtil.
            	 int pos = StringUtil.indexOfFlags(this.content, StringDecoder.decodeString(new byte[]{}),(short)5);
                 if (pos >= 0)
                 {
                     int endPos = StringUtil.indexOfFromFlags(this.content, StringDecoder.decodeString(new byte[]{}), pos, (short)5);
                     // Sets the cut point after the match: one past endPos when endPos is
                     // positive, otherwise pos + 6. Example: pos 10 and endPos 15 give 16, and pos
                     // 10 with endPos -1 also gives 16.
                     int nextStart = endPos > 0 ? endPos + 1 : pos + 6;
                     builderTmp.append(StringUtil.substringLength(this.content,0,nextStart));
                     builderTmp.append(text);
                    this.appendSeparator(builderTmp);
                     builderTmp.append(StringUtil.substringLength(this.content,nextStart,this.content.length() - nextStart));
                 }
                 else if (pos == -1)
                 {
                     // With no marker, the order is text, separator, then the whole content.
                     builderTmp.append(text);
                    this.appendSeparator(builderTmp);
                     builderTmp.append(this.content);
                 }
             }
             else
             {
            	 int pos = StringUtil.indexOfFlags(this.content, StringDecoder.decodeString(new byte[]{}),(short)5);
                 if (pos >= 0)
                 {
                     // Splits at the start of the match, so the marker and everything after it
                     // follow the separator and the inserted text.
                     builderTmp.append(StringUtil.substringLength(this.content,0,pos));
                    this.appendSeparator(builderTmp);
                     builderTmp.append(text);
                     builderTmp.append(StringUtil.substringLength(this.content,pos,this.content.length() - pos));
                 }
                 else if (pos == -1)
                 {
                     // With no marker, the order is content, separator, then text at the end.
                     builderTmp.append(this.content);
                    this.appendSeparator(builderTmp);
                     builderTmp.append(text);
                 }
             }
            return builderTmp.toString();

        }
    }

    @Override
    protected String nextToken()
    {
        // Returns a decoded constant, the same value on every call.
        return StringDecoder.decodeString(new byte[]{});
    }
}
