/*
 * Runs operations[0].execute() as a Pop3Task, reading the AsyncCommand from the shared one-element
 * array only when run is called.
 */
package com.aspose.email;

class OperationRunAction extends Pop3Task
{

    OperationRunAction(Pop3Client pop, AsyncCommand commands[])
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
