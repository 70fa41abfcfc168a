/*
 * Abstract base type that joins SupportDatabase with the ProviderOwner accessor and adds no
 * members of its own.
 */
package app.invalidation;

import app.db.SupportDatabase;

public abstract class BaseProvider implements SupportDatabase, ProviderOwner {
}
