/*
 * Holds a piece of header text both as raw bytes and as a decoded string, and keeps the two in
 * step through an optional Encoding. Setting bytes decodes them into text when an encoding is set.
 * Setting text, or changing the encoding, re-encodes the text as encoded words and stores the
 * result as bytes in the parser's default charset. getText decodes the bytes with the default
 * charset when no text is cached, and copy gives the clone its own byte array.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;

class EncodedText2
{
    private Encoding encoding;
    
    private byte[] data;
    
    private String text;

    public EncodedText2(  )
    {
    }

    EncodedText2( byte[] data, Encoding encoding )
    {
        this.encoding = encoding;
        this.setData( data );
    }

    /**
     * The encoding stays null here, so setData caches empty text, and getText later decodes the
     * bytes with the default charset.
     */
    EncodedText2( String text )
    {
        this.setData( MimeParser.defaultCharset.getBytes( text ) );
    }

    public byte[] getData(  )
    {
        return data;
    }

    public void setData( byte[] value )
    {
        this.data = value;

        // Without an encoding the bytes are not decoded here; the text is set to empty so that
        // getText decodes it lazily from data.
        if ( this.data == null || this.data.length == 0 || this.encoding == null )
        {
            this.text = StringUtil.EMPTY;
            return;
        }

        Encoding encoding = this.encoding;

        if ( this.encoding == null )
        {
            encoding = MimeParser.defaultCharset;
        }

        this.text = EncodingHelper.decodeBytes( this.data, encoding );
    }

    public String getText(  )
    {
        // Empty cached text alongside non-empty data means decoding was skipped; the decoded
        // string is computed on every call and is not stored.
        if ( StringUtil.isNullOrEmpty( this.text ) && this.data != null && this.data.length > 0 )
        {
            Encoding encoding = this.encoding;

            if ( this.encoding == null )
            {
                encoding = MimeParser.defaultCharset;
            }

            return EncodingHelper.decodeBytes( this.data, encoding );
        }

        return this.text;
    }

    public void setText( String value )
    {
        this.text = value;

        // Null or empty text clears the bytes to null, which makes toString return an empty
        // string.
        if ( StringUtil.isNullOrEmpty( this.text ) )
        {
            this.data = null;
            return;
        }
        
        // The text is turned into encoded words for the current encoding, using the UTF flag from
        // isUtfEncoding, and those words are stored as bytes of the default charset rather than of
        // the chosen encoding.
        this.data = MimeParser.defaultCharset.getBytes( EncodingHelper.encodeEncodedWords( this.text, this.getEncoding(  ), EncodingHelper.isUtfEncoding( this.getEncoding(  ) ) ) );
    }

    public Encoding getEncoding(  )
    {
        return encoding;
    }

    public void setEncoding( Encoding value )
    {
        // The same reference means there is nothing to redo; otherwise any existing text is
        // re-encoded under the new encoding.
        if ( this.encoding == value )
        {
            return;
        }

        this.encoding = value;
        
        if ( !StringUtil.isNullOrEmpty( this.text ) )
        {
            this.data = MimeParser.defaultCharset.getBytes( EncodingHelper.encodeEncodedWords( this.text, this.getEncoding(  ), EncodingHelper.isUtfEncoding( this.getEncoding(  ) ) ) );
        }
    }
    
    void resetEncoding( Encoding encoding )
    {
        // Unlike setEncoding, this drops the cached text and decodes the current bytes again under
        // the new encoding.
        this.text = null;
        this.encoding = encoding;

        this.setData( this.data );
    }

    @Override
    public String toString(  )
    {
        if ( this.data == null || this.text == null )
        {
            return StringUtil.EMPTY;
        }
        
        // When the bytes decode under the encoding to exactly the cached text, the text is emitted
        // as encoded words; otherwise the bytes are read back in the default charset, which covers
        // bytes that setText already stored as encoded words.
        if ( this.encoding != null && StringUtil.equals( this.encoding.getString( this.data ), this.text ) )
        {
            return EncodingHelper.encodeEncodedWords( this.text, this.getEncoding(  ), EncodingHelper.isUtfEncoding( this.getEncoding(  ) ) );
        }
        
        return MimeParser.defaultCharset.getString( this.data );
    }
    
    EncodedText2 copy(  )
    {
        EncodedText2 clone = new EncodedText2(  );
        clone.text = this.text;
        clone.encoding = this.encoding;

        if ( this.data == null )
        {
            return clone;
        }

        // The clone gets its own byte array so later changes to either data array do not affect
        // the other; the text and encoding references are shared.
        clone.data = new byte[this.data.length];
        ArrayCopy.copyElements( Array.boxing( this.data ), 0, Array.boxing( clone.data ), 0, clone.data.length );

        return clone;
    }
}
