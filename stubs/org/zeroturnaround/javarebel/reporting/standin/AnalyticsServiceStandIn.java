// Stand-in for the analytics service that the usage-metrics backend posts to. It listens on
// loopback only, answers every request with success and keeps what arrived, in order.
// Run alone: java ... AnalyticsServiceStandIn [port] (default 8089) prints each request.
package org.zeroturnaround.javarebel.reporting.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class AnalyticsServiceStandIn {

  /**
   * One request as it arrived.
   */
  public static class Received {
    public final String method;
    public final String path;
    public final String body;

    Received(String method, String path, String body) {
      this.method = method;
      this.path = path;
      this.body = body;
    }

    public String toString() {
      return method + " " + path + " " + body;
    }
  }

  private final HttpServer server;
  private final List<Received> received = new ArrayList<Received>();
  private volatile boolean print;

  private AnalyticsServiceStandIn(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", new HttpHandler() {
      public void handle(HttpExchange exchange) throws IOException {
        Received request = new Received(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
            new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        synchronized (received) {
          received.add(request);
          received.notifyAll();
        }
        if (print) {
          System.out.println(request);
        }
        byte[] answer = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
      }
    });
    server.start();
  }

  /**
   * Starts listening on 127.0.0.1 at the given port (0 picks a free one).
   */
  public static AnalyticsServiceStandIn start(int port) throws IOException {
    return new AnalyticsServiceStandIn(port);
  }

  /**
   * The base address to give the backend in the setting rebel.metrics.url.
   */
  public String getUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
  }

  /**
   * Waits until at least count requests arrived or the timeout passed, then returns all so far.
   */
  public List<Received> await(int count, long timeoutMillis) throws InterruptedException {
    long end = System.currentTimeMillis() + timeoutMillis;
    synchronized (received) {
      long left;
      while (received.size() < count && (left = end - System.currentTimeMillis()) > 0) {
        received.wait(left);
      }
      return new ArrayList<Received>(received);
    }
  }

  public void stop() {
    server.stop(0);
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    AnalyticsServiceStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    standIn.print = true;
    System.out.println("Analytics stand-in listening at " + standIn.getUrl());
  }
}
