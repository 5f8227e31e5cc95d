/*
 * Stand-in for the Infosec SDK's copy of volley/httpclient AbstractVerifier: a HostnameVerifier that reads the
 * peer certificate's common names and subject alternative DNS names and hands them to verify(host, cns, subjectAlts),
 * which refuses by throwing SSLException.
 */
package cn.com.brivotia.volley;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public abstract class AbstractVerifier implements HostnameVerifier {

    public abstract void verify(String host, String[] cns, String[] subjectAlts) throws SSLException;

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            Certificate[] chain = session.getPeerCertificates();
            X509Certificate cert = (X509Certificate) chain[0];
            List<String> cns = new ArrayList<>();
            for (String part : cert.getSubjectX500Principal().getName().split(",")) {
                if (part.trim().startsWith("CN=")) {
                    cns.add(part.trim().substring(3));
                }
            }
            List<String> alts = new ArrayList<>();
            Collection<List<?>> names = cert.getSubjectAlternativeNames();
            if (names != null) {
                for (List<?> name : names) {
                    if (Integer.valueOf(2).equals(name.get(0))) {
                        alts.add((String) name.get(1));
                    }
                }
            }
            verify(host, cns.toArray(new String[0]), alts.toArray(new String[0]));
            return true;
        } catch (SSLException | CertificateParsingException e) {
            return false;
        }
    }
}
