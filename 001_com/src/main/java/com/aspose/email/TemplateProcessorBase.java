/*
 * Holds a name, a key, a size and two flags that subclasses fill in. A name counts as pending
 * while active is false and a key while dirty is false, and clearFlags makes both pending again.
 * dispose calls releaseResources(true), which does nothing in this class, and then
 * DisposeHelper.suppressFinalize.
 */
package com.aspose.email;

import com.aspose.email.system.IDisposable;

abstract class TemplateProcessorBase implements IDisposable
{

    protected TemplateProcessorBase()
    {
    }

    protected void releaseResources(boolean disposing)
    {
    }

    /**
     * Subclasses must supply the processing step, which writes to the given OutputSink.
     */
    abstract void processItem(boolean flag, OutputSink outputsink);

    void clearFlags()
    {
        active = false;
        dirty = false;
    }

    protected String name;
    protected String key;
    protected int size;
    protected boolean active;
    protected boolean dirty;

    @Override
    public void dispose()
    {
        // Subclasses free their resources by overriding releaseResources; the call comes before
        // suppressFinalize.
        releaseResources(true);
        com.aspose.email.internal.arrays.DisposeHelper.suppressFinalize(this);
    }

    boolean hasName()
    {
        return name != null;
    }

    boolean hasKey()
    {
        return key != null;
    }

    boolean isActive()
    {
        return active;
    }

    int getSize()
    {
        return size;
    }

    boolean isDirty()
    {
        return dirty;
    }

    // Whether the prefix (name) is still to be written.
    boolean hasPendingStart()
    {
        return name != null && !active;
    }

    // Whether the suffix (key) is still to be written.
    boolean hasPendingEnd()
    {
        return key != null && !dirty;
    }
}
