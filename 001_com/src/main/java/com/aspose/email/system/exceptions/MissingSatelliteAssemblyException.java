/*
 * Reports a missing satellite assembly and can also carry the name of the culture that was looked
 * up.
 */
package com.aspose.email.system.exceptions;

public class MissingSatelliteAssemblyException extends SystemException {
    /**
     * Only the two-string constructor sets this, so it stays null otherwise.
     */
    private String cultureName;

    public MissingSatelliteAssemblyException() {
        super(Messages$InvalidOperationException.decrypt(""));
    }

    public MissingSatelliteAssemblyException(String message) {
        super(message);
    }

    public MissingSatelliteAssemblyException(String message, String cultureName) {
        super(message);
        this.cultureName = cultureName;
    }

    public MissingSatelliteAssemblyException(String message, Exception innerException) {
        super(message, innerException);
    }

    /**
     * Returns null unless the culture name was passed in.
     */
    public String getCultureName() {
        return cultureName;
    }
}
