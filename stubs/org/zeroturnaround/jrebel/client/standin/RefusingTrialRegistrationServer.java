// Stand-in for the trial registration server, which can't be had: a loopback HTTP server that
// answers in the server's JSON form ({"status":..,"content":..}). A ping ("?ping") is answered as
// reachable (status 0); every registration is REFUSED (status -1, no trial token), so no trial is
// ever granted.
package org.zeroturnaround.jrebel.client.standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.simple.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class RefusingTrialRegistrationServer {

  public static final String REFUSED = "Trial registration refused: no trial can be granted here";

  private final HttpServer server;

  /** Starts on the loopback address; port 0 takes a free port. */
  public RefusingTrialRegistrationServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/register", this::handle);
    server.start();
  }

  /** The registration address, to be given as the setting rebel.trial.registration.url. */
  public String getUrl() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/register";
  }

  public void stop() {
    server.stop(0);
  }

  @SuppressWarnings("unchecked")
  private void handle(HttpExchange exchange) throws IOException {
    boolean ping = "ping".equals(exchange.getRequestURI().getRawQuery());
    JSONObject reply = new JSONObject();
    reply.put("status", ping ? 0L : -1L);
    reply.put("content", ping ? "pong" : REFUSED);
    byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
