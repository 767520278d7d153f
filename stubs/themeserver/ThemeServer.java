// A small stand-in for the host of the widget theme archives (WidgetTheme.themeUrl, https on port 443).
package themeserver;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Serves the archives a run gives it (path -> bytes) over https under the archive host's name. A
 * run reaches it through the JVM's proxy settings: it is the https proxy (https.proxyHost and
 * https.proxyPort), takes the client's CONNECT for the host, and answers inside the tunnel with a
 * certificate for that host that it makes on start (keytool); the run trusts that certificate by
 * javax.net.ssl.trustStore = {@link #trustStore}. Any path it wasn't given answers 404.
 */
public final class ThemeServer {
    public static final String PASSWORD = "themeserver";

    /** The archives served, by request path. */
    public final Map<String, byte[]> archives = new ConcurrentHashMap<>();
    /** A PKCS12 store with the host's certificate and key, protected by {@link #PASSWORD}. */
    public final File trustStore;

    private final ServerSocket proxy;
    private final SSLContext tls;
    private volatile boolean running;

    public ThemeServer(String host, int port) throws Exception {
        File dir = Files.createTempDirectory("themeserver").toFile();
        trustStore = new File(dir, "host.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=" + host, "-ext", "SAN=dns:" + host, "-storetype", "PKCS12",
                "-keystore", trustStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(trustStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public ThemeServer start() {
        running = true;
        Thread accept = new Thread(() -> {
            while (running) {
                try {
                    Socket client = proxy.accept();
                    Thread serve = new Thread(() -> serve(client), "themeserver-conn");
                    serve.setDaemon(true);
                    serve.start();
                } catch (IOException e) {
                    return; // closed
                }
            }
        }, "themeserver");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public void stop() {
        running = false;
        try {
            proxy.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /** The port that https.proxyPort takes. */
    public int port() {
        return proxy.getLocalPort();
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            String request = readHead(in);
            if (!request.startsWith("CONNECT ")) {
                socket.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            socket.getOutputStream().flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), false);
            secure.setUseClientMode(false);
            secure.startHandshake();
            String get = readHead(secure.getInputStream());
            String path = get.split(" ").length > 1 ? get.split(" ")[1] : "";
            byte[] body = archives.get(path);
            OutputStream out = secure.getOutputStream();
            String status = body == null ? "404 Not Found" : "200 OK";
            byte[] content = body == null ? new byte[0] : body;
            System.out.println("[themeserver] GET " + path + " -> " + status + ", " + content.length + " bytes");
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/zip\r\nContent-Length: " + content.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(content);
            out.flush();
            secure.close();
        } catch (IOException e) {
            // the client went away
        }
    }

    /** Reads a request's head up to the blank line; returns its first line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last = 0;
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            last = (last << 8) | b;
            if (last == 0x0D0A0D0A) {
                break;
            }
        }
        BufferedReader lines = new BufferedReader(new InputStreamReader(new java.io.ByteArrayInputStream(head.toByteArray()), StandardCharsets.US_ASCII));
        String first = lines.readLine();
        return first == null ? "" : first;
    }
}
