/*
 * Converts an object to a boolean: a Boolean is unboxed, a String is true only when it matches one
 * of two decoded words ignoring case, and every other value gives false.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

class BooleanConverter
{
    static Object syncRoot = new Object();

    public static boolean toBoolean( Object value )
    {
        if ( TypeCasts.isInstance( value, Boolean.class ) )
        {
            return TypeCasts.cast( value, boolean.class ).booleanValue();
        }
        else if ( TypeCasts.isInstance( value, String.class ) )
        {
            String strData = (String) value;

            // A compareIgnoreCase result of 0 means the two strings are equal under the
            // case-insensitive comparison.
            if ( StringUtil.compareIgnoreCase( strData, ResourceDecoder.decodeString( new byte[] {} ), true ) == 0 )
            {
                return true;
            }
            else if ( StringUtil.compareIgnoreCase( strData, ResourceDecoder.decodeString( new byte[] {} ), true ) == 0 )
            {
                return true;
            }

            // A string that matches neither word is treated as false rather than raising an error.
            return false;
        }

        return false;
    }
}
