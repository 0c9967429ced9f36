package app.cursor;

/**
 * Kind 0 of ChangeObserver: the content observer of the CursorAdapter copy (with appcompat's
 * search suggestions adapter t3_2, its data-set observer i2_2 and CursorSource, none of them in
 * the build). It was merged into ChangeObserver; its constructor and its onChange branch are kept
 * here unchanged and stay out of the build with that copy (pom build.excluded). Kinds 1-3 stay in
 * ChangeObserver.
 */
final class CursorAdapterObserver {

    // ChangeObserver(CursorAdapter): the kind-0 constructor
    public ChangeObserver(CursorAdapter cursorAdapter) {
        super(new Handler());
        this.type = 0;
        this.target = cursorAdapter;
    }

    // onChange(boolean), kind 0
    public final void onChange(boolean justMoveToCurrent) {
        switch (this.type) {
            case 0:
                CursorAdapter cursorAdapter = (CursorAdapter) this.target;
                if (cursorAdapter.autoRequery) {
                    Cursor cursor = cursorAdapter.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        cursorAdapter.dataValid = cursorAdapter.cursor.requery();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
