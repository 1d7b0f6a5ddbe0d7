package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

/**
 * Delegate taking one value (the .NET Action&lt;object&gt; a task runs): TaskAsyncResult calls invoke(state); the
 * implementers override handle(Object) or execute(Object).
 */
abstract class ValueDelegate<T> extends MulticastDelegate
{
    /**
     * invoke calls handle, which calls execute; an implementer that overrides neither ignores the
     * value.
     */
    public void invoke(T arg)
    {
        handle(arg);
    }

    public void handle(Object arg)
    {
        execute(arg);
    }

    public void execute(Object arg)
    {
    }
}
