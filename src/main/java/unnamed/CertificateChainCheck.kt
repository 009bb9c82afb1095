/*
 * Returns the chain as X509 certificates, taken from the holder's cleaner for the hostname when
 * one exists, else the chain as given.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateChainCheck(
  private val client: CertificateCleanerHolder,
  private val chain: List<Certificate>,
  private val hostname: String,
) : Function0<List<X509Certificate>> {
  override fun invoke(): List<X509Certificate> {
    val cleanedChain = client.cleaner?.clean(chain, hostname)
    return (cleanedChain ?: chain).map { it as X509Certificate }
  }
}
