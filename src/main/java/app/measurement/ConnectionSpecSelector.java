/*
 * Works in one of two modes depending on the constructor. In selector mode it walks a list of
 * TlsConnectionSpec from nextIndex, picks the first one compatible with an SSLSocket, and moves
 * nextIndex past it so a retry tries later specs. It records in fallbackEnabled whether any later
 * spec would also fit, then narrows the socket's enabled cipher suites and protocols to those the
 * spec allows. In logger mode the same fields hold an AppLogger and three values that every log
 * call passes along.
 */
package app.measurement;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import app.common.strings.text;
import app.compare.NaturalOrderComparator;
import app.ordering.CipherSuiteComparator;
import app.support.AppUtils;
import app.support.ArrayUtils;
import app.tls.CipherSuites;
import app.tls.TlsConnectionSpec;
import app.tls.TlsConnectionSpecBuilder;
import app.util.TlsUtil;

public final class ConnectionSpecSelector {
   /**
    * Holds a List of TlsConnectionSpec in selector mode or an AppLogger in logger mode.
    * configureSocket casts it to List and the log methods cast it to AppLogger, so calling the
    * other mode's methods throws ClassCastException.
    */
   public final Object protocols;
   /**
    * In selector mode, the index of the first spec not yet tried; in logger mode, an int passed to
    * each log call.
    */
   public int nextIndex;
   public boolean fallbackEnabled;
   public boolean connectionFallback;

   public ConnectionSpecSelector(List protocols) {
      AppUtils.checkNotNullParameter(text.getDecryptedString("z}w~"), protocols);
      this.protocols = protocols;
   }

   public ConnectionSpecSelector(AppLogger client, int interval, boolean pending, boolean local) {
      this.protocols = client;
      this.nextIndex = interval;
      this.fallbackEnabled = pending;
      this.connectionFallback = local;
   }

   /**
    * Example: specs [A, B, C] with nextIndex 0, where A does not fit and B does. B is returned and
    * nextIndex becomes 2; if C also fits, fallbackEnabled becomes true.
    */
   public final TlsConnectionSpec configureSocket(SSLSocket socket) {
      int index = this.nextIndex;
      List specs = (List) this.protocols;
      int size = specs.size();
      TlsConnectionSpec spec;
      while(true) {
         if(index >= size) {
            spec = null;
            break;
         }
         spec = (TlsConnectionSpec) specs.get(index);
         if(spec.isCompatible(socket)) {
            this.nextIndex = index + 1;
            break;
         }
         index++;
      }

      // When no spec from nextIndex onward fits, nextIndex is left unchanged. The thrown
      // UnknownServiceException's message combines the fallback flag, the spec list and the
      // socket's enabled protocols.
      if(spec == null) {
         StringBuilder builder = new StringBuilder(text.getDecryptedString("z}w\u007f"))
               .append(this.connectionFallback).append(text.getDecryptedString("z}wx")).append(specs)
               .append(text.getDecryptedString("z}wy"));
         String[] enabledProtocols = socket.getEnabledProtocols();
         if(enabledProtocols == null) {
            AppUtils.throwNpe();
            throw null;
         }
         String enabledText = Arrays.toString(enabledProtocols);
         AppUtils.checkNotNullExpressionValue(text.getDecryptedString("z}wz"), enabledText);
         String message = builder.append(enabledText).toString();
         // sneakyThrow lets the checked exception escape without a throws clause, and the throw
         // keyword tells the compiler this branch ends.
         throw sneakyThrow(new UnknownServiceException(message));
      }

      int next = this.nextIndex;
      int count = specs.size();
      boolean fallbackPossible;
      // Looks ahead without moving nextIndex, only to set fallbackEnabled.
      while(true) {
         if(next >= count) {
            fallbackPossible = false;
            break;
         }
         if(((TlsConnectionSpec) specs.get(next)).isCompatible(socket)) {
            fallbackPossible = true;
            break;
         }
         next++;
      }

      this.fallbackEnabled = fallbackPossible;
      boolean isFallback = this.connectionFallback;
      String[] specCipherSuites = spec.cipherSuitesAsString;
      String[] cipherSuitesIntersection;
      // A null suite list on the spec means no restriction, so the socket's enabled suites are
      // kept as they are. Otherwise they are limited to those also listed in the spec, matched by
      // the name comparator.
      if(specCipherSuites != null) {
         String[] enabledCipherSuites = socket.getEnabledCipherSuites();
         AppUtils.checkNotNullExpressionValue(text.getDecryptedString("z}w{"), enabledCipherSuites);
         cipherSuitesIntersection = TlsUtil.intersect(enabledCipherSuites, specCipherSuites, CipherSuites.ORDER_BY_NAME);
      } else {
         cipherSuitesIntersection = socket.getEnabledCipherSuites();
      }

      String[] specTlsVersions = spec.tlsVersionsAsString;
      String[] tlsVersionsIntersection;
      if(specTlsVersions != null) {
         String[] enabledProtocols = socket.getEnabledProtocols();
         AppUtils.checkNotNullExpressionValue(text.getDecryptedString("z}wt"), enabledProtocols);
         tlsVersionsIntersection = TlsUtil.intersect(enabledProtocols, specTlsVersions, NaturalOrderComparator.INSTANCE);
      } else {
         tlsVersionsIntersection = socket.getEnabledProtocols();
      }

      String[] supportedCipherSuites = socket.getSupportedCipherSuites();
      AppUtils.checkNotNullExpressionValue(text.getDecryptedString("z}wu"), supportedCipherSuites);
      CipherSuiteComparator comparator = CipherSuites.ORDER_BY_NAME;
      byte[] emptyBytes = TlsUtil.EMPTY_BYTE_ARRAY;
      int length = supportedCipherSuites.length;
      int fallbackIndex = 0;
      // Linear search of the supported suites for one named suite; fallbackIndex ends at -1 when
      // the socket does not support it.
      while(true) {
         if(fallbackIndex >= length) {
            fallbackIndex = -1;
            break;
         }
         if(comparator.compare(supportedCipherSuites[fallbackIndex], text.getDecryptedString("z}t|")) == 0) {
            break;
         }
         fallbackIndex++;
      }

      String suitesName = text.getDecryptedString("z}t}");
      // On a fallback connection, append the supported fallback cipher suite
      if(isFallback && fallbackIndex != -1) {
         AppUtils.checkNotNullExpressionValue(suitesName, cipherSuitesIntersection);
         String fallbackSuite = supportedCipherSuites[fallbackIndex];
         AppUtils.checkNotNullExpressionValue(text.getDecryptedString("z}t~"), fallbackSuite);
         Object[] copy = Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length + 1);
         AppUtils.checkNotNullExpressionValue(text.getDecryptedString("z}t\u007f"), copy);
         cipherSuitesIntersection = (String[]) copy;
         cipherSuitesIntersection[ArrayUtils.lastIndex(cipherSuitesIntersection)] = fallbackSuite;
      }

      // The narrowed lists are copied into a new spec built from the chosen one, and only that new
      // spec is applied to the socket.
      TlsConnectionSpecBuilder specBuilder = new TlsConnectionSpecBuilder(spec);
      AppUtils.checkNotNullExpressionValue(suitesName, cipherSuitesIntersection);
      specBuilder.cipherSuites(Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length));
      AppUtils.checkNotNullExpressionValue(text.getDecryptedString("z}tx"), tlsVersionsIntersection);
      specBuilder.tlsVersions(Arrays.copyOf(tlsVersionsIntersection, tlsVersionsIntersection.length));
      TlsConnectionSpec specToApply = specBuilder.build();
      // A list the built spec does not have leaves the socket's current setting untouched.
      if(specToApply.tlsVersions() != null) {
         socket.setEnabledProtocols(specToApply.tlsVersionsAsString);
      }

      if(specToApply.cipherSuites() != null) {
         socket.setEnabledCipherSuites(specToApply.cipherSuitesAsString);
      }

      // Returns the matched spec as listed, not the narrowed copy applied to the socket.
      return spec;
   }

   /**
    * Passes the three stored values before the message; null fills any argument slots that are not
    * used.
    */
   public final void log(String message) {
      ((AppLogger) this.protocols).log(this.nextIndex, this.fallbackEnabled, this.connectionFallback, message, null, null, null);
   }

   public final void logWithArg(String message, Object arg) {
      ((AppLogger) this.protocols).log(this.nextIndex, this.fallbackEnabled, this.connectionFallback, message, arg, null, null);
   }

   public final void logWithTwoArgs(Object arg, Object arg1, String message) {
      ((AppLogger) this.protocols).log(this.nextIndex, this.fallbackEnabled, this.connectionFallback, message, arg, arg1, null);
   }

   public final void logWithThreeArgs(String message, Object arg, Object arg1, Object arg2) {
      ((AppLogger) this.protocols).log(this.nextIndex, this.fallbackEnabled, this.connectionFallback, message, arg, arg1, arg2);
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred at the call site, so this unchecked cast lets the original exception type
      // propagate unchanged.
      throw (T) thrown;
   }
}
