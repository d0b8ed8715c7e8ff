/*
 * Reads the client certificate, the trusted certificate, their passwords and the cipher suites
 * from a Configuration under APPLICATION/Certificates, and uses them to open an HTTPS connection.
 * setupSecureUrl turns the certificate bytes and passwords into key and trust managers, joins the
 * cipher list into one string and hands everything to ClientHTTPSSocket. Each certificate getter
 * reads "Certificate Usage" to choose its source: "File" loads the bytes from a filesystem path,
 * while "Import" takes binary data stored in the configuration itself. A missing usage, a missing
 * path, an unreadable file or an empty result raises ConfigurationException.
 */
package com.lanbelor.ehr.base.config;

import com.lanbelor.configuration.Configuration;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.security.ssl.ClientHTTPSSocket;
import com.lanbelor.security.ssl.HttpsSocketSetup;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

public class EhrCertificateConfiguration {

    private Configuration cfg = null;

    public EhrCertificateConfiguration(Configuration cfg) {
        this.cfg = cfg;
    }

    public URL setupSecureUrl(String url)throws Exception {

        // A null password from the configuration makes toCharArray throw NullPointerException
        // before any connection is attempted.
        KeyManager km[] = HttpsSocketSetup.getInstance().getPrivateKeyManager(getPrivateCertificate(), getPrivatePassword().toCharArray());
        TrustManager tm[] = HttpsSocketSetup.getInstance().getTrustedKeyManager(getTrustedCertificate(), getTruststorePassword().toCharArray());
        ClientHTTPSSocket socket = new ClientHTTPSSocket("Zumsel", km, tm, null, getCipherString(), null );
        return socket.Connect(url);

    }

    public byte[] getPrivateCertificate()throws ConfigurationException {

        String usage = cfg.getStringValue(new String[]{"APPLICATION", "Certificates", "Private Certificate"}, "Certificate Usage");

        // The usage is checked before any path or binary value is read.
        if (usage == null || usage.length() == 0) {
            throw new ConfigurationException("No Certificate usage choosen! Go to EhrConfiguration - Application - Certificate and choose a certificate usage.");
        }

        byte[] certificate = null;

        // The comparison is case-sensitive; any value other than "File" or "Import" leaves
        // certificate null, so the check below reports it, for example "No Certificate file
        // found!" for usage "file".
        if (usage.equals("File")) {

            String path = cfg.getStringValue(new String[]{"APPLICATION", "Certificates", "Private Certificate"},
                                             "Certificate Path");

            if (path == null || path.length() == 0) {
                throw new ConfigurationException(
                    "No Certificate File System Path entered! Go to EhrConfiguration - Application - Certificate and configure the certificate filepath.");
            }

            try {
                // Both a failure to open the file and a read error inside getBytes are wrapped in
                // ConfigurationException.
                certificate = this.getBytes(new FileInputStream(path));
            } catch (Exception e) {
                throw new ConfigurationException(e);
            }

        } else if (usage.equals("Import")) {
            certificate = cfg.getBinaryValue(new String[]{"APPLICATION", "Certificates", "Private Certificate"},
                                             "Certificate File");
        }
         
        if (certificate == null || certificate.length == 0) {
            throw new ConfigurationException("No Certificate " + usage + " found!");
        }

        return certificate;
    }

    /**
     * Same steps as getPrivateCertificate, but under the "Trusted Certificate" node, whose bytes
     * feed the trust managers.
     */
    public byte[] getTrustedCertificate()throws ConfigurationException {

        String usage = cfg.getStringValue(new String[]{"APPLICATION", "Certificates", "Trusted Certificate"}, "Certificate Usage");

        if (usage == null || usage.length() == 0) {
            throw new ConfigurationException("No Certificate usage choosen! Go to EhrConfiguration - Application - Certificate and choose a certificate usage.");
        }

        byte[] certificate = null;

        if (usage.equals("File")) {

            String path = cfg.getStringValue(new String[]{"APPLICATION", "Certificates", "Trusted Certificate"},
                                             "Certificate Path");

            if (path == null || path.length() == 0) {
                throw new ConfigurationException(
                    "No Certificate File System Path entered! Go to EhrConfiguration - Application - Certificate and configure the certificate filepath.");
            }

            try {
                certificate = this.getBytes(new FileInputStream(path));
            } catch (Exception e) {
                throw new ConfigurationException(e);
            }

        } else if (usage.equals("Import")) {
            certificate = cfg.getBinaryValue(new String[]{"APPLICATION", "Certificates", "Trusted Certificate"},
                                             "Certificate File");
        }
         
        if (certificate == null || certificate.length == 0) {
            throw new ConfigurationException("No Certificate " + usage + " found!");
        }

        return certificate;
    }

    /**
     * Reads in 64 KiB chunks until read returns -1 and closes the stream in finally, even when a
     * read fails.
     */
    private byte[] getBytes(InputStream in) throws Exception{

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte buffer[] = new byte[65536];
        int bytes = 0;
        try {
            while ( (bytes = in.read(buffer)) != -1)
                    out.write(buffer, 0, bytes);
        } finally {
            in.close();
        }
        return out.toByteArray();

    }

    public String getPrivatePassword()throws ConfigurationException {
        return cfg.getStringValue(new String[]{"APPLICATION", "Certificates", "Private Certificate"}, "Certificate Password");
    }

    public String getTruststorePassword()throws ConfigurationException {
        return cfg.getStringValue(new String[]{"APPLICATION", "Certificates", "Trusted Certificate"}, "Certificate Password");
    }

    public String getPrivateAlias()throws ConfigurationException {
        return cfg.getStringValue(new String[]{"APPLICATION", "Certificates", "Private Certificate"}, "Certificate Alias");
    }

    public String[] getCipherSuites()throws ConfigurationException {
        return cfg.getStringMultiValue(new String[]{"APPLICATION", "Certificates", "Cipher Suites"}, "Cipher Suites");
    }

    /**
     * Joins the suites with commas and no trailing comma: ["A","B","C"] gives "A,B,C", and an
     * empty array gives "".
     */
    public String getCipherString()throws ConfigurationException{

        String[] ciphers = this.getCipherSuites();
        String cipher = "";
        for (int i = 0; i < ciphers.length; i++) {
               cipher += ciphers[i];
               if ((i+1) < ciphers.length) cipher += ",";
        }
        return cipher;

    }

}
