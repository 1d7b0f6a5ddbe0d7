package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.system.Struct;

import java.util.Arrays;

/**
 * A lightweight, mutable view over a sub-region of a char[] buffer.
 */
class CharSpan extends Struct {
	private char[] buffer;
	private int offset;
	private int length;

	/**
	 * Zero-length empty span.
	 */
	public static final CharSpan EMPTY = new CharSpan();

	public CharSpan() {
	}

	public CharSpan(char[] buffer, int offset, int length) {
		this.buffer = buffer;
		this.offset = offset;
		this.length = length;
	}

	/**
	 * Returns the character at position {@code index} within this span.
	 */
	public char charAt( int index )
    {
        return buffer[ offset + index ];
    }

	/**
	 * Returns the number of characters in this span.
	 */
	public int size()
    {
        return length;
    }

	/**
	 * Creates a new span that starts at {@code start} within this span
	 * and covers {@code count} characters.
	 */
	public CharSpan slice( int start, int count )
    {
        return new CharSpan( buffer, offset + start, count );
    }

	/**
	 * Narrows this span on both sides by removing leading and trailing
	 * whitespace characters.  Mutates this instance in place.
	 */
	public void trim()
    {
        while ( length != 0 && CharUtil.isWhitespace( buffer[ offset ] ) )
        {
            offset++;
            length--;
        }
        if ( length != 0 )
        {
            int i = offset + length - 1;
            while ( CharUtil.isWhitespace( buffer[ i-- ] ) ) 
            length--;
        }
    }

	/**
	 * Returns {@code true} if this span's content, with each character
	 * converted to upper case, equals {@code expected}.
	 */
	public boolean equalsAscii( String expected )
    {
        if ( length != expected.length() )
        {
            return false;
        }
        for ( int i = 0; i < expected.length(); i++ )
        {
            if ( CharUtil.toUpperChar( buffer[ offset + i ] ) != expected.charAt( i ) )
            {
                return false;
            }
        }
        return true;
    }

	/**
	 * Returns {@code true} if this span's first characters, each converted
	 * to upper case, match {@code expected}.
	 */
	public boolean startsWithAscii( String expected )
    {
        if ( length < expected.length() )
        {
            return false;
        }
        for ( int i = 0; i < expected.length(); i++ )
        {
            if ( CharUtil.toUpperChar( buffer[ offset + i ] ) != expected.charAt( i ) )
            {
                return false;
            }
        }
        return true;
    }

	/**
	 * Materialises the span content into a new String.
	 * Returns an empty string for empty spans.
	 */
	@Override
	public String toString()
    {
        if ( buffer == null )
        {
            return ResourceDecoder.decodeString( new byte[] { } );
        }
        if ( length != 0 )
        {
            return com.aspose.email.internal.arrays.StringUtil.fromCharRange( buffer, offset, length );
        }
        return com.aspose.email.internal.arrays.StringUtil.EMPTY;
    }

	/**
	 * Copies this span's reference fields into {@code target}.
	 */
	public void copyTo( CharSpan target )
    {
        target.buffer = buffer;
        target.offset = offset;
        target.length = length;
    }

	/**
	 * Returns a shallow copy of this span.
	 */
	public CharSpan copy()
    {
        CharSpan target = new CharSpan();
        copyTo( target );
        return target;
    }

	@Override
	public Object clone()
    {
        return copy();
    }

	@Override
	public Object Clone()
    {
        return copy();
    }

	@Override
	public void CloneTo( Object target )
    {
        copyTo( ( CharSpan ) target );
    }

	private boolean sameRange( CharSpan other )
    {
        return com.aspose.email.internal.arrays.ObjectUtils.equal( other.buffer, buffer ) && other.offset == offset
            && other.length == length;
    }

	@Override
	public int hashCode()
    {
        int i = 31;
        return 31 * ( 31 * ( 31 * 1 + Arrays.hashCode( buffer ) ) + length ) + offset;
    }

	@Override
	public boolean equals( Object obj )
    {
        assert( obj != null );
        if ( com.aspose.email.internal.arrays.ObjectUtils.referenceEquals( null, obj ) )
        {
            return false;
        }
        if ( com.aspose.email.internal.arrays.ObjectUtils.referenceEquals( this, obj ) )
        {
            return true;
        }
        if ( ! ( obj instanceof CharSpan ) )
        {
            return false;
        }
        return sameRange( ( CharSpan ) obj );
    }
}
