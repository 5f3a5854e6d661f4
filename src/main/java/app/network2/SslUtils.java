/*
 * Provides TLS helpers built only from platform defaults: a hostname verifier and an SSL socket
 * factory that uses the system trust store.
 */
package app.network2;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils {

    public static HostnameVerifier hostnameVerifier() {
        HostnameVerifier verifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Looks up HttpsURLConnection's default verifier on every check, so a later change
                // to that default takes effect.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        return verifier;
    }

    public static SSLSocketFactory createSslSocketFactory() {
        TrustManager[] trustManagers = createTrustManagers();

        SSLContext sslContext = null;
        try {
            // Any failure while getting or initializing the context is rethrown unchecked, so this
            // method never returns a null factory.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return sslContext.getSocketFactory();
    }

    // 使用系统默认的证书校验
    private static TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
