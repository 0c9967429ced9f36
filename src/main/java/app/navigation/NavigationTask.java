/*
 * Zero-argument lambda whose kind, fixed at construction, picks one of several jobs that share the
 * untyped slots owner, value and extra. Kind 0 marks every in-progress transition of a navigator
 * state complete. Kinds 1 and 2 clean a certificate chain through a certificate pinner's cleaner.
 * Any other kind resolves the proxies for a URL. invoke sends every nonzero kind to selectProxies,
 * which switches on kind again.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renrafen.travelpal.Logger3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import okhttp3.internal.tls.CertificateChainCleaner;

import java.net.Proxy;
import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

import kotlin.TypeCastException;

import kotlin.collections.CollectionsKt;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.HttpUrl;

import app.strings.text;

import okhttp3.internal.Util;

import kotlin.Unit;


import app.client.ClientRef;

// Lambda whose kind selects between completing fragment transitions, cleaning certificate chains and selecting proxies.
public final class NavigationTask extends Lambda implements Function0 {
    /**
     * Slot types depend on kind. Kind 0 takes a NavigatorState and a Fragment. Kind 1 takes a
     * CertificatePinner, a certificate list and a hostname. Kind 2 takes a CertificatePinner, a
     * Handshake and an Address. Other kinds take a ClientRef, a Proxy and an HttpUrl. A mismatch
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object extra;

    public NavigationTask(int kind, Object owner, Object value, Object extra) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                NavigatorState state = (NavigatorState)this.value;
                Fragment fragment = (Fragment)this.extra;
                // Every entry in transit is marked complete, not just this fragment's; the
                // fragment is used only in the log message.
                for(NavBackStackEntry entry : (Iterable<NavBackStackEntry>)state.getTransitionsInProgress().getValue()) {
                    if(FragmentManager.isLoggingEnabled(2)) {
                        StringBuilder msg = new StringBuilder(text.getDecryptedString("zszy"));
                        msg.append(entry);
                        msg.append(text.getDecryptedString("zszz"));
                        msg.append(fragment);
                        msg.append(text.getDecryptedString("{x{z"));
                        Logger3.getReturnInt(text.getDecryptedString("t|q"), msg.toString());
                    }
                    state.markTransitionComplete(entry);
                }
                return Unit.INSTANCE;
            }
            case 1: case 2: {
                return selectProxies();
            }
        }
        // Kinds other than 0, 1 and 2 reach this call and get a proxy list.
        return selectProxies();
    }

    public final List selectProxies() {
        List list = null;
        int i = this.kind;
        Object extraArg = this.extra;
        Object valueArg = this.value;
        Object ownerArg = this.owner;
        switch(i) {
            case 1: {
                CertificateChainCleaner cleaner = ((CertificatePinner)ownerArg).getCertificateChainCleaner$okhttp();
                if(cleaner != null) {
                    list = clean(cleaner, ((List)valueArg), ((String)extraArg));
                }
                // Without a cleaner, the given list is used as is.
                Iterable candidates = (Iterable)(list == null ? ((List)valueArg) : list);
                ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                Iterator iterator = candidates.iterator();
                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    // A null element aborts the whole conversion with TypeCastException rather
                    // than being skipped.
                    if(item == null) {
                        throw new TypeCastException(text.getDecryptedString("}zpt"));
                    }
                    list2.add(((X509Certificate)item));
                }
                return list2;
            }
            case 2: {
                CertificateChainCleaner cleaner = ((CertificatePinner)ownerArg).getCertificateChainCleaner$okhttp();
                // Unlike kind 1, kind 2 requires a cleaner and throws NullPointerException when
                // the pinner has none.
                if(cleaner == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                List chain = ((Handshake)valueArg).peerCertificates();
                return clean(cleaner, chain, ((Address)extraArg).url().host());
            }
        }
        Object value;
        Proxy proxy = (Proxy)this.value;
        // An explicit proxy wins and is returned as a one-element list without consulting the
        // selector.
        if(proxy != null) {
            return CollectionsKt.listOf(proxy);
        }
        URI uri = ((HttpUrl)this.extra).uri();
        // A URI without a host skips the selector and falls back to a direct connection.
        if(uri.getHost() == null) {
            value = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
        else {
            List selected = ((ClientRef)this.owner).config.proxySelector().select(uri);
            // A null or empty selector result also falls back to NO_PROXY, so this path always
            // returns at least one proxy.
            if(selected == null || selected.isEmpty()) {
                value = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            }
            else {
                value = Util.toImmutableList(selected);
            }
        }
        return (List)value;
    }

    // Kotlin lets clean's SSLPeerUnverifiedException pass unchecked out of these lambdas; Java would
    // make invoke() declare it, so it is passed on here unchanged.
    private static List clean(CertificateChainCleaner cleaner, List chain, String hostname) {
        try {
            return cleaner.clean(chain, hostname);
        } catch(SSLPeerUnverifiedException e) {
            throw NavigationTask.<RuntimeException>passOn(e);
        }
    }

    /**
     * The generic T lets the checked exception be thrown with no throws clause. The cast is
     * erased, so the original exception object propagates.
     */
    private static <T extends Throwable> T passOn(Throwable e) throws T {
        throw (T)e;
    }
}
