/*
 * Stand-in for the app's server app-server.example: a small HTTP server on this machine that
 * answers GET /game/index.php with {"country": C}, C being the code that it was started with
 * ({} when it was given none). The app's URLs stay as written: start() points the JVM's
 * http.proxyHost and http.proxyPort at this server.
 */
package appserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AppServer {
    public static HttpServer start(String country) throws IOException {
        byte[] body = (country == null ? "{}" : "{\"country\": \"" + country + "\"}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game/index.php", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
