/*
 * An enumerator over array elements that can also overwrite the element at its current position.
 */
package com.aspose.email.system;

import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.system.collections.IEnumerator;

interface ArrayValueEnumerator extends DeepCloneable, IEnumerator, Cloneable {
    void setCurrent(Object value);
}
