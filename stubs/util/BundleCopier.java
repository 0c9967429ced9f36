package util;

/**
 * Stand-in for the R8-merged class whose static table CertificateHashTask reads as hex digits: it
 * stands in for play-services-basement's Hex lower-case digit table (the certificate status line
 * gives the digest in lower-case hex).
 */
public final class BundleCopier {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
}
