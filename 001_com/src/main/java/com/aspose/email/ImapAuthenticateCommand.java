/*
 * Sends one line made of the command name, a tag, and the hexadecimal MD5 digest of the password
 * followed by the login, encoded as UTF-8. The log gets the same line with the digest left out.
 * The command is marked finished whether or not the write succeeds.
 */
package com.aspose.email;

class ImapAuthenticateCommand extends Pop3ResponseBase
{
    private String tag;
    private String login;
    private String password;
    /// <summary>
    /// Initializes the instance of <see cref="ImapAuthenticateCommand"/> with a specified session.
    /// </summary>
    /// <param name="session">Current instance of pop3 session.</param>
    public ImapAuthenticateCommand(Pop3SessionHandler session, String tag, String login, String password)
    {
        super(ResourceDecoder.decodeString(new byte[]{}), session, null);
        this.tag = tag;
        this.password = password;
        this.login = login;
    }

    @Override
    public void execute()
    {
        try
        {
            // The password comes first, then the login, with nothing between them; swapping them
            // changes the digest.
            String userData = com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] {this.password, this.login});
            byte[] bytes = com.aspose.email.internal.encoding.Encoding.getUtf8().getBytes(userData);

            byte[] enc = null;

            com.aspose.email.internal.cryptography.Md5Hash md5 = com.aspose.email.internal.cryptography.Md5Hash.create();
            try
            {
                enc = md5.computeHash(bytes);
            }
            finally
            {
                if (md5 != null)
                    md5.dispose();
            }

            com.aspose.email.internal.encoding.AccessControlTarget hex = new com.aspose.email.internal.encoding.AccessControlTarget();

            int i = 0;
            // Each of the 16 digest bytes is formatted with the same format string and appended in
            // order.
            for (i = 0; i < enc.length; i++)
            {
                hex.append(com.aspose.email.internal.arrays.NumberParser.format(enc[i], ResourceDecoder.decodeString(new byte[]{})));
            }

            String hexStr = hex.toString();

            CommandBuilder cmd = new CommandBuilder();
            cmd.append(getName()).append(' ').append(tag).append(' ').append(hexStr).append(CRLF);

            com.aspose.email.internal.encoding.AccessControlTarget log = new com.aspose.email.internal.encoding.AccessControlTarget();
            // Where the sent line has the digest, the log text has Formatter.prefix and a fixed
            // string, so the digest never reaches the log.
            log.append(getName()).append(' ').append(tag).append(' ').append(Formatter.prefix).append(ResourceDecoder.decodeString(new byte[]{}));

            getClient().writeLabeled(cmd.toBytes(), log.toString());
        }
        finally
        {
            // Runs in finally so the command counts as finished even when hashing or writing
            // throws.
            this.setFinished(true);
        }
    }

}
