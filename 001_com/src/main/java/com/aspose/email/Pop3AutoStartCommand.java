package com.aspose.email;

/**
 * POP3 command that marks itself as finished as soon as it is executed.
 */
class Pop3AutoStartCommand extends Pop3ResponseBase {
    /**
     *
     * @param sessionInfo The handler.
     */
    public Pop3AutoStartCommand(Pop3SessionHandler sessionInfo) {
        super(ResourceDecoder.decodeString(new byte[]{}), sessionInfo);
    }

    /**
     * Marks command as completed.
     */
    @Override
    public void execute() {
        this.setFinished(true);
    }
}
