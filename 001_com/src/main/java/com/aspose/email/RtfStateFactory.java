/*
 * Creates fresh HtmlInRtfExtractingInput.RtfState.State objects, both typed and through the
 * untyped ObjectFactory method.
 */
package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

final class RtfStateFactory implements ObjectFactory
{
    public HtmlInRtfExtractingInput.RtfState.State create()
    {
        return new HtmlInRtfExtractingInput.RtfState.State();
    }

    @Override
    public Object createObject()
    {
        return create();
    }
}
