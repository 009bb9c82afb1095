package unnamed;

import java.security.cert.X509Certificate;

/** Finds an issuer of an X509 certificate. */
public interface IssuerCertificateFinder {

  /** Finds an issuer of a given certificate. */
  X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
