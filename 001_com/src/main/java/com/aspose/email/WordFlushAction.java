/*
 * Holds the pending buffer, the output buffer, and the last charset and encoding as one-element
 * arrays shared with decodeEncodedWords. Each invoke decodes the pending run through encodeWord,
 * appends the result to the output, and resets the pending buffer, so the caller sees the new
 * buffer.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;

final class WordFlushAction extends Action<Object>
{
    final AccessControlTarget[] currentBuffer;
    final AccessControlTarget[] outputBuffer;
    final String[] previousCharsets;
    final String[] previousEncodings;
    
    WordFlushAction(AccessControlTarget[] currentBuffer,
            AccessControlTarget[] outputBuffer, String[] previousCharsets,
            String[] previousEncodings)
    {
        this.currentBuffer = currentBuffer;
        this.outputBuffer = outputBuffer;
        this.previousCharsets = previousCharsets;
        this.previousEncodings = previousEncodings;
    }
    
    @Override
    public void invoke(Object arg)
    {
        // An empty pending buffer skips encodeWord, so repeated flushes add nothing to the output.
        if (currentBuffer[0].length() > 0)
            outputBuffer[0].append(EncodingHelper.encodeWord(previousCharsets[0],
                previousEncodings[0], currentBuffer[0].toString()));
        
        // The new buffer goes into the shared cell, so the caller must read currentBuffer[0] again
        // after each flush.
        currentBuffer[0] = new AccessControlTarget();
    }
}
