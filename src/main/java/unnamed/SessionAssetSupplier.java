/*
 * Supplier that captures a semaphore, a dependency, session metadata, a repository asset and a Y
 * instance. Each get passes all five to the static Y.a and returns its result. Nothing runs until
 * get is called, and no result is cached, so every call repeats the work with the same captured
 * values.
 */
package unnamed;

import com.microsoft.clarity.g.Y;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAsset;

import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

public final class SessionAssetSupplier
        implements Supplier {

    public final Semaphore semaphore;
    public final com.microsoft.clarity.n.b dependency;
    public final SessionMetadata sessionMetadata;
    public final RepositoryAsset repositoryAsset;
    public final Y factory;

    public SessionAssetSupplier(
            Semaphore semaphore,
            com.microsoft.clarity.n.f dependency,
            SessionMetadata sessionMetadata,
            RepositoryAsset repositoryAsset,
            Y factory) {
        this.semaphore = semaphore;
        this.dependency = dependency;
        this.sessionMetadata = sessionMetadata;
        this.repositoryAsset = repositoryAsset;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return Y.a(
                semaphore,
                dependency,
                sessionMetadata,
                repositoryAsset,
                factory);
    }
}
