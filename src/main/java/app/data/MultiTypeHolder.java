/*
 * Lets one final class play several unrelated roles, picked by the constructor that fills the
 * three untyped slots. Each method casts the slots to the types its role needs, so calling a
 * method whose casts do not match what the constructor stored throws ClassCastException. The roles
 * are reading image data from a ByteBuffer, collecting jsoup elements that match an evaluator
 * during a traversal, wrapping an object pool, sizing an extended FAB, validating and building key
 * or report values, running Room table operations, and storing permission results by index.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.service.ClientFactory;

import app.sync2.GuardProvider;
import app.sync2.ValueSource;

import background.QueryCallable;

import bitmap.ImageReader;

import com.renrafen.travelpal.LogStub;
import com.renrafen.travelpal.data.db.AppDatabase;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.crypto.tink.shaded.protobuf.i_2;

import fab.ExtendedFabFields;
import fab.FabSize;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import keys.KeyResult;
import keys.KeyStatus;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

import report.ReportRequest;
import report.RequestItems;

import solver.Row;
import solver.TextHelper;
import solver.Variable;

import support.text.codec.StringCodec;

/**
 * Shared holder whose role is chosen by {@code kind}; the three object slots hold different values per role.
 */
public final class MultiTypeHolder implements ImageReader, Pools.Pool, FabSize, NodeVisitor {
    /**
     * Fixed at construction; in the code shown, only toString reads it, treating 1 specially and
     * every other value the same.
     */
    public final int kind;
    /**
     * The three slots are public and mutable, and their runtime type depends on the role; a
     * constructor may leave some of them null.
     */
    public Object tertiary;
    public Object primary;
    public Object secondary;

    @Override
    public final Bitmap decodeBitmap(final BitmapFactory.Options options) {
        // The buffer is rewound to position 0 before being wrapped as a stream, so decoding starts
        // at the first byte even after header reads have moved the position.
        return BitmapFactory.decodeStream(ByteBufferUtil.toStream(ByteBufferUtil.rewind((ByteBuffer)this.primary)), null, options);
    }

    @Override
    public final void head(final Node node, final int depth) {
        // Only Element nodes are tested; text and other node types are skipped.
        if (node instanceof Element) {
            final Element element = (Element) node;
            // Tertiary is the evaluator and primary the root element it matches relative to; each
            // match is appended to the Elements list held in secondary, in visiting order.
            if (((Evaluator)this.tertiary).matches((Element) this.primary, element)) {
                ((Elements) this.secondary).add(element);
            }
        }
    }

    /**
     * Nothing needs to happen when the traversal leaves a node.
     */
    @Override
    public final void tail(final Node node, final int depth) {
    }

    @Override
    public final boolean release(final Object o) {
        // Runs as an object goes back to the pool. Its guard is marked released, which is the
        // reverse of what acquire does.
        if (o instanceof GuardProvider) {
            ((GuardProvider)o).getGuard().consumed = true;
        }
        // Unless the p value of secondary is 13, the object is cast to List and emptied, so the
        // next acquire never sees stale entries.
        switch (((i_2) this.secondary).p) {
            default: {
                ((List)o).clear();
                break;
            }
            case 13: {
                break;
            }
        }
        // The wrapped pool in tertiary decides whether the object is kept, and its boolean result
        // is returned as is.
        return ((Pools.Pool)this.tertiary).release(o);
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        // Uses the parser list in secondary on a rewound buffer, so the type is read from the
        // start of the data.
        return ImageHeaderParserUtils.getType((List)this.secondary, ByteBufferUtil.rewind((ByteBuffer)this.primary));
    }

    @Override
    public final Object acquire() {
        // Reuses a pooled instance when the wrapped pool has one.
        Object instance = ((Pools.Pool)this.tertiary).acquire();
        if (instance == null) {
            // When the pool is empty, a new instance comes from the ValueSource in primary.
            instance = ((ValueSource)this.primary).getValue();
            final String tag = StringCodec.decode("y~{{");
            // Level 2 is Log.VERBOSE, so the new instance's class is reported only when verbose
            // logging is enabled for the tag.
            if (Log.isLoggable(tag, 2)) {
                final StringBuilder sb = new StringBuilder();
                sb.append(StringCodec.decode("y~{t"));
                sb.append(instance.getClass());
                LogStub.getReturnInt(tag, sb.toString());
            }
        }
        // Pooled and newly created instances both leave with released set to false, undoing the
        // flag that release set.
        if (instance instanceof GuardProvider) {
            ((GuardProvider)instance).getGuard().consumed = false;
        }
        return instance;
    }

    @Override
    public final void stopGrowingBuffers() {
    }

    @Override
    public final int getWidth() {
        // V == -1 means the width comes from the size source in primary, any other value except 0
        // and -2 is a fixed width, and 0 or -2 defers to secondary; for example V = 120 returns
        // 120, while V = -2 returns secondary.getWidth().
        if (((ExtendedFabFields)this.tertiary).V == -1) {
            return ((FabSize)this.primary).getWidth();
        }
        if (((ExtendedFabFields)this.tertiary).V != 0 && ((ExtendedFabFields)this.tertiary).V != -2) {
            return ((ExtendedFabFields)this.tertiary).V;
        }
        return ((FabSize)this.secondary).getWidth();
    }

    @Override
    public final int getImageOrientation() throws IOException {
        // Secondary holds the parsers, primary the buffer and tertiary the ArrayPool that the
        // orientation parser uses.
        final List list = (List)this.secondary;
        final ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer)this.primary);
        final ArrayPool arrayPool = (ArrayPool)this.tertiary;
        // A null buffer yields -1 instead of calling the parsers.
        if (buffer == null) {
            return -1;
        }
        return ImageHeaderParserUtils.getOrientation(list, buffer, arrayPool);
    }

    @Override
    public final int getHeight() {
        // Same rule as getWidth, using W: -1 reads primary, 0 or -2 reads secondary, and any other
        // value is returned directly.
        if (((ExtendedFabFields)this.tertiary).W == -1) {
            return ((FabSize)this.primary).getHeight();
        }
        if (((ExtendedFabFields)this.tertiary).W != 0 && ((ExtendedFabFields)this.tertiary).W != -2) {
            return ((ExtendedFabFields)this.tertiary).W;
        }
        return ((FabSize)this.secondary).getHeight();
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFabFields)this.tertiary).P;
    }

    public final KeyResult buildKey() {
        String detail;
        // The decoded text for each case is gathered in detail; only when it is empty is a
        // KeyResult built, otherwise it is appended to a fixed prefix and thrown as an
        // IllegalStateException.
        if ((Long)this.secondary == null) {
            detail = StringCodec.decode("y~{u");
        }
        else {
            detail = StringCodec.decode("x~");
        }
        if (detail.isEmpty()) {
            return new KeyResult((String)this.primary, (Long)this.secondary, (KeyStatus)this.tertiary);
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode("}\u007fw"));
        sb.append(detail);
        throw new IllegalStateException(sb.toString());
    }

    public final ReportRequest buildRequest() {
        String detail;
        // Each of the three fields is checked in turn, and any text a check adds accumulates in
        // detail, so one exception can report several absent values at once.
        if ((String)this.primary == null) {
            detail = StringCodec.decode("yxv{");
        }
        else {
            detail = StringCodec.decode("x~");
        }
        if ((Integer)this.secondary == null) {
            detail = detail.concat(StringCodec.decode("}\u007f{"));
        }
        if ((RequestItems)this.tertiary == null) {
            detail = android.support.v4.media.b_2.l(detail, StringCodec.decode("y}r|"));
        }
        // The request is built only when no check left text in detail.
        if (detail.isEmpty()) {
            return new ReportRequest((String)this.primary, (Integer)this.secondary, (RequestItems)this.tertiary);
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode("}\u007fw"));
        sb.append(detail);
        throw new IllegalStateException(sb.toString());
    }

    public final void clearTable() {
        ((AppDatabase)this.primary).assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the finally
        // block, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement statement = ((SharedSQLiteStatement)this.tertiary).acquire();
        ((AppDatabase)this.primary).beginTransaction();
        try {
            // setTransactionSuccessful is reached only after the delete succeeds; otherwise
            // endTransaction rolls the change back.
            statement.executeUpdateDelete();
            ((AppDatabase)this.primary).setTransactionSuccessful();
        }
        finally {
            ((AppDatabase)this.primary).endTransaction();
            ((SharedSQLiteStatement)this.tertiary).release(statement);
        }
    }

    /**
     * The stored SOS rows, as screens observe them: the list is read again (QueryCallable kind 4)
     * each time the table changes.
     */
    public final LiveData getSosList() {
        final String table = StringCodec.decode("~xu|");
        // The query has no bind arguments, hence the count of 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "`", 0);
        // The table name array tells the invalidation tracker which table's changes trigger a
        // re-query; false means the query is not wrapped in a transaction.
        return ((AppDatabase)this.primary).getInvalidationTracker().createLiveData(new String[]{table}, false, new QueryCallable(this, 4, query));
    }

    public final void insertAll(final List list) {
        ((AppDatabase)this.primary).assertNotSuspendingTransaction();
        ((AppDatabase)this.primary).beginTransaction();
        // The whole list is inserted in one transaction, so if any row fails, none of the rows are
        // kept.
        try {
            ((EntityInsertionAdapter)this.secondary).insert(list);
            ((AppDatabase)this.primary).setTransactionSuccessful();
        }
        finally {
            ((AppDatabase)this.primary).endTransaction();
        }
    }

    @Override
    public final int getCollapsedSize() {
        return ((ExtendedFabFields)this.tertiary).O;
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // A stored 0 becomes -2, the value of WRAP_CONTENT, while -1 and fixed sizes pass through
        // unchanged.
        return new ViewGroup.LayoutParams((((ExtendedFabFields)this.tertiary).V == 0) ? -2 : ((ExtendedFabFields)this.tertiary).V, (((ExtendedFabFields)this.tertiary).W == 0) ? -2 : ((ExtendedFabFields)this.tertiary).W);
    }

    /**
     * Fills row n of the three arrays made by the kind-2 constructor; n must be below the size
     * given there, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final void setPermissionResults(final int n, final String[] array, final int[] array2, final int[] array3) {
        ((String[][])this.primary)[n] = array;
        ((int[][])this.secondary)[n] = array2;
        ((int[][])this.tertiary)[n] = array3;
    }

    @Override
    public final String toString() {
        // Only kind 1 builds a custom string; all other kinds fall back to Object.toString.
        switch (this.kind) {
            case 1: {
                String str = StringCodec.decode("y}r}");
                if (this.primary != null) {
                    // Reads exactly nine entries from the Variable's values, each followed by a
                    // separator, so the array must hold at least nine; the loop is skipped when
                    // primary is null, which the Row constructor leaves it.
                    for (int i = 0; i < 9; ++i) {
                        str = TextHelper.builderOf(str).append(((Variable)this.primary).values[i]).append(StringCodec.decode("zzq")).toString();
                    }
                }
                return str + StringCodec.decode("xrvy") + this.primary;
            }
            default: {
                return super.toString();
            }
        }
    }

    public MultiTypeHolder(final int n, final int n2) {
        // Sets only kind and leaves all three slots null.
        this.kind = n;
    }

    public MultiTypeHolder(final int kind, final Object tertiary, final Object primary, final Object secondary) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the four-argument constructor above, but with the arguments in a different order.
     */
    public MultiTypeHolder(final Object primary, final List secondary, final Object tertiary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 5, the copied Play Services Api: primary is its client builder.
     */
    public MultiTypeHolder(final String tertiary, final ClientFactory primary, final i_2 secondary) {
        // Holds the string, the ClientFactory and the i_2 value as given.
        this.kind = 5;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTypeHolder(final AppDatabase primary) {
        // Kind 0 is the Room DAO role: the insertion adapter used by insertAll goes in secondary
        // and the delete statement used by clearTable goes in tertiary, both built on the same
        // database.
        this.kind = 0;
        this.primary = primary;
        this.secondary = new EntityBinder(this, primary, 3);
        this.tertiary = new EntityDeleteQuery(this, primary, 3);
    }

    public MultiTypeHolder(final Row tertiary, final Row secondary) {
        // Primary stays null here, so toString prints no values until it is assigned.
        this.kind = 1;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    public MultiTypeHolder(final com.google.firebase.d_2 primary) {
        // Kind 7 starts with two empty lists beside the given value.
        this.kind = 7;
        this.secondary = new ArrayList();
        this.tertiary = new ArrayList();
        this.primary = primary;
    }

    public MultiTypeHolder(final int n) {
        // Kind 2 allocates n rows per array; each row stays null until setPermissionResults fills
        // it.
        this.kind = 2;
        this.primary = new String[n][];
        this.secondary = new int[n][];
        this.tertiary = new int[n][];
    }
}
