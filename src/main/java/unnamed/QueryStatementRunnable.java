/*
 * Runnable that wraps one QueryInterceptorStatement and, when run, calls one of five static
 * methods of that class with it. Kinds 0 to 3 each pick one method, and any other value picks the
 * last.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class QueryStatementRunnable
        implements Runnable {

    public final int kind;
    public final QueryInterceptorStatement statement;

    public QueryStatementRunnable(QueryInterceptorStatement statement, int kind) {
        this.kind = kind;
        this.statement = statement;
    }

    @Override
    public final void run() {
        // kind is final, so an instance makes the same call every time it runs; each different
        // call needs its own instance.
        switch (kind) {
            case 0:
                QueryInterceptorStatement.b(statement);
                break;
            case 1:
                QueryInterceptorStatement.d(statement);
                break;
            case 2:
                QueryInterceptorStatement.a(statement);
                break;
            case 3:
                QueryInterceptorStatement.c(statement);
                break;
            default:
                QueryInterceptorStatement.f(statement);
                break;
        }
    }
}
