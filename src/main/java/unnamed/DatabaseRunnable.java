/*
 * Wraps one query string and a QueryInterceptorDatabase as a Runnable so the pair can be run
 * later: kind 0 passes both to QueryInterceptorDatabase.p, and any other kind passes them to
 * QueryInterceptorDatabase.a.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String query;

    public DatabaseRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.query = str;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.p(this.database, this.query);
                return;
            default:
                QueryInterceptorDatabase.a(this.database, this.query);
                return;
        }
    }
}
