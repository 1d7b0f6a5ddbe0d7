package com.aspose.email;

class OperationRunAction extends AsyncAction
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
