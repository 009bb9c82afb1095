/*
 * Cleans an OkHttp certificate chain by having the platform's X509TrustManagerExtensions verify it
 * against the hostname and return the verified chain.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

internal class TrustManagerCertificateCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
  @Suppress("UNCHECKED_CAST")
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()

    try {
      // The auth type passed is always "RSA".
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (ce: CertificateException) {
      // A rejected chain is rethrown as the declared SSLPeerUnverifiedException, keeping the
      // original exception as its cause.
      val ssle = SSLPeerUnverifiedException(ce.message)
      ssle.initCause(ce)
      throw ssle
    }
  }

  /**
   * Equality and hashCode both use the trust manager's identity, so cleaners wrapping the same
   * instance are equal.
   */
  override fun equals(other: Any?): Boolean = other is TrustManagerCertificateCleaner &&
      other.trustManager === trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
