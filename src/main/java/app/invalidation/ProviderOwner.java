/*
 * Accessor for the object that supplies a SupportDatabase.
 */
package app.invalidation;

import app.db.SupportDatabase;

public interface ProviderOwner {
    SupportDatabase getProvider();
}
