// Stand-in for the hosting reload agent's PreferencesOperation type, which no registry serves. Its
// callers only name the type, so it holds no members.
package org.zeroturnaround.javarebel.preferences;

public interface PreferencesOperation {
}
