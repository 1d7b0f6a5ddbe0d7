/*
 * Keeps items in a circular doubly linked chain of nodes, reached through a single head reference,
 * along with a running item count and a modification counter. Insertions at either end link the
 * new node between the current tail (head.previous) and head; only addFirst then moves head, so
 * both ends are reached without a walk. Lookups and copies walk forward from head until the walk
 * returns to head. Every add, remove and clear bumps modCount, which LinkedCollectionEnumerator
 * compares against the value it captured so that it refuses to go on after the list changes.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * A circular doubly linked collection of items; the last node is the previous node of the head.
 */
public class LinkedCollection<T> implements IGenericCollection<T> {
    /**
     * Item count, kept as a long; size() narrows it to int.
     */
    private long count;
    /**
     * First node, or null when the list is empty; the tail is read as head.previous, so there is
     * no separate tail field.
     */
    LinkedCollectionNode<T> head;
    /**
     * Bumped on each add, remove and clear, and read directly by LinkedCollectionEnumerator to
     * detect changes during enumeration.
     */
    long modCount;

    /**
     * Rejects a null node and any node whose getList() is not this list, so removeNode cannot
     * unlink another list's node and throw off this list's count.
     */
    private void validateNode(LinkedCollectionNode<T> node) {
        if (node == null) {
            throw new ArgumentNullException(ResourceStrings.getString(""));
        }
        if (node.getList() != this) {
            throw new InvalidOperationException();
        }
    }

    /**
     * Inserts an item at the beginning of the list.
     * 
     * @param item
     *            The item to add at the beginning of the list.
     */
    public LinkedCollectionNode<T> addFirst(T item) {
        LinkedCollectionNode node;

        if (head == null) {
            node = new LinkedCollectionNode<T>(this, item);
        } else {
            // Same neighbours as addLast; the difference is that head is moved to the new node
            // below, so it becomes first and the old head becomes its next.
            node = new LinkedCollectionNode<T>(this, item, head.previous, head);
        }

        count += 1L;
        modCount += 1L;
        head = node;
        return node;
    }

    /**
     * Inserts an item at the end of the list.
     * 
     * @param item
     *            The item to add at the end of the list.
     */
    public LinkedCollectionNode<T> addLast(T item) {
        LinkedCollectionNode node;
        if (head == null) {
            node = new LinkedCollectionNode<T>(this, item);
            // Only an empty list moves head here; otherwise head stays and the new node lands just
            // before it, which is the tail position in the circle.
            head = node;
        } else {
            node = new LinkedCollectionNode<T>(this, item, head.previous, head);
        }

        // update state
        count += 1L;
        modCount += 1L;
        return node;
    }

    @Override
    public void clear() {
        count = ArrayHelper.toInt64(0, 9);
        head = null;
        // Bumping modCount makes any open enumerator throw on its next hasNext or reset.
        modCount += 1L;
    }

    @Override
    public boolean containsItem(T item) {
        LinkedCollectionNode node = head;

        if (node == null) {
            return false;
        }

        // The do-while visits head first and stops once next wraps back to head; for example, with
        // A, B, C it checks A, B, C and exits when C.next is A.
        do {
            // A null item matches only null values; otherwise item.equals decides.
            if (item == null ? node.getValue() == null : item.equals(ArrayHelper.box(node.getValue()))) {
                return true;
            }
            node = node.next;
        } while (node != head);

        return false;
    }

    @Override
    public void copyToTArray(T[] array, int index) {
        if (array == null) {
            throw new ArgumentNullException(ResourceStrings.getString(""));
        }
        // Rejects an index below the array's lower bound; the checks after it require a
        // one-dimensional array with at least count slots from index on. For example, with length
        // 5, lower bound 0 and count 3, index 2 passes (5 - 2 + 0 = 3) and index 3 fails (2 < 3).
        if (ArrayHelper.toInt64(ArrayHelper.toInt64(index, 9), 10)
                < ArrayHelper.toInt64(ArrayHelper.toInt64(Array.boxing(array).getLowerBound(0), 9), 10)) {
            throw new ArgumentOutOfRangeException(ResourceStrings.getString(""));
        } else {
            if (Array.boxing(array).getRank() != 1) {
                throw new ArgumentException(ResourceStrings.getString(""), ResourceStrings.getString(""));
            } else if (Array.boxing(array).getLength() < ArrayHelper.toInt64(count, 10)) {
                throw new ArgumentException(ResourceStrings.getString(""));
            } else if (Array.boxing(array).getLength() - index + Array.boxing(array).getLowerBound(0)
                    < ArrayHelper.toInt64(count, 10)) {
                throw new ArgumentOutOfRangeException(ResourceStrings.getString(""));
            }
        }

        if (index < 0) {
            throw new ArgumentOutOfRangeException();
        }

        LinkedCollectionNode node = head;

        if (head == null) {
            return;
        }

        // Copies in list order from head, filling array[index] through array[index + count - 1].
        do {
            array[index++] = (T) node.getValue();
            node = node.next;
        } while (node != head);
    }

    /** Finds the first occurrence of a node with the specified value in the linked collection. */
    public LinkedCollectionNode<T> findNode(T item) {
        // Returns the match nearest head, so when values repeat removeItem removes only the first
        // one.
        LinkedCollectionNode node = head;

        if (node == null) {
            return null;
        }

        do {
            if ((item == null && node.getValue() == null)
                    || (item != null && item.equals(ArrayHelper.box(node.getValue())))) {
                return node;
            }
            node = node.next;
        } while (node != head);

        return null;
    }

    @Override
    public LinkedCollectionEnumerator iterator() {
        return new LinkedCollectionEnumerator<T>(this);
    }

    @Override
    public boolean removeItem(T item) {
        LinkedCollectionNode node = findNode(item);
        if (node == null) {
            return false;
        }
        removeNode(node);
        return true;
    }

    public void removeNode(LinkedCollectionNode<T> node) {
        validateNode(node);
        count -= 1L;
        // Clearing head at zero comes first; since node is non-null, the head comparison below
        // then fails and head.next is never read on the emptied list. Otherwise, if the removed
        // node was head, head moves to its successor before detach runs.
        if (ArrayHelper.toInt64(Long.valueOf(count), 10) == 0L) {
            head = null;
        }
        if (node == head) {
            head = head.next;
        }
        modCount += 1L;
        node.detach();
    }

    @Override
    public void addItem(T item) {
        addLast(item);
    }

    @Override
    public int size() {
        // Narrows the long count through ArrayHelper.toInt.
        return ArrayHelper.toInt(Long.valueOf(count), 10);
    }

    /** Gets the first node of the collection. */
    public LinkedCollectionNode<T> getHead() {
        return head;
    }

    /** Gets the last node of the collection. */
    public LinkedCollectionNode<T> getTail() {
        // The circular links make head.previous the last node.
        return (head != null) ? head.previous : null;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ResourceStrings {
        static String getString(String value) {
            return value;
        }
    }
}
