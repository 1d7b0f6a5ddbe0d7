/*
 * Keeps one wanted test. A leaf runs only if it equals the stored description. A suite runs if any
 * descendant passes that check, which is searched depth first.
 */
package org.junit.runner.manipulation;

import org.junit.runner.Description;

final class Filter$2 extends Filter {
    final /* synthetic */ Description val$desiredDescription;

    Filter$2(Description description) {
        this.val$desiredDescription = description;
    }

    @Override
    public boolean shouldRun(Description description) {
        if (description.isTest()) {
            return this.val$desiredDescription.equals(description);
        }
        // A suite is never compared itself; the search recurses into its children and stops at the
        // first match.
        for (Description child : description.getChildren()) {
            if (shouldRun(child)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String describe() {
        return String.format(Filter$Filterable.decryptString(""), new
                Object[]{this.val$desiredDescription.getDisplayName()});
    }
}
