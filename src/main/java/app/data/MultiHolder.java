package app.data;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.i0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;
import androidx.room.RoomSQLiteQuery;

import app.crypto2.CipherStrategy;
import app.dispatch.ServiceStub;
import app.measurement.TabIndicatorUtils;

import background.QueryCallable;

import bitmap.ImageReader;

import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.LogStub;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.Preconditions;
import com.google.crypto.tink.mac.internal.AesUtil;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.Validators;
import com.google.gson.internal.ObjectConstructor;

import compat.ScrollIndicatorHelper;

import core.strings.codec.text;

import identity.IdProvider;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import stream.Config;
import stream.DataStream;

import kotlin.jvm.internal.Intrinsics;

public final class MultiHolder implements NestedScrollView.OnScrollChangeListener, ImageReader, CipherStrategy, Config, ObjectConstructor {
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public MultiHolder(int t, Object third, Object first, Object second) {
        this.kind = t;
        this.tertiary = third;
        this.primary = first;
        this.secondary = second;
    }

    public MultiHolder(Object key, Object obj2, Object obj3, int t) {
        this.kind = t;
        this.primary = key;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    // ----------------- helpers -----------------
    public static void populateParams(DataHub paramsCollector, ServiceStub params) {
        putIfNotNull(paramsCollector, text.getDecryptedString("y~u|"), (String) params.leadingHeader);
        putIfNotNull(paramsCollector, text.getDecryptedString("y~u}"), text.getDecryptedString("~\u007fp"));
        putIfNotNull(paramsCollector, text.getDecryptedString("y~u~"), text.getDecryptedString("xzq}"));
        putIfNotNull(paramsCollector, text.getDecryptedString("yztu"), text.getDecryptedString("yztt"));
        putIfNotNull(paramsCollector, text.getDecryptedString("y~u\u007f"), (String) params.secondHeader);
        putIfNotNull(paramsCollector, text.getDecryptedString("y~ux"), (String) params.thirdHeader);
        putIfNotNull(paramsCollector, text.getDecryptedString("y~uy"), params.fourthHeader);
        putIfNotNull(paramsCollector, text.getDecryptedString("y~uz"), ((IdProvider) params.idProvider).getId());
    }

    public static void putIfNotNull(DataHub paramsCollector, String key, String value) {
        if (value != null) {
            ((Map) paramsCollector._weighted).put(key, value);
        }
    }

    public static HashMap buildHeaders(ServiceStub params) {
        HashMap headers = new HashMap();
        headers.put(text.getDecryptedString("y~u{"), (String) params.firstParam);
        headers.put(text.getDecryptedString("y~ut"), (String) params.secondParam);
        headers.put(text.getDecryptedString("~|zz"), Integer.toString(params.numericParam));
        String str2 = params.optionalParam;
        if (!TextUtils.isEmpty(str2)) {
            headers.put(text.getDecryptedString("~~zz"), str2);
        }
        return headers;
    }

    // -----------------------------------------
    public MultiHolder(Runnable runnable) {
        this.kind = 2;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    public MultiHolder(String tag, TabIndicatorUtils data) {
        this(tag, data, 0);
    }

    public MultiHolder(String key, TabIndicatorUtils value, int type) {
        this.kind = 9;
        if (key != null) {
            this.tertiary = o0_2.A;
            this.secondary = value;
            this.primary = key;
            return;
        }
        throw new IllegalArgumentException(text.getDecryptedString("y~tt"));
    }

    public MultiHolder(AppDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityBinder(this, database, 1);
        this.tertiary = new EntityDeleteQuery(this, database, 1);
    }

    public MultiHolder(byte[] keyBytes) throws
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.kind = 7;
        Validators.validateAesKeySize(keyBytes.length);
        this.primary = new SecretKeySpec(keyBytes, text.getDecryptedString("xxwt"));
        Cipher cipher = (Cipher) Cipher.getInstance(text.getDecryptedString("y~tu"));
        cipher.init(1, (SecretKey) this.primary);

        // Compute subkeys
        byte[] subkeyBlock = new byte[16];
        byte[] encrypted = cipher.doFinal(subkeyBlock);
        this.secondary = AesUtil.dbl(encrypted);
        this.tertiary = AesUtil.dbl((byte[]) this.secondary);
    }

    public MultiHolder() {
        this.kind = 6;
        this.primary = new com.google.android.gms.internal.measurement.b_2(text.getDecryptedString("x~"), 0L,
                null);
        this.secondary = new com.google.android.gms.internal.measurement.b_2(text.getDecryptedString("x~"), 0L,
                null);
        this.tertiary = new ArrayList();
    }

    public MultiHolder(com.google.android.gms.internal.measurement.b_2 event) {
        this.kind = 6;
        this.primary = event;
        this.secondary = event.clone();
        this.tertiary = new ArrayList();
    }

    public MultiHolder(ParcelFileDescriptor descriptor, List list, ArrayPool appSettings) {
        this.kind = 4;
        Preconditions.checkNotNull(appSettings);
        this.primary = appSettings;
        Preconditions.checkNotNull(list);
        this.secondary = list;
        this.tertiary = new ParcelFileDescriptorRewinder(descriptor);
    }

    public MultiHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 3);
    }

    /**
     * The stored feedback types, as screens observe them: the list is read again (QueryCallable
     * kind 2) each time the table changes.
     */
    public final LiveData getFeedbackList() {
        String table = text.getDecryptedString("~xtt");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "`", 0);
        return ((AppDatabase) this.primary).getInvalidationTracker().createLiveData(new String[]{table}, false, new QueryCallable(this, 2, query));
    }

    @Override
    public final Object construct() {
        android.support.v4.media.b_2.u(this.primary);
        throw null;
    }

    @Override
    public final void stopGrowingBuffers() {
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.tertiary;
        return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public final byte[] transform(int i, byte[] bArr) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        if (i > 16) {
            throw new InvalidAlgorithmParameterException(text.getDecryptedString("y~uu"));
        }
        Cipher cipher = (Cipher) Cipher.getInstance(text.getDecryptedString("y~tu"));
        cipher.init(1, (SecretKey) this.primary);
        int alpha = Math.max(1, (int) Math.ceil(((double) bArr.length) / 16.0d));
        byte[] beta;
        if ((alpha * 16 != bArr.length ? (char) 0 : '\u0001') != 0) {
            beta = Bytes.xor(bArr, (alpha - 1) * 16, (byte[]) this.secondary, 0, 16);
        } else {
            // Pad the incomplete last block with 0x80 followed by zeros
            byte[] lastBlock = Arrays.copyOfRange(bArr, (alpha - 1) * 16, bArr.length);
            if (lastBlock.length >= 16) {
                throw new IllegalArgumentException(text.getDecryptedString("xxux"));
            }
            byte[] padded = Arrays.copyOf(lastBlock, 16);
            padded[lastBlock.length] = -128;
            beta = Bytes.xor(padded, (byte[]) this.tertiary);
        }
        byte[] gamma_2 = new byte[16];
        for (int i2 = 0; i2 < alpha - 1; i2++) {
            gamma_2 = cipher.doFinal(Bytes.xor(gamma_2, 0, bArr, i2 * 16, 16));
        }
        byte[] doFinal = cipher.doFinal(Bytes.xor(beta, gamma_2));
        return Arrays.copyOf(doFinal, i);
    }

    @Override
    public final void readFully(DataStream stream, int i) throws IOException {
        try {
            stream.read((byte[]) this.primary, ((int[]) this.secondary)[0], i);
            int[] zArr = (int[]) this.secondary;
            zArr[0] = zArr[0] + i;
        } finally {
            stream.close();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 6:
                MultiHolder this_primary = new MultiHolder(
                        ((com.google.android.gms.internal.measurement.b_2) this.primary).clone()
                );
                Iterator<com.google.android.gms.internal.measurement.b_2> it = ((List<com.google.android.gms.internal.measurement.b_2>) this.tertiary).iterator();
                while (it.hasNext()) {
                    com.google.android.gms.internal.measurement.b_2 next = it.next();
                    ((List) this_primary.tertiary).add(next.clone());
                }
                return this_primary;
            default:
                return super.clone();
        }
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        List<ImageHeaderParser> list = (List<ImageHeaderParser>) this.secondary;
        ParcelFileDescriptorRewinder this_tertiaty = (ParcelFileDescriptorRewinder) this.tertiary;
        ArrayPool this_primary = (ArrayPool) this.primary;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            RecyclableBufferedInputStream stream = null;
            ImageHeaderParser.ImageType type;
            try {
                stream = new RecyclableBufferedInputStream(new FileInputStream(this_tertiaty.rewindAndGet().getFileDescriptor()), this_primary);
                type = parser.getType(stream);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.release();
                }
                this_tertiaty.rewindAndGet();
                throw th;
            }
            stream.release();
            this_tertiaty.rewindAndGet();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollIndicatorHelper.updateIndicators(nestedScrollView, (View) this.primary, (View) this.secondary);
    }

    @Override
    public final int getImageOrientation() throws IOException {
        List list = (List) this.secondary;
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.tertiary;
        ArrayPool settings = (ArrayPool) this.primary;
        return ImageHeaderParserUtils.getOrientation(list, rewinder, settings);
    }

    public final JSONObject parseResponse(q8.a_2 response) {
        int i = response.code;
        ((o0_2) this.tertiary).A(
                new StringBuilder(text.getDecryptedString("y~z|")).append(i).toString()
        );
        if (i == 200 || i == 201 || i == 202 || i == 203) {
            String str = response.body;
            try {
                return new JSONObject(str);
            } catch (Exception e) {
                ((o0_2) this.tertiary).B(new StringBuilder(text.getDecryptedString("y~z}")).append(((String) this.primary)).toString(), e);
                ((o0_2) this.tertiary).B(new StringBuilder(text.getDecryptedString("y~z~")).append(str).toString(), null);
                return null;
            }
        }
        o0_2 logger = (o0_2) this.tertiary;
        StringBuilder append = android.support.v4.media.b_2.o(
                text.getDecryptedString("y~z\u007f"), i,
                text.getDecryptedString("y~zx")).append((String) this.primary);
        String stringBuilder = append.toString();
        if (logger.k(6)) {
            LogStub.getReturnInt(text.getDecryptedString("}zvu"),
                    stringBuilder, (Throwable) null);
        }
        return null;
    }

    public final boolean hasVisibleFragment() {
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        while (it.hasNext()) {
            if (((i0_2) it.next()).a.o()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 3:
                StringBuilder sb = new StringBuilder(text.getDecryptedString("y~zy"));
                if ((Uri) this.primary != null) {
                    sb.append(text.getDecryptedString("y~s"));
                    sb.append(String.valueOf((Uri) this.primary));
                }
                if ((String) this.secondary != null) {
                    sb.append(text.getDecryptedString("y~zz"));
                    sb.append((String) this.secondary);
                }
                if ((String) this.tertiary != null) {
                    sb.append(text.getDecryptedString("y~z{"));
                    sb.append((String) this.tertiary);
                }
                sb.append(text.getDecryptedString("}~u"));
                Intrinsics.checkNotNullExpressionValue(sb.toString(), text.getDecryptedString("y~zt"));
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
