/*
 * Final SystemException subtype that exposes a collection of unmapped identities, which is created
 * on first request. It refuses serialization by throwing NotImplementedException from
 * getObjectData.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.identity.IdentityCollection;
import com.aspose.email.internal.serialization.SerializationContext;
import com.aspose.email.internal.serialization.SerializationData;

public final class IdentityNotMappedException extends SystemException {

    private IdentityCollection unmappedIdentities;

    public IdentityNotMappedException()
    {
        super(StringDecoder.decode(""));
    }

    public IdentityNotMappedException(String message)
    {
        super(message);
    }

    public IdentityNotMappedException(String message, java.lang.Exception cause)
    {
        super(message, cause);
    }

    /**
     * The collection is created once and the same instance is returned on later calls. Entries a
     * caller adds are therefore seen by later callers, and the getter never returns null.
     */
    public IdentityCollection getUnmappedIdentities()
    {
        if (this.unmappedIdentities == null)
        {
            this.unmappedIdentities = new IdentityCollection();
        }

        return this.unmappedIdentities;
    }

    // Serialization is not supported.
    public void getObjectData(SerializationData info, SerializationContext context)
    {
        throw new NotImplementedException();
    }
}
