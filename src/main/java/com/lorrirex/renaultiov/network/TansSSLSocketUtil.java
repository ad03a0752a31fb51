/*
 * Supplies SSLSocketFactory instances for TLS connections. One factory trusts the platform's
 * default certificate authorities. The other trusts only a certificate read from the app's assets
 * and loaded into an in-memory KeyStore. Both print the stack trace and return null when setup
 * fails, so callers must handle null. getSSLSocketFactory chooses between them by comparing two
 * fixed string literals.
 */
package com.lorrirex.renaultiov.network;

import com.lorrirex.renaultiov.LanyouApp;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TansSSLSocketUtil {

    public static SSLSocketFactory getSSLSocketFactory() {
        if("shangyong".equals("Business")){
            return getDoubleVerifySSLSocketFactory();
        }else{
            return getNoVerifySSLSocketFactory();
        }
    }

    public static SSLSocketFactory getNoVerifySSLSocketFactory() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the platform's default trusted CAs.
            tmf.init((KeyStore) null);
            TrustManager[] defaultTrustManagers = tmf.getTrustManagers();
            // Install the platform's default trust manager
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, defaultTrustManagers, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static SSLSocketFactory getDoubleVerifySSLSocketFactory() {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // LanyouApp.instance must already be set when this runs, and the stream is closed in
            // finally even if parsing fails.
            InputStream caInput = LanyouApp.instance.getResources().getAssets().open("venucia.cer");
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }
            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) creates an empty store, which then holds the asset certificate as
            // its only trusted entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("venucia.cer", ca);
            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf;
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Trust is now limited to chains that end at this one certificate, and the platform
            // CAs are not included.
            tmf.init(keyStore);
            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Returns null on any failure, such as a missing asset or a malformed certificate.
            return null;
        }

    }


}
