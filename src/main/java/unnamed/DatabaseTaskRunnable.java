/*
 * A Runnable that carries one QueryInterceptorDatabase and, when run, passes it to one of six
 * static QueryInterceptorDatabase routines chosen by kind. One class can thus stand for several
 * distinct deferred database tasks.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseTaskRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public DatabaseTaskRunnable(QueryInterceptorDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 each name a routine. Kind 5 and any other value, negatives included, run n.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.b(database);
                break;
            case 1:
                QueryInterceptorDatabase.u(database);
                break;
            case 2:
                QueryInterceptorDatabase.f(database);
                break;
            case 3:
                QueryInterceptorDatabase.c(database);
                break;
            case 4:
                QueryInterceptorDatabase.g(database);
                break;
            default:
                QueryInterceptorDatabase.n(database);
                break;
        }
    }
}
