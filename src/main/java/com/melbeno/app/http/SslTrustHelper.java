/*
 * Builds a TLS socket factory whose chain checks come from the platform's default X.509 trust
 * manager. Each check method forwards to a delegate that TrustManagerFactory builds from the
 * system key store. createSocketFactory puts a new instance into an SSLContext and caches the
 * resulting factory in a static field. PlatformHostnameVerifier likewise forwards to the default
 * HttpsURLConnection verifier, and parseCertificate turns certificate text into an
 * X509Certificate.
 */
package com.melbeno.app.http;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslTrustHelper implements X509TrustManager {
    private static SSLSocketFactory defaultSocketFactory;
    private static SSLSocketFactory socketFactory;

    /**
     * Resolved once per instance. If the platform offers no X509TrustManager, the constructor
     * throws IllegalStateException, which createSocketFactory does not catch.
     */
    private final X509TrustManager delegate = platformTrustManager();

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The KeyStore cast selects the right overload of init; a null store makes the factory
            // use the system's default certificate store.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static SSLSocketFactory createSocketFactory() {
        // 获取 SSLSocketFactory 对象
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new SslTrustHelper()}, new SecureRandom());
            //返回的 SSLSocketFactory 创建的 SSLSocket 使用系统默认的证书校验
            socketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // If getInstance or init fails, the exception is printed and the static field's previous
        // value is returned, which is null when no earlier call succeeded; each success replaces
        // the cached factory.
        return socketFactory;
    }

    private static X509Certificate parseCertificate(String certificateString) {
        if (certificateString == null || certificateString.trim().isEmpty()) {
            return null;
        }
        // Stays null if parsing throws, so callers get null for null, blank or unparsable input
        // alike.
        X509Certificate certificate = null;
        InputStream in = new ByteArrayInputStream(certificateString.getBytes());
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            certificate = (X509Certificate) certificateFactory.generateCertificate(in);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Closing a ByteArrayInputStream has no effect, so any failure here is ignored.
                in.close();
            } catch (Throwable ex) {
            }
        }
        return certificate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Client checks, server checks and the issuer list all pass straight to the delegate, so
        // acceptance matches the platform default.
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    /**
     * 使用系统默认的主机名校验
     */
    public static class PlatformHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is looked up on every call, so a later
            // HttpsURLConnection.setDefaultHostnameVerifier takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
