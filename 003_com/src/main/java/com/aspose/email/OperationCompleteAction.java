/*
 * Executes the AsyncCommand held in operations[0] when run as a Pop3Task; the command is looked up
 * at run time.
 */
package com.aspose.email;

class OperationCompleteAction extends Pop3Task
{

    OperationCompleteAction(Pop3Client pop, AsyncCommand commands[])
    {
        this.client = pop;
        operations = commands;
    }

    @Override
    public void run()
    {
        operations[0].execute();
    }

    final AsyncCommand operations[];
    final Pop3Client client;
}
