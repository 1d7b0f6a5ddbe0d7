package com.aspose.email;

import com.aspose.email.system.EnumExtensions;

/** 
 Imap command that sends the command and data to the server 
*/
abstract class ImapCommand extends ImapCommandBase2 {
    /** 
     Type of the command 
    */
    private final int type;
    
    /** 
     Gets command type 
    */
    public int getType()
    {
        return this.type;
    }
    
    /** 
     Initializes new instance of ImapCommand class. 
     
     @param session Server session. 
     @param type Type of the command. 
    */
    public ImapCommand(ImapSession session, int type)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.type = type;
    }
    
    /** 
     Executes this instance of ImapCommand. 
    */
    @Override
    public void execute()
    {
        CommandBuilder builder = new CommandBuilder();
        builder.append(getMailboxName());
        builder.append(' ');
        builder.append(getName());
        builder.append(' ');
        builder.append(com.aspose.email.internal.arrays.StringUtil.toUpper(EnumExtensions.toString(ImapStatusType.class, getType())));
        builder.append(' ');
        builder.append(getArguments());
        builder.append(CRLF);
        getClient().write(builder.build());
        setFinished(true);
    }
    
    /** 
     Gets the last response to this command. 
    */
    public ImapCommandArgument getLastResponse()
    {
        return getResults() != null && (getResults().length) > 0 ? getResults()[(getResults().length) - 1] : null;
    }
}
