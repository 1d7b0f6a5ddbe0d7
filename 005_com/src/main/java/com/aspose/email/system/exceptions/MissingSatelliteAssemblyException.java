package com.aspose.email.system.exceptions;

/**
  Represents the exception thrown when the main assembly does not contain the correct satellite assemblies or resources that enable localization.
 */
public class MissingSatelliteAssemblyException extends SystemException {
    private String cultureName;

    /**
     * Initializes a new instance of the {@link MissingSatelliteAssemblyException} class.
     */
    public MissingSatelliteAssemblyException() {
        super(TextDecryptor.decrypt(""));
    }

    /**
     * Initializes a new instance of the {@link MissingSatelliteAssemblyException} class with a specified message.
     * @param message The message to display with this exception.
     */
    public MissingSatelliteAssemblyException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link MissingSatelliteAssemblyException} class with a specified message and culture.
     * @param message The message to display with this exception.
     * @param cultureName The culture for which a satellite assembly is missing.
     */
    public MissingSatelliteAssemblyException(String message, String cultureName) {
        super(message);
        this.cultureName = cultureName;
    }

    /**
     * Initializes a new instance of the {@link MissingSatelliteAssemblyException} class with a specified message and inner exception.
     * @param message The message to display with this exception.
     * @param inner The exception that is the real cause of this exception.
     */
    public MissingSatelliteAssemblyException(String message, Exception inner) {
        super(message, inner);
    }

    /**
     * Gets the name of the culture that has no corresponding satellite assembly.
     * @return a {@link String} object.
     */
    public String getCultureName() {
        return cultureName;
    }
}
