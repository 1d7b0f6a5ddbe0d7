/*
 * Wraps a template routine call as an asynchronous result: run invokes the routine with the
 * arguments captured at construction and passes the return value back to that same routine through
 * keepResult.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncResultBase;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class AsyncRoutineCall extends AsyncResultBase
{
    final Object[]     arguments;
    final TemplateRoutine routine;

    AsyncRoutineCall( TemplateRoutine routine, Delegate del, AsyncCallback callback, Object state, Object[] args )
    {
        super( del, callback, state );
        this.routine = routine;
        this.arguments = args;
    }

    @Override
    public void run()
    {
        // run returns nothing, so the result is stored on the routine itself for later retrieval.
        routine.keepResult( routine.invoke( arguments ) );
    }
}
