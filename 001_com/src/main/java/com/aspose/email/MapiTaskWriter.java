/*
 * Binds a MapiTask and an index to an output stream adapter; writeTo hands the Stream it is given,
 * with the stored index, to task.writeTo.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiTaskWriter extends com.aspose.email.internal.streams.OutputStreamAdapter
{
	final MapiTask task;
	final int index;

    MapiTaskWriter(MapiTask task, OutputStream stream, int index)
    {
        super(stream);
        this.task = task;
        this.index = index;
    }

    @Override
    public void writeTo(Stream stream)
    {
        task.writeTo(stream, index);
    }
}
