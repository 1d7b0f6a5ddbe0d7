package com.aspose.email;

/**
 * Implemented by HtmlTagWriter, which also calls it on its output: an output that can start over.
 */
interface Restartable
{
    /**
     * Query this before restart; disableRestart exists to switch the ability off.
     */
    boolean canRestart();

    void disableRestart();

    void restart();
}
