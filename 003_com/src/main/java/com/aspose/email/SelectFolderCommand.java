package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
/**
 * 
 * Selects IMAP folder
 *
 */
class SelectFolderCommand extends ImapResponseCommand
{
    /**
     * Name of the folder to select
     */
    private volatile String folderName;
    
    /**
     * Create new instance of the SelectFolderCommand class
     * 
     * @param context Context holder to handle context of folders selection
     * @param folderName Full name of the folder
     */
    public SelectFolderCommand(ContextHolder context, String folderName)
    {
        super(com.aspose.email.StringDecoder.decodeString(new byte[]{}), context, FolderNameEncoder.encode(folderName));
        this.folderName = folderName;
    }
    
    /**
     * Create new instance of the SelectFolderCommand class
     * 
     * @param name Name or prefix of the method 
     * @param context Context holder to handle context of folders selection
     * @param arguments Arguments of command to select
     */
    public SelectFolderCommand(String name, ContextHolder context, String arguments)
    {
        super(name, context, arguments);
    }
    
    @Override
    public void sendSelect()
    {
    	CommandBuilder commandToSend = new CommandBuilder();
        commandToSend.append(getTag());
        commandToSend.append(' ');
        commandToSend.append(getCommandName());
        commandToSend.append(' ');
        commandToSend.append('"');
        commandToSend.append(getArguments());
        commandToSend.append('"');
        commandToSend.append(lineEnd);

        getConnection().send(commandToSend.build());

        setSent(true);
    }
    
    @Override
    public void checkResponse()
    {
        super.checkResponse();

        if (getContext().getSelectedFolder() == null)
        {
            return;
        }
        
        String foldeNameInConnection = getContext().getSelectedFolder().getName();
        if (foldeNameInConnection == null)
        {
            foldeNameInConnection = com.aspose.email.StringDecoder.decodeString(new byte[0]);
        }

        String fullName = folderName;
        if (fullName == null)
        {
            fullName = com.aspose.email.StringDecoder.decodeString(new byte[0]);
        }

        if (getContext().getSelectedFolder() != null && StringUtil.equalsOptions(StringUtil.trim(foldeNameInConnection), StringUtil.trim(fullName), (short) 3))
        {
            getContext().setSelectedFolder((ImapFolderInfo)null);
        }
    }
}
