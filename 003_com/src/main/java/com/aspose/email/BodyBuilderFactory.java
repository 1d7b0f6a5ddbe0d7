/*
 * Picks a BodyBuilder by style code: 1 and 2 select their own builders, and every other value
 * falls back to PlainWriter.
 */
package com.aspose.email;

class BodyBuilderFactory
{
    public static BodyBuilder create(int style)
    {
        switch (style)
        {
        case 1:
            return new TextInserter();
        case 2:
            return new IndentWriter();
        default:
            return new PlainWriter();
        }
    }
}
