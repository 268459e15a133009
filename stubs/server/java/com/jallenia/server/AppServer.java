/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on this machine
 * (127.0.0.1) that the app reaches through its one setting, the system property "forfree.server".
 * It keeps its users in memory and answers from what it is sent and from its data file
 * (server-data.json). Signing in is a plain stand-in: every tourist gets an account.
 */
package com.jallenia.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer {
  /** A call of the app's API: the caller (null when unknown) and the request body in, the data out. */
  interface Api {
    Object call(User user, JsonObject body) throws ApiException;
  }

  /** A refused call: its code and reason go back in the envelope. */
  static final class ApiException extends Exception {
    final int code;

    ApiException(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static final class User {
    final String token = UUID.randomUUID().toString();
    String nickname = "";
    int point;
    int earnSeconds;
  }

  private final Gson gson = new Gson();
  private final HttpServer http;
  private final JsonObject data;
  private final Map<String, User> users = new ConcurrentHashMap<>();
  private final Map<String, Api> apis = new HashMap<>();

  private AppServer(int port) throws IOException {
    try (InputStream in = AppServer.class.getResourceAsStream("/server-data.json")) {
      data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
    apis.put("/api/user/registerTourist", this::registerTourist);
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/api/", this::handleApi);
    http.createContext("/agreement/", this::handlePage);
    http.start();
  }

  /** Starts a server on [port] (0: any free port). */
  public static AppServer start(int port) throws IOException {
    return new AppServer(port);
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The base URL for the app's "forfree.server" setting. */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  public static void main(String[] args) throws IOException {
    AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
    System.out.println("app server at " + server.baseUrl());
  }

  private Object registerTourist(User caller, JsonObject body) {
    User user = new User();
    users.put(user.token, user);
    return loginInfo(user);
  }

  private JsonObject loginInfo(User user) {
    JsonObject info = new JsonObject();
    info.addProperty("token", user.token);
    info.addProperty("nickname", user.nickname);
    info.addProperty("point", user.point);
    JsonObject config = data.getAsJsonObject("appConfig").deepCopy();
    config.addProperty("earnCustomerSeconds", user.earnSeconds);
    info.add("appConfig", config);
    return info;
  }

  private void handleApi(HttpExchange exchange) throws IOException {
    JsonObject envelope = new JsonObject();
    try {
      Api api = apis.get(exchange.getRequestURI().getPath());
      if (api == null) {
        throw new ApiException(404, "no such api");
      }
      String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
      User user = users.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
      envelope.addProperty("code", 0);
      envelope.addProperty("msg", "ok");
      envelope.add("data", gson.toJsonTree(api.call(user, body)));
    } catch (ApiException e) {
      envelope.addProperty("code", e.code);
      envelope.addProperty("msg", e.getMessage());
    } catch (RuntimeException e) {
      envelope.addProperty("code", 400);
      envelope.addProperty("msg", "bad request: " + e.getMessage());
    }
    send(exchange, 200, "application/json", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
  }

  private void handlePage(HttpExchange exchange) throws IOException {
    try (InputStream in = AppServer.class.getResourceAsStream(exchange.getRequestURI().getPath())) {
      if (in == null) {
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      } else {
        send(exchange, 200, "text/html; charset=utf-8", in.readAllBytes());
      }
    }
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
