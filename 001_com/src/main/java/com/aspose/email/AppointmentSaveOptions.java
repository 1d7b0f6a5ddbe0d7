package com.aspose.email;

/**
 * Base of the appointment save options: the save format they stand for.
 */
public abstract class AppointmentSaveOptions
{
    private final int saveFormat;

    protected AppointmentSaveOptions(int saveFormat)
    {
        // Fixed at construction; no setter changes it.
        this.saveFormat = saveFormat;
    }

    /**
     * Gets the appointment save format.
     */
    public int getSaveFormat()
    {
        return saveFormat;
    }
}
