/*
 * Adapts a MapiTask to a delegating output stream: the constructor's stream goes to the base, and
 * writeContent passes its own Stream argument and the stored index to task.writeToStream.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiTaskWriter extends com.aspose.email.internal.io.DelegatingOutputStream
{
    MapiTaskWriter(MapiTask task, OutputStream stream, int index){
        super(stream);
        this.task = task;
        this.index = index;
    }

    @Override
    public void writeContent(Stream stream){
        this.task.writeToStream(stream, this.index);
    }
    final MapiTask task;
    final int index;
}
