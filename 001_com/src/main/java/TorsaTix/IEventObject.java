/*
 * Declares no members, so any class can implement it as a marker.
 */
package TorsaTix;

public interface IEventObject {
}
