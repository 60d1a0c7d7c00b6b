/*
 * Runnable that hands a Room database wrapper, a query and its program to one of two static
 * QueryInterceptorDatabase methods chosen by kind. The constructor captures all three, so the work
 * can run later on a separate executor.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorRunnable implements Runnable {
    public final int kind;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
        this.program = program;
    }

    @Override
    public final void run() {
        // Only 0 runs w; any other kind runs x. The query and program are the references captured
        // at construction, so reassigning the caller's variables afterwards does not change them.
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.w(this.database, this.query, this.program);
                break;
            default:
                QueryInterceptorDatabase.x(this.database, this.query, this.program);
                break;
        }
    }
}
