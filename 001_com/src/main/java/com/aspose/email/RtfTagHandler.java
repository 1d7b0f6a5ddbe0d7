/*
 * Defines a callback that is given a tag context and a tag writer, so the callback can read the
 * tag and write output for it.
 */
package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

abstract class RtfTagHandler extends MulticastDelegate
{
    public abstract void invoke(HtmlTagContext context, HtmlTagWriter buffer);
}
