/*
 * Declares a single operation that maps one X509 certificate to another.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {

    /**
     * transform cert
     */
    X509Certificate transform(X509Certificate certificate);

}
