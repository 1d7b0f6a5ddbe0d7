/*
 * Command with no command text whose serialize sends nothing and only marks itself completed, so
 * only the inherited response check applies.
 */
package com.aspose.email;

class ImapNoopCommand extends ImapResponseCommand
{
    public ImapNoopCommand(ContextHolder contextHolder)
    {
        super(null, contextHolder);
    }

    @Override
    public void serialize()
    {
        this.setCompleted(true);
    }
}
