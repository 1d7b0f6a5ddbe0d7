package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.text.TextBuilder;

class TextInserter extends BodyBuilder
{
    @Override
    public String build(String text)
    {
        if(StringFormatter.isNullOrEmpty(this.content))
        {
            return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{text});
        }
        else
        {
            TextBuilder builderTmp = new TextBuilder();

             // position 0 inserts after the opening marker, otherwise before the closing one
             if (this.position == 0)
             {
            	 int pos = StringFormatter.indexOf(this.content, StringDecoder.decode(new byte[]{}),(short)5);
                 if (pos >= 0)
                 {
                     int endPos = StringFormatter.indexOfFrom(this.content, StringDecoder.decode(new byte[]{}), pos, (short)5);
                     int nextStart = endPos > 0 ? endPos + 1 : pos + 6;
                     builderTmp.append(StringFormatter.substring(this.content,0,nextStart));
                     builderTmp.append(text);
                    this.appendSeparator(builderTmp);
                     builderTmp.append(StringFormatter.substring(this.content,nextStart,this.content.length() - nextStart));
                 }
                 else if (pos == -1)
                 {
                     builderTmp.append(text);
                    this.appendSeparator(builderTmp);
                     builderTmp.append(this.content);
                 }
             }
             else
             {
            	 int pos = StringFormatter.indexOf(this.content, StringDecoder.decode(new byte[]{}),(short)5);
                 if (pos >= 0)
                 {
                     builderTmp.append(StringFormatter.substring(this.content,0,pos));
                    this.appendSeparator(builderTmp);
                     builderTmp.append(text);
                     builderTmp.append(StringFormatter.substring(this.content,pos,this.content.length() - pos));
                 }
                 else if (pos == -1)
                 {
                     builderTmp.append(this.content);
                    this.appendSeparator(builderTmp);
                     builderTmp.append(text);
                 }
             }
            return builderTmp.toString();

        }
    }

    @Override
    protected String getMarker()
    {
        return StringDecoder.decode(new byte[]{});
    }
}
