/*
 * Reads a 16-byte value from a binary buffer into an IpAddress stored as cipherParams, on top of
 * the decoding done by BinaryDecoderBase. The decoding constructor briefly widens the caller's
 * offset and length window and restores it afterwards, so the shared one-element arrays end up as
 * the base constructor left them.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.system.io.MemoryStream;

class EncryptionHeader extends BinaryDecoderBase {
    private IpAddress cipherParams;
    
    public EncryptionHeader()
    {
        setCipherParams((IpAddress)null);
    }
    
    public EncryptionHeader(byte[] src, int[] srcOffset, int[] srcLength)
    {
        super(src, srcOffset, srcLength);
        int startOffset = srcOffset[0];
        int startLength = srcLength[0];
        
        // Moves the window back by getDataLength() bytes and grows it by the same amount; e.g.
        // offset 40, length 8 and data length 16 become offset 24, length 24.
        srcOffset[0] -= super.getDataLength();
        srcLength[0] += super.getDataLength();
        
        BinaryReader r = new BinaryReader(new MemoryStream(src, srcOffset[0], srcLength[0]));
        try
        {
            cipherParams = new IpAddress(r.readBytes(16)); // scope id 0: none
        }
        finally
        {
            // The reader is disposed even if reading the 16 bytes throws.
            if (r != null) r.dispose();
        }
        
        // Restoring the values saved after super(...) keeps the temporary widening from leaking to
        // the caller.
        srcOffset[0] = startOffset;
        srcLength[0] = startLength;
    }
    
    public void setCipherParams(IpAddress encType)
    {
        cipherParams = encType;
    }
}
