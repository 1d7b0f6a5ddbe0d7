package com.aspose.email;

/**
 * Decorator of HTML bodies (TokenWriterFactory type 1): places the quoted text before or after the body like
 * PrefixSuffixStringDecorator, the two separated by an HTML line break.
 */
class SpaceTokenWriter extends PrefixSuffixStringDecorator
{
    @Override
    protected String nextToken()
    {
        return "<br>";
    }
}
