/*
 * List of ExchangeTask that adds nothing beyond a no-argument constructor.
 */
package com.aspose.email;

/**
 * List of ExchangeTask.
 */
public class TaskCollection extends com.aspose.email.system.collections.generic.List<ExchangeTask> {

    public TaskCollection() {
    }

}
