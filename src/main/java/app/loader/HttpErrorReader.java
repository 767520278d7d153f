/*
 * Turns a failed HTTP response on an HttpURLConnection into a readable message, and disconnects
 * that connection on close. readErrorMessage checks the status code first, then builds a header
 * with the URL and code and appends the error body line by line. close() disconnects the same
 * connection that readErrorMessage queries, so read the message before closing.
 */
package app.loader;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logs;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    // Returns null for a 2xx response, otherwise a message with the error body
    public final String readErrorMessage() {
        boolean successful = false;
        try {
            // Integer division keeps only the hundreds digit: 204 / 100 is 2, so the response
            // counts as successful, while 404 / 100 is 4. If the status can't be read, the
            // IOException is dropped and the response is treated as failed.
            if (this.connection.getResponseCode() / 100 == 2) {
                successful = true;
            }
        } catch (IOException e) {
        }
        if (successful) {
            return null;
        }
        // A failed status read here, or a failed read of the error body, lands in the outer catch,
        // which logs it and returns the exception's own message instead of the header.
        try {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("Unable to fetch ");
            stringBuilder2.append(this.connection.getURL());
            stringBuilder2.append(". Failed with ");
            stringBuilder2.append(this.connection.getResponseCode());
            stringBuilder2.append("\n");
            InputStream errorStream = this.connection.getErrorStream();
            // Without an error body, the result is only the header, for example "Unable to fetch
            // <url>. Failed with 500" followed by a newline.
            if (errorStream == null) {
                return stringBuilder2.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder stringBuilder = new StringBuilder();
            try {
                // readLine strips line endings, so each line is re-terminated with '\n' and the
                // body keeps its line breaks.
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    stringBuilder.append(line);
                    stringBuilder.append('\n');
                }
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception e2) {
                }
                throw th;
            }
            try {
                bufferedReader.close();
            } catch (Exception e) {
            }
            stringBuilder2.append(stringBuilder.toString());
            return stringBuilder2.toString();
        } catch (IOException e3) {
            Logs.warn("get error failed ", e3);
            return e3.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
