package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 
 Splits a string into tokens.
 
*/
class StringTokenizer implements IEnumerator
{
    private long position = 0;

    private boolean returnDelimiters = false; 

    private char[] chars = null;

    private String delimiters = StringDecoder.decodeString(new byte[] {} );

    public StringTokenizer(String start)
    {
        chars = StringHelper.toCharArray(start);
    }
    
    public StringTokenizer(String start, String delims)
    {
        this(start);

        delimiters = delims;
    }

    public StringTokenizer(String start, String delims, boolean returnDelims)
    {
        this(start,delims);

        returnDelimiters = returnDelims;
    }

    /**
     
     Moves enumerator to next token and returns the token.
     
     The list of delimiters is passed from the constructor.
     
    */
    public String nextToken()
    {
        return nextToken(delimiters);
    }
    
    /**
     
     Moves enumerator to next token and returns the token.
     
     @param delims list of delimiters to be used for parsing
    */
    public String nextToken(String delims)
    {
        delimiters = delims;

        if(position == chars.length)
        {
            throw new ArgumentOutOfRangeException();
        }

        if(Array.indexOf(Array.boxing(StringHelper.toCharArray(delims)),
        		chars[(int)position] ) != -1  && returnDelimiters)
        {
            return StringHelper.concat(new Object[]{ StringDecoder.decodeString(new byte[0]), chars[(int)(position++)] });
        }
        else
        {
            return this.scanToken(StringHelper.toCharArray(delims));
        }
    }

    /**
     
     Skips leading delimiters and returns the characters up to the next delimiter.
     \Internal only.
     @param delimiters The delimiter characters.
     @return The scanned String.
    */
    private String scanToken(char[] delimiters)
    {
        String s = StringDecoder.decodeString(new byte[0]);
        long firstPos = position;

        while(Array.indexOf(Array.boxing(delimiters),
        		chars[(int)position] ) != -1 )
        {
            position++;
            if(position == chars.length)
            {
                position = firstPos;
                throw new ArgumentOutOfRangeException();
            }
        }

        while(Array.indexOf(Array.boxing(delimiters),
        		chars[(int)position] ) == -1)
        {
            s = StringHelper.concat(s, chars[(int)position]);
            position++;

            if (position == chars.length)
            {
                break;
            }
        }
        return s;
    }

    /**
     
     Checks that there are more tokens to return
     
     @return if there are more tokens to return
    */
    public boolean hasMoreTokens()
    {
        long firstPos = position;

        try
        {
            this.nextToken();
        }
        catch(RuntimeException exp)
        {
            return false;
        }
        finally
        {
            position = firstPos;
        }

        return true;
    }
    
	@Override
	public void reset() {	}
	
	@Override
	public Object next() { return nextToken();  }
	
	@Override
	public boolean hasNext() { return hasMoreTokens(); }

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
}
