/*
 * Finds the CA certificate that signed a given certificate, acting as an OkHttp trust-root index.
 * The constructor groups the given CA certificates by subject name. findByIssuerAndSignature uses
 * a certificate's issuer name to pick a group, then tries each member's public key against the
 * certificate's signature. The map is built once in the constructor and only read afterwards.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import runtime.Checks;

public final class CaCertificateIndex implements okhttp3.internal.tls.TrustRootIndex {
    // CA certificates grouped by their subject, which is the issuer of the certificates they signed
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesByIssuer;

    /**
     * An empty argument list gives an empty index, for which every lookup returns null. Each
     * subject's set is a LinkedHashSet, so a certificate passed twice is kept once and candidates
     * keep their input order.
     */
    public CaCertificateIndex(final X509Certificate... caCerts) {
        super();
        Checks.checkParameterNotNull("caCerts", caCerts);
        this.certificatesByIssuer = new LinkedHashMap<>();

        for (final X509Certificate caCert : caCerts) {
            final X500Principal subjectPrincipal = caCert.getSubjectX500Principal();
            Checks.checkExpressionNotNull("caCert.subjectX500Principal", subjectPrincipal);
            final Set<X509Certificate> certificates =
                    certificatesByIssuer.computeIfAbsent(subjectPrincipal, principal -> new LinkedHashSet<>());
            certificates.add(caCert);
        }
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(final X509Certificate cert) {
        Checks.checkParameterNotNull("cert", cert);
        final X500Principal principal = cert.getIssuerX500Principal();
        // The issuer name is the key because a signer's subject equals the issuer of what it
        // signs. A name with no CA behind it returns null at once.
        final Set<X509Certificate> certificates = certificatesByIssuer.get(principal);
        if (certificates == null) {
            return null;
        } else {
            for (final X509Certificate candidate : certificates) {
                boolean verifies;

                // verify throws when the key does not match or the check cannot run. Any exception
                // counts as no match and the loop moves on, so the first candidate whose key
                // verifies is returned, or null if none does.
                try {
                    cert.verify(candidate.getPublicKey());
                    verifies = true;
                } catch (Exception ignored) {
                    verifies = false;
                }

                if (verifies) {
                    return candidate;
                }
            }

            return null;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else {
            // Two indexes are equal when their grouped maps are equal, meaning the same subjects
            // map to equal certificate sets.
            return other instanceof CaCertificateIndex
                    && Checks.areEqual(((CaCertificateIndex) other).certificatesByIssuer, certificatesByIssuer);
        }
    }

    @Override
    public final int hashCode() {
        return certificatesByIssuer.hashCode();
    }
}
