/*
 * Abstract span type whose start and end integers are handed to IntPair.
 */
package com.aspose.email;

abstract class Expression extends IntPair
{
    public Expression(int start, int end)
    {
        super(start, end);
    }
}
