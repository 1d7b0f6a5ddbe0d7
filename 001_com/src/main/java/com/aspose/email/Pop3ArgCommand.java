/*
 * A POP3 command that sends its name, a space, its parameter and an extra argument as one line,
 * then marks itself finished even when sending throws.
 */
package com.aspose.email;

class Pop3ArgCommand extends Pop3ResponseBase {

    public Pop3ArgCommand(Pop3SessionHandler sessionHandler, String argument) {
        super(StringDecoder.decodeString(new byte[]{}), sessionHandler, argument);
    }

    @Override
    public void execute() {
        try {
            CommandBuilder commandBuilder = new CommandBuilder();
            commandBuilder.append(getName());
            commandBuilder.append(' ');
            commandBuilder.append(getParameter());
            // argument follows the parameter directly, with no separator between them.
            commandBuilder.append(argument);
            getSessionHandler().send(commandBuilder.build());
        } finally {
            setFinished(true);
        }
    }


}
