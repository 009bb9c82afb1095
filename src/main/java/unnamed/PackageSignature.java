/*
 * Looks up a package's signing certificate at construction and stores it hex-encoded. The hash is
 * left null if the package is not found or has no single certificate.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Holds a package name and the hash of its single signing certificate. */
public final class PackageSignature {
  public final String packageName;
  public final String certificateHash;

  public PackageSignature(Context context, String packageName) {
    Preconditions2.checkNotNull(packageName);
    this.packageName = packageName;

    byte[] certificate;
    try {
      // A missing package throws NameNotFoundException, caught below. A null return means the
      // package does not have exactly one certificate.
      certificate = PackageCertificates.getSingleCertificate(context, packageName);
    } catch (PackageManager.NameNotFoundException ignored) {
      "no pkg: ".concat(String.valueOf(packageName));
      certificateHash = null;
      return;
    }

    if (certificate != null) {
      // The certificate bytes are hex-encoded with false as the second argument. The result is the
      // stored hash.
      certificateHash = HexEncoding.encode(certificate, false);
    } else {
      "single cert required: ".concat(String.valueOf(packageName));
      certificateHash = null;
    }
  }
}
