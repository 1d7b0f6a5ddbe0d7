package com.aspose.email;

/**
 * Command that gets the unique IDs of the messages on the POP3 server.
 */
class Pop3UniqueIdListCommand extends ImapSimpleCommand {
    /**
     * Initializes a new instance of the Pop3UniqueIdListCommand class.
     * @param handler The Pop3SessionHandler instance.
     */
    public Pop3UniqueIdListCommand(Pop3SessionHandler handler) {
        super(ResourceDecoder.decodeString(new byte[] {}), handler);
    }

    /**
     * Gets the unique IDs of the messages.
     */
    String[] getUniqueIds() {
        return this.uniqueIds;
    }

    private volatile String[] uniqueIds;

    /**
     * Reads the unique IDs from the lines of the server response.
     */
    @Override
    public void onFinish() {
        uniqueIds = new String[0];
        if (getEntries() != null && getEntries().length >= 1) {
            if (getEntries()[0].getStatus() == 1 && getEntries().length > 1) {
                String[] ids = new String[getEntries().length - 1];
                for (int i = 1; i < getEntries().length; i++) {
                    ids[i - 1] = getEntries()[i].getText();
                }

                uniqueIds = ids;
            }
        } else {
            throw new Pop3Exception(InstantMessengerList$Resources.getString(""));
        }
    }
}
