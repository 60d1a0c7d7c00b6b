package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

/**
 * SQLite cursor factory that passes cursor creation to a static FrameworkSQLiteDatabase helper
 * chosen by kind. The stored delegate goes first, followed by the framework's query arguments.
 */
public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Object delegate;

    public final int kind;

    /**
     * Kind 0 needs a SupportSQLiteQuery delegate and every other kind a Function4. A mismatch
     * fails with ClassCastException only when newCursor runs, not here.
     */
    public FrameworkCursorFactory(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String s, final SQLiteQuery sqLiteQuery) {
        switch (kind) {
            case 0: return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) delegate, sqLiteDatabase, sqLiteCursorDriver, s, sqLiteQuery);
            default: return FrameworkSQLiteDatabase.b((Function4) delegate, sqLiteDatabase, sqLiteCursorDriver, s, sqLiteQuery);
        }
    }
}
