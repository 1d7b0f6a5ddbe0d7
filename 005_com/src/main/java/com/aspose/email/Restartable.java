package com.aspose.email;

/**
 * Written from HtmlTagWriter (it implements this and calls it on its output): an output that can start over.
 */
interface Restartable
{
    boolean canRestart();

    void disableRestart();

    void restart();
}
