/*
 * Walks a LinkedCollection forward from its head, holding the current node, a zero-based position
 * and the owner's modCount as captured at creation. hasNext does the advancing and next only
 * returns the current node's value, so each next must follow a hasNext that returned true. hasNext
 * and reset throw once the owner's modCount differs from the captured value. After dispose clears
 * the owner, next, hasNext, reset and dispose all throw ObjectDisposedException.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 * Enumerates the elements of a {@link LinkedCollection}.
 */
public class LinkedCollectionEnumerator<T> extends Struct implements IDisposable, IGenericEnumerator<T> {

	private LinkedCollection<T> owner;
	private LinkedCollectionNode<T> current;
	/**
	 * Position of current: -1 before the first hasNext, and set back to -1 when the walk ends.
	 */
	private int index;
	private long expectedModCount;
	/**
	 * Set to null by the owner constructor and afterwards only copied, compared or hashed.
	 */
	private SerializationInfo state;

	/**
	 * Leaves owner null, so the checked methods throw until copyTo fills the fields; duplicate
	 * relies on this constructor followed by copyTo.
	 */
	public LinkedCollectionEnumerator() {
	}

	LinkedCollectionEnumerator(LinkedCollection<T> owner) {
		super();

		this.state = null;
		this.owner = owner;
		this.current = null;
		this.index = -1;
		expectedModCount = owner.modCount;
	}

	@Override
	public T next() {
		if (owner == null) {
			throw new ObjectDisposedException(null);
		}
		// Before the first hasNext, or after the walk has ended, there is no current node and null
		// is returned.
		if (current == null) {
			return null;
		}
		return current.getValue();
	}

	@Override
	public boolean hasNext() {
		if (owner == null) {
			throw new ObjectDisposedException(null);
		}
		if (ArrayHelper.toInt64(Long.valueOf(expectedModCount), 10)
				!= ArrayHelper.toInt64(Long.valueOf(owner.modCount), 10)) {
			throw new InvalidOperationException(ResourceStrings.getString(""));
		}
		// The first call starts at head; later calls step to next, and arriving back at head means
		// the circle is complete.
		if (current == null) {
			current = owner.head;
		} else {
			current = current.next;
			if (current == owner.head) {
				current = null;
			}
		}

		if (current == null) {
			index = -1;
			return false;
		}
		index++;
		return true;
	}

	@Override
	public void reset() {
		if (owner == null) {
			throw new ObjectDisposedException(null);
		}
		if (ArrayHelper.toInt64(Long.valueOf(expectedModCount), 10)
				!= ArrayHelper.toInt64(Long.valueOf(owner.modCount), 10)) {
			throw new InvalidOperationException(ResourceStrings.getString(""));
		}
		current = null;
		index = -1;

	}

	@Override
	public void dispose() {
		if (owner == null) {
			throw new ObjectDisposedException(null);
		}
		current = null;
		owner = null;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Copies field values only, so the target shares this owner and current node and then advances
	 * independently.
	 */
	public void copyTo(LinkedCollectionEnumerator target) {
		target.owner = this.owner;
		target.current = this.current;
		target.index = this.index;
		target.expectedModCount = this.expectedModCount;
		target.state = this.state;
	}

	public LinkedCollectionEnumerator duplicate() {

		LinkedCollectionEnumerator result = new LinkedCollectionEnumerator();
		this.copyTo(result);
		return result;
	}

	@Override
	public Object clone() {
		return duplicate();
	}

	private boolean isSameState(LinkedCollectionEnumerator other) {
		return ObjectEquality.areEqual(other.owner, this.owner) && ObjectEquality.areEqual(other.current, this.current)
				&& other.index == this.index && other.expectedModCount == this.expectedModCount
				&& ObjectEquality.areEqual(other.state, this.state);
	}

	@Override
	public boolean equals(Object o) {
		assert o != null;

		if (ObjectEquality.referenceEquals(null, o)) {
			return false;
		}
		if (ObjectEquality.referenceEquals(this, o)) {
			return true;
		}
		if (!(o instanceof LinkedCollectionEnumerator)) {
			return false;
		}
		return isSameState((LinkedCollectionEnumerator) o);
	}

	@Override
	public int hashCode() {
		// Combines the same five fields that isSameState compares, so equal enumerators get equal
		// hash codes.
		int result = this.owner != null ? this.owner.hashCode() : 0;
		result = 31 * result + (this.current != null ? this.current.hashCode() : 0);
		result = 31 * result + this.index;
		// Folds the long into an int by XORing its high and low halves.
		result = 31 * result + (int) (this.expectedModCount ^ (this.expectedModCount >>> 32));
		result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
		return result;
	}

	@Override
	public Object Clone() {
		return duplicate();
	}

	@Override
	public void CloneTo(Object target) {
		// A target that is not a LinkedCollectionEnumerator fails with ClassCastException.
		copyTo((LinkedCollectionEnumerator) target);
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ResourceStrings {
        static String getString(String value) {
            return value;
        }
    }
}
