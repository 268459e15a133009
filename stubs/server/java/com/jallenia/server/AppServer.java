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
import java.time.LocalDate;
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
    /** the days the user came, and the networks rewarded today */
    final java.util.TreeSet<LocalDate> days = new java.util.TreeSet<>();
    final Map<String, LocalDate> rewardedWifi = new HashMap<>();
  }

  /** A network a user shared, where it was shared from. */
  static final class SharedWifi {
    String macAddress;
    String name;
    String password;
    transient double lon;
    transient double lat;
  }

  private final Gson gson = new Gson();
  private final HttpServer http;
  private final JsonObject data;
  private final Map<String, User> users = new ConcurrentHashMap<>();
  private final Map<String, Api> apis = new HashMap<>();
  private final Map<String, SharedWifi> sharedWifi = new ConcurrentHashMap<>();
  /** reports of networks that are not what they claim, kept for review */
  final java.util.List<JsonObject> wifiReports = new java.util.concurrent.CopyOnWriteArrayList<>();

  private AppServer(int port) throws IOException {
    try (InputStream in = AppServer.class.getResourceAsStream("/server-data.json")) {
      data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
    apis.put("/api/user/registerTourist", this::registerTourist);
    apis.put("/api/wifi/share", this::shareWifi);
    apis.put("/api/wifi/unshare", this::unshareWifi);
    apis.put("/api/wifi/report", this::reportWifi);
    apis.put("/api/wifi/nearby", this::nearbyWifi);
    apis.put("/api/point/connectWifi", this::connectWifiReward);
    apis.put("/api/point/info", this::pointInfo);
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/api/", this::handleApi);
    http.createContext("/agreement/", this::handlePage);
    http.createContext("/download_test", this::handleDownload);
    // the speed-test download takes seconds: the calls go on beside it
    http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(run -> {
      Thread thread = new Thread(run, "app-server");
      thread.setDaemon(true);
      return thread;
    }));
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

  private static User signedIn(User user) throws ApiException {
    if (user == null) {
      throw new ApiException(401, "not signed in");
    }
    return user;
  }

  private static String text(JsonObject body, String name) throws ApiException {
    if (!body.has(name) || body.get(name).getAsString().isEmpty()) {
      throw new ApiException(400, name + " is missing");
    }
    return body.get(name).getAsString();
  }

  /** Shares a network: one entry per access point (MAC), the latest share wins. */
  private Object shareWifi(User caller, JsonObject body) throws ApiException {
    signedIn(caller);
    SharedWifi wifi = new SharedWifi();
    wifi.macAddress = text(body, "wifiMac");
    wifi.name = text(body, "wifiName");
    wifi.password = text(body, "password");
    wifi.lon = Double.parseDouble(text(body, "lon"));
    wifi.lat = Double.parseDouble(text(body, "lat"));
    sharedWifi.put(wifi.macAddress, wifi);
    return true;
  }

  /** Withdraws a share; only who knows the network's name and password may. */
  private Object unshareWifi(User caller, JsonObject body) throws ApiException {
    SharedWifi wifi = sharedWifi.get(text(body, "wifiMac"));
    if (wifi == null || !wifi.name.equals(text(body, "wifiName")) || !wifi.password.equals(text(body, "wifiPassword"))) {
      throw new ApiException(404, "no such shared network");
    }
    sharedWifi.remove(wifi.macAddress);
    return true;
  }

  private Object reportWifi(User caller, JsonObject body) throws ApiException {
    JsonObject report = new JsonObject();
    report.addProperty("wifiName", text(body, "wifiName"));
    report.addProperty("lon", Double.parseDouble(text(body, "lon")));
    report.addProperty("lat", Double.parseDouble(text(body, "lat")));
    wifiReports.add(report);
    return true;
  }

  /** The shared networks within the data file's radius of the caller, nearest first. */
  private Object nearbyWifi(User caller, JsonObject body) throws ApiException {
    double lon = Double.parseDouble(text(body, "lon"));
    double lat = Double.parseDouble(text(body, "lat"));
    double radius = data.get("nearbyRadiusMeters").getAsDouble();
    return sharedWifi.values().stream()
        .filter(wifi -> distance(lat, lon, wifi.lat, wifi.lon) <= radius)
        .sorted(java.util.Comparator.comparingDouble(wifi -> distance(lat, lon, wifi.lat, wifi.lon)))
        .collect(java.util.stream.Collectors.toList());
  }

  /** Great-circle distance in metres. */
  static double distance(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLon = Math.toRadians(lon2 - lon1);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * 6371000 * Math.asin(Math.sqrt(a));
  }

  /** Gold for connecting to a network: once a day for each network. */
  private Object connectWifiReward(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    String mac = text(body, "wifiMac");
    LocalDate today = LocalDate.now();
    if (today.equals(user.rewardedWifi.get(mac))) {
      throw new ApiException(409, "already rewarded today");
    }
    user.rewardedWifi.put(mac, today);
    int reward = data.get("connectWifiReward").getAsInt();
    user.point += reward;
    JsonObject gold = new JsonObject();
    gold.addProperty("receivePoint", reward);
    gold.addProperty("point", user.point);
    gold.addProperty("money", money(user.point));
    gold.addProperty("accessDoublePoint", 1);
    gold.addProperty("accountType", 0);
    return gold;
  }

  /** The caller's gold; asking for it counts as coming today. */
  private Object pointInfo(User caller, JsonObject body) throws ApiException {
    User user = signedIn(caller);
    user.days.add(LocalDate.now());
    int run = 0;
    for (LocalDate day = LocalDate.now(); user.days.contains(day); day = day.minusDays(1)) {
      run++;
    }
    JsonObject info = new JsonObject();
    info.addProperty("point", user.point);
    info.addProperty("money", money(user.point));
    info.addProperty("continuityDays", run);
    return info;
  }

  /** 10000 gold make one yuan. */
  static String money(int point) {
    return String.format(java.util.Locale.ROOT, "%.2f", point / 100 / 100.0);
  }

  /** Size of the speed-test file. */
  static final int DOWNLOAD_BYTES = 16 * 1024 * 1024;

  /**
   * The speed-test file that the security check downloads: DOWNLOAD_BYTES bytes, sent in 32 KB
   * pieces at about a broadband line's pace (1 MB/s), as 127.0.0.1 has no line of its own.
   */
  private void handleDownload(HttpExchange exchange) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
    if ("HEAD".equals(exchange.getRequestMethod())) {
      exchange.getResponseHeaders().set("Content-Length", String.valueOf(DOWNLOAD_BYTES));
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
      return;
    }
    exchange.sendResponseHeaders(200, DOWNLOAD_BYTES);
    byte[] piece = new byte[32 * 1024];
    try (OutputStream out = exchange.getResponseBody()) {
      for (int sent = 0; sent < DOWNLOAD_BYTES; sent += piece.length) {
        out.write(piece);
        out.flush();
        Thread.sleep(31);
      }
    } catch (IOException | InterruptedException stopped) {
      // the app stopped reading: its test is over
    }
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
