/*
 * Per-thread count of nested completion callbacks, kept by AsyncResult in a ThreadLocal.
 */
package com.aspose.email;

class CallDepth {
    int depth;
}
